/*
 * Drives the job search screen against TestBackend, with offers posted straight to the backend
 * before the screen opens. @Before logs a user in and @After closes what each test opened, while
 * the backend starts once for the class, so offers from earlier tests are still there later. For
 * that reason the checks match on title prefixes or exact lists rather than on total counts.
 * titles reads the adapter's current list and treats a null list as empty.
 */
package com.lm.home

import android.view.View
import com.lm.classify.adapter.ChildClassifyAdapter
import com.lm.classify.adapter.MainClassifyAdapter
import com.lm.home.HomeTests.count
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.SearchFragment
import com.lm.search.bean.WorkBean
import com.lm.search.ui.CitySelectFragment
import com.lm.search.ui.adapter.WorkAdapter
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job search (C2): keyword, paging, search history, city and category filters. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Started once for the class; offers posted in one test stay on the server for the
            // later ones.
            TestBackend.start()
        }
    }

    @After
    fun close() {
        HomeTests.closeAll()
    }

    @Before
    fun login() {
        // Logs in the default user before each test, since every test here opens home first.
        HomeTests.login()
    }

    private fun openSearch(): Pair<android.app.Activity, SearchFragment> {
        val (activity, home) = HomeTests.startHome()
        home.mBinding.searchEt.performClick()
        return activity to HomeTests.waitForTop<SearchFragment>(activity)
    }

    private fun titles(search: SearchFragment): List<String> =
        ((search.mBinding.recyclerView.adapter as WorkAdapter).items ?: mutableListOf<WorkBean>()).map { it.title }

    @Test
    fun keywordNarrowsTheListNextPageLoadsAndTheKeywordIsKept() {
        // Posts 25 matching offers plus one that does not match, so both the filtering and the
        // paging can be checked.
        for (i in 1..25) HomeTests.postOffer("Welder $i")
        HomeTests.postOffer("Night cook")
        val (_, search) = openSearch()
        // Lets the screen finish its start-up before the keyword is typed.
        HomeTests.settle(search)

        // A lowercase keyword still matches titles starting with "Welder", so the search ignores
        // case.
        search.mBinding.searchEt.setText("welder")
        search.mBinding.sortTv.performClick()
        // 25 matches load as a first page of 20, and the remaining 5 load after scrolling.
        waitFor("first page of welders") { titles(search).size == 20 && titles(search).all { it.startsWith("Welder") } }

        // Scrolling to the end triggers the request for the next page.
        HomeTests.scrollToEnd(search.mBinding.recyclerView)
        waitFor("second page loaded") { titles(search).size == 25 }
        // The second page still applies the keyword, so the keyword was kept for paging.
        assertTrue(titles(search).all { it.startsWith("Welder") })
        // The keyword went into the search history shown above the list.
        waitFor("keyword in the history") { count(search.mBinding.historyRv) >= 1 }
    }

    @Test
    fun aPickedCityAndCategoryReachTheSearch() {
        // Offers in two provinces and two types, so the city and category filters can each be seen
        // narrowing the list.
        HomeTests.postOffer("Canton cook", province = "440100", type = "301")
        HomeTests.postOffer("Canton driver", province = "440100", type = "401")
        HomeTests.postOffer("Beijing cook", province = "110101", type = "301")
        val (activity, search) = openSearch()

        // City: the list pick becomes the app's address and the search follows it.
        search.mBinding.addressTv.performClick()
        val city = HomeTests.waitForTop<CitySelectFragment>(activity)
        waitFor("areas loaded") { count(city.mBinding.allCityRv) > 1 }
        val areas = (city.mBinding.allCityRv.adapter as com.lm.search.ui.adapter.CityAllAdapter).items!!
        // The row clicked is one past the item's index, because the list shows one row before its
        // first item.
        HomeTests.clickRow(city.mBinding.allCityRv, areas.indexOfFirst { it.name == "广东省" } + 1)
        val back = HomeTests.waitForTop<SearchFragment>(activity)
        waitFor("address shown") { back.mBinding.addressTv.text.toString() == "广东省" }
        // Picking "广东省" keeps both offers posted with "440100" and drops the one posted with
        // "110101".
        waitFor("Guangdong offers") { titles(back).isNotEmpty() && titles(back).all { it.startsWith("Canton") } }

        // Category: the embedded category picker narrows the list to cooks.
        back.mBinding.workTv.performClick()
        // One idle round lets the embedded picker attach and show in fl.
        HomeTests.idle()
        assertEquals(View.VISIBLE, back.mBinding.fl.visibility)
        // The category picker is embedded in the search screen's fl container, not pushed as a
        // page.
        val classify = back.childFragmentManager.findFragmentById(R.id.fl) as com.lm.classify.ui.ClassifyFragment
        val main = classify.childFragmentManager.findFragmentById(R.id.layout_category_main)!!
        val child = classify.childFragmentManager.findFragmentById(R.id.layout_category_child)!!
        val mainRv = main.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.main_classify_rv)
        val childRv = child.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.child_classify_rv)
        // The picker is ready once there are six main categories and the children of the first
        // one, starting with "101", have loaded.
        waitFor("main categories and the first one's children") {
            count(mainRv) == 6 && (childRv.adapter as ChildClassifyAdapter).items?.firstOrNull()?.id == "101"
        }
        // Main category "3" lists children starting with "301", the type of both cook offers.
        HomeTests.clickRow(mainRv, (mainRv.adapter as MainClassifyAdapter).items!!.indexOfFirst { it.id == "3" })
        waitFor("catering children") { (childRv.adapter as ChildClassifyAdapter).items?.firstOrNull()?.id == "301" }
        // Child row 0 is "301".
        HomeTests.clickRow(childRv, 0)
        waitFor("picker closed") { back.mBinding.fl.visibility == View.GONE }
        assertEquals("厨师", back.mBinding.workTv.text.toString())
        // The city filter still applies alongside the category, so only the Guangdong cook is
        // left.
        waitFor("only Guangdong cooks") { titles(back) == listOf("Canton cook") }
    }

    @Test
    fun hotModeListsHotJobsWithoutKeywordSearch() {
        HomeTests.postOffer("Hot plasterer")
        val (activity, home) = HomeTests.startHome()
        // moreTv opens the search in hot mode instead of through the search field.
        home.mBinding.moreTv.performClick()
        val search = HomeTests.waitForTop<SearchFragment>(activity)
        waitFor("hot jobs listed") { titles(search).isNotEmpty() }
        // In hot mode the field shows the hot-occupation label, is disabled, and the sort button
        // is hidden, so no keyword search can be started.
        assertEquals(activity.getString(R.string.home_hot_occupation), search.mBinding.searchEt.text.toString())
        assertTrue(!search.mBinding.searchEt.isEnabled)
        assertEquals(View.INVISIBLE, search.mBinding.sortTv.visibility)
    }
}
