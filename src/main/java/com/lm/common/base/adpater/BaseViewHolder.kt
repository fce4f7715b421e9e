/*
 * Caches findViewById results by id, so repeated binds of a recycled item skip the tree search;
 * both getView forms share this cache.
 */
package com.lm.common.base.adpater

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder基类，缓存 findViewById 的结果
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    fun getView(@IdRes id: Int): View = getView<View>(id)

    @JvmName("getViewTyped")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes id: Int): T {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            // A null result is stored too, so a missing id is searched for again on every call.
            views.put(id, view)
        }
        return view as T
    }
}
