package com.welnemex.fureervpn.activity

import android.view.View

/**
 * Kind 0 is the back button and 1 is the disconnect button. Both currently just finish the
 * activity, and any other value does nothing.
 */
class BackOrDisconnectClickListener(private val kind:Int, private val activity: ConnectSuccessActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind)
        {
            0->{
                activity.finish()
            }
            1->{
                activity.finish()
            }
        }
    }
}
