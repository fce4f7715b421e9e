/*
 * Fills a detail card for each PersonnelBean: avatar, urgent icon, nickname, verification text, a
 * sex•age•nation line, phone, duty, salary, province, a horizontal row of work-type tags,
 * description and distance. Each bind builds a fresh TagAdapter for the nested list and registers
 * the call button through the base adapter's addClick.
 */
package com.lm.search.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setImagePath
import com.lm.search.R
import com.lm.search.bean.PersonnelBean
import com.lm.search.databinding.AdapterPersonnelDetailsBinding

class PersonnelDetailsAdapter : BaseBindingRecyclerAdapter<AdapterPersonnelDetailsBinding, PersonnelBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_personnel_details
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterPersonnelDetailsBinding, item: PersonnelBean, position: Int) {
        binding.headIv.setImagePath(item.pic)
        // Both branches set visibility so a recycled row never keeps the urgent icon from an
        // earlier item.
        if (item.is_urgent == 1) {
            binding.urgentIv.visibility = View.VISIBLE
        } else {
            binding.urgentIv.visibility = View.GONE
        }
        binding.nameTv.text = item.nickname
        binding.realNameTv.text = getVerify(item.is_auth)
        // For sex 1 and age 30 the line reads the women string, then "•30", then the age string;
        // the nation part follows unless the field holds the literal text "null".
        var message = getSex(item.sex) + "•" + item.age + mContext.getString(R.string.txt_age)
        if (item.nation != "null") {
            message += "•" + item.nation
        }
        binding.messageTv.text = message
        binding.phoneTv.text = item.phone
        binding.workStateTv.text = item.duty
        binding.salaryTv.text = String.format(mContext.getString(R.string.txt_expect_salary), item.expect_salary)
        binding.addressTv.text = String.format(mContext.getString(R.string.txt_work_address), item.province)
        val workAdapter = TagAdapter()
        binding.workRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.workRv.adapter = workAdapter
        workAdapter.refreshItems(item.type_of_work_text)
        binding.contentTv.text = item.content
        binding.distanceTv.text = item.distance.toString() + "km"
        addClick(holder, binding.callTv)
    }

    /**
     * Only 1 gives the verified string; every other value gives the not-verified one.
     */
    private fun getVerify(is_verify: Int): String {
        return if (is_verify == 1) mContext.getString(R.string.txt_verify) else mContext.getString(R.string.txt_verify_no)
    }

    private fun getSex(sex: Int): String {
        return if (sex == 1) mContext.getString(R.string.txt_women) else mContext.getString(R.string.txt_man)
    }
}
