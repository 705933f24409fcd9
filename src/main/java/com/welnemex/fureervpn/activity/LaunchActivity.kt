/*
 * Shows a splash screen that stops the VPN, checks the phone-state and account permissions, starts
 * native and interstitial ad loads, and then opens MainActivity. Each start path sets up two
 * timers: after 3 s the loading text changes, and after 7 s gotoMainActivity runs. Both timers are
 * held in timers, so onDestroy can cancel them. On API 23 and above, if neither permission is
 * granted yet, onCreate starts no timers; they start in onRequestPermissionsResult, so the splash
 * waits for the user's answer.
 */
package com.welnemex.fureervpn.activity

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.ui.BaseActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.wang.avi.AVLoadingIndicatorView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import java.util.concurrent.TimeUnit

import app.core.util.AdState
import app.core.util.InterstitialAdManager
import app.core.util.NativeAdListener
import app.core.common.util.OnNativeAdLoaded
import app.core.util.Prefs
import app.core.util.VpnController

class LaunchActivity : BaseActivity(){

    /**
     * The splash lasts 7000 ms before moving on, and the text change comes at 3000 ms, so the new
     * text shows for about 4 s before navigation.
     */
    private val SPLASH_LOAD_AD_TIMEOUT_MILLIS = 7000L
    private val SPLASH_LOAD_AD_TIMEOUT_STEP_MILLIS = 3000L
    /**
     * Set true by the first gotoMainActivity call so that later timer firings start nothing;
     * onCreate resets it to false at its end.
     */
    var isGotoMain = false
    // The splash timers, dropped when the screen is destroyed so they start nothing after it.
    private val timers = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        // The VPN is stopped every time the splash is created, before any permission or ad work.
        VpnController.controller.stop(this)
        Log.i(TAG, "onCreate: ")
        findViewById<AVLoadingIndicatorView>(R.id.avi).show()
        // Runtime permissions exist only from API 23 (M); below that they are granted at install,
        // so the else branch starts the timers at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            val hasPermission2 =
                ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
            // Either permission is enough to skip the request; for example, GET_ACCOUNTS granted
            // with READ_PHONE_STATE denied still sets adReady true and starts the timers here.
            if (hasPermission == PackageManager.PERMISSION_GRANTED || hasPermission2 == PackageManager.PERMISSION_GRANTED) {
                AdState.adReady = true
                timers.add(Observable.timer(
                    SPLASH_LOAD_AD_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { gotoMainActivity() })
                timers.add(Observable.timer(
                    SPLASH_LOAD_AD_TIMEOUT_STEP_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // findViewById returns null when the layout lacks this view, so the check
                        // keeps the text update from throwing.
                        if (findViewById<TextView>(R.id.loading) != null) {
                            findViewById<TextView>(R.id.loading).text = "Getting Proxy List..."
                        }
                    })
            } else {
                // The answer arrives in onRequestPermissionsResult, which starts the timers this
                // branch skips.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.GET_ACCOUNTS
                    ), 999
                )
            }
        } else {
            AdState.adReady = true
            timers.add(Observable.timer(
                SPLASH_LOAD_AD_TIMEOUT_MILLIS,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { gotoMainActivity() })
            timers.add(Observable.timer(
                SPLASH_LOAD_AD_TIMEOUT_STEP_MILLIS,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (findViewById<TextView>(R.id.loading) != null) {
                        findViewById<TextView>(R.id.loading).text = "Getting Proxy List..."
                    }
                })
        }
        // The native ad is loaded only while the stored count is below 5; a missing key reads as
        // 0, so the first run loads it.
        if (Prefs.getInt("NATIVE_AD_CURRENT_TIMES1", 0) < 5) {
            // Instantiates an ad loader that can be used to load 1 or more ads.
            val builder = AdLoader.Builder(this, resources.getString(R.string.ad_unit_id_ipack))
            // The shared native view is cleared before the new load, so a view from an earlier
            // load is not shown in its place.
            InterstitialAdManager.nativeAdView = null
            builder
                .forNativeAd(OnNativeAdLoaded(this))
            val videoOptions =
                VideoOptions.Builder().build()
            val adOptions =
                NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            builder.withAdListener(NativeAdListener(this, null))
                .build()
                .loadAd(AdRequest.Builder().build())
        }
        // The interstitial uses its own stored counter with the same limit of 5.
        if (Prefs.getInt("TP_MAIN_SP_CURRENT_TIMES", 0) < 5) {
            InterstitialAdManager.load(this)
        }
        isGotoMain = false
    }

    /**
     * Runs for any request code and ignores grantResults, re-reading both permission states
     * instead. Here adReady follows READ_PHONE_STATE alone, unlike onCreate, where either
     * permission sets it true. The timers start whatever the answer, so the splash still moves on
     * after a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        val hasPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
        if (hasPermission2 == PackageManager.PERMISSION_GRANTED) {
            // The account name is read only when GET_ACCOUNTS has been granted.
            getGmail()
        }
        val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        AdState.adReady = hasPermission == PackageManager.PERMISSION_GRANTED
        timers.add(Observable.timer(
            SPLASH_LOAD_AD_TIMEOUT_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { gotoMainActivity() })
        timers.add(Observable.timer(
            SPLASH_LOAD_AD_TIMEOUT_STEP_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (findViewById<TextView>(R.id.loading) != null) {
                    findViewById<TextView>(R.id.loading).text = "Getting Proxy List..."
                }
            })
    }

    override fun onDestroy() {
        // Cancels pending timers so that neither the navigation nor the text update runs against a
        // destroyed activity.
        timers.clear()
        super.onDestroy()
    }

    /**
     * The isGotoMain guard makes repeated calls start MainActivity only once; the extra showMainSp
     * is always true.
     */
    fun gotoMainActivity() {
        if (!isGotoMain) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showMainSp", true)
            startActivity(intent)
            isGotoMain = true
        }
    }

    /**
     * Sets adReady directly, replacing the value chosen from the permission checks.
     */
    fun initAd(flag: Boolean) {
        AdState.adReady = flag
    }

    private val TAG = "LaunchActivity"

    /**
     * Takes only the first account of type com.google and stores its name in AdState.accountName;
     * with no such account it logs null and leaves accountName unchanged.
     */
    fun getGmail() {
        val accounts = AccountManager.get(this).getAccountsByType("com.google")
        var email: Account? =
            null
        if (accounts.size > 0) {
            email = accounts[0]
        }

        email?.also {
            Log.i(TAG, "getGmail: " + it.name)
            AdState.accountName = it.name
        } ?: Log.i(TAG, "getGmail: null")
    }

    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null) {
                throw NullPointerException()
            }
        }
    }
}
