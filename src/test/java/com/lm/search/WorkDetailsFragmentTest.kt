/*
 * Tests the work details screen with Robolectric against the in-JVM test backend. Each test logs
 * in a phone, posts an offer with a unique title, and reaches its details through the home search.
 * It then taps the call button, which first raises a SureDialogFragment. openDetails and confirm
 * chain the navigation and dialog steps, and waitFor keeps polling until the asynchronous loads
 * land.
 */
package com.lm.search

import android.content.Intent
import android.view.View
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.home.HomeTests
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.SearchFragment
import com.lm.search.ui.WorkDetailsFragment
import com.lm.search.ui.adapter.WorkAdapter
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Work details (C5): unlock the phone for credit (confirm dialog), call, customer service. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailsFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Runs before any test so lm.api.url is set before the application builds its client;
            // every later start() returns this same server.
            TestBackend.start()
        }
    }

    @After
    fun close() {
        // Closes every screen so the next test's startHome begins from a fresh home.
        HomeTests.closeAll()
    }

    /** Opens the details of the offer titled [title] through the job search. */
    private fun openDetails(title: String): WorkDetailsFragment {
        val (activity, home) = HomeTests.startHome()
        home.mBinding.searchEt.performClick()
        val search = HomeTests.waitForTop<SearchFragment>(activity)
        HomeTests.settle(search)
        search.mBinding.searchEt.setText(title)
        search.mBinding.sortTv.performClick()
        // Passes only when the list holds exactly this one title, so a title shared with another
        // offer would never match; each test therefore posts its own title.
        waitFor("offer found") { (search.mBinding.recyclerView.adapter as WorkAdapter).items?.map { it.title } == listOf(title) }
        HomeTests.clickRow(search.mBinding.recyclerView, 0)
        val details = HomeTests.waitForTop<WorkDetailsFragment>(activity)
        // A non-empty phoneTv marks the loaded details, even though it does not yet hold the
        // employer's number.
        waitFor("details loaded") { details.mBinding.phoneTv.text.isNotEmpty() }
        return details
    }

    private fun confirm(details: WorkDetailsFragment): String {
        details.mBinding.callTv.performClick()
        HomeTests.idle()
        // single() fails when the call tap raised no dialog or more than one.
        val dialog = details.childFragmentManager.fragments.filterIsInstance<SureDialogFragment>().single()
        // The message is read before txt_sure is tapped, so callers can check what the dialog
        // asked.
        val content = dialog.requireView().findViewById<android.widget.TextView>(com.lm.common.R.id.txt_content).text.toString()
        dialog.requireView().findViewById<View>(com.lm.common.R.id.txt_sure).performClick()
        HomeTests.idle()
        return content
    }

    @Test
    fun unlockWithEnoughCreditRevealsThePhoneAndCalls() {
        // The same server as in backend(), so its state is shared with every test in this JVM.
        val state = TestBackend.start().state
        state.grantCredit(HomeTests.login("13800000051"), 20, "test credit")
        HomeTests.postOffer("Tiler with credit", employerPhone = "13900000051")
        val details = openDetails("Tiler with credit")
        assertTrue(details.mBinding.phoneTv.text.toString() != "13900000051")

        // The confirm message must contain "5" before the unlock is accepted.
        assertTrue(confirm(details).contains("5"))
        waitFor("phone revealed") { details.mBinding.phoneTv.text.toString() == "13900000051" }
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        details.mBinding.callTv.performClick()
        // nextStartedActivity removes the intent it returns, so the next read sees only the
        // customer service start.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000051", dial.data.toString())

        // Customer service opens the service page from the base config.
        val kf = findText(details.requireView(), details.getString(R.string.search_kf))
        kf.performClick()
        HomeTests.idle()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.lm.help.ui.WebActivity", web.component!!.className)
    }

    @Test
    fun unlockWithoutCreditShowsTheStandInsMessage() {
        // No credit is granted to this login, unlike the test above.
        HomeTests.login("13800000052")
        HomeTests.postOffer("Tiler without credit", employerPhone = "13900000052")
        val details = openDetails("Tiler without credit")
        confirm(details)
        waitFor("stand-in's message") { HomeTests.toast()?.startsWith("Not enough credit") == true }
        assertTrue(details.mBinding.phoneTv.text.toString() != "13900000052")
    }

    private fun findText(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Fails unless exactly one view under root carries the text.
        return found.single()
    }
}
