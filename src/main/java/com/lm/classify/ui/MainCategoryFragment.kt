/*
 * Shows the top-level categories in a vertical list and keeps exactly one of them marked as
 * selected. A tap posts ChildClassifyEvent with the tapped item's id, so that the parent loads its
 * children. Data arrives from the parent through refreshMainClassify, which posts to the view
 * model's LiveData. That LiveData is observed from lazyLoad onward.
 */
package com.lm.classify.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.classify.R
import com.lm.classify.adapter.MainClassifyAdapter
import com.lm.classify.databinding.FragmentMainCategoryBinding
import com.lm.classify.event.ChildClassifyEvent
import com.lm.classify.viewmodel.MainCategoryViewModel
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.database.bean.OccupationBean
import org.greenrobot.eventbus.EventBus

class MainCategoryFragment : BaseAppBVMFragment<FragmentMainCategoryBinding, MainCategoryViewModel>() {

    private var adapter : MainClassifyAdapter? = null
    private var layoutManager : LinearLayoutManager? = null

    override fun initViewModel(): MainCategoryViewModel = MainCategoryViewModel()

    override fun loadContentView(): Int = R.layout.fragment_main_category

    override fun lazyLoad() {
        super.lazyLoad()
        addMainClassify()
    }

    private fun addMainClassify() {
        if (adapter == null) {
            adapter = MainClassifyAdapter()
        }
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(mContext)
        }
        mBinding.mainClassifyRv.layoutManager = layoutManager
        mBinding.mainClassifyRv.adapter = adapter
        // Rewrites isSelect on every item so that only the tapped position is true, and rebinds
        // each item with the "isSelect" payload. For example, tapping position 2 of 4 gives false,
        // false, true, false.
        adapter?.setOnItemClickListener { _, item, position ->
            adapter?.items?.forEachIndexed { index, occupationBean ->
                occupationBean.isSelect = index == position
                adapter?.notifyItemChanged(index,"isSelect")
            }
            EventBus.getDefault().post(ChildClassifyEvent(item.id))
        }
        observeNonNull(getViewModel().mainClassifyList) {
            adapter?.refreshItems(it)
        }
    }

    fun refreshMainClassify(mainClassify: List<OccupationBean>) {
        // postValue can be called from any thread and delivers on the main thread. Until the
        // observer is added, LiveData keeps only the latest list and hands it over once observed.
        getViewModel().mainClassifyList.postValue(mainClassify)
    }
}
