/*
 * Shows one drawable per page, where each item is itself the drawable resource ID to display.
 */
package com.lm.login.ui.adapter

import androidx.annotation.DrawableRes
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.login.R
import com.lm.login.databinding.AdpaterViewpagerBinding

class MyViewPagerAdapter:BaseBindingRecyclerAdapter<AdpaterViewpagerBinding,Int>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adpater_viewpager
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdpaterViewpagerBinding,
        item: Int,
        position: Int
    ) {
        // The item is the drawable ID, so it is loaded directly.
        binding.imgView.setImageResource(item)
    }
}
