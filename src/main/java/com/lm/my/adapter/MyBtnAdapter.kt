/*
 * Recycler adapter that draws each ButtonBean as one cell, setting its label text and its icon
 * through the adapter_btn_content binding.
 */
package com.lm.my.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.my.R
import com.lm.my.bean.ButtonBean
import com.lm.my.databinding.AdapterBtnContentBinding

class MyBtnAdapter: BaseBindingRecyclerAdapter<AdapterBtnContentBinding, ButtonBean>() {
    override fun getLayoutId(viewType: Int): Int {
      return R.layout.adapter_btn_content
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterBtnContentBinding,
        item: ButtonBean,
        position: Int
    ) {
        binding.btnTv.setText(item.content)
        // imgId is used as a drawable resource id. Every button built by DataSource passes one
        // explicitly.
        binding.btnIv.setImageResource(item.imgId)
    }
}
