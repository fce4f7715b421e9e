// The README's start command: Robolectric, the app's host here, creates MyApplication and the
// manifest's launcher activity, as a phone would, and shows what the screen shows (visible texts on
// standard output, a screenshot PNG). Not part of the test run; run it with -Dtest=StartApp.
package com.lm.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lm.common.utils.SpUtils
import com.lm.home.HomeTests
import com.lm.testing.TestBackend
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A common phone's screen, so the home tab has room for its hot jobs.
@Config(qualifiers = "w360dp-h740dp")
class StartApp {

    companion object {
        // The backend stand-in started by the command before (lm.api.url), else one in this JVM,
        // started before the application is created, which takes its addresses from it.
        @BeforeClass
        @JvmStatic
        fun backend() {
            if (System.getProperty("lm.api.url") == null) TestBackend.start()
        }
    }

    @Test
    fun start() {
        // A user already logged in (with the stand-in in this JVM): the login the app stores.
        System.getProperty("lm.start.login")?.let {
            HomeTests.login(it)
            SpUtils.put("is_first_login", false)
        }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        val seconds = (System.getProperty("lm.start.seconds") ?: "3").toLong()
        show(activity, "start")
        repeat(seconds.toInt() * 10) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // The activity it starts next (e.g. MainActivity after the login host) comes up as well.
            shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { next ->
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
        }
        show(activity, "after ${Duration.ofSeconds(seconds).seconds} s")
    }

    private fun show(activity: Activity, moment: String) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val file = File(System.getProperty("lm.screenshot.dir") ?: "target/screenshots",
            "${activity.javaClass.simpleName}-${moment.replace(' ', '_')}.png")
        file.parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app] $moment: ${activity.javaClass.name}")
        texts.forEach { println("[app]   $it") }
        println("[app]   screenshot: ${file.path}")
    }
}
