/*
 * Shows the about layout, whose back image finishes the activity and returns to the screen beneath
 * it.
 */
package com.welnemex.fureervpn.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.ui.BaseActivity

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seaboutdlf)
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
