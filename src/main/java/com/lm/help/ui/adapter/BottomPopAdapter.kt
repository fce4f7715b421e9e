/*
 * Binds each BottomPopBean row of a popup list to adapter_pop_list, showing its title and
 * colouring its text, where a colour of 0 means none was given.
 */
package com.lm.help.ui.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.help.R
import com.lm.help.bean.BottomPopBean
import com.lm.help.databinding.AdapterPopListBinding

class BottomPopAdapter : BaseBindingRecyclerAdapter<AdapterPopListBinding, BottomPopBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_pop_list
    }

    /**
     * The title goes in first, then the text colour; a non-zero item.color is read as a colour
     * resource id, so it must name a colour resource or getColor throws.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterPopListBinding,
        item: BottomPopBean,
        position: Int
    ) {
        binding.contentTv.text = item.title
        // 未指定颜色时默认白色
        binding.contentTv.setTextColor(
            if (item.color == 0) ContextCompat.getColor(
                mContext,
                com.lm.common.R.color.white
            ) else ContextCompat.getColor(mContext, item.color)
        )
    }
}
