/*
 * Binds each PayMethodBean to a row with its icon, a selected marker and a name label.
 */
package com.lm.pay.ui.adapter

import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setImagePath
import com.lm.pay.R
import com.lm.pay.bean.PayMethodBean
import com.lm.pay.databinding.AdapterPayMethodBinding

class PayMethodAdapter : BaseBindingRecyclerAdapter<AdapterPayMethodBinding, PayMethodBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_pay_method
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterPayMethodBinding,
        item: PayMethodBean,
        position: Int
    ) {
        binding.payMethodIv.setImagePath(item?.pic)
        //是否选中
        binding.payMethodSelectIv.isSelected = item?.isSelect == 1
        // With show_money 1 the amount follows the name; for example, c_name "Balance" and money
        // 20 give "Balance(20)".
        if (item?.show_money == 1) {
            binding.payMethodTv.text = item?.c_name + "(" + item?.money + ")"
        } else {
            binding.payMethodTv.text = item?.c_name
        }
    }
}
