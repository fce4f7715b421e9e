/*
 * Drag-and-drop base for the header and footer adapter, driven by the ItemTouchHelper that
 * openDrag attaches. Move, dismiss, select and clear all ignore header and footer rows. The
 * element index comes from getRealPosition, while the notify calls take the layout position. A row
 * is therefore swapped or removed in items and in the view at the two matching places.
 */
package com.lm.common.base.adpater

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * 拖拽排序 RecyclerAdapter基类
 *
 */
@Suppress("NAME_SHADOWING")
abstract class BaseDragRecyclerAdapter<B : ViewDataBinding, T> : BaseBindingRecyclerAdapter<B, T>(),
    ItemTouchHelperAdapter {

    override fun onItemMove(holder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder) {
        if (getItemViewType(holder.layoutPosition) == TYPE_HEADER) return
        if (getItemViewType(holder.layoutPosition) == TYPE_FOOTER) return
        // Indexes into items come from getRealPosition; the notify uses the layout positions.
        val srcPosition = getRealPosition(holder)
        val targetPosition = getRealPosition(targetHolder)
        // A target index below 0, or at or above size, skips the swap, while onItemClear still
        // resets the dragged row.
        items?.run {
            // 交换数据源的位置
            if (srcPosition < size && targetPosition in 0 until size) {
                Collections.swap(items, srcPosition, targetPosition)
                notifyItemMoved(holder.layoutPosition, targetHolder.layoutPosition)
            }
            // 当移动开始时取消选中状态
            onItemClear(holder)
        }
    }

    override fun onItemDismiss(holder: RecyclerView.ViewHolder) {
        if (getItemViewType(holder.layoutPosition) == TYPE_HEADER) return
        if (getItemViewType(holder.layoutPosition) == TYPE_FOOTER) return
        val position = getRealPosition(holder)
        // 移除数据源的数据
        items?.apply {
            // Example: with a header, swiping layout row 3 removes the element at the index
            // getRealPosition gives and notifies removal at row 3.
            removeAt(position)
            notifyItemRemoved(holder.layoutPosition)
        }
    }

    override fun onItemSelect(holder: RecyclerView.ViewHolder?) {
        if (holder == null) {
            return
        }
        if (getItemViewType(holder.layoutPosition) == TYPE_HEADER) return
        if (getItemViewType(holder.layoutPosition) == TYPE_FOOTER) return
        // Selection scales the row by 1.2 on both axes; onItemClear restores it to 1.0.
        holder.itemView.scaleX = 1.2f
        holder.itemView.scaleY = 1.2f
    }

    override fun onItemClear(holder: RecyclerView.ViewHolder) {
        if (getItemViewType(holder.layoutPosition) == TYPE_HEADER) return
        if (getItemViewType(holder.layoutPosition) == TYPE_FOOTER) return
        holder.itemView.scaleX = 1.0f
        holder.itemView.scaleY = 1.0f
    }

    fun openDrag(recyclerView: RecyclerView) {
        val callback = SimpleItemTouchHelperCallback(this)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(recyclerView)
    }

}
