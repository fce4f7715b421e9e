/*
 * Binds each OccupationBean's name into the child classify row's text view. Every view type uses
 * the same layout.
 */
package com.lm.classify.adapter

import com.lm.classify.R
import com.lm.classify.databinding.AdapterChildClassifyBinding
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.database.bean.OccupationBean

class ChildClassifyAdapter : BaseBindingRecyclerAdapter<AdapterChildClassifyBinding, OccupationBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_child_classify

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterChildClassifyBinding,
        item: OccupationBean,
        position: Int
    ) {
        binding.childClassifyTv.text = item.name
    }
}
