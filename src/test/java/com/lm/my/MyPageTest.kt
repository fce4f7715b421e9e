/*
 * Checks the my tab. After logging in with a given nickname, the profile summary shows that
 * nickname and a phone text that contains the number. The first button of the work group leads to
 * the offer-posting screen.
 */
package com.lm.my

import com.lm.home.HomeTests
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.waitFor
import com.lm.my.MyTests.clickButton
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.testing.TestBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F1: the my tab shows the member's profile summary. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun myPageShowsNicknameAndPhone() {
        login("13900000101", "Lucky Star")
        val my = openMy(startMain().get())
        waitFor("nickname and phone shown") {
            my.mBinding.usernameTv.text.toString() == "Lucky Star" &&
                my.mBinding.phoneTv.text.contains("13900000101")
        }
    }

    @Test
    fun postOfferButtonOpensItsScreenByDeepLink() {
        login("13900000102")
        val main = startMain().get()
        // Group 0, index 0 is the first button of the work group.
        clickButton(openMy(main), 0, 0)
        // The screen is compared by its simple class name, so the test does not need to import
        // that screen's class.
        waitFor("post offer screen") { HomeTests.top(main)?.javaClass?.simpleName == "SendOfferFirstFragment" }
    }
}
