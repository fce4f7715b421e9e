/*
 * Drag-and-drop base for the holder adapter. It receives move, dismiss, select and clear calls
 * from the ItemTouchHelper that openDrag attaches. Rows of type TYPE_CAMERA are left out of all
 * four. Layout positions are used directly as indexes into items, and each change to items is
 * followed by the matching notify call so the data and the adapter stay in step.
 */
package com.lm.common.base.adpater

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * 拖拽排序 HolderAdapter基类
 *
 *
 */
@Suppress("NAME_SHADOWING")
abstract class BaseDragHolderAdapter<B : ViewDataBinding, T> : BaseBindingHolderAdapter<B, T>(),
    ItemTouchHelperAdapter {

    override fun onItemMove(holder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder) {
        // Only the dragged row's type is checked, not the target row's.
        if (getItemViewType(holder.layoutPosition) == TYPE_CAMERA) return
        val srcPosition = holder.layoutPosition
        val targetPosition = targetHolder.layoutPosition
        // Example: with 5 items, a move onto layout position 5 skips the swap, but onItemClear
        // still resets the scale. A null items does neither.
        items?.run {
            // 交换数据源的位置
            if (srcPosition < size && targetPosition < size) {
                Collections.swap(items, srcPosition, targetPosition)
                notifyItemMoved(srcPosition, targetPosition)
            }
            // 当移动开始时取消选中状态
            onItemClear(holder)
        }
    }

    override fun onItemDismiss(holder: RecyclerView.ViewHolder) {
        if (getItemViewType(holder.layoutPosition) == TYPE_CAMERA) return
        val position = holder.layoutPosition
        // 移除数据源的数据
        items?.apply {
            removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onItemSelect(holder: RecyclerView.ViewHolder?) {
        if (holder == null) {
            return
        }
        if (getItemViewType(holder.layoutPosition) == TYPE_CAMERA) return
        // The row is scaled to 1.2 while selected; onItemClear sets it back to 1.0.
        holder.itemView.scaleX = 1.2f
        holder.itemView.scaleY = 1.2f
    }

    override fun onItemClear(holder: RecyclerView.ViewHolder) {
        if (getItemViewType(holder.layoutPosition) == TYPE_CAMERA) return
        holder.itemView.scaleX = 1.0f
        holder.itemView.scaleY = 1.0f
    }

    fun openDrag(recyclerView: RecyclerView) {
        val callback = SimpleItemTouchHelperCallback(this)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(recyclerView)
    }

}
