/*
 * Recycler adapter for grouped buttons. Each ButtonListBean row shows its title above a nested
 * four-column grid of its buttons, and a tap in any grid is forwarded to one shared listener.
 */
package com.lm.my.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.my.R
import com.lm.my.bean.ButtonBean
import com.lm.my.bean.ButtonListBean
import com.lm.my.databinding.AdapterBtnTitleBinding

class MyBtnTitleAdapter: BaseBindingRecyclerAdapter<AdapterBtnTitleBinding, ButtonListBean>() {
    /**
     * Receives the tapped button and its position within its own group, not its row in the outer
     * list.
     */
    var btnClickListener:((holder: Any?, item: ButtonBean, position: Int) -> Unit)? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_btn_title
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterBtnTitleBinding,
        item: ButtonListBean,
        position: Int
    ) {
        binding.titleTv.setText(item.content)
        // A new inner adapter and GridLayoutManager are created on every bind, so a recycled row
        // never keeps the previous group's buttons.
        val adapter = MyBtnAdapter()
        binding.btnRv.layoutManager = GridLayoutManager(mContext,4)
        binding.btnRv.adapter = adapter
        adapter.refreshItems(item.btn)
        // The lambda reads btnClickListener when the tap happens, so a listener set after binding
        // still gets clicks.
        adapter.setOnItemClickListener { btnHolder: Any?, btn: ButtonBean, btnPosition: Int ->
            btnClickListener?.invoke(btnHolder,btn,btnPosition)
        }
    }

    fun setOnBtnClickListener( listener:((holder: Any?, item: ButtonBean, position: Int) -> Unit)?) {
        btnClickListener = listener
    }
}
