/*
 * Binds CountryBean items into country list rows. Each row shows a locale-dependent name, the
 * dialing code prefixed with "+", and a letter header. The header test relies on
 * getPositionForName finding the first item whose mark starts with the same character. Items must
 * therefore be grouped by that character for each group to get exactly one header.
 */
package com.lm.login.ui.adapter

import android.text.TextUtils
import android.view.View
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.login.R
import com.lm.login.bean.CountryBean
import com.lm.login.databinding.AdapterCountryListBinding
import java.util.Locale

class CountryAdapter : BaseBindingRecyclerAdapter<AdapterCountryListBinding, CountryBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_country_list
    }

    override fun onBindItem(
        holder: BaseViewHolder,
        binding: AdapterCountryListBinding,
        item: CountryBean,
        position: Int
    ) {
        // The Chinese name is used only when the default locale's country is "CN"; any other
        // locale gets the English name.
        binding.countryTv.text = if (isChinese()) item.cn else item.en
        binding.countryNumTv.text = "+${item.code}"
        // Only the first character of mark serves as the section letter, so mark needs at least
        // one character.
        val mark: String = item.mark[0].toString()
        // Show the section header only on the first item of each initial letter
        if (position == getPositionForName(mark)) {
            binding.tabTitle.text = mark
            binding.tabTitle.visibility=View.VISIBLE
        } else {
            binding.tabTitle.visibility=View.GONE
        }
    }

    private fun isChinese(): Boolean {
        return "CN" == Locale.getDefault().country
    }

    /**
     * Scans items linearly and returns the index of the first item whose mark begins with name;
     * for marks "Aa", "Ab", "Ba", asking for "B" gives 2.
     */
    fun getPositionForName(name: String?): Int {
        // TextUtils.isEmpty treats both null and "" as empty, giving -1.
        if (TextUtils.isEmpty(name)) {
            return -1
        }
        val list = items
        if (list != null) {
            val size = list.size
            for (i in 0 until size) {
                val mark = list[i].mark[0].toString()
                if (TextUtils.equals(name, mark)) {
                    return i
                }
            }
        }
        return -1
    }
}
