/*
 * Shows the server list in a RecyclerView fed by MainRecyclerAdapter, with a back button and a
 * title. While the daily banner counter TP_BANNER_AD_CURRENT_TIMES is 5 or less, banner_cover is
 * shown with a do-nothing click listener, which makes it take the taps that land on it; above 5 it
 * is hidden. onSelect ends the screen with result code 123 for the caller.
 */
package com.welnemex.fureervpn.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.ui.MainRecyclerAdapter

import app.core.util.Prefs

class ServerListActivity : AppCompatActivity() {
    /**
     * Lazy, so the adapter is built with this activity only when onCreate first attaches it.
     */
    private val adapter by lazy { MainRecyclerAdapter(this) }
    lateinit var titleView: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selsf)

        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        var times = Prefs.getInt("TP_BANNER_AD_CURRENT_TIMES", 0)
        // Same limit as the native ad check: values 0 to 5 count as within the day's quota, which
        // AngApplication.initAd resets on a new day.
        if(times <= 5)
        {
            findViewById<RelativeLayout>(R.id.banner_cover).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.banner_cover).setOnClickListener(NoopClickListener)
        }
        else
        {
            findViewById<RelativeLayout>(R.id.banner_cover).visibility = View.GONE
        }

        titleView = findViewById<TextView>(R.id.title)
        titleView.setText(getResources().getString(R.string.serclass))

        titleView.setVisibility(View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any child views of bannerLayout as the screen is destroyed.
        findViewById<RelativeLayout>(R.id.bannerLayout).removeAllViews()
    }

    fun onSelect()
    {
        setResult(123)
        finish()
    }
}
