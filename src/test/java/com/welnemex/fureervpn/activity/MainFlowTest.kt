/*
 * Robolectric tests of the main user path: the LaunchActivity splash with its timed text,
 * permission request and account lookup, then MainActivity's connect toggle, server choice and
 * about screen, and the home-screen widget that toggles the VPN. setUp resets the VpnState and
 * AdState singletons before each test, because the activities and the widget read and write them.
 * It also routes RxJava's computation scheduler to the main looper, so delayed Rx work runs only
 * as the test advances looper time; tearDown removes that hook. Deadlines are checked by idling in
 * slices that end just before and exactly at each expected moment.
 */
package com.welnemex.fureervpn.activity

import android.Manifest.permission.GET_ACCOUNTS
import android.Manifest.permission.READ_PHONE_STATE
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.core.common.state.VpnState
import app.core.util.AdState
import com.welnemex.fureervpn.AngApplication
import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.dffde.WidgetProvider
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.android.schedulers.AndroidSchedulers
import rx.plugins.RxJavaHooks
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        VpnState.state.isRunning = false
        AdState.accountName = ""
        // Reset to true so the account test can see the splash turn it off.
        AdState.adReady = true
        // Rx timers and delays default to the computation scheduler, so once they run on the main
        // looper, idleFor advances them on the same fake clock.
        RxJavaHooks.setOnComputationScheduler { AndroidSchedulers.from(Looper.getMainLooper()) }
    }

    @After
    fun tearDown() = RxJavaHooks.reset()

    /**
     * Takes the next started intent and checks its class name; a missing intent fails because the
     * name is null. It returns the intent so callers can read extras or launch it.
     */
    private fun assertStarted(a: Activity, c: Class<*>): Intent =
        shadowOf(a).nextStartedActivity.also { assertEquals(c.name, it?.component?.className) }

    @Test
    fun splashWithPhoneStateGoesToMainOnce() {
        // With READ_PHONE_STATE already granted, no permission screen starts, as the null at 6.9 s
        // confirms.
        shadowOf(app).grantPermissions(READ_PHONE_STATE)
        val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val loading = splash.findViewById<TextView>(R.id.loading)
        // The text changes at exactly 3 s: at 2.9 s it still differs, and at 3.0 s it reads the
        // proxy message.
        looper.idleFor(Duration.ofMillis(2900))
        assertNotEquals("Getting Proxy List...", loading.text.toString())
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("Getting Proxy List...", loading.text.toString())
        // Time is now 3.0 + 3.9 = 6.9 s with nothing started; at 7.0 s MainActivity starts with
        // showMainSp set to true.
        looper.idleFor(Duration.ofMillis(3900))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(100))
        assertTrue(assertStarted(splash, MainActivity::class.java).getBooleanExtra("showMainSp", false))
        // Ten more seconds bring no second start, so the splash moves to main only once.
        looper.idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun splashRequestsPermissionsAndReadsGoogleAccount() {
        // A Google-type account for the splash to read once GET_ACCOUNTS is granted.
        shadowOf(AccountManager.get(app)).addAccount(Account("name@gmail.com", "com.google"))
        val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val req = shadowOf(splash).lastRequestedPermission
        // One request with code 999 covers both permissions. Robolectric also records the system
        // permission screen as a started activity, popped below.
        assertEquals(999, req.requestCode)
        assertEquals(setOf(READ_PHONE_STATE, GET_ACCOUNTS), req.requestedPermissions.toSet())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        // While the request is unanswered, 8 s pass with no navigation, so the splash waits for
        // the answer rather than for a timer.
        looper.idleFor(Duration.ofSeconds(8))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(app).grantPermissions(GET_ACCOUNTS)
        // A mixed answer (phone state denied, accounts granted) is still enough for the account to
        // be read.
        splash.onRequestPermissionsResult(999, req.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        // Reading the account also clears adReady.
        assertEquals("name@gmail.com", AdState.accountName)
        assertFalse(AdState.adReady)
        // After the answer, MainActivity starts within 7 s.
        looper.idleFor(Duration.ofSeconds(7))
        assertStarted(splash, MainActivity::class.java)
    }

    @Test
    fun mainConnectsPicksServerAndOpensAbout() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup before the buttons are used.
        looper.idle()
        val connect = main.findViewById<Button>(R.id.connect)
        // The first click starts the VPN, opens ConnectSuccessActivity and relabels the button;
        // the second click reverses the state and the label.
        connect.performClick()
        assertTrue(VpnState.state.isRunning)
        assertStarted(main, ConnectSuccessActivity::class.java)
        assertEquals("Disconnect", connect.text.toString())
        connect.performClick()
        assertFalse(VpnState.state.isRunning)
        assertEquals("Connect", connect.text.toString())

        val name = main.findViewById<TextView>(R.id.server_name)
        // Index 0, the default, shows as United States.
        assertEquals("United States", name.text.toString())
        main.findViewById<View>(R.id.server).performClick()
        val pick = assertStarted(main, ServerListActivity::class.java)
        (main.application as AngApplication).curIndex = 2
        // RESULT_CANCELED leaves the name unchanged even though curIndex is already 2. Only result
        // code 123, the code ServerListActivity returns, refreshes the name and the flag, to Japan
        // and ic_jp.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertEquals("United States", name.text.toString())
        shadowOf(main).receiveResult(pick, 123, null)
        assertEquals("Japan", name.text.toString())
        assertEquals(R.drawable.ic_jp,
            shadowOf(main.findViewById<ImageView>(R.id.server_flag).drawable).createdFromResId)

        main.findViewById<View>(R.id.about).performClick()
        // The intent that was started is used to build the about screen, whose back button then
        // finishes it.
        val about = Robolectric.buildActivity(AboutActivity::class.java,
            assertStarted(main, AboutActivity::class.java)).setup().get()
        about.findViewById<View>(R.id.back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun widgetClickTogglesVpnAndBackground() {
        val wm = shadowOf(AppWidgetManager.getInstance(app))
        // Creates one 4x1 widget; getViewFor gives its inflated view, so clicks and the background
        // can be inspected.
        val id = wm.createWidget(WidgetProvider::class.java, R.layout.welnemex_appwidget4x1)
        // The resource id that the current background drawable was created from.
        fun bg() = shadowOf(wm.getViewFor(id).background).createdFromResId
        fun click() { wm.getViewFor(id).performClick(); looper.idle() }
        // Background x1 goes with a stopped VPN and x2 with a running one, and each click toggles
        // both.
        assertEquals(R.drawable.welnemex_ripple_x1, bg())
        click()
        assertTrue(VpnState.state.isRunning)
        assertEquals(R.drawable.welnemex_ripple_x2, bg())
        click()
        assertFalse(VpnState.state.isRunning)
        assertEquals(R.drawable.welnemex_ripple_x1, bg())
        // A third click runs the VPN again. The ACTION_ACTIVITY broadcast with key 12 then sets
        // the background back to x1.
        click()
        app.sendBroadcast(Intent(WidgetProvider.ACTION_ACTIVITY).setPackage(app.packageName).putExtra("key", 12))
        looper.idle()
        assertEquals(R.drawable.welnemex_ripple_x1, bg())
    }
}
