/*
 * Exercises the profile edit screen opened from the my page's avatar. It covers nickname edits
 * through InputMsgFragment, the sex popup and the birthday wheel picker. Each check reads the
 * backend account by phone to see what was saved and, where it is shown, the screen text.
 * openProfile and editNickname move forward and wait for each screen. backToMy pops the navigation
 * back stack until the my page is current, so its refreshed text can be read.
 */
package com.lm.my

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.WheelDialog
import com.bigkoo.pickerview.lib.WheelView
import com.lm.bossrecruit.MainActivity
import com.lm.home.HomeTests
import com.lm.home.HomeTests.idle
import com.lm.home.HomeTests.nav
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.toast
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.my.MyTests.rowAt
import com.lm.my.MyTests.state
import com.lm.my.MyTests.string
import com.lm.my.ui.InputMsgFragment
import com.lm.my.ui.MyFragment
import com.lm.my.ui.MyMsgFragment
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** F2: the profile edit screen and its input screen. */
@RunWith(RobolectricTestRunner::class)
class MyMsgTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    private fun openProfile(main: MainActivity): MyMsgFragment {
        openMy(main).mBinding.myMsgIv.performClick()
        return waitForTop<MyMsgFragment>(main)
    }

    /**
     * Opens the profile, taps the name row, types the text and saves. It returns the input screen
     * so a caller can check whether that screen is still on top after the save.
     */
    private fun editNickname(main: MainActivity, text: String): InputMsgFragment {
        openProfile(main).mBinding.nameLl.performClick()
        val input = waitForTop<InputMsgFragment>(main)
        input.mBinding.contentEt.setText(text)
        input.mBinding.saveTv.performClick()
        return input
    }

    /** Back from the profile screen to the my page. */
    private fun backToMy(main: MainActivity): MyFragment {
        // Pops one destination at a time and idles after each pop, so the navigation state settles
        // before the next check. The loop stops at myFragment however many screens are above it.
        while (nav(main).currentDestination?.id != R.id.myFragment) {
            nav(main).popBackStack()
            idle()
        }
        return waitForTop<MyFragment>(main)
    }

    @Test
    fun changedNicknameShowsOnMyPage() {
        val account = login("13900000301", "Old Name")
        val main = startMain().get()
        editNickname(main, "New Name")
        waitForTop<MyMsgFragment>(main)
        assertEquals("New Name", state.accountByPhone("13900000301").nickname)
        val my = backToMy(main)
        waitFor("new nickname on the my page") { my.mBinding.usernameTv.text.toString() == "New Name" }
        // The id is unchanged, so the edit updated the same account rather than creating a new
        // one.
        assertEquals(account.id, state.accountByPhone("13900000301").id)
    }

    @Test
    fun emptyNicknameShowsEmptyDataAndKeepsTheOld() {
        login("13900000302", "Old Name")
        val main = startMain().get()
        val input = editNickname(main, "")
        waitFor("empty_data toast") { toast() == string(com.lm.common.R.string.empty_data) }
        // After an empty save, the input screen is still the top screen, so the save did not
        // navigate away.
        assertEquals(input, HomeTests.top(main))
        val my = backToMy(main)
        waitFor("old nickname kept") { my.mBinding.usernameTv.text.toString() == "Old Name" }
        assertEquals("Old Name", state.accountByPhone("13900000302").nickname)
    }

    @Test
    fun sexAndBirthdayAreSavedAsPicked() {
        login("13900000303")
        val main = startMain().get()
        val profile = openProfile(main)

        profile.mBinding.sexLl.performClick()
        idle()
        // The sex choices open in a PopupWindow, so they are found through the application
        // shadow's latest popup rather than among the fragment's views.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val rows = pop.findViewById<RecyclerView>(com.lm.help.R.id.recycler_view)
        // Row 1 is the second choice; after confirming, the backend stores sex 1 and the profile
        // shows txt_women.
        rowAt(rows, 1).findViewById<View>(com.lm.help.R.id.select_ll).performClick()
        pop.findViewById<View>(com.lm.help.R.id.confirm).performClick()
        waitFor("sex saved") { state.accountByPhone("13900000303").sex == 1 }
        waitFor("sex shown") { (profile.mBinding.sexLl.getChildAt(1) as TextView).text.toString() == string(R.string.txt_women) }

        profile.mBinding.birthdayLl.performClick()
        idle()
        val wheel = profile.childFragmentManager.findFragmentByTag("WheelDialog") as WheelDialog
        val picker = wheel.requireView()
        // Index 1990 - 1900 = 90 picks 1990, because the year wheel counts from 1900.
        picker.findViewById<WheelView>(com.bigkoo.pickerview.R.id.year).setCurrentItem(1990 - 1900)
        // The month and day wheels are zero-based, so index 4 is May and index 16 is the 17th,
        // matching the LocalDate.of(1990, 5, 17) checked below.
        picker.findViewById<WheelView>(com.bigkoo.pickerview.R.id.month).setCurrentItem(4)
        picker.findViewById<WheelView>(com.bigkoo.pickerview.R.id.day).setCurrentItem(16)
        picker.findViewById<View>(com.bigkoo.pickerview.R.id.btnSubmit).performClick()
        // birth is kept as a string of epoch milliseconds, and an empty string means it is not
        // saved yet.
        waitFor("birthday saved") { state.accountByPhone("13900000303").birth.isNotEmpty() }
        // The millis are converted in the system default zone, so the local date matches the day
        // the wheels showed.
        val birth = Instant.ofEpochMilli(state.accountByPhone("13900000303").birth.toLong())
            .atZone(ZoneId.systemDefault()).toLocalDate()
        assertEquals(LocalDate.of(1990, 5, 17), birth)
    }
}
