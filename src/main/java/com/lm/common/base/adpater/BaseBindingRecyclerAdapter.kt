/*
 * Adapter base with an optional header row and footer row around the data rows, and each data row
 * is inflated with DataBinding. The header and footer views come from mHeaderView and mFooterView
 * and are never bound. Data rows map bind positions to items through getRealPosition and pass the
 * binding and the element to onBindItem. A partial update that carries a payload goes to
 * onBindRefreshItem instead of a full bind.
 */
package com.lm.common.base.adpater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 基础的RecyclerAdapter
 */
@Suppress("UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL")
abstract class BaseBindingRecyclerAdapter<B : ViewDataBinding, T> : BaseRecyclerAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        // A view type selects the header or footer only while the matching view is set; otherwise
        // the layout for that type is inflated.
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return BaseViewHolder(mFooterView!!)
        } else if (mHeaderView != null && viewType == TYPE_HEADER) {
            return BaseViewHolder(mHeaderView!!)
        } else {
            val binding = DataBindingUtil.inflate<B>(
                LayoutInflater.from(parent.context),
                getLayoutId(viewType),
                parent,
                false
            )
            return createViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // 头部不绑定数据
            return
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            if (position == 0) {
                // 当没有数据时，去除Footer，防止开头占用位置
                mFooterView?.visibility = View.GONE
            }
            return
        }
        // items is indexed by the bind position less the header row.
        val realPosition = getRealPosition(position)
        onBindItem(holder, items!![realPosition], realPosition)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list is handed to the parent implementation.
        if (payloads.size <= 0) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<B>(holder.itemView)!!
            val realPosition = getRealPosition(position)
            // Only the first payload is used, and it must be a String or the cast throws
            // ClassCastException.
            onBindRefreshItem(holder, binding, items!![realPosition], realPosition, payloads[0] as String)
        }
    }

    override fun onBindItem(holder: BaseViewHolder, item: T, position: Int) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)!!
        // The item argument is not used; the element is read again from items at position, which
        // here is already the real position.
        onBindItem(holder, binding, items!![position], position)
        binding.executePendingBindings()
        itemClickListener?.let {
            // The click handler reads the row's position and its element when clicked, so a
            // moved row reports where it is now.
            holder.itemView.setOnClickListener { _ ->
                val realPosition = getRealPosition(holder)
                it.invoke(binding, items!![realPosition], realPosition)
            }
        }
    }

    /**
     * Subclasses can override this to wrap the inflated binding in a holder of their own.
     */
    open fun createViewHolder(binding: B): BaseViewHolder = BaseViewHolder(binding.root)

    /**
    持有 Holder/Binding/ItemBean
     */
    abstract fun onBindItem(holder: BaseViewHolder, binding: B, item: T, position: Int)

    /**
     * 刷新
     */
    open fun onBindRefreshItem(holder: BaseViewHolder, binding: B, item: T, position: Int, payload: String) {}

}
