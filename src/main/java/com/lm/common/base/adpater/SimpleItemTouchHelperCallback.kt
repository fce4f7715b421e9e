/*
 * Forwards ItemTouchHelper drag, swipe, selection and clear events to an ItemTouchHelperAdapter,
 * which does the actual reordering and removal of items.
 */
package com.lm.common.base.adpater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 拖拽排序与侧滑删除，回调交给 ItemTouchHelperAdapter
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A grid drags in all four directions; a list drags up and down and swipes sideways.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            // With swipe flags of 0, onSwiped is never called for a grid.
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        } else {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(viewHolder, target)
        // Always true, so ItemTouchHelper treats every move as done, whatever onItemMove did.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // The holder is null when the drag or swipe ends.
        adapter.onItemSelect(viewHolder)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // super first resets the view's drawing state, then the adapter is told the interaction is
        // over.
        adapter.onItemClear(viewHolder)
    }
}
