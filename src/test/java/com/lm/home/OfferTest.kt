/*
 * Drives the offer posting and offer management screens end to end under Robolectric against
 * TestBackend, which is started once for the class and whose stored positions the tests read
 * directly. Each test logs in with its own phone number, starts the home screen through HomeTests
 * and moves through the real fragments by clicks, using waitFor to wait for the view or toast that
 * each step produces. postOffer fills in and submits the form. titles reads whatever the manage
 * screen currently lists, and tab switches its status tab and waits for an exact list of titles.
 */
package com.lm.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lm.classify.adapter.ChildClassifyAdapter
import com.lm.classify.ui.ClassifyFragment
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.route.navDeepLink
import com.lm.home.HomeTests.count
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.HomeFragment
import com.lm.home.ui.ManageOfferFragment
import com.lm.home.ui.SearchFragment
import com.lm.home.ui.SendOfferFirstFragment
import com.lm.home.ui.adapter.OfferListAdapter
import com.lm.search.ui.CitySelectFragment
import com.lm.search.ui.adapter.CityAllAdapter
import com.lm.search.ui.adapter.WorkAdapter
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Post a job offer (C6) and manage offers (C7). */
@RunWith(RobolectricTestRunner::class)
class OfferTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Runs once before any test in the class. Every test logs in and posts against this
            // backend, so its state carries over from one test to the next.
            TestBackend.start()
        }
    }

    @After
    fun close() {
        // Runs after every test, including a failed one, so HomeTests closes the screens that test
        // left open before the next test starts.
        HomeTests.closeAll()
    }

    /** Fills the offer form (the address is the located one) and posts it. */
    private fun postOffer(activity: android.app.Activity, offer: SendOfferFirstFragment, title: String) {
        // Tapping the work type opens the category picker. Picking a child category is what
        // returns to the form.
        offer.mBinding.workTv.performClick()
        val classify = HomeTests.waitForTop<ClassifyFragment>(activity)
        // The child list sits in the picker's child fragment hosted in layout_category_child, not
        // in the picker's own view.
        val childRv = classify.childFragmentManager.findFragmentById(com.lm.classify.R.id.layout_category_child)!!
            .requireView().findViewById<RecyclerView>(com.lm.classify.R.id.child_classify_rv)
        // The child categories arrive asynchronously, and clicking row 0 before the items exist
        // would hit an empty list.
        waitFor("child categories") { (childRv.adapter as ChildClassifyAdapter).items?.isNotEmpty() == true }
        HomeTests.clickRow(childRv, 0)
        // The form is fetched again instead of reusing the fragment passed in, because the picker
        // navigated away from it and back.
        val form = HomeTests.waitForTop<SendOfferFirstFragment>(activity)
        // Submits only once the located address has filled in and the work type shows the picked
        // row; otherwise the post would go out without them.
        waitFor("address and work type") {
            form.mBinding.addressTv.text.isNotEmpty() && form.mBinding.workTv.text.toString() == "瓦工"
        }
        form.mBinding.titleEt.setText(title)
        form.mBinding.contentEt.setText("Tiling of flats")
        form.mBinding.payEt.setText("300 a day")
        form.mBinding.nextBtn.performClick()
    }

    /**
     * Keeps the adapter's order and gives an empty list while the items are still null, so a
     * comparison with emptyList() also holds before anything loads.
     */
    private fun titles(manage: ManageOfferFragment) =
        (manage.mBinding.recyclerView.adapter as OfferListAdapter).items?.map { it.title } ?: emptyList()

    private fun tab(manage: ManageOfferFragment, index: Int, expected: List<String>) {
        // Sleeping at the start of each call also covers the tap made by the previous call, so two
        // tab calls in a row both take effect.
        Thread.sleep(600) // a tab ignores a second tap within 500 ms
        // Indexes 0 to 4 select state1Ll to state5Ll. The tests use 1 for "under review" and 4 for
        // "stopped".
        listOf(manage.mBinding.state1Ll, manage.mBinding.state2Ll, manage.mBinding.state3Ll,
            manage.mBinding.state4Ll, manage.mBinding.state5Ll)[index].performClick()
        waitFor("tab $index shows $expected") { titles(manage) == expected }
    }

    @Test
    fun aNewOfferIsManagedAndFoundAndStoppingMovesIt() {
        // A phone number used by no other test keeps this account's offers out of the other tests'
        // exact title lists.
        HomeTests.login("13800000071")
        val (activity, home) = HomeTests.startHome()
        home.mBinding.sendOfferIv.performClick()
        postOffer(activity, HomeTests.waitForTop(activity), "Tiler wanted")
        HomeTests.waitForTop<HomeFragment>(activity)
        waitFor("stand-in's message") { HomeTests.toast() == "Offer published" }

        // The offer can be found by the job search.
        HomeTests.waitForTop<HomeFragment>(activity).mBinding.searchEt.performClick()
        val search = HomeTests.waitForTop<SearchFragment>(activity)
        HomeTests.settle(search)
        search.mBinding.searchEt.setText("Tiler wanted")
        // Tapping sortTv is what runs the search with the typed keyword.
        search.mBinding.sortTv.performClick()
        waitFor("found by the search") {
            (search.mBinding.recyclerView.adapter as WorkAdapter).items?.map { it.title } == listOf("Tiler wanted")
        }

        // Manage offers, reached as the my page reaches it: under "all" and "under review".
        activity.navDeepLink("ManageOfferFragment")
        val manage = HomeTests.waitForTop<ManageOfferFragment>(activity)
        // The default tab lists every offer of the account, here only the new one.
        waitFor("listed") { titles(manage) == listOf("Tiler wanted") }
        tab(manage, 1, listOf("Tiler wanted"))
        tab(manage, 4, emptyList())

        // Stopping (after the confirm dialog) moves it to "stopped".
        tab(manage, 1, listOf("Tiler wanted"))
        HomeTests.clickChild(manage.mBinding.recyclerView, 0, R.id.change_state_tv)
        // single() fails the test if the confirm dialog is missing or appears more than once.
        val dialog = manage.childFragmentManager.fragments.filterIsInstance<SureDialogFragment>().single()
        dialog.requireView().findViewById<View>(com.lm.common.R.id.txt_sure).performClick()
        waitFor("stand-in's message") { HomeTests.toast() == "Offer stopped" }
        // The "under review" tab is still selected, so the stopped offer leaves its list empty.
        waitFor("gone from under review") { titles(manage).isEmpty() }
        tab(manage, 4, listOf("Tiler wanted"))
        // In the "stopped" tab the row's change-state button is hidden, so a stopped offer cannot
        // be stopped again.
        assertEquals(View.GONE, manage.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.change_state_tv).visibility)
    }

    @Test
    fun anOfferWithAnEmptyTitleShowsTheStandInsMessage() {
        HomeTests.login("13800000072")
        val (activity, home) = HomeTests.startHome()
        home.mBinding.sendOfferIv.performClick()
        val offer = HomeTests.waitForTop<SendOfferFirstFragment>(activity)
        // An empty title passes through postOffer unchanged, so the form's own check runs.
        postOffer(activity, offer, "")
        waitFor("stand-in's message") { HomeTests.toast() == "Enter the job title" }
        // The rejected post leaves the form on top.
        val form = HomeTests.waitForTop<SendOfferFirstFragment>(activity)
        // No position belongs to this account, which shows the offer was rejected before anything
        // was stored.
        assertEquals(0, TestBackend.server.state.positions.values.count { it.uid == TestBackend.server.state.account("13800000072").id })
        // The employer agreement opens by its deep link.
        form.mBinding.protocolTv.performClick()
        HomeTests.waitForTop<com.lm.login.ui.ProtocolFragment>(activity)
        // The employer agreement reaches the protocol page as the argument "type" = "3".
        assertEquals("3", HomeTests.top(activity)!!.requireArguments().getString("type"))
    }

    @Test
    fun anEditedOfferKeepsItsOwnAreaUntilOneIsPickedInTheForm() {
        val phone = "13800000073"
        HomeTests.login(phone)
        // Posts straight to the backend with province "440000", without going through the form,
        // and returns the new position's id.
        val id = HomeTests.postOffer("Painter wanted", province = "440000", employerPhone = phone)
        val (activity, _) = HomeTests.startHome()
        // The waits below poll this entry's provinceId, so they depend on the server updating this
        // stored object.
        val offer = TestBackend.server.state.positions.getValue(id)
        // Each call opens the manage screen afresh and taps the edit button of the one listed
        // offer.
        fun edit(): SendOfferFirstFragment {
            activity.navDeepLink("ManageOfferFragment")
            val manage = HomeTests.waitForTop<ManageOfferFragment>(activity)
            waitFor("listed") { titles(manage) == listOf("Painter wanted") }
            HomeTests.clickChild(manage.mBinding.recyclerView, 0, R.id.change_tv)
            return HomeTests.waitForTop(activity)
        }

        // Saved unchanged, the offer keeps its own area, not the located one.
        var form = edit()
        // Ten idle rounds give the location lookup time to finish, so the next assertion shows it
        // did not overwrite the offer's own area.
        repeat(10) { HomeTests.idle() }
        assertEquals("广东省", form.mBinding.addressTv.text.toString())
        form.mBinding.nextBtn.performClick()
        waitFor("stand-in's message") { HomeTests.toast() == "Offer updated" }
        // Saving without touching the area keeps provinceId at "440000".
        assertEquals("440000", offer.provinceId)

        // An area picked in the form is the one saved.
        form = edit()
        form.mBinding.addressTv.performClick()
        val areas = HomeTests.waitForTop<CitySelectFragment>(activity).mBinding.allCityRv
        waitFor("areas loaded") { count(areas) > 1 }
        // The row clicked is one past the item's index in items, because the list shows one row
        // before its first item.
        HomeTests.clickRow(areas, (areas.adapter as CityAllAdapter).items!!.indexOfFirst { it.name == "北京市" } + 1)
        form = HomeTests.waitForTop(activity)
        waitFor("the picked area") { form.mBinding.addressTv.text.toString() == "北京市" }
        form.mBinding.nextBtn.performClick()
        // Picking "北京市" in the form saves provinceId "110000".
        waitFor("saved with the picked area") { offer.provinceId == "110000" }
    }
}
