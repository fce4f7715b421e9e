package com.lm.tool_credit

import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lm.backend.BackendState
import com.lm.bossrecruit.MainActivity
import com.lm.common.base.application.BaseSet
import com.lm.common.route.navDeepLink
import com.lm.testing.TestBackend
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test kit of the personnel, pay and credit screens: a stored login made on the backend stand-in,
 * MainActivity as the app starts it, deep links as the my page uses them, and waiting on the main
 * looper for answers that come over HTTP on real threads.
 */
class ScreenKit(phone: String) {
    val state: BackendState = TestBackend.server.state
    val account: BackendState.Account = state.account(phone)
    private var controller: ActivityController<MainActivity>? = null

    init {
        BaseSet.saveToken(state.issueToken(account))
        BaseSet.saveUid(account.id)
        BaseSet.saveLogin(true)
    }

    val activity: MainActivity get() = controller!!.get()

    fun startMain(): ScreenKit {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    /** Opens app://[address][/[arg]] in the main navigation, as MyFragment does. */
    fun deepLink(address: String, arg: String? = null) {
        activity.navDeepLink(address, arg)
        idle()
    }

    /** The fragment shown by the navigation host. */
    fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(com.lm.common.R.id.nav_host_container)
        ?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> screen(): T {
        waitUntil("screen ${T::class.java.simpleName}") { current() is T }
        return current() as T
    }

    /** Runs what is due on the main looper, frames (layout) included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Idles the main looper until [done] holds, for up to 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // Counted in real sleeps: the clock the app sees is Robolectric's.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** The row view at [position] once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun finish() {
        controller?.pause()?.stop()?.destroy()
        idle()
    }
}
