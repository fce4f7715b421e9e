/*
 * Logs in, starts the main activity, taps the message tab and waits until MessageHomeFragment is
 * the top screen, then checks that the bottom tab bar is still visible over that page.
 */
package com.lm.message

import android.view.View
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.waitForTop
import com.lm.message.ui.MessageHomeFragment
import com.lm.my.MyTests.login
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E1: the message home page opens as the third bottom tab. */
@RunWith(RobolectricTestRunner::class)
class MessageHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun messageTabOpensMessageHome() {
        // The account is logged in before the main activity is started, as in every test here.
        login("13900000201")
        val main = startMain().get()
        // The tab view's id comes from the com.lm.bossrecruit resources, so it is qualified with
        // that R class.
        main.findViewById<View>(com.lm.bossrecruit.R.id.message_tv).performClick()
        waitForTop<MessageHomeFragment>(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(com.lm.bossrecruit.R.id.bottom_ll).visibility)
    }
}
