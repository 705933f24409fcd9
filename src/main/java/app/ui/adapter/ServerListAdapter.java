/*
 * Adapter that shows one row per server entry, with a flag, country name, delay in milliseconds
 * and a signal icon chosen from that delay. Rows are recycled through a ViewHolder kept in each
 * row's tag.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnemex.fureervpn.R;
import com.welnemex.fureervpn.dto.AngConfig;

import java.util.List;

import app.core.util.CountryFlags;

public class ServerListAdapter extends BaseAdapter {
    /**
     * The list is stored by reference and read on each call. Changes to it need
     * notifyDataSetChanged before the view reflects them.
     */
    public List<AngConfig.VmessBean> servers;

    public ServerListAdapter(List<AngConfig.VmessBean> servers) {
        this.servers = servers;
    }

    public class ViewHolder {
        public ImageView flagIcon;
        public TextView countryName;
        public TextView delayText;
        public ImageView signalIcon;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its child views looked up; a recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Because the parent passed is null, the layout parameters on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_server, null, false);
            convertView.setTag(holder);
            holder.flagIcon = convertView.findViewById(R.id.iv_flag);
            holder.countryName = convertView.findViewById(R.id.tv_country_name);
            holder.signalIcon = convertView.findViewById(R.id.iv_signal);
            holder.delayText = convertView.findViewById(R.id.tv_delay);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.delayText.setText(servers.get(position).getDelay() + "ms");
        holder.flagIcon.setImageResource(CountryFlags.getFlagResource(servers.get(position).getCountry()));
        holder.countryName.setText(servers.get(position).getCountryName());
        // A delay under 300 ms is good, 300 to 599 is middle, and 600 or more gets the third icon.
        // For example, 450 ms selects signal_middle.
        if (servers.get(position).getDelay() < 300) {
            holder.signalIcon.setImageResource(R.drawable.signal_good);
        } else if (servers.get(position).getDelay() >= 300 && servers.get(position).getDelay() < 600) {
            holder.signalIcon.setImageResource(R.drawable.signal_middle);
        } else {
            holder.signalIcon.setImageResource(R.drawable.signal_shit);
        }
        return convertView;
    }

}
