package com.lm.common.base.adpater

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadMorePagingTest {

    private class Rows : BaseRecyclerAdapter<Int>() {
        override fun getLayoutId(viewType: Int) = android.R.layout.simple_list_item_1
        override fun onBindItem(holder: BaseViewHolder, item: Int, position: Int) {}
    }

    private fun page(from: Int, size: Int) = MutableList(size) { from + it }

    @Test
    fun pagesAppendUntilAShortPageAndPageOneStartsOver() {
        val adapter = Rows()
        adapter.addLoadMoreItem(page(0, 20), 1)
        assertEquals(20, adapter.items!!.size)
        assertFalse(adapter.isNoMore)

        adapter.addLoadMoreItem(page(20, 5), 2)
        assertEquals(25, adapter.items!!.size)
        assertEquals(24, adapter.items!!.last())
        assertTrue(adapter.isNoMore)

        adapter.addLoadMoreItem(null as MutableList<Int>?, 3)
        assertEquals(25, adapter.items!!.size)

        adapter.addLoadMoreItem(page(100, 3), 1)
        assertEquals(listOf(100, 101, 102), adapter.items)
    }
}
