/*
 * Checks verification by name and ID number. The test goes from the my page to the profile and
 * taps its verify button. An empty submit and a 17-character number must each show their error
 * toast and leave the account unverified. An 18-character number ending in X must verify the
 * account and be stored as given. After the my page reloads the profile, a freshly opened profile
 * must hide the verify button.
 */
package com.lm.face_verify

import android.view.View
import com.lm.bossrecruit.MainActivity
import com.lm.face_verify.ui.IDCardInputFragment
import com.lm.home.HomeTests.nav
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.toast
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.my.MyTests.state
import com.lm.my.MyTests.string
import com.lm.my.ui.MyFragment
import com.lm.my.ui.MyMsgFragment
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F5: ID verification by name and number, reached from the profile's verify button. */
@RunWith(RobolectricTestRunner::class)
class VerifyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    private fun openProfile(main: MainActivity): MyMsgFragment {
        // The my page's profile icon opens MyMsgFragment.
        openMy(main).mBinding.myMsgIv.performClick()
        return waitForTop<MyMsgFragment>(main)
    }

    /**
     * Every submit goes through this helper, so taps are spaced out by more than the button's
     * debounce.
     */
    private fun tapVerify(input: IDCardInputFragment) {
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        input.mBinding.verifyBtn.performClick()
    }

    @Test
    fun numberNot18LongShowsErrorAndAVerifiedProfileHidesTheVerifyButton() {
        login("13900000701")
        val main = startMain().get()
        val profile = openProfile(main)
        assertEquals(View.VISIBLE, profile.mBinding.verifyBtnTv.visibility)
        profile.mBinding.verifyBtnTv.performClick()
        val input = waitForTop<IDCardInputFragment>(main)

        // Nothing entered yet.
        tapVerify(input)
        waitFor("error_input_msg") { toast() == string(R.string.error_input_msg) }
        input.mBinding.nameEt.setText("Li Lei")
        // Seventeen characters, one short of a full number.
        input.mBinding.idCardEt.setText("11010519491231002")
        tapVerify(input)
        waitFor("error_id_card") { toast() == string(R.string.error_id_card) }
        assertEquals(0, state.accountByPhone("13900000701").isAuth)

        // Eighteen characters: seventeen digits and a final X.
        input.mBinding.idCardEt.setText("11010519491231002X")
        tapVerify(input)
        // Returning to the profile screen signals that verification succeeded.
        waitForTop<MyMsgFragment>(main)
        assertEquals(1, state.accountByPhone("13900000701").isAuth)
        assertEquals("11010519491231002X", state.accountByPhone("13900000701").authIdCard)

        // The my page reloads the profile on the verify event; the profile then hides the button.
        nav(main).popBackStack()
        val my = waitForTop<MyFragment>(main)
        // The profile is reopened only once the reloaded data shows is_auth 1, because the new
        // MyMsgFragment reads that state.
        waitFor("reloaded profile") { my.viewModel.msgBean.value?.is_auth == 1 }
        my.mBinding.myMsgIv.performClick()
        val again = waitForTop<MyMsgFragment>(main)
        waitFor("verify button hidden") { again.mBinding.verifyBtnTv.visibility == View.GONE }
    }
}
