package com.welnemex.fureervpn

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnemex.fureervpn.activity.LaunchActivity
import com.welnemex.fureervpn.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import rx.android.schedulers.AndroidSchedulers
import rx.plugins.RxJavaHooks
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric, the phone's stand-in, creates AngApplication from the manifest and
 * launches LaunchActivity; the splash runs its course until MainActivity is on screen. Prints the
 * visible texts of each screen and saves target/main-screen.png. Run only by the README's start
 * command, not by the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The splash's RxJava timers run on the main looper, so advancing its clock fires them.
        RxJavaHooks.setOnComputationScheduler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val splash = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        print("LaunchActivity", splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        print("LaunchActivity after 3 s", splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        print("MainActivity", main)
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
        RxJavaHooks.reset()
    }

    private fun print(title: String, activity: Activity) {
        println("== $title")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
