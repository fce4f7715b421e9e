/*
 * Drives the feedback screen reached from the my page. A submit with empty content must only raise
 * the empty_data toast and store nothing for the account. A submit with text must return to the my
 * page and leave a backend feedback record with the account's id and exactly the typed text.
 */
package com.lm.my

import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.toast
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.my.MyTests.clickButton
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.my.MyTests.state
import com.lm.my.MyTests.string
import com.lm.my.ui.FeedbackFragment
import com.lm.my.ui.MyFragment
import com.lm.testing.TestBackend
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F3: feedback from the my page's "other" group. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun emptyContentShowsEmptyDataAndTextIsSent() {
        val account = login("13900000401")
        val main = startMain().get()
        // Group 2, index 1 is the second button of the "other" group, in clickButton's group order
        // of work, credit, other.
        clickButton(openMy(main), 2, 1)
        val feedback = waitForTop<FeedbackFragment>(main)

        feedback.mBinding.submitTv.performClick()
        waitFor("empty_data toast") { toast() == string(com.lm.common.R.string.empty_data) }
        // Records are matched by uid, so only this account's feedback counts toward the check.
        assertTrue(state.feedback.none { it.uid == account.id })

        feedback.mBinding.contentEt.setText("The search is slow")
        feedback.mBinding.submitTv.performClick()
        waitForTop<MyFragment>(main)
        assertTrue(state.feedback.any { it.uid == account.id && it.content == "The search is slow" })
    }
}
