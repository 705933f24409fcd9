/*
 * Robolectric tests that drive ConnectSuccessActivity: a grid of installed apps that launches the
 * tapped one, a rating bar that sends high ratings to a store page and is hidden after a pause and
 * resume, back and disconnect buttons, a bottom sheet that turns an arrow, and a native ad frame
 * filled by a broadcast. Each test builds its activity with start(). Where the activity finishes
 * its work later, the test drains the main looper shadow before asserting. The activity() helper
 * adds fake packages to the shadow package manager so that the activity's app queries and intent
 * resolution can find them.
 */
package com.welnemex.fureervpn.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.state.VpnState
import app.core.util.InterstitialAdManager
import app.core.util.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welnemex.fureervpn.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectSuccessTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Packages and intent filters added through this shadow are what the activity sees when it
     * lists installed apps or resolves intents.
     */
    private val pm = shadowOf(app.packageManager)
    /**
     * Robolectric runs posted work only when a test idles this looper, so every delayed effect is
     * awaited with idle or idleFor.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * setup() runs create, start, post-create, resume and visible, so the controller holds a fully
     * laid-out activity.
     */
    private fun start() = Robolectric.buildActivity(ConnectSuccessActivity::class.java).setup()

    /**
     * Installs pkg with the label "App pkg" and one activity pkg.Main answering the given filters.
     * It returns that component so a test can compare it with a started intent.
     */
    private fun activity(pkg: String, vararg filters: IntentFilter): ComponentName {
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "App $pkg" } })
        val cn = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(cn)
        filters.forEach { pm.addIntentFilterForActivity(cn, it) }
        return cn
    }

    @Test
    fun gridListsInstalledAppsAndTapOpensOne() {
        val cn = activity("com.example.zeta", IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val a = start().get()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)
        val n = app.packageManager.getInstalledApplications(0).size
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the looper so that loading can
        // finish. Once the grid has one child per app, the later rounds do nothing. The poll never
        // fails by itself; the assertions below do.
        repeat(500) { if (rv.childCount < n) { Thread.sleep(10); looper.idle() } }
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        val cells = (0 until rv.childCount).map { rv.getChildAt(it) }
        // n comes from getInstalledApplications, so every installed package needs a cell, not only
        // the one given a launcher filter.
        assertEquals(n, cells.size)
        // single fails on zero or several matches, so the label set by activity() must be unique.
        val cell = cells.single { it.findViewById<TextView>(R.id.app_name).text == "App com.example.zeta" }
        assertNotNull(cell.findViewById<ImageView>(R.id.app_icon).drawable)
        cell.performClick()
        assertEquals(cn, shadowOf(a).nextStartedActivity.component)
    }

    @Test
    fun highRatingStoresAndOpensStorePage() {
        val c = start()
        val a = c.get()
        val bar = a.findViewById<RatingBar>(R.id.ratebar)
        // A rating of 3 starts nothing and leaves SP_IS_COMMON unset, while 4 and 5 below both
        // act, so the cut lies between 3 and 4.
        bar.rating = 3f
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(Prefs.prefs.contains("SP_IS_COMMON"))
        val page = Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}")
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves. The https viewer added next gives the store intent a target.
        shadowOf(app).checkActivities(true)
        activity("com.browser", IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        bar.rating = 4f
        val web = shadowOf(a).nextStartedActivity
        assertEquals(page, web.data)
        // With only a browser able to handle the link, the intent names no package, so any https
        // handler may open the page.
        assertNull(web.`package`)
        assertTrue(Prefs.prefs.getBoolean("SP_IS_COMMON", false))
        // Once com.android.vending handles https, the rating of 5 yields an intent pinned to that
        // package.
        activity("com.android.vending", IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        bar.rating = 5f
        val store = shadowOf(a).nextStartedActivity
        assertEquals(page, store.data)
        assertEquals("com.android.vending", store.`package`)
        assertEquals(View.VISIBLE, bar.visibility)
        // The bar is still visible right after rating; only a pause and resume, with the flag
        // stored, hides it and its prompt.
        c.pause().resume()
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rateString).visibility)
    }

    @Test
    fun backFinishesDisconnectStopsVpnAndSheetTurnsArrow() {
        val a = start().get()
        // Back finishes this instance, so a second one is built for the remaining checks.
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
        val b = start().get()
        val arrow = b.findViewById<View>(R.id.up_to_more)
        val sheet = BottomSheetBehavior.from(b.findViewById<View>(R.id.bottom_sheet))
        // Two seconds of looper time let the rotation animation end: expanding gives 180, and
        // collapsing continues on to 360 instead of going back to 0.
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(180f, arrow.rotation)
        sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(360f, arrow.rotation)
        // Sets the shared flag by hand so the disconnect click has a running VPN to stop.
        VpnState.state.isRunning = true
        b.findViewById<View>(R.id.disconnect).performClick()
        assertTrue(b.isFinishing)
        assertFalse(VpnState.state.isRunning)
    }

    @Test
    fun nativeAdLoadedLaterShowsByBroadcastAndClearsOverFive() {
        // Clears the static ad view so the activity opens with an empty frame.
        InterstitialAdManager.nativeAdView = null
        val a = start().get()
        val frame = a.findViewById<FrameLayout>(R.id.ad_frame)
        assertEquals(0, frame.childCount)
        // Building LaunchActivity requests a native ad whose result is posted to the main looper.
        // Idling delivers it, and that same view must then appear in the already open activity's
        // frame.
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        looper.idle()
        assertSame(InterstitialAdManager.nativeAdView!!, frame.getChildAt(0))
        // With the counter at 5 the load broadcast keeps the ad; at 6 it removes it, so ads show
        // up to a count of 5.
        Prefs.putInt("NATIVE_AD_CURRENT_TIMES1", 5)
        app.sendBroadcast(Intent("TP_BROADCAST_NATIVE1LOAD"))
        looper.idle()
        assertEquals(1, frame.childCount)
        Prefs.putInt("NATIVE_AD_CURRENT_TIMES1", 6)
        app.sendBroadcast(Intent("TP_BROADCAST_NATIVE1LOAD"))
        looper.idle()
        assertEquals(0, frame.childCount)
    }
}
