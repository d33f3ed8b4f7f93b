package com.privovio.godofwealth.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendserver.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: "start" the app for a person. Excluded from the normal run (see surefire excludes);
 *   mvn -q test -Dtest=ScreenLauncher [-Dscreenshot=target/screen.png] [-Dreturning=true]
 * (-Dreturning=true: a user who has been through the blessing ceremony, which a first start opens.)
 * Starts the backend replacement, launches the manifest's LAUNCHER activity, prints the visible
 * views, writes a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenLauncher {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test fun start() {
        BackendServer.start()
        AppHost.start()
        if (System.getProperty("returning") == "true") AppHost.returningUser()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        var activity: Activity = Robolectric.buildActivity(cls, intent).setup().get()
        AppHost.started(activity)?.let { next ->
            // LaunchActivity routes on: follow it to the screen it started.
            println("=== ${activity.javaClass.simpleName} started ${next.component?.className}")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val root = activity.window.decorView
        println("=== screen: ${activity.javaClass.name} (title '${activity.title}')")
        dump(root, 0)

        val out = File(System.getProperty("screenshot") ?: "target/screen.png").absoluteFile
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot ${bmp.width}x${bmp.height}: $out")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (text.isNotEmpty() || id != null) println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
