/*
 * Binds each WorkBean to a row with title, salary text, company, province and HR name, plus an
 * optional horizontal tag list built from the comma-separated tab field. getTag turns that field
 * into a list, and the tag list is hidden when that list comes back empty.
 */
package com.lm.search.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.search.R
import com.lm.search.bean.WorkBean
import com.lm.search.databinding.AdapterWorkBinding

class WorkAdapter : BaseBindingRecyclerAdapter<AdapterWorkBinding, WorkBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_work
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterWorkBinding, item: WorkBean, position: Int) {
        binding.titleTv.text = item.title
        binding.moneyTv.text = item.salary
        binding.companyTv.text = item.company_name
        binding.addressTv.text = item.province
        binding.hrTv.text = item.hr
        val tagList = getTag(item.tab)
        // A new TagAdapter is made only for rows that have tags; otherwise the list is hidden so a
        // recycled row shows none.
        if (tagList.size > 0) {
            binding.tagRv.visibility = View.VISIBLE
            val tagAdapter = TagAdapter()
            binding.tagRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.tagRv.adapter = tagAdapter
            tagAdapter.refreshItems(tagList)
        } else {
            binding.tagRv.visibility = View.GONE
        }
    }

    private fun getTag(tab: String?): List<String> {
        val list: MutableList<String> = ArrayList()
        // Empty pieces are kept here: "a,,b" gives ["a", "", "b"], "a" gives ["a"], and null or ""
        // gives an empty list.
        if (tab != null && tab.contains(",")) {
            val tabs = tab.split(",")
            for (value in tabs) {
                list.add(value)
            }
        } else if (!TextUtils.isEmpty(tab)) {
            list.add(tab!!)
        }
        return list
    }

    private fun getFormatMoney(money: Int): String {
        return (money / 1000).toString() + "K"
    }
}
