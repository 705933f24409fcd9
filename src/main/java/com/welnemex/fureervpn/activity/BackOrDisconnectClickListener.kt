package com.welnemex.fureervpn.activity

import android.view.View

import app.core.util.VpnController

/**
 * Kind 0 is the back button, which finishes the activity, and 1 is the disconnect button, which
 * stops the VPN and then finishes it. Any other value does nothing.
 */
class BackOrDisconnectClickListener(private val kind:Int, private val activity: ConnectSuccessActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind)
        {
            0->{
                activity.finish()
            }
            1->{
                VpnController.controller.stop(activity)
                activity.finish()
            }
        }
    }
}
