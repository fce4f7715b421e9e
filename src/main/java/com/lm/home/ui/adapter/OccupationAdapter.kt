/*
 * Binds OccupationBean items into rows of the adapter_occupation layout, showing each item's
 * picture and name through the generated binding; the base adapter calls getLayoutId and
 * onBindItem.
 */
package com.lm.home.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setImagePath
import com.lm.database.bean.OccupationBean
import com.lm.home.R
import com.lm.home.databinding.AdapterOccupationBinding

class OccupationAdapter :BaseBindingRecyclerAdapter<AdapterOccupationBinding,OccupationBean>(){
    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_occupation
    }
    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterOccupationBinding,
        item: OccupationBean,
        position: Int
    ) {
        binding.apply {

            occupationIv.setImagePath(item.pic)
            occupationNameTv.text =item.name
        }
    }

}
