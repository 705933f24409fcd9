/*
 * Lets RecyclerView use the list-style ServerListAdapter. Its getView builds and fills each row,
 * and this class adds the selection radio button and click handling. The checked row is
 * AngApplication.curIndex. A tap stores the new index and calls ServerListActivity.onSelect.
 */
package com.welnemex.fureervpn.ui

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ServerListAdapter
import com.welnemex.fureervpn.AngApplication
import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.activity.ServerListActivity
import com.welnemex.fureervpn.dto.AngConfig

/**
 * The server list of ServerListActivity. Rows are made and bound by ServerListAdapter.getView; the
 * selected server's radio button is checked, and a tap selects that server.
 */
class MainRecyclerAdapter(val activity: ServerListActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rows = ServerListAdapter(AngConfig.load(activity).vmess)
    private val app = activity.application as AngApplication

    override fun getItemCount() = rows.count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Position 0 only serves to get a fresh row view; onBindViewHolder fills in the real row
        // later.
        val view = rows.getView(0, null, parent)
        // Replaces the row's layout params with RecyclerView ones at full width, since the row was
        // built outside a RecyclerView.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's view is passed as convertView and the return value is dropped, so getView
        // must fill that same view in place.
        rows.getView(position, holder.itemView, null)
        // Set on every bind because a recycled view keeps the checked state of the row it showed
        // before.
        holder.itemView.findViewById<AppCompatRadioButton>(R.id.rb_selected).isChecked = position == app.curIndex
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects the row's current place rather
            // than the position it was bound at.
            app.curIndex = holder.adapterPosition
            activity.onSelect()
        }
    }
}
