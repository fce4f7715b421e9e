/*
 * Shows a bottom popup that lists text rows, each with an optional colour, and reports taps on
 * them. The Builder collects the row texts and colours, and build() passes the Builder to the
 * secondary constructor. That constructor turns them into BottomPopBean rows for the adapter
 * created in initPopupWindow. A tap on a row is forwarded to the registered OnBottomClickListener.
 * The bottom text view only closes the popup.
 */
package com.lm.help.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.extensions.singleClick
import com.lm.help.R
import com.lm.help.bean.BottomPopBean
import com.lm.help.databinding.PopBottomBinding
import com.lm.help.ui.adapter.BottomPopAdapter
import java.io.Serializable

class BottomPop : BasePop<PopBottomBinding> {
    lateinit var adapter: BottomPopAdapter
    private var listener: OnBottomClickListener? = null

    constructor(context: Activity) : super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    }

    /**
     * refreshItems below needs adapter to be assigned already by initPopupWindow, because reading
     * a lateinit property before assignment throws.
     */
    constructor(context: Activity, builder: Builder) : this(context) {
        val txts = builder.txts
        val colors = builder.colors
        val list: MutableList<BottomPopBean> = mutableListOf()
        val size = txts.size
        for (i in 0 until size) {
            // Without colours every row gets 0. With colours, row i takes colors[i], so texts
            // ["A","B"] with colours (x, y) give rows (A,x) and (B,y).
            list.add(BottomPopBean(txts[i], colors?.get(i) ?: 0))
        }
        adapter.refreshItems(list)
    }

    override fun loadContentView(): Int {
        return R.layout.pop_bottom
    }

    override fun initPopupWindow() {
        isOutsideTouchable = false
        isFocusable = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        adapter = BottomPopAdapter()
        // The listener field is read at click time, so a listener set after construction still
        // receives clicks.
        adapter.setOnItemClickListener { _, item, i -> listener?.onBottomClick(this, item, i) }
        mBinding.recyclerView.adapter = adapter

        mBinding.bottomTv.singleClick {
            dismiss()
        }
    }

    fun setOnBottomClickListener(listener: OnBottomClickListener?){
        this.listener = listener
    }

    interface OnBottomClickListener {
        fun onBottomClick(pop:BottomPop,item: BottomPopBean, position: Int)
    }

    /**
     * Each setTxt call replaces the earlier texts rather than appending to them.
     */
    class Builder(private val activity: Activity) : Serializable {

        val txts: MutableList<String> = mutableListOf()
        var colors: IntArray? = null
            private set


        fun setTxt(vararg txts: String): Builder {
            this.txts.clear()
            this.txts.addAll(txts.toList())
            return this
        }

        fun setTxt(txts: List<String>): Builder {
            this.txts.clear()
            this.txts.addAll(txts)
            return this
        }

        fun setTxtColor(vararg colors: Int): Builder {
            this.colors = colors
            return this
        }

        fun build(): BottomPop {
            return BottomPop(activity, this)
        }
    }
}
