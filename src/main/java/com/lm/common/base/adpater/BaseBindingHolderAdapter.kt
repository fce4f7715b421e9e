/*
 * Adapter base that inflates each row with DataBinding and gives subclasses the binding, the whole
 * item list and the position.
 */
package com.lm.common.base.adpater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * 基础的RecyclerAdapter
 */
abstract class BaseBindingHolderAdapter<B : ViewDataBinding, T> : BaseHolderAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Keeps the context of the latest parent for subclasses.
        mContext = parent.context
        // attachToRoot is false because RecyclerView attaches the row itself; the binding is found
        // again later from itemView.
        val itemView = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context),
            getLayoutId(viewType),
            parent,
            false
        )
        return BaseViewHolder(itemView.root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItem(holder, items, position)
    }

    override fun onBindItem(holder: BaseViewHolder, item: List<T>, position: Int) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)!!
        onBindItem(holder, binding, items, position)
        // Runs the bindings now so the row has its data before it is laid out.
        binding.executePendingBindings()
        getItemClickListener()?.let {
            // The listener captures position from this bind, so if rows move without being rebound
            // it reports the old position.
            holder.itemView.setOnClickListener { _ ->
                it.onItemClick(binding, items, position)
            }
        }
    }

    /**
    持有 Holder/Binding/ItemBean
     */
    abstract fun onBindItem(holder: BaseViewHolder, binding: B, item: List<T>, position: Int)

}
