package com.lm.my

import android.os.Looper
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the my-tab tests share: a stand-in account logged in the way the app stores a login, the
 * main screen started as the app starts it, the my tab opened by its bottom button, and a bounded
 * wait that idles the main looper while HTTP answers arrive on their own threads.
 */
object MyTests {

    val state: BackendState get() = TestBackend.start().state

    /** A stand-in account with this phone and nickname, stored as the app's login. */
    fun login(phone: String, nickname: String = "Nick $phone"): BackendState.Account {
        val account = state.account(phone)
        account.nickname = nickname
        SpUtils.put("key_uid", account.id)
        SpUtils.put("key_uuid", account.uuid)
        SpUtils.put("key_token", state.issueToken(account))
        SpUtils.put("is_agree_protocol", true)
        SpUtils.put("is_first_login", false)
        SpUtils.put("is_login", true)
        return account
    }

    fun startMain(): ActivityController<MainActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Taps the bottom "my" tab and waits for the my page with the member's profile. */
    fun openMy(activity: MainActivity): com.lm.my.ui.MyFragment {
        activity.findViewById<View>(com.lm.bossrecruit.R.id.my_tv).performClick()
        val my = waitForTop<com.lm.my.ui.MyFragment>(activity)
        waitFor("profile loaded") { my.viewModel.msgBean.value != null }
        return my
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper until [condition] holds, for at most [timeoutMs]; the looper's clock
     * moves on with the wait, so that delays posted by the screens run out too.
     */
    fun waitFor(message: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        idle()
        assertTrue(message, runCatching(condition).getOrDefault(false))
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(com.lm.common.R.id.nav_host_container) as NavHostFragment).navController

    fun top(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(com.lm.common.R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    inline fun <reified T : Fragment> waitForTop(activity: MainActivity): T {
        waitFor("${T::class.java.simpleName} on top") { top(activity) is T && top(activity)!!.view != null }
        return top(activity) as T
    }

    /** Lays out a list (scrolled to [position]) as on a screen 1080 wide, so that its row exists. */
    fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: error("row $position not laid out")
    }

    /** Taps the my page button [group]/[index] (groups: work, credit, other). */
    fun clickButton(my: com.lm.my.ui.MyFragment, group: Int, index: Int) {
        val inner = rowAt(my.mBinding.btnRv, group).findViewById<RecyclerView>(R.id.btn_rv)
        rowAt(inner, index).performClick()
        idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
