/*
 * Fills a list card for each PersonnelBean with three nested horizontal lists: free tags from the
 * comma-separated tab field, work-type tags, and pictures from the comma-separated imgs field.
 * getTag turns both comma fields into lists. Each bind creates new TagAdapter and PicAdapter
 * instances, and the urgent label is registered through the base adapter's addClick.
 */
package com.lm.search.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.base.adpater.BaseBindingRecyclerAdapter
import com.lm.common.base.adpater.BaseViewHolder
import com.lm.common.extensions.setImagePath
import com.lm.search.R
import com.lm.search.bean.PersonnelBean
import com.lm.search.databinding.AdapterPersonnelListBinding

class PersonnelListAdapter : BaseBindingRecyclerAdapter<AdapterPersonnelListBinding, PersonnelBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_personnel_list
    }

    override fun onBindItem(holder: BaseViewHolder, binding: AdapterPersonnelListBinding, item: PersonnelBean, position: Int) {
        binding.headIv.setImagePath(item.pic)
        // Three cases: is_urgent 1 shows the icon and hides the label; otherwise the label shows
        // only when show_urgent is 1, and the icon is hidden. Every branch sets both views so
        // recycled rows carry nothing over.
        if (item.is_urgent == 1) {
            binding.urgentIv.visibility = View.VISIBLE
            binding.urgentTv.visibility = View.GONE
        } else {
            if (item.show_urgent == 1) {
                binding.urgentTv.visibility = View.VISIBLE
            } else {
                binding.urgentTv.visibility = View.GONE
            }
            binding.urgentIv.visibility = View.GONE
        }
        binding.nameTv.text = item.nickname
        binding.realNameTv.text = getVerify(item.is_auth)
        binding.stateTv.text = getState(item.jobs)
        var message = getSex(item.sex) + "•" + item.age + mContext.getString(R.string.txt_age)
        // The nation part is left out when the field is empty or holds the literal text "null", so
        // an empty nation adds no separator.
        if (item.nation != "null" && !TextUtils.isEmpty(item.nation)) {
            message += "•" + item.nation
        }
        binding.messageTv.text = message
        val tabAdapter = TagAdapter()
        binding.tabRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.tabRv.adapter = tabAdapter
        // The tab field is a comma-separated string split into one tag per non-empty piece.
        tabAdapter.refreshItems(getTag(item.tab))
        binding.salaryTv.text = String.format(mContext.getString(R.string.txt_expect_salary), item.expect_salary)
        val workAdapter = TagAdapter()
        binding.workRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.workRv.adapter = workAdapter
        workAdapter.refreshItems(item.type_of_work_text)
        binding.contentTv.text = item.content
        binding.distanceTv.text = item.distance.toString() + "km"
        val picAdapter = PicAdapter()
        binding.picRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.picRv.adapter = picAdapter
        // Picture paths go through the same splitting as tags, so a null or empty imgs field
        // leaves the picture row with no items.
        picAdapter.refreshItems(getTag(item.imgs))
        addClick(holder, binding.urgentTv)
    }

    private fun getVerify(is_verify: Int): String {
        return if (is_verify == 1) mContext.getString(R.string.txt_verify) else mContext.getString(R.string.txt_verify_no)
    }

    /**
     * A jobs value of 1 gives the txt_state0 string; any other value gives txt_state1.
     */
    private fun getState(is_state: Int): String {
        return if (is_state == 1) mContext.getString(R.string.txt_state0) else mContext.getString(R.string.txt_state1)
    }

    private fun getSex(sex: Int): String {
        return if (sex == 1) mContext.getString(R.string.txt_women) else mContext.getString(R.string.txt_man)
    }

    /**
     * Null gives an empty list. Empty pieces are dropped: "a,,b" gives ["a", "b"], and "" gives
     * [].
     */
    private fun getTag(tab: String?): List<String> {
        // Pieces are not trimmed, so " a,b" keeps the leading space; a null tab skips the loop and
        // returns the empty list.
        val tabs = tab?.split(",")
        val list = ArrayList<String>()
        tabs?.forEach {
            if (it.isNotEmpty()) list.add(it)
        }
        return list
    }
}
