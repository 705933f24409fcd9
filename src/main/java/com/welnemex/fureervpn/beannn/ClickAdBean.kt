package com.welnemex.fureervpn.beannn

import android.content.Context
import android.util.Log

/**
 * The record of one ad event: the slot ("x1" main interstitial, "x2" disconnect ad, "n1" native ad),
 * this app's package and the time. It is logged when made.
 */
class ClickAdBean(context: Context, val slot: String) {
    val packageName: String = context.packageName
    val time = System.currentTimeMillis()

    init {
        Log.i("ClickAdBean", "ad event $slot $packageName $time")
    }
}
