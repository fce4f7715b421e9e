/*
 * Shows each string in the list as one tag text; PersonnelListAdapter, PersonnelDetailsAdapter and
 * WorkAdapter each create a fresh instance per bound row for their horizontal tag lists.
 */
package com.lm.search.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.search.R
import com.lm.search.databinding.AdapterTagBinding

class TagAdapter : BaseBindingRecyclerAdapter<AdapterTagBinding, String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_tag
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterTagBinding, item: String, position: Int) {
        binding.tagTv.text = item
    }
}
