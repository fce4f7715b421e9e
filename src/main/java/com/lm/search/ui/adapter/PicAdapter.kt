/*
 * Shows each string in the list as an image by passing it to the setImagePath extension;
 * PersonnelListAdapter fills it with the pieces of a comma-separated imgs field.
 */
package com.lm.search.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setImagePath
import com.lm.search.R
import com.lm.search.databinding.AdapterPicBinding

class PicAdapter : BaseBindingRecyclerAdapter<AdapterPicBinding, String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_pic
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterPicBinding, item: String, position: Int) {
        binding.img.setImagePath(item)
    }
}
