package com.tellafen.platovpn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tellafen.platovpn.activity.Splash

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.time.Duration

/**
 * Starts the app with Robolectric as the phone, doing the phone's part and no more: it launches
 * Splash as the launcher does and, each time the app starts one of its own activities, launches
 * that one, while real time passes. Each screen's activity and texts are printed and a PNG of it
 * is saved under target/screens. It ends when no new screen comes for five seconds.
 * Not part of `mvn test`; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private var screens = 0

    @Test
    fun start() {
        // The IP check stays on this machine: it goes to the backend's / unless set otherwise.
        if (System.getProperty("ip.url") == null) {
            System.setProperty("ip.url", System.getProperty("api.url", "http://127.0.0.1:8080/"))
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, Splash::class.java.name)
        var current = launch(launcher)
        var quiet = 0L
        while (quiet < 5000) {
            pass(100)
            quiet += 100
            val next = shadowOf(current).nextStartedActivity ?: continue
            if (next.component?.packageName != app.packageName) continue
            current = launch(next)
            quiet = 0
        }
        println("No new screen for 5 s; $screens screens shown.")
    }

    private fun pass(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        pass(1000)
        screens++
        println("Screen $screens: ${type.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("    $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screens-${type.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    saved $file")
        return activity
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
