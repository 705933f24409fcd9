package com.welnemex.fureervpn.dto

import android.content.Context
import com.google.gson.Gson
import com.welnemex.fureervpn.R

/**
 * The server list, shipped as res/raw/servers.json.
 */
class AngConfig(val vmess: ArrayList<VmessBean>) {

    /**
     * One server: its two-letter country code (a key of CountryFlags), country name and delay in ms.
     */
    class VmessBean(val country: String, val countryName: String, val delay: Int)

    companion object {
        /** The one loader for every screen that shows servers. */
        fun load(context: Context): AngConfig =
            context.resources.openRawResource(R.raw.servers).reader().use { Gson().fromJson(it, AngConfig::class.java) }
    }
}
