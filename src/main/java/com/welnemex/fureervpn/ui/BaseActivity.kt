package com.welnemex.fureervpn.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens. The theme has no action bar: each screen draws its own title bar.
 */
open class BaseActivity : AppCompatActivity()
