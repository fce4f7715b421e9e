/*
 * Walks from the home page to the job-offer form and from its work-type field into the category
 * picker. The test checks the picker's main list and child list and that the chosen child returns
 * to the form. The two lists are child fragments of ClassifyFragment, found by their container ids
 * and then by RecyclerView id. Tapping a main row must move the selection and reload the children.
 * Tapping a child must pop back to the form with its name in both the view and the view model.
 */
package com.lm.classify

import androidx.recyclerview.widget.RecyclerView
import com.lm.classify.adapter.ChildClassifyAdapter
import com.lm.classify.adapter.MainClassifyAdapter
import com.lm.classify.ui.ClassifyFragment
import com.lm.home.HomeTests
import com.lm.home.HomeTests.count
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.SendOfferFirstFragment
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job categories (C4): main and child lists; the pick goes back to the screen that opened them. */
@RunWith(RobolectricTestRunner::class)
class ClassifyFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @After
    fun close() {
        HomeTests.closeAll()
    }

    @Before
    fun login() {
        HomeTests.login()
    }

    @Test
    fun mainAndChildListsAndThePickReachesTheOpener() {
        val (activity, home) = HomeTests.startHome()
        home.mBinding.sendOfferIv.performClick()
        val offer = HomeTests.waitForTop<SendOfferFirstFragment>(activity)
        offer.mBinding.workTv.performClick()
        val classify = HomeTests.waitForTop<ClassifyFragment>(activity)
        // The main and child lists are in separate child fragments, so each RecyclerView is looked
        // up inside the view of the fragment held in its container.
        val mainRv = classify.childFragmentManager.findFragmentById(R.id.layout_category_main)!!
            .requireView().findViewById<RecyclerView>(R.id.main_classify_rv)
        val childRv = classify.childFragmentManager.findFragmentById(R.id.layout_category_child)!!
            .requireView().findViewById<RecyclerView>(R.id.child_classify_rv)
        waitFor("main list with the first one selected") {
            // Six main categories are expected, with the first one selected by default.
            count(mainRv) == 6 && (mainRv.adapter as MainClassifyAdapter).items!![0].isSelect
        }
        // The child ids tell which main category's children are showing: 101–103 for the first,
        // 201–203 for the second.
        waitFor("children of the first") { (childRv.adapter as ChildClassifyAdapter).items?.map { it.id } == listOf("101", "102", "103") }

        HomeTests.clickRow(mainRv, 1)
        waitFor("children of the second") { (childRv.adapter as ChildClassifyAdapter).items?.map { it.id } == listOf("201", "202", "203") }
        val main = (mainRv.adapter as MainClassifyAdapter).items!!
        // Selection must move: the second row selected and the first cleared.
        assertTrue(main[1].isSelect && !main[0].isSelect)

        // Position 2 is the third child; picking it closes the picker and returns to the form.
        HomeTests.clickRow(childRv, 2)
        val back = HomeTests.waitForTop<SendOfferFirstFragment>(activity)
        waitFor("work type shown") { back.mBinding.workTv.text.toString() == "保洁" }
        // The picked name must also reach the form's view model, not only its text view.
        assertEquals("保洁", back.viewModel.workName.value)
    }
}
