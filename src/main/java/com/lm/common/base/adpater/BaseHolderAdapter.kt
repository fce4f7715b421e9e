/*
 * Provides a generic RecyclerView adapter that keeps a mutable item list, inflates each row from a
 * layout the subclass supplies, and gives the subclass the whole list plus a position to bind.
 * Subclasses implement getLayoutId and onBindItem, and inside onBindItem they call addClick to
 * wire child views to the listener set through setOnItemChildClickListener. Row and child
 * listeners must be set before rows bind, because binding only attaches click handlers when a
 * listener exists at that moment. The list-editing methods change items and then issue the
 * matching notify call.
 */
package com.lm.common.base.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolderAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so reading it before the first row has been
     * created throws.
     */
    lateinit var mContext: Context
    var items: MutableList<T> = mutableListOf()

    val TYPE_CAMERA = 1
    val TYPE_PICTURE = 2


    interface OnItemClickListener<T> {
        fun onItemClick(holder: Any, item: List<T>, position: Int)
    }


    private var itemChildClickListener: ((holder: Any, t: List<T>, viewId: Int, position: Int) -> Unit)? = null  //子view点击
    private var itemClickListener: OnItemClickListener<T>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        val inflate = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false)
        return BaseViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBindItem(holder, items, position)
        itemClickListener?.apply {
            // The position is captured at bind time, so the row reports its old index until it is
            // rebound.
            holder.itemView.setOnClickListener { itemClickListener!!.onItemClick(holder, items, position) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun onBindItem(holder: BaseViewHolder, item: List<T>, position: Int)

    abstract fun getLayoutId(viewType: Int): Int

    //添加item
    public fun addItem(item: T) {
        if (items.isNotEmpty()) {
            items.add(item)
        } else {
            items.clear()
            items.add(item)
        }
        notifyDataSetChanged()
    }

    //更新item
    public fun refreshItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    public fun refreshItem(position: Int, item: T) {
        // Out-of-range positions are ignored instead of throwing; with 3 items, position 3 does
        // nothing.
        if (items.isNotEmpty() && itemCount > position) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    //删除item
    public fun removeItem(position: Int) {
        if (itemCount > position) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds every remaining row so that the positions captured at bind time shift down;
            // removing index 1 of 4 makes the old index 2 report 1.
            notifyItemRangeChanged(0, items.size)
        }
    }

    public fun clear() {
        items.clear()
    }

    /**
     * 点击监听
     */
    public fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.itemClickListener = listener
    }

    public fun getItemClickListener(): OnItemClickListener<T>? {
        return itemClickListener;
    }

    /**
     * 子view点击
     */
    fun <H : BaseViewHolder, V : View> H.addClick(view: V) {
        itemChildClickListener?.let {
            val items = items
            // The position is read at click time, since a dragged row keeps its bind-time one.
            view.setOnClickListener { clicked -> itemChildClickListener?.invoke(this, items, clicked.id, getRealPosition(this)) }
        }
    }

    /**
     * 子view点击
     */
    fun <H : BaseViewHolder> H.addClick(@IdRes viewId: Int) {
        itemChildClickListener?.let {
            // Captured once here, unlike in the View overload, so it goes stale if rows move
            // without being rebound.
            val realPosition = getRealPosition(this)
            val items = items
            getView<View>(viewId).setOnClickListener { itemChildClickListener?.invoke(this, items, viewId, realPosition) }
        }
    }

    /**
     * This and the extension above both compile to addClick(BaseViewHolder, View) on the JVM, so
     * the renamed signature avoids a clash.
     */
    @JvmName("addClickTo")
    fun <V : View> addClick(holder: BaseViewHolder, view: V) = holder.addClick(view)

    /**
     * Open so subclasses can turn the layout position into a different index into items.
     */
    open fun getRealPosition(holder: RecyclerView.ViewHolder): Int {
        return holder.layoutPosition
    }


    /**
     * 子view点击监听
     */
    fun setOnItemChildClickListener(listener: ((holder: Any, t: List<T>, viewId: Int, position: Int) -> Unit)?) {
        this.itemChildClickListener = listener
    }


}
