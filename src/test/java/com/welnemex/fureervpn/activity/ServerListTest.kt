/*
 * Robolectric tests of ServerListActivity and ServerListAdapter. Each row shows a flag, a country
 * name, a delay in ms, a radio marking the current server and a signal icon banded by delay.
 * Tapping a row stores its index and finishes with result 123, and a stored counter decides
 * whether a banner cover shows. rows() forces a measure and layout pass, because a RecyclerView
 * creates children only during layout. The last test calls the adapter and CountryFlags directly
 * to pin the band edges and the flag fallback.
 */
package com.welnemex.fureervpn.activity

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.core.util.CountryFlags
import app.core.util.Prefs
import app.ui.adapter.ServerListAdapter
import com.welnemex.fureervpn.AngApplication
import com.welnemex.fureervpn.R
import com.welnemex.fureervpn.dto.AngConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    private fun open() = Robolectric.buildActivity(ServerListActivity::class.java).setup().get()

    private fun rows(a: ServerListActivity): RecyclerView {
        val rv = a.findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts only laid-out rows, so 1920 pixels must be tall enough for all 8 rows
        // to be inspected.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * The resource id that the ImageView's drawable was created from, read through its shadow.
     */
    private fun icon(row: View, id: Int) = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun rowsShowFlagNameDelayAndBand() {
        val a = open()
        val rv = rows(a)
        val servers = AngConfig.load(a).vmess
        // The bundled config must hold 8 servers, listed in config order, so child i is server i.
        assertEquals(8, servers.size)
        assertEquals(servers.size, rv.childCount)
        val bands = servers.mapIndexed { i, s ->
            val row = rv.getChildAt(i)
            assertEquals(CountryFlags.countryFlags[s.country], icon(row, R.id.iv_flag))
            assertEquals(s.countryName, row.findViewById<TextView>(R.id.tv_country_name).text.toString())
            assertEquals("${s.delay}ms", row.findViewById<TextView>(R.id.tv_delay).text.toString())
            // Only row 0, the default selection, has its radio checked.
            assertEquals(i == 0, row.findViewById<AppCompatRadioButton>(R.id.rb_selected).isChecked)
            // Delay below 300 is good, below 600 is middle, anything else is the third icon; for
            // example, 450 gives middle.
            val band = when {
                s.delay < 300 -> R.drawable.signal_good
                s.delay < 600 -> R.drawable.signal_middle
                else -> R.drawable.signal_shit
            }
            assertEquals(band, icon(row, R.id.iv_signal))
            band
        }
        // The config must cover all three bands, or part of the mapping above would go untested.
        assertEquals(3, bands.toSet().size)
        assertEquals(R.drawable.ic_us, icon(rv.getChildAt(0), R.id.iv_flag))
    }

    @Test
    fun tappingThirdRowSelectsItAndFinishes() {
        val a = open()
        // Child 2 is the third row. Its click sets curIndex to 2 and the result to 123, the code
        // MainActivity acts on.
        rows(a).getChildAt(2).performClick()
        assertEquals(2, (a.application as AngApplication).curIndex)
        assertEquals(123, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
    }

    @Test
    fun bannerCoverTitleAndBack() {
        // A counter of 5 shows the cover and 6 hides it, so the cover stays up to a count of 5.
        Prefs.putInt("TP_BANNER_AD_CURRENT_TIMES", 5)
        val a = open()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.banner_cover).visibility)
        assertEquals(a.getString(R.string.serclass), a.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.title).visibility)
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
        Prefs.putInt("TP_BANNER_AD_CURRENT_TIMES", 6)
        assertEquals(View.GONE, open().findViewById<View>(R.id.banner_cover).visibility)
    }

    @Test
    fun bandEdgesAndFlagFallback() {
        // The values straddle each cut (299 and 300, 599 and 600), and -1 shows that a negative
        // delay still counts as good.
        val delays = listOf(-1, 299, 300, 599, 600)
        // Every bean has the unknown country zz. getView with a null convertView inflates each row
        // without a RecyclerView.
        val rows = ServerListAdapter(delays.map { AngConfig.VmessBean("zz", "", it) })
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val good = R.drawable.signal_good
        val mid = R.drawable.signal_middle
        assertEquals(listOf(good, good, mid, mid, R.drawable.signal_shit), delays.indices.map { icon(rows.getView(it, null, parent), R.id.iv_signal) })
        // An unknown country falls back to the US flag.
        assertEquals(R.drawable.ic_us, icon(rows.getView(0, null, parent), R.id.iv_flag))
        assertEquals(R.drawable.ic_jp, CountryFlags.getFlagResource("JP"))
        // The lookup is case-sensitive and accepts null: JP maps, while ZZ, lowercase jp and null
        // all give ic_us.
        for (c in listOf("ZZ", "jp", null)) assertEquals(R.drawable.ic_us, CountryFlags.getFlagResource(c))
    }
}
