/*
 * Tests the shared list adapters and the load-more view model with no backend. Rows, a minimal
 * BaseRecyclerAdapter, checks how pages are appended and when isNoMore turns on. Pages records
 * currentPage() each time getDataSource runs, so loadMore and refresh can be checked by page
 * number. Tags is a drag adapter under a header row, which takes adapter position 0. Its tests
 * check that moves, swipes, clicks, refreshItem and removeItem land on the intended items despite
 * that offset.
 */
package com.lm.common.base.adpater

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lm.common.base.viewmodel.BaseLoadMoreViewModel
import com.lm.home.HomeTests.clickRow
import com.lm.home.HomeTests.idle
import com.lm.search.databinding.AdapterTagBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadMorePagingTest {

    private class Rows : BaseRecyclerAdapter<Int>() {
        /**
         * Binds nothing: only the item list and the paging flags are under test.
         */
        override fun getLayoutId(viewType: Int) = android.R.layout.simple_list_item_1
        override fun onBindItem(holder: BaseViewHolder, item: Int, position: Int) {}
    }

    /**
     * A list of consecutive ints, e.g. page(20, 5) gives 20..24.
     */
    private fun page(from: Int, size: Int) = MutableList(size) { from + it }

    private class Tags : BaseDragRecyclerAdapter<AdapterTagBinding, String>() {
        override fun getLayoutId(viewType: Int) = com.lm.search.R.layout.adapter_tag
        override fun onBindItem(holder: BaseViewHolder, binding: AdapterTagBinding, item: String, position: Int) {
            binding.tagTv.text = item
        }
    }

    /** Rows a, b, c under a header row, laid out on a screen. */
    private fun tagsUnderHeader(): Pair<RecyclerView, Tags> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The header takes adapter position 0, so a, b and c sit at adapter positions 1, 2 and 3.
        val tags = Tags().apply { refreshItems(mutableListOf("a", "b", "c")); setHeaderViewNoRefresh(View(activity)) }
        list.adapter = tags
        activity.setContentView(list)
        // Idle passes let the RecyclerView lay out, so view holders exist for the helper below.
        repeat(3) { idle() }
        return list to tags
    }

    /**
     * Takes an adapter position, so the header counts: holder(1) is "a".
     */
    private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position)!!

    private class Pages : BaseLoadMoreViewModel() {
        val asked = mutableListOf<Int>()
        /**
         * Each data request records the page number being asked for.
         */
        override fun getDataSource() { asked.add(currentPage()) }
    }

    @Test
    fun pagesAppendUntilAShortPageAndPageOneStartsOver() {
        val adapter = Rows()
        adapter.addLoadMoreItem(page(0, 20), 1)
        assertEquals(20, adapter.items!!.size)
        assertFalse(adapter.isNoMore)

        // A 5-row page after a 20-row one brings the total to 25 (last value 24) and sets
        // isNoMore.
        adapter.addLoadMoreItem(page(20, 5), 2)
        assertEquals(25, adapter.items!!.size)
        assertEquals(24, adapter.items!!.last())
        assertTrue(adapter.isNoMore)

        // A null page changes nothing: still 25 rows.
        adapter.addLoadMoreItem(null as MutableList<Int>?, 3)
        assertEquals(25, adapter.items!!.size)

        // Page 1 replaces the list instead of appending: only 100..102 remain.
        adapter.addLoadMoreItem(page(100, 3), 1)
        assertEquals(listOf(100, 101, 102), adapter.items)
    }

    @Test
    fun loadMoreAsksForTheNextPageEachTime() {
        val pages = Pages().apply { onCreate() }
        idle()
        pages.loadMore()
        pages.loadMore()
        // The test expects only the two loadMore calls to be recorded, as pages 2 and then 3.
        assertEquals(listOf(2, 3), pages.asked)
    }

    @Test
    fun refreshFromALaterPageAsksForPageOne() {
        val pages = Pages().apply { onCreate() }
        idle()
        pages.loadMore()
        idle()
        pages.refresh()
        // Refresh after page 2 must go back to page 1.
        assertEquals(1, pages.asked.last())
    }

    @Test
    fun draggingUnderAHeaderSwapsTheDraggedRows() {
        val (list, tags) = tagsUnderHeader()
        // Holders 1 and 2 hold a and b, so the swap gives b, a, c.
        tags.onItemMove(list.holder(1), list.holder(2))
        assertEquals(listOf("b", "a", "c"), tags.items)
    }

    @Test
    fun swipingTheLastRowUnderAHeaderRemovesIt() {
        val (list, tags) = tagsUnderHeader()
        // Holder 3 is the last row, c.
        tags.onItemDismiss(list.holder(3))
        assertEquals(listOf("a", "b"), tags.items)
    }

    @Test
    fun aDraggedRowReportsItsNewPlaceWhenTapped() {
        val (list, tags) = tagsUnderHeader()
        var tapped: Pair<String, Int>? = null
        tags.setOnItemClickListener { _, item, position -> tapped = item to position }
        // Rebinds the rows after the listener is set.
        tags.notifyDataSetChanged()
        repeat(3) { idle() }
        tags.onItemMove(list.holder(1), list.holder(2))
        repeat(3) { idle() }
        // After the swap, "a" sits at adapter position 2; the click must report it with position
        // 1, its index in the items without the header.
        clickRow(list, 2)
        assertEquals("a" to 1, tapped)
    }

    @Test
    fun refreshAndRemoveUnderAHeaderChangeTheirOwnRows() {
        val (list, tags) = tagsUnderHeader()
        // refreshItem takes the item index: 2 is c, shown at adapter position 3 (holder 3).
        tags.refreshItem(2, "C")
        repeat(3) { idle() }
        assertEquals("C", DataBindingUtil.getBinding<AdapterTagBinding>(list.holder(3).itemView)!!.tagTv.text)
        // Items are now a, b, C. The test expects removeItem(3), past the last item index, to
        // change nothing, and removeItem(2) to remove "C".
        tags.removeItem(3)
        tags.removeItem(2)
        assertEquals(listOf("a", "b"), tags.items)
    }
}
