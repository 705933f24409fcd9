package app.core.util;

import android.content.Context;
import android.content.Intent;

import com.welnemex.fureervpn.dffde.WidgetProvider;

import app.core.common.state.VpnState;

/**
 * Starts and stops the VPN and tells the app with the broadcast WidgetProvider.ACTION_ACTIVITY,
 * key 31 when started and 41 when stopped. The tunnel itself (the platform's VPN service and a
 * proxy core) is not part of this code.
 */
public class VpnController {
    public static final VpnController controller = new VpnController();

    public void start(Context context) {
        VpnState.state.isRunning = true;
        sendState(context, 31);
    }

    public void stop(Context context) {
        VpnState.state.isRunning = false;
        sendState(context, 41);
    }

    private void sendState(Context context, int key) {
        Intent intent = new Intent(WidgetProvider.ACTION_ACTIVITY);
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", key);
        context.sendBroadcast(intent);
    }
}
