/*
 * Fills each credit record row with the description and amount from the item's recode_info, shown
 * as given, using one layout whatever the view type.
 */
package com.lm.tool_credit.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.tool_credit.R
import com.lm.tool_credit.bean.CreditRecordBean
import com.lm.tool_credit.databinding.AdapterCreditRecordBinding

class CreditRecordAdapter : BaseBindingRecyclerAdapter<AdapterCreditRecordBinding, CreditRecordBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_credit_record

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterCreditRecordBinding,
        item: CreditRecordBean,
        position: Int
    ) {
        binding.goldTitleTv.text = item.recode_info.info
        binding.goldMoneyTv.text = item.recode_info.money
    }
}
