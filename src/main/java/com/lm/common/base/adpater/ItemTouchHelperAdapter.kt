/*
 * Callbacks for dragging and swiping rows: a move gets source and target holders, and a selection
 * may pass a null holder.
 */
package com.lm.common.base.adpater

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {

    fun onItemMove( srcHolder: RecyclerView.ViewHolder,  targetHolder: RecyclerView.ViewHolder)

    fun onItemDismiss( srcHolder: RecyclerView.ViewHolder)

    fun onItemSelect( holder: RecyclerView.ViewHolder?)

    fun onItemClear( holder: RecyclerView.ViewHolder)
}
