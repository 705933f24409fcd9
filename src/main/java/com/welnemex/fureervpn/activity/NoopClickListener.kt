/*
 * Click listener that does nothing, so a view takes taps without acting.
 */
package com.welnemex.fureervpn.activity

import android.view.View

object NoopClickListener : View.OnClickListener{
    override fun onClick(v: View?) {

    }
}
