package com.welnemex.fureervpn.dto

import android.graphics.drawable.Drawable

/**
 * One installed app.
 */
class AppInfo(val appName: String, val packageName: String, val appIcon: Drawable)
