/*
 * Shows the screen reached after connecting: a native ad slot, a three-column grid of installed
 * apps, a rating bar, and back and disconnect buttons. showNative runs once in onCreate and again
 * each time Myreceiver gets the TP_BROADCAST_NATIVE1LOAD broadcast, moving the shared ad view from
 * InterstitialAdManager into ad_frame while the daily native counter allows. The receiver is
 * registered in onCreate and unregistered in onDestroy, so the two must stay paired. A rating of 4
 * or more sets SP_IS_COMMON, which onResume reads to hide the rating row.
 */
package com.welnemex.fureervpn.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.beannn.ApplicationInfoBean
import com.welnemex.fureervpn.ui.BaseActivity
import com.welnemex.fureervpn.ui.AppGridAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.core.util.InterstitialAdManager
import app.core.util.Prefs

class ConnectSuccessActivity : BaseActivity() {
    private val TAG = "ConnectSuccessActivity"
    /**
     * Assigned in onCreate before registration; onDestroy needs it set to unregister.
     */
    lateinit var myreceiver: Myreceiver
    lateinit var up_to_more: ImageView
    lateinit var adapter: AppGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seldnf)


        myreceiver = Myreceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("TP_BROADCAST_NATIVE1LOAD")
        registerReceiver(myreceiver, intentFilter)
        // An ad that loaded before this screen opened shows at once.
        showNative()

        adapter = AppGridAdapter()
        adapter.setContext(this)
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(adapter)
        // Three columns, vertical, not reversed.
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(GridLayoutManager(this, 3, RecyclerView.VERTICAL, false))
        // Hands over the adapter's application list and refreshes the grid when the callback
        // fires; runOnUiThread runs the refresh at once on the main thread or posts it there from
        // any other thread, since adapter updates must happen on the main thread.
        ApplicationInfoBean.getAllApplicationList(this, adapter.getApplications(), object :
            ApplicationInfoBean.OnApplicationInfoListener {
            override fun getAllApplicationList() {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        Log.i(TAG, "onCreate: ")
                        findViewById<RecyclerView>(R.id.recyclerview).getAdapter()?.notifyDataSetChanged()
                    }
                })
            }
        })

        up_to_more = findViewById<ImageView>(R.id.up_to_more)
        // Kind 0 only finishes the screen; the disconnect button below uses kind 1, which stops
        // the VPN first.
        findViewById<ImageView>(R.id.back).setOnClickListener(BackOrDisconnectClickListener(0, this))
        var rate_button = findViewById<RatingBar>(R.id.ratebar)
        rate_button.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                Log.i(TAG, "onCreate: " + rating)
                // fromUser is ignored, so any change reaching 4 or more, for example 4.5, counts
                // as a good rating; lower values do nothing.
                if (rating >= 4) {
                    //好评
                    Prefs.prefs.edit().putBoolean("SP_IS_COMMON", true).apply()
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=${this@ConnectSuccessActivity.packageName}")
                    intent.data = uri
                    // Targets the Play Store app; if it is missing, startActivity throws and the
                    // catch falls back to any handler for the same link.
                    intent.setPackage("com.android.vending")
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val content_url = Uri.parse("https://play.google.com/store/apps/details?id=${this@ConnectSuccessActivity.packageName}")
                        intent.data = content_url
                        //判断是否找到能打开这个url的网页浏览器
                        if (intent.resolveActivity(this@ConnectSuccessActivity.packageManager) != null)
                            startActivity(intent)
                    }
                }
                else
                {
                    //差评
                }
            }
        })
        findViewById<ImageView>(R.id.disconnect).setOnClickListener(BackOrDisconnectClickListener(1, this))
        //断开连接

        val sheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<RelativeLayout>(findViewById<RelativeLayout>(R.id.bottom_sheet))
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.i(TAG, "onStateChanged: " + newState)
                // Collapsed sets 360 degrees, which looks the same as 0, and expanded turns the
                // arrow to 180; the other states keep the last rotation.
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> up_to_more.setRotation(360f)
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> up_to_more.setRotation(180f)
                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(myreceiver)
    }

    override fun onResume() {
        super.onResume()
        // The default false keeps the rating row visible until a rating of 4 or more has been
        // saved.
        if (!Prefs.prefs.getBoolean("SP_IS_COMMON", false)) {
            findViewById<TextView>(R.id.rateString).visibility = View.VISIBLE
            findViewById<RatingBar>(R.id.ratebar).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.rateString).visibility = View.GONE
            findViewById<RatingBar>(R.id.ratebar).visibility = View.GONE
        }
    }

    fun showNative() {
        // Counter values 0 through 5 let the ad show, six values in all; at 6 or more the frame is
        // emptied. AngApplication.initAd resets this key to 0 on a new day.
        var times = Prefs.getInt("NATIVE_AD_CURRENT_TIMES1",0)
        if(times > 5)
        {
            // findViewById returns null when the layout has no ad_frame, so both branches check
            // before touching it.
            if(findViewById<FrameLayout>(R.id.ad_frame) != null)findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
        }
        else
        {
            // The loaded ad moves here from any earlier screen, so each new screen shows it.
            val ad = InterstitialAdManager.nativeAdView
            if (ad != null && findViewById<FrameLayout>(R.id.ad_frame) != null) {
                (ad.parent as? ViewGroup)?.removeView(ad)
                findViewById<FrameLayout>(R.id.ad_frame).addView(ad)
            }
        }
    }

    /**
     * Inner so it can call the activity's showNative; each broadcast retries placing the ad, which
     * covers an ad that finishes loading after onCreate.
     */
    inner class Myreceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showNative()
        }
    }

}
