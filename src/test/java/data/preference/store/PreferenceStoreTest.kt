/*
 * Robolectric tests of the preference stores reached through the
 * com.welnemex.fureervpn_preferences provider authority. One test installs extra packages and runs
 * AngApplication.initProxyList. It then waits until the stored per-app proxy set holds every
 * installed package except two Google services packages and the app itself, and checks that
 * firstOpen is cleared. The other test round-trips strings, booleans and string sets and checks
 * the defaults returned for missing keys.
 */
package data.preference.store

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.welnemex.fureervpn.AngApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val app = RuntimeEnvironment.getApplication() as AngApplication
    private val auth = "com.welnemex.fureervpn_preferences"

    @Test
    fun proxySetHoldsEveryOtherInstalledApp() {
        // The two Google packages that must stay out of the set.
        val google = setOf("com.google.android.gms", "com.google.android.gsf")
        (google + "com.example.a" + "com.example.b").forEach { p ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = p; applicationInfo = ApplicationInfo().apply { packageName = p; nonLocalizedLabel = p } })
        }
        app.initProxyList()
        val want = app.packageManager.getInstalledApplications(0).map { it.packageName }.toSet() - google - app.packageName
        val store = ProviderPreferenceStore(app, auth)
        // The set may be written after initProxyList returns, so the test polls up to 500 times,
        // 10 ms apart, idling the main looper between reads.
        repeat(500) { if (store.getStringSet("pref_per_app_proxy_set", null) != want) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(want, store.getStringSet("pref_per_app_proxy_set", null))
        assertTrue(want.contains("com.example.a"))
        // The default is true, so reading false proves that firstOpen was written.
        assertFalse(store.getBoolean("firstOpen", true))
    }

    @Test
    fun valuesRoundTripThroughProvider() {
        val s = ProviderPreferenceStore(app, auth)
        s.putString("s", "v")
        assertEquals("v", s.getString("s", "d"))
        // ProviderPreferenceUtil goes through the same authority as the store.
        ProviderPreferenceUtil.putValue(app, auth, "u", "w")
        assertEquals("w", ProviderPreferenceUtil.getValue(app, auth, "u", "d"))
        s.putBoolean("b", true)
        assertTrue(s.getBoolean("b", false))
        // Writing false after true checks that an overwrite reaches the provider, not only a first
        // write.
        s.putBoolean("b", false)
        assertFalse(s.getBoolean("b", true))
        s.saveStringSet("set", setOf("x", "y"))
        assertEquals(setOf("x", "y"), s.getStringSet("set", null))
        assertEquals("d", s.getString("none", "d"))
        assertTrue(s.getBoolean("none", true))
        assertFalse(s.getBoolean("none", false))
        assertEquals(setOf("d"), s.getStringSet("none", setOf("d")))
        // A SharedPreferenceStore built with the same string also returns the given default for an
        // absent set.
        assertEquals(setOf("d"), SharedPreferenceStore(app, auth).getStringSet("none", setOf("d")))
    }
}
