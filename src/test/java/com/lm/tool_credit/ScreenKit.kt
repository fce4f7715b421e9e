package com.lm.tool_credit

import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lm.backend.BackendState
import com.lm.bossrecruit.MainActivity
import com.lm.common.route.navDeepLink
import com.lm.home.HomeTests
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test kit of the personnel, pay and credit screens: a stored login made on the backend stand-in,
 * MainActivity as the app starts it, deep links as the my page uses them, and waiting on the main
 * looper for answers that come over HTTP on real threads.
 */
class ScreenKit(phone: String) {
    val state: BackendState = TestBackend.server.state
    val account: BackendState.Account = HomeTests.login(phone)
    private var controller: ActivityController<MainActivity>? = null

    val activity: MainActivity get() = controller!!.get()

    /** Starts MainActivity as after the user's consent. */
    fun startMain(): ScreenKit {
        controller = HomeTests.startMain()
        idle()
        return this
    }

    /** Opens app://[address][/[arg]] in the main navigation, as MyFragment does. */
    fun deepLink(address: String, arg: String? = null) {
        activity.navDeepLink(address, arg)
        idle()
    }

    /** The fragment shown by the navigation host. */
    fun current(): Fragment? = HomeTests.top(activity)

    inline fun <reified T : Fragment> screen(): T {
        waitUntil("screen ${T::class.java.simpleName}") { current() is T }
        return current() as T
    }

    /** Runs what is due on the main looper, frames (layout) included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Idles the main looper until [done] holds, for up to 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) = HomeTests.waitFor(what, condition = done)

    /** The row view at [position], scrolled to and laid out. */
    fun row(list: RecyclerView, position: Int): View = HomeTests.row(list, position)

    /** Posts a resume as the owner of [phone] through the stand-in's own endpoint (test set-up). */
    fun postResume(phone: String, content: String, province: String = "110101", type: String = "101"): String {
        val owner = state.account(phone)
        val reply = state.call("api/member/post_resume", mapOf("token" to state.issueToken(owner),
            "province_id" to province, "expect_salary" to "6000", "type_of_work_id" to type, "phone" to phone,
            "content" to content, "pic" to TestBackend.server.url() + "img/avatar.png", "duty" to "Now",
            "coordinate" to "116.4074,39.9042"))
        assertEquals(reply.info, 1, reply.status)
        return state.resumes.values.last { it.content == content }.id
    }

    fun finish() {
        HomeTests.closeAll()
        idle()
    }
}
