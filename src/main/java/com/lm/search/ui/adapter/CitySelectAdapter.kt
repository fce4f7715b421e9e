/*
 * Binds each AreaBean in the list to a row that shows only its name through the
 * adapter_city_select layout; this class adds no click handling, headers or highlighting of its
 * own.
 */
package com.lm.search.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.search.R
import com.lm.search.bean.AreaBean
import com.lm.search.databinding.AdapterCitySelectBinding

class CitySelectAdapter : BaseBindingRecyclerAdapter<AdapterCitySelectBinding, AreaBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_city_select
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterCitySelectBinding, item: AreaBean, position: Int) {
        binding.contentTv.text = item.name
    }
}
