/*
 * Binds occupation rows showing a name and a selection state. A full bind sets the name and marks
 * both the row container and its text as selected or not. A partial refresh changes only the
 * selection state and leaves the name untouched.
 */
package com.lm.classify.adapter

import com.lm.classify.R
import com.lm.classify.databinding.AdapterMainClassifyBinding
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.database.bean.OccupationBean

class MainClassifyAdapter : BaseBindingRecyclerAdapter<AdapterMainClassifyBinding, OccupationBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_main_classify

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterMainClassifyBinding,
        item: OccupationBean,
        position: Int
    ) {
        binding.classifyTv.text = item.name
        binding.classifyLl.isSelected = item.isSelect
        binding.classifyTv.isSelected = item.isSelect
    }

    override fun onBindRefreshItem(
        holder: BaseViewHolder,
        binding: AdapterMainClassifyBinding,
        item: OccupationBean,
        position: Int,
        payload: String
    ) {
        // Any payload other than "isSelect" leaves the row unchanged, so selection refreshes must
        // pass exactly this string.
        if(payload == "isSelect") {
            binding.classifyLl.isSelected = item.isSelect
            binding.classifyTv.isSelected = item.isSelect
        }
    }
}
