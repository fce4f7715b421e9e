/*
 * Binds city or area names into rows with a letter header above the first name of each
 * initial-letter group, and colours the part of each name that matches the search text set through
 * setText. On each bind, Cn2Spell gives the row's initial, and getPositionForName finds the first
 * row with that initial.
 */
package com.lm.search.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.utils.Cn2Spell
import com.lm.search.R
import com.lm.search.bean.AreaBean
import com.lm.search.databinding.AdapterCityAllBinding
import java.util.regex.Pattern

class CityAllAdapter : BaseBindingRecyclerAdapter<AdapterCityAllBinding, AreaBean>() {

    /**
     * Null or empty shows names plain; a new value reaches rows only when they are next bound.
     */
    private var text: String? = null
    fun setText(text: String?) {
        this.text = text
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_city_all
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterCityAllBinding, item: AreaBean, position: Int) {
        val letter = Cn2Spell.getPinYinFirstLetter(item.name)
        // Only the first row in items with this initial gets the header: with initials A, B, B,
        // rows 0 and 1 show it and row 2 does not. An empty initial gives -1, which no position
        // equals.
        if (position == getPositionForName(letter)) {
            binding.tabTitle.text = letter.uppercase()
            binding.tabTitle.visibility = View.VISIBLE
        } else {
            binding.tabTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(text)) {
            binding.countryTv.text = matcherSearchText(ContextCompat.getColor(mContext, R.color.theme_color), item.name, text!!)
        } else {
            binding.countryTv.text = item.name
        }
    }

    // Highlights every case-insensitive occurrence of the keyword in the text
    private fun matcherSearchText(color: Int, text: String, keyword: String): SpannableString {
        val ss = SpannableString(text)
        val p = Pattern.compile(Pattern.quote(keyword.lowercase()))
        // Matching runs on lowercased copies and the found indices mark the original text, so
        // "Beijing" with keyword "JI" is spanned from index 3 until 5; Pattern.quote makes regex
        // symbols in the keyword match literally.
        val m = p.matcher(ss.toString().lowercase())
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            ss.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(AbsoluteSizeSpan(50), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    fun getPositionForName(name: String?): Int {
        if (TextUtils.isEmpty(name)) {
            return -1
        }

        val list = items
        if (list != null) {
            for (i in list.indices) {
                val letter = Cn2Spell.getPinYinFirstLetter(list[i].name)
                if (TextUtils.equals(name, letter)) {
                    return i
                }
            }
        }
        return -1
    }
}
