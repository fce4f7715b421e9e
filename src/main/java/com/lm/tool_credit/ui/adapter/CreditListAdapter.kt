/*
 * Binds each recharge option as HTML text: the credit label followed by the amount, with isSelect
 * mirrored into the text view's selected state. A "select" payload refreshes only that selected
 * state, so a change of selection does not rebuild the styled text.
 */
package com.lm.tool_credit.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setHtmlTxt
import com.lm.tool_credit.R
import com.lm.tool_credit.bean.CreditRechargeBean
import com.lm.tool_credit.databinding.AdapterCreditListBinding

/**
 * @desc 充值金额列表适配器
 */
class CreditListAdapter : BaseBindingRecyclerAdapter<AdapterCreditListBinding, CreditRechargeBean>() {
    override fun getLayoutId(viewType: Int) = R.layout.adapter_credit_list

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterCreditListBinding,
        item: CreditRechargeBean,
        position: Int
    ) {
        // The amount is wrapped in two big tags so it renders larger than the label. For example,
        // money "10" becomes the label followed by "<big><big>10</big></big>".
        binding.moneyTv.setHtmlTxt(mContext.getString(R.string.txt_credit) + "<big><big>" + item.money + "</big></big>")
        binding.moneyTv.isSelected = item.isSelect
    }

    override fun onBindRefreshItem(
        holder: BaseViewHolder,
        binding: AdapterCreditListBinding,
        item: CreditRechargeBean,
        position: Int,
        payload: String
    ) {
        // Any other payload falls back to the base adapter's handling.
        if (payload == "select") {
            binding.moneyTv.isSelected = item.isSelect
        }else{
            super.onBindRefreshItem(holder, binding, item, position, payload)
        }
    }
}
