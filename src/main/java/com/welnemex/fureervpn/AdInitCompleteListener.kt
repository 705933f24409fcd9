/*
 * Receives the ads SDK's initialization callback and ignores the status; AngApplication passes it
 * to MobileAds.initialize.
 */
package com.welnemex.fureervpn

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdInitCompleteListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
