/*
 * Robolectric tests of the ad slots as driven through InterstitialAdManager, AdLoadCallback, the
 * launch, main and connect screens, and AngApplication.initAd. The rec listener appends callback
 * names to events. reset clears the manager's static fields and VpnState before each test, because
 * those fields outlive a single test. Together the tests fix the main interstitial's load, show
 * and close cycle, its cap of 5, the load throttle, in-flight and failed loads, the shared native
 * view, the disconnect ad, and the daily counter reset.
 */
package app.core.util

import android.app.Activity
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.welnemex.fureervpn.AngApplication
import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.activity.ConnectSuccessActivity
import com.welnemex.fureervpn.activity.LaunchActivity
import com.welnemex.fureervpn.activity.MainActivity
import app.core.common.state.VpnState
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val rec = object : AdListener() {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdOpened() { events += "opened" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdImpression() { events += "impression" }
        override fun onAdFailedToLoad(e: LoadAdError) { events += "failed" }
        override fun onAdClosed() { events += "closed" }
    }

    @Before
    fun reset() {
        // lastLoadTime 0 puts the last load far in the past, so the first load of a test passes
        // the throttle.
        InterstitialAdManager.loadedAd = null; InterstitialAdManager.adListener = null
        InterstitialAdManager.nativeAdView = null; InterstitialAdManager.adPlaceholder = null
        InterstitialAdManager.preloadedAd = null; InterstitialAdManager.lastLoadTime = 0
        InterstitialAdManager.isLoading = false; VpnState.state.isRunning = false
    }

    /**
     * Ad loads finish as main-looper tasks here, so idle is what completes them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The main interstitial's cycle: first show loads, second show displays and counts, and a
     * listener can show from onAdLoaded.
     */
    @Test
    fun mainInterstitialLoadsThenShowsCountsAndCloses() {
        val a = activity()
        // With no ad ready, show starts a load instead of showing, and no callback has fired yet.
        InterstitialAdManager.show(a, rec)
        assertTrue(InterstitialAdManager.isLoading)
        idle()
        assertNotNull(InterstitialAdManager.loadedAd)
        assertFalse(InterstitialAdManager.isLoading)
        assertEquals(listOf("loaded"), events)
        // With an ad ready, opened, impression and closed arrive at once, TP_MAIN_SP_CURRENT_TIMES
        // goes from 0 to 1, and loadedAd is consumed.
        InterstitialAdManager.show(a, rec)
        assertEquals(listOf("loaded", "opened", "impression", "closed"), events)
        assertEquals(1, Prefs.getInt("TP_MAIN_SP_CURRENT_TIMES", 0))
        assertNull(InterstitialAdManager.loadedAd)
        // a listener that shows the ad as soon as it has loaded
        events.clear()
        InterstitialAdManager.lastLoadTime = 0
        // This listener's onAdLoaded calls show, so loaded goes to it, not to rec; rec sees only
        // opened, impression and closed.
        InterstitialAdManager.show(a, object : AdListener() { override fun onAdLoaded() = InterstitialAdManager.show(a, rec) })
        idle()
        assertEquals(listOf("opened", "impression", "closed"), events)
    }

    /**
     * The cap, the throttle, the in-flight guard and the failed-load path of the main
     * interstitial.
     */
    @Test
    fun mainInterstitialCapThrottleInFlightAndFailedLoad() {
        val a = activity()
        // At the cap of 5, show reports closed immediately, and neither show nor load starts a
        // load.
        Prefs.putInt("TP_MAIN_SP_CURRENT_TIMES", 5)
        InterstitialAdManager.show(a, rec)
        InterstitialAdManager.load(a)
        assertEquals(listOf("closed"), events)
        assertFalse(InterstitialAdManager.isLoading)
        idle()
        assertNull(InterstitialAdManager.loadedAd)
        Prefs.putInt("TP_MAIN_SP_CURRENT_TIMES", 4)
        // A load 100 ms ago is inside the throttle window: load is refused and lastLoadTime is
        // left unchanged.
        val recent = System.currentTimeMillis() - 100
        InterstitialAdManager.lastLoadTime = recent
        InterstitialAdManager.load(a)
        assertFalse(InterstitialAdManager.isLoading)
        assertEquals(recent, InterstitialAdManager.lastLoadTime)
        // the manager reads R.string.admob_fullscreen_id from the activity it is given: empty here
        val noId = object : Activity() {
            override fun getResources(): Resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = if (id == R.string.admob_fullscreen_id) "" else super.getString(id)
            }
        }
        // 600 ms ago is outside the window, so this show starts a load for noId.
        InterstitialAdManager.lastLoadTime = System.currentTimeMillis() - 600
        InterstitialAdManager.show(noId, rec)
        assertTrue(InterstitialAdManager.isLoading)
        InterstitialAdManager.lastLoadTime = 0
        // With that load in flight, a new load is refused even with the throttle cleared, and
        // lastLoadTime stays 0.
        InterstitialAdManager.load(a)
        assertEquals(0L, InterstitialAdManager.lastLoadTime)
        // The noId load fails: isLoading is cleared, no ad is kept, and rec receives failed after
        // the earlier closed.
        idle()
        assertFalse(InterstitialAdManager.isLoading)
        assertNull(InterstitialAdManager.loadedAd)
        assertEquals(listOf("closed", "failed"), events)
        InterstitialAdManager.lastLoadTime = 0
        // A failed load does not block later ones: the next load starts and then succeeds.
        InterstitialAdManager.load(a)
        assertTrue(InterstitialAdManager.isLoading)
        idle()
        assertNotNull(InterstitialAdManager.loadedAd)
    }

    /**
     * The launch screen's native ad, how the connect screens share its single view, and how clicks
     * on it are counted.
     */
    @Test
    fun splashNativeAdShownOnEachConnectScreenAndClickCounted() {
        // A leftover view that the launch screen's load must replace.
        val stale = NativeAdView(app)
        InterstitialAdManager.nativeAdView = stale
        // Launching loads the native ad, replaces nativeAdView and broadcasts
        // TP_BROADCAST_NATIVE1LOAD.
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val view = InterstitialAdManager.nativeAdView!!
        assertNotSame(stale, view)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "TP_BROADCAST_NATIVE1LOAD" })
        // Each call builds a new ConnectSuccessActivity and returns its ad frame.
        val frame = { Robolectric.buildActivity(ConnectSuccessActivity::class.java).setup().get().findViewById<FrameLayout>(R.id.ad_frame) }
        val first = frame()
        assertSame(view, first.getChildAt(0))
        val second = frame()
        assertSame(view, second.getChildAt(0))
        // The one shared view moves into the newest frame, leaving the earlier frame empty, since
        // a view can have only one parent.
        assertEquals(0, first.childCount)
        // A hidden placeholder, made to show that a click on the native ad makes adPlaceholder
        // visible.
        val placeholder = View(app).apply { visibility = View.GONE }
        InterstitialAdManager.adPlaceholder = placeholder
        second.getChildAt(0).performClick()
        assertEquals(1, Prefs.getInt("NATIVE_AD_CURRENT_TIMES1", 0))
        assertEquals(View.VISIBLE, placeholder.visibility)
        // With NATIVE_AD_CURRENT_TIMES1 at 5, launching neither loads a native ad nor broadcasts;
        // the cleared intents make only new broadcasts count.
        Prefs.putInt("NATIVE_AD_CURRENT_TIMES1", 5)
        InterstitialAdManager.nativeAdView = null
        shadowOf(app).clearBroadcastIntents()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertNull(InterstitialAdManager.nativeAdView)
        assertFalse(shadowOf(app).broadcastIntents.any { it.action == "TP_BROADCAST_NATIVE1LOAD" })
    }

    /**
     * The disconnect ad: preloaded by MainActivity, shown and counted on disconnect, and cleared
     * when a load fails.
     */
    @Test
    fun disconnectAdPreloadedCountedAndClearedOnFailure() {
        // With the disconnect count below 5, creating MainActivity preloads an ad into preloadedAd
        // once the looper runs.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val ad = InterstitialAdManager.preloadedAd
        assertNotNull(ad)
        VpnState.state.isRunning = true
        // While running, the tap disconnects and shows the preloaded ad, raising the count from 0
        // to 1.
        main.findViewById<Button>(R.id.connect).performClick()
        assertEquals(1, Prefs.getInt("TP_DISCONNECT_SP_AD_CURRENT_TIMES", 0))
        // The ad is put back so that the failing load below has something to clear.
        InterstitialAdManager.preloadedAd = ad
        // This load fails, and AdLoadCallback answers by clearing preloadedAd.
        InterstitialAd.load(main, "", AdRequest.Builder().build(), AdLoadCallback(main))
        idle()
        assertNull(InterstitialAdManager.preloadedAd)
    }

    /**
     * initAd's reset of the five ad counters and the TP_LAST_TIMESTAMP stamp, only once a new day
     * has begun.
     */
    @Test
    fun dailyResetZeroesCountersOnANewDayOnly() {
        val keys = listOf("TP_BANNER_AD_CURRENT_TIMES", "TP_MAIN_SP_CURRENT_TIMES",
            "TP_DISCONNECT_SP_AD_CURRENT_TIMES", "TP_MTG_SP_AD_CURRENT_TIMES1", "NATIVE_AD_CURRENT_TIMES1")
        val before = System.currentTimeMillis()
        keys.forEach { Prefs.putInt(it, 3) }
        // A stamp two days old makes initAd treat this as a new day.
        Prefs.putLong("TP_LAST_TIMESTAMP", before - 2 * 86_400_000L)
        (app as AngApplication).initAd()
        assertEquals(List(5) { 0 }, keys.map { Prefs.getInt(it, -1) })
        val stamp = Prefs.getLong("TP_LAST_TIMESTAMP", 0)
        assertTrue(stamp >= before)
        // A second run on the same day leaves both the counters and the stamp untouched.
        keys.forEach { Prefs.putInt(it, 3) }
        (app as AngApplication).initAd()
        assertEquals(List(5) { 3 }, keys.map { Prefs.getInt(it, -1) })
        assertEquals(stamp, Prefs.getLong("TP_LAST_TIMESTAMP", 0))
    }
}
