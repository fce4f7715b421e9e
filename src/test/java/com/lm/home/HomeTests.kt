package com.lm.home

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lm.backend.BackendState
import com.lm.bossrecruit.MainActivity
import com.lm.common.utils.SpUtils
import com.lm.testing.TestBackend
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the home, search and main-screen tests share: a login stored as the app stores it, the main
 * screen started as the app starts it, and a bounded wait that lets HTTP answers arrive.
 */
object HomeTests {

    /** Logs in a stand-in account (by phone) and stores the login the way saveLoginMsg does. */
    fun login(phone: String = "13800000001"): BackendState.Account {
        val state = TestBackend.start().state
        // No newer app version (another test may have raised it): the home page checks on start.
        state.updateVersion = 1
        val account = state.account(phone)
        val token = state.issueToken(account)
        SpUtils.put("key_uid", account.id)
        SpUtils.put("key_uuid", account.uuid)
        SpUtils.put("key_token", token)
        SpUtils.put("is_agree_protocol", true)
        SpUtils.put("is_login", true)
        return account
    }

    /**
     * Posts a job offer as another user through the stand-in's own endpoint (test set-up), and
     * returns its id.
     */
    fun postOffer(title: String, province: String = "110101", type: String = "1",
                  employerPhone: String = "13900000009"): String {
        val state = TestBackend.start().state
        val employer = state.account(employerPhone)
        val reply = state.call("api/merchant/post_position", mapOf(
            "token" to state.issueToken(employer), "province_id" to province, "type_of_work_id" to type,
            "title" to title, "desc" to "$title, daily work", "salary" to "6000"))
        assertTrue(reply.info, reply.status == 1)
        return state.positions.values.last { it.title == title }.id
    }

    /** Starts MainActivity with the location permissions granted, as after the user's consent. */
    fun startMain(): ActivityController<MainActivity> {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Destroys the main screens a test started, so their fragments leave the event bus (it
     * outlives a test) before the next test runs.
     */
    fun closeAll() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /**
     * Runs the main looper (its clock moving with real time, so layout passes and delayed posts
     * happen) until [condition] holds, for at most [timeoutMs].
     */
    fun waitFor(message: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        idle()
        assertTrue(message, runCatching(condition).getOrDefault(false))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    fun navHost(activity: Activity): NavHostFragment =
        (activity as MainActivity).supportFragmentManager
            .findFragmentById(com.lm.common.R.id.nav_host_container) as NavHostFragment

    fun nav(activity: Activity): NavController = navHost(activity).navController

    /** The fragment on top of the main screen's back stack. */
    fun top(activity: Activity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

    /** Waits until the top fragment is of type [T] and has its view, and returns it. */
    inline fun <reified T : Fragment> waitForTop(activity: Activity): T {
        waitFor("${T::class.java.simpleName} on top") { top(activity) is T && top(activity)!!.view != null }
        return top(activity) as T
    }

    /** Opens the home screen of a freshly started main screen. */
    fun startHome(): Pair<MainActivity, com.lm.home.ui.HomeFragment> {
        val activity = startMain().get()
        val home = waitForTop<com.lm.home.ui.HomeFragment>(activity)
        // The location stand-in answers at once; its area code reaches the shared model.
        waitFor("located") { home.mBinding.addressTv.text.isNotEmpty() }
        return activity to home
    }

    /**
     * Waits until a just-opened job search has its first list and no request of the opening is
     * still on its way (an answer arriving late would replace a later search's list).
     */
    fun settle(search: com.lm.home.ui.SearchFragment) {
        waitFor("first list") { count(search.mBinding.recyclerView) > 0 }
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    /** Scrolls a list to its last row and lets the scroll settle, as a user's fling does. */
    fun scrollToEnd(recyclerView: RecyclerView) {
        recyclerView.smoothScrollToPosition(count(recyclerView) - 1)
        repeat(40) { idle() }
    }

    /** Text of the latest toast, or null. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

    fun count(recyclerView: RecyclerView): Int = recyclerView.adapter?.itemCount ?: 0

    /** The row view at [position] of a list (a header counts as a row), scrolled to and laid out. */
    fun row(recyclerView: RecyclerView, position: Int): android.view.View {
        recyclerView.scrollToPosition(position)
        waitFor("row $position shown") { recyclerView.findViewHolderForAdapterPosition(position) != null }
        return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the row at [position] of a list. */
    fun clickRow(recyclerView: RecyclerView, position: Int) {
        row(recyclerView, position).performClick()
        idle()
    }

    /** Clicks the view [childId] inside the row at [position] of a list. */
    fun clickChild(recyclerView: RecyclerView, position: Int, childId: Int) {
        row(recyclerView, position).findViewById<android.view.View>(childId).performClick()
        idle()
    }
}
