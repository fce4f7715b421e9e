/*
 * Covers the settings screen opened from the my page's "other" group. Logging out through the
 * confirm dialog must finish the main activity, clear the stored login flag and uid, and start
 * AppHomeActivity. Building that activity again from the same intent must end on a resumed
 * LoginFragment. The about-us row must open ProtocolFragment with the type argument "7".
 */
package com.lm.my

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lm.common.utils.SpUtils
import com.lm.home.HomeTests
import com.lm.home.HomeTests.idle
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.my.MyTests.clickButton
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.my.ui.SettingFragment
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** F4: settings; log out returns to the login host and the app stays logged out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun logOutLandsOnLoginAndARestartStaysThere() {
        login("13900000501")
        val main = startMain().get()
        // Group 2, index 0 is the first button of the "other" group, the settings entry.
        clickButton(openMy(main), 2, 0)
        val setting = waitForTop<SettingFragment>(main)
        setting.mBinding.exitBtn.performClick()
        idle()
        // single() fails the test if the exit tap opened no dialog or more than one.
        val confirm = setting.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        confirm.requireView().findViewById<View>(com.lm.common.R.id.txt_sure).performClick()
        idle()

        assertTrue(main.isFinishing)
        assertFalse(SpUtils.getBoolean("is_login"))
        assertEquals("", SpUtils.getString("key_uid"))
        // The intent comes from the main activity's shadow, so it is the launch that the logout
        // itself made.
        val started = shadowOf(main).nextStartedActivity
        assertEquals("AppHomeActivity", started.component!!.className.substringAfterLast('.'))

        // A restart opens the login host again, whose splash screen goes on to the login screen.
        @Suppress("UNCHECKED_CAST")
        val host = Class.forName(started.component!!.className) as Class<Activity>
        // The activity is built from the very intent the logout launched, so the restart sees the
        // same extras and flags.
        val restarted = Robolectric.buildActivity(host, started).setup().get() as androidx.fragment.app.FragmentActivity
        // Advances the main looper by 1.5 seconds so the splash screen's move on to login gets a
        // chance to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        waitFor("login screen") {
            // LoginFragment sits one level down, inside the child fragment managers of the host's
            // fragments. Both levels are searched, and the fragment must be resumed, not just
            // added.
            restarted.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .any { it.javaClass.simpleName == "LoginFragment" && it.isResumed }
        }
    }

    @Test
    fun aboutUsOpensTheProtocolPageOfType7() {
        login("13900000502")
        val main = startMain().get()
        clickButton(openMy(main), 2, 0)
        waitForTop<SettingFragment>(main).mBinding.aboutUsTv.performClick()
        waitFor("protocol page 7") {
            val top = HomeTests.top(main)
            // The type argument is read as a string, so it has to equal "7" as text.
            top?.javaClass?.simpleName == "ProtocolFragment" && top.requireArguments().getString("type") == "7"
        }
    }
}
