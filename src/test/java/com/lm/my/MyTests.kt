package com.lm.my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lm.backend.BackendState
import com.lm.bossrecruit.MainActivity
import com.lm.common.utils.SpUtils
import com.lm.home.HomeTests
import com.lm.home.HomeTests.idle
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.testing.TestBackend
import org.robolectric.RuntimeEnvironment

/**
 * What the my-tab tests add to HomeTests: a login with a nickname, the my tab opened by its bottom
 * button, and its buttons tapped.
 */
object MyTests {

    val state: BackendState get() = TestBackend.start().state

    /** A stand-in account with this phone and nickname, stored as the app's login. */
    fun login(phone: String, nickname: String = "Nick $phone"): BackendState.Account {
        val account = HomeTests.login(phone)
        account.nickname = nickname
        SpUtils.put("is_first_login", false)
        return account
    }

    /** Taps the bottom "my" tab and waits for the my page with the member's profile. */
    fun openMy(activity: MainActivity): com.lm.my.ui.MyFragment {
        activity.findViewById<View>(com.lm.bossrecruit.R.id.my_tv).performClick()
        val my = waitForTop<com.lm.my.ui.MyFragment>(activity)
        waitFor("profile loaded") { my.viewModel.msgBean.value != null }
        return my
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

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
