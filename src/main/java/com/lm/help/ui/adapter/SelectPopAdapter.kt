/*
 * Shows a list of RvSelectBean choices in which a check icon marks each checked item; tapping a
 * row makes it the only checked item and redraws the whole list.
 */
package com.lm.help.ui.adapter

import android.view.View

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.singleClick
import com.lm.help.R
import com.lm.help.bean.RvSelectBean
import com.lm.help.databinding.AdapterSelectBinding

class SelectPopAdapter : BaseBindingRecyclerAdapter<AdapterSelectBinding, RvSelectBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_select
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterSelectBinding,
        item: RvSelectBean,
        position: Int
    ) {
        binding.selectTv.text = item.title

        // GONE rather than INVISIBLE, so an unchecked row leaves no space where the icon would be.
        binding.selectIv.visibility = if (item.isCheck) View.VISIBLE else View.GONE

        binding.selectLl.singleClick {
            // 单选：只有当前点击的项被选中
            items?.forEachIndexed { index, itemT ->
                itemT.isCheck = index == position
            }
            // Any row's isCheck may have changed, so every row is rebound rather than just the
            // tapped one.
            notifyDataSetChanged()
        }

    }
}
