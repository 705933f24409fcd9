/*
 * Shows the server at AngApplication.curIndex from the bundled list, toggles the VPN through
 * VpnController and VpnState, and opens the server list and about screens. On create it may show
 * the splash interstitial, and it preloads the disconnect interstitial while
 * TP_DISCONNECT_SP_AD_CURRENT_TIMES is below 5. Turning the VPN off shows that preloaded ad once.
 * The button label is re-read from VpnState on resume and after each toggle.
 */
package com.welnemex.fureervpn.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.welnemex.fureervpn.AngApplication
import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.dto.AngConfig
import com.welnemex.fureervpn.ui.BaseActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import app.core.common.state.VpnState
import app.core.util.AdLoadCallback
import app.core.util.CountryFlags
import app.core.util.InterstitialAdManager
import app.core.util.Prefs
import app.core.util.VpnController

/**
 * The main screen: the selected server, the connect button and the way to the about screen.
 */
class MainActivity : BaseActivity() {
    /**
     * Loaded on first use only; showServer indexes it with curIndex, which must be a valid
     * position in this list.
     */
    private val servers by lazy { AngConfig.load(this).vmess }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        showServer()
        findViewById<View>(R.id.server).setOnClickListener {
            // Request code 1 is not checked on return; onActivityResult looks only at the result
            // code.
            startActivityForResult(Intent(this, ServerListActivity::class.java), 1)
        }
        findViewById<Button>(R.id.connect).setOnClickListener { toggle() }
        findViewById<Button>(R.id.about).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        // The splash ad, shown once it has loaded; nothing waits for it to close.
        if (intent.getBooleanExtra("showMainSp", false)) {
            InterstitialAdManager.show(this, object : AdListener() {})
        }
        // The disconnect ad, preloaded while today's count allows it.
        if (Prefs.getInt("TP_DISCONNECT_SP_AD_CURRENT_TIMES", 0) < 5) {
            // AdLoadCallback stores a loaded ad in InterstitialAdManager.preloadedAd and clears it
            // on failure, as AdSlotsTest checks.
            InterstitialAd.load(this, getString(R.string.admob_fullscreen_id), AdRequest.Builder().build(), AdLoadCallback(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // The running flag is shared with other screens and the widget, so the label is refreshed
        // each time the screen returns.
        showState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ServerListActivity.onSelect answers 123 when a server was picked.
        if (resultCode == 123) {
            showServer()
        }
    }

    private fun toggle() {
        if (!VpnState.state.isRunning) {
            VpnController.controller.start(this)
            // The success screen opens right after the state is set and the broadcast is sent.
            startActivity(Intent(this, ConnectSuccessActivity::class.java))
        } else {
            VpnController.controller.stop(this)
            val ad = InterstitialAdManager.preloadedAd
            // The cap is read again here because the count may have grown since the ad was
            // preloaded in onCreate.
            if (ad != null && Prefs.getInt("TP_DISCONNECT_SP_AD_CURRENT_TIMES", 0) < 5) {
                // An interstitial is shown once.
                InterstitialAdManager.preloadedAd = null
                ad.show(this)
            }
        }
        // Runs after either branch, so the label always matches the new state.
        showState()
    }

    private fun showState() {
        findViewById<Button>(R.id.connect).setText(if (VpnState.state.isRunning) R.string.disconnect else R.string.connect)
    }

    private fun showServer() {
        // curIndex lives on the application, so a pick made in MainRecyclerAdapter appears here
        // once the 123 result arrives.
        val server = servers[(application as AngApplication).curIndex]
        // The two-letter country code selects the flag drawable.
        findViewById<ImageView>(R.id.server_flag).setImageResource(CountryFlags.getFlagResource(server.country))
        findViewById<TextView>(R.id.server_name).text = server.countryName
    }
}
