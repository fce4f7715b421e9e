/*
 * Shows a bottom popup that lists strings as checkable rows and reports the checked ones on
 * confirm. addData fills the adapter and checks the first row. refreshSelect moves the check by
 * title or by position. Confirm calls getSelectContent, which passes each checked row's title and
 * index to the listener. Cancel only dismisses the popup. Every data method does nothing until
 * initPopupWindow has created the adapter.
 */
package com.lm.help.ui

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.extensions.singleClick
import com.lm.help.R
import com.lm.help.bean.RvSelectBean
import com.lm.help.databinding.PopSelectBinding
import com.lm.help.ui.adapter.SelectPopAdapter

open class SelectPop: BasePop<PopSelectBinding> {
    var adapter: SelectPopAdapter? = null
    private var listener: ((SelectPop,String,Int) -> Unit)? = null

    constructor(context: Activity) : super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    }

    override fun loadContentView(): Int {
        return R.layout.pop_select
    }

    override fun initPopupWindow() {
        adapter = SelectPopAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        mBinding.recyclerView.adapter = adapter

        mBinding.cancel.singleClick {
            dismiss()
        }

        mBinding.confirm.singleClick {
            getSelectContent()
        }

    }

    /**
     * Fires once for each checked row, or not at all if no row is checked. It does not dismiss the
     * popup. Subclasses may override it.
     */
    open fun getSelectContent(){
        adapter?.items?.forEachIndexed { index, rvSelectBean ->
            if (rvSelectBean.isCheck)
                listener?.invoke(this,rvSelectBean.title,index)
        }
    }

    /**
     * Replaces all rows. Only index 0 starts checked, so addData("A","B") checks A. Empty input
     * leaves no rows.
     */
    fun addData(vararg data: String){
        adapter?.apply {
            clear()

            val list: MutableList<RvSelectBean> = mutableListOf()
            list.clear()
            data.forEachIndexed { index, s ->
                list.add(RvSelectBean(index == 0,s))
            }

            refreshItems(list)
        }
    }

    /**
     * Checks every row whose title equals name, which includes duplicates. No match leaves every
     * row unchecked.
     */
    fun refreshSelect(name:String){
        adapter?.run {
            items?.forEach {
                it.isCheck = name == it.title
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A position outside the list leaves every row unchecked.
     */
    fun refreshSelect(position:Int){
        adapter?.run {
            items?.forEachIndexed{index,it ->
                it.isCheck = index == position
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Anchors the popup to the activity's decor view at the bottom, with no offset.
     */
    fun showAtScreenBottom(){
        val decorView = mContext.window.decorView
        showAtLocation(decorView,Gravity.BOTTOM,0,0)
    }

    fun setOnConfirmListener(listener: ((SelectPop, String,Int) -> Unit)?){
        this.listener = listener
    }
}
