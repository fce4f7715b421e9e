/*
 * Adapts a list of items for a RecyclerView, with an optional header row at position 0 and an
 * optional footer row at the last position around the data rows. Subclasses supply the layout for
 * a view type and bind each item, and getRealPosition converts adapter positions to list indices
 * by subtracting one when a header is present. setOnLoadMoreListener creates the footer and adds a
 * scroll listener. When scrolling stops at the last row, that listener marks the adapter as
 * loading and calls the load-more callback. The caller then passes the page to addLoadMoreItem,
 * which merges it, clears the loading flag and decides from pageSize whether more pages exist.
 */
package com.lm.common.base.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lm.common.base.adpater.footer.FooterView
import com.lm.common.extensions.singleClick

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    val STATE_INVISIBLE = 0 //不可见
    val TYPE_HEADER = 0//顶部View
    val TYPE_NORMAL = 1//普通item
    val TYPE_FOOTER = 2//底部View
    //设置底部显示状态
    val STATE_LOADING = 1 //加载状态
    val STATE_NO_MORE = 2 //没有多余数据状态
    val STATE_NO_DATA = 3 //没有数据状态
    /**
     * A page with fewer items than this sets isNoMore in addLoadMoreItem.
     */
    var pageSize = 20

    lateinit var mContext: Context

    var mHeaderView: View? = null

    protected var mFooterView: FooterView? = null


    /**
     * One of the STATE_ values; refreshFooterView maps it to a FooterView method.
     */
    protected var state: Int = STATE_INVISIBLE
    /**
     * Set by the scroll listener and cleared only by addLoadMoreItem, so no second load starts
     * while one is pending.
     */
    private var isLoading = false

    var isNoMore = false
    var items: MutableList<T>? = null

    var itemClickListener: ((holder: Any?, item: T, position: Int) -> Unit)? = null

    private var itemChildClickListener: ((holder: Any?, item: T, view: View, position: Int) -> Unit)? =
        null

    private var loadMoreListener: (() -> Unit)? = null

    /**
     * Example with both header and footer and 3 items: itemCount is 5, position 0 is the header, 4
     * is the footer and 1 to 3 are normal rows. With only a footer and no items, position 0 is the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (mFooterView != null && mHeaderView != null) {
            if (position == 0) {
                return TYPE_HEADER
            } else if (position == itemCount - 1) {
                return TYPE_FOOTER
            }
        }
        if (mFooterView == null && mHeaderView != null && position == 0) {
            return TYPE_HEADER
        } else if (mHeaderView == null && mFooterView != null && position == itemCount - 1) {
            return TYPE_FOOTER
        }
        return TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // mContext is only initialized here, so reading it before the first holder is created
        // throws.
        mContext = parent.context
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            // The single header or footer view instance becomes the holder's itemView.
            return BaseViewHolder(mFooterView!!)
        }
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return BaseViewHolder(mHeaderView!!)
        }
        val view: View =
            LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // Position 0 can only be the footer when there is no header and the list is empty, so
            // the footer is hidden then.
            if (position == 0) {
                mFooterView?.visibility = View.GONE
            }
            return
        }
        val realPosition = getRealPosition(position)
        val item: T = items!![realPosition]

        onBindItem(holder, item, realPosition)
        // The listener is read at bind time, so rows already bound do not get a listener set later
        // until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener {
                itemClickListener?.invoke(holder, item, realPosition)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // Header and footer span the full grid width and every other row takes one span. The
            // lookup is installed only on attach, so a GridLayoutManager set afterwards keeps its
            // default lookup.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == TYPE_HEADER || getItemViewType(
                            position
                        ) == TYPE_FOOTER
                    ) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    /**
     * Only TYPE_NORMAL reaches here unless getItemViewType is overridden, because header and
     * footer holders are built from their own views.
     */
    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindItem(holder: BaseViewHolder, item: T, position: Int)

    open fun getRealPosition(holder: RecyclerView.ViewHolder): Int = getRealPosition(holder.layoutPosition)

    /**
     * The index into items of the adapter row at [position], which is one lower under a header.
     */
    fun getRealPosition(position: Int): Int = if (mHeaderView != null) position - 1 else position

    override fun getItemCount(): Int {
        return if (mHeaderView != null && mFooterView != null) {
            // Example: header, footer and 10 items give 12 rows. A null list counts as zero items.
            2 + (items?.size ?: 0)
        } else if (mHeaderView != null) {
            1 + (items?.size ?: 0)
        } else if (mFooterView != null) {
            1 + (items?.size ?: 0)
        } else {
            items?.size ?: 0
        }
    }

    fun addItem(item: T) {
        // An empty list is replaced rather than reused, so a list handed over empty is no longer
        // the backing list after this call.
        if (items.isNullOrEmpty()) {
            items = ArrayList()
        }
        items!!.add(item)
        notifyDataSetChanged()
    }

    open fun refreshItems(items: MutableList<T>?) {
        // The caller's list becomes the backing list itself, so later changes to it show after the
        // next notify.
        this.items = items
        notifyDataSetChanged()

    }

    // For read-only lists (e.g. LiveData values): the adapter keeps a copy.
    @JvmName("refreshItemsList")
    fun refreshItems(items: List<T>?) = refreshItems(items?.toMutableList())

    fun addLoadMoreItem(item: MutableList<T>?, page: Int) {
        // Page 1 is treated as a refresh that replaces the current items.
        addLoadMoreItem(item, page == 1)
    }

    @JvmName("addLoadMoreItemList")
    fun addLoadMoreItem(item: List<T>?, isRefresh: Boolean) = addLoadMoreItem(item?.toMutableList(), isRefresh)

    fun addLoadMoreItem(item: MutableList<T>?, isRefresh: Boolean) {
        // Clearing the flag lets the scroll listener start the next load.
        isLoading = false
        if (isRefresh) {
            items?.clear()
        }
        // A null page means no more data, whether refreshing or appending.
        if (item == null) {
            if (isRefresh) {
                items?.clear()
            } else if (items == null) {
                items = ArrayList()
            }
            isNoMore = true
            changeState(STATE_INVISIBLE)
            notifyDataSetChanged()
            return
        } else {
            if (items == null) {
                // With no list yet, the page list itself is adopted as the backing list. Example
                // with pageSize 20: a page of 15 sets isNoMore, and a page of 20 leaves loading
                // enabled.
                items = item
                if (item.size < pageSize) {
                    isNoMore = true
                    changeState(STATE_INVISIBLE)
                } else {
                    isNoMore = false
                    changeState(STATE_INVISIBLE)
                }
            } else {
                items?.addAll(item)
                if (item.size < pageSize) {
                    isNoMore = true
                    changeState(STATE_INVISIBLE)
                } else {
                    isNoMore = false
                    changeState(STATE_INVISIBLE)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int, item: T) {
        // position is an index into items; indices at or past the list size are ignored.
        if (!items.isNullOrEmpty() && items!!.size > position) {
            items!![position] = item
            // Shifted by one because the header takes adapter position 0.
            notifyItemChanged(if (mHeaderView != null) position + 1 else position)
        }

    }


    fun removeItem(position: Int) {
        if ((items?.size ?: 0) > position) {
            // Adapter offset of the first data row: 1 under a header, otherwise 0.
            val first = if (mHeaderView != null) 1 else 0
            items!!.removeAt(position)
            notifyItemRemoved(first + position)
            // The remaining rows are bound again with their new positions.
            notifyItemRangeChanged(first, items!!.size)
        }

    }

    /**
     * @Description: 清空集合
     */
    fun clear() {
        // Does nothing when the list is already null; otherwise the list is emptied and then
        // dropped.
        items?.run {
            clear()
            items = null
            notifyDataSetChanged()
        }
    }

    //==============   onItemClickListener    ===============
    fun setOnItemClickListener(listener: ((holder: Any?, item: T, position: Int) -> Unit)?) {
        this.itemClickListener = listener
    }

    /**
     * @Description: 关于事件绑定
     */
    fun <H : BaseViewHolder, V : View> H.addClick(view: V) {
        // Reads the position and item when clicked; call it from onBindItem. A click handler
        // set after binding is not attached until the row is bound again.
        if (itemChildClickListener != null) {
            // The position is read from the holder's layout position at click time, so the item
            // passed matches the row's current place in the list.
            view.singleClick {
                val position = getRealPosition(this)
                itemChildClickListener?.invoke(this@addClick, items!![position], it, position)
            }
        }

    }

    /**
     * @Description: 关于事件绑定
     */
    fun <H : BaseViewHolder> H.addClick(viewId: Int) {
        // Same rules as the View overload, applied to the view that getView returns for viewId.
        if (itemChildClickListener != null) {
            getView(viewId).singleClick {
                val position = getRealPosition(this)
                itemChildClickListener?.invoke(this@addClick, items!![position], it, position)
            }
        }

    }


    /**
     * Plain-function form of the extension; the JvmName keeps it from clashing on the JVM with the
     * extension, which compiles to the same parameter types.
     */
    @JvmName("addClickTo")
    fun <V : View> addClick(holder: BaseViewHolder, view: V) = holder.addClick(view)

    //==============   onItemChildClickListener    ===============
    fun setOnItemChildClickListener(listener: ((holder: Any?, item: T, view: View, position: Int) -> Unit)?) {
        this.itemChildClickListener = listener
    }

    /**
     * @Description: 设置加载更多监听器
     */
    fun setOnLoadMoreListener(
        recyclerView: RecyclerView,
        listener: (() -> Unit)?
    ) {
        // Each call adds another scroll listener and replaces the footer. No notify happens here,
        // so the footer row appears at the next refresh.
        recyclerView.addOnScrollListener(OnScrollListener())
        mFooterView = FooterView(recyclerView.context)
        loadMoreListener = listener
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detaching, listeners must be set again; the scroll listener stays on the
        // RecyclerView but its load-more call does nothing while the callback is null.
        itemClickListener = null;
        itemChildClickListener = null;
        loadMoreListener = null
    }

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        private var lastVisibleItem: Int = 0
        val LINEAR = 0
        val GRID = 1
        val STAGGERED_GRID = 2
        private var lastPositions: IntArray? = null
        private var layoutManagerType = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Example: 20 items plus a footer give itemCount 21, so idling with lastVisibleItem 20
            // triggers, since 20 + 1 >= 21.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 >= itemCount) {
                if (isLoading) {
                    return
                }
                isLoading = true
                if (!isNoMore) {
                    changeState(STATE_LOADING)
                    loadMoreListener?.invoke()
                } else {
                    // With no more data, isLoading still becomes true, so no load starts until
                    // addLoadMoreItem resets it.
                    changeState(STATE_INVISIBLE)
                }
            }
        }

        /**
         * @param dy 滚动的距离 , 向下滚动 > 0 , 向上滚动 < 0
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager
            // GridLayoutManager extends LinearLayoutManager, so grids match the first case; both
            // cases read the same last visible position. Any other manager throws on the first
            // scroll.
            layoutManagerType = when (layoutManager) {
                is LinearLayoutManager -> {
                    LINEAR
                }
                is GridLayoutManager -> {
                    GRID
                }
                is StaggeredGridLayoutManager -> {
                    STAGGERED_GRID
                }
                else -> {
                    throw RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager")
                }
            }
            if (layoutManagerType == LINEAR) {
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            } else if (layoutManagerType == GRID) {
                lastVisibleItem = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } else if (layoutManagerType == STAGGERED_GRID) {
                layoutManager as StaggeredGridLayoutManager
                // A staggered grid reports one last visible position per span, and the largest is
                // used.
                lastPositions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastPositions as IntArray)
                lastVisibleItem = findMax(lastPositions!!)
            }
        }

        private fun findMax(lastPositions: IntArray): Int {
            // Starts from the first span's value, so the array must hold at least one span.
            var max = lastPositions[0]
            for (value in lastPositions) {
                if (value > max) {
                    max = value
                }
            }
            return max
        }
    }

    open fun setHeaderView(headerView: View) {
        mHeaderView = headerView
        // Announces a new row at 0, which moves every existing row down by one.
        notifyItemInserted(0)
    }

    fun setHeaderViewNoRefresh(headerView: View) {
        // No notify is sent, so the caller must refresh before the row count changes on screen.
        mHeaderView = headerView
    }

    fun removeHeaderViewNoRefresh() {
        mHeaderView = null
    }

    open fun getHeaderView(): View? {
        return mHeaderView
    }

    open fun removeHeaderView() {
        mHeaderView = null
        notifyItemRemoved(0)
    }

    fun changeState(state: Int) {
        this.state = state
        refreshFooterView()
    }

    /**
     * A null footer or an unlisted state value leaves the footer unchanged.
     */
    private fun refreshFooterView() {
        when (state) {
            STATE_INVISIBLE -> {
                mFooterView?.setInVisibleState()
            }
            STATE_LOADING -> {
                mFooterView?.setLoadingState()
            }
            STATE_NO_MORE -> {
                mFooterView?.setNoMoreState()
            }
            STATE_NO_DATA -> {
                mFooterView?.setNoDataState()
            }
        }
    }

}
