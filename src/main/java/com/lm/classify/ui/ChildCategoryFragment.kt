/*
 * Shows the sub-categories of the current main category in a vertical list and posts a tapped item
 * on EventBus as SelectClassifyEvent. The parent pushes each new list through
 * refreshChildClassify, which hands it to the view model. The observer set up in initContentView
 * then forwards it to the adapter, so that observer must be in place for lists to appear.
 */
package com.lm.classify.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.classify.R
import com.lm.classify.adapter.ChildClassifyAdapter
import com.lm.classify.databinding.FragmentChildCategoryBinding
import com.lm.classify.event.SelectClassifyEvent
import com.lm.classify.viewmodel.ChildCategoryViewModel
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.database.bean.OccupationBean
import org.greenrobot.eventbus.EventBus

class ChildCategoryFragment : BaseAppBVMFragment<FragmentChildCategoryBinding, ChildCategoryViewModel>() {

    private var adapter : ChildClassifyAdapter? = null
    private var layoutManager : LinearLayoutManager? = null


    override fun initViewModel(): ChildCategoryViewModel = ChildCategoryViewModel()

    override fun loadContentView(): Int  = R.layout.fragment_child_category

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        addChildClassify()
    }

    /**
     * Only stores the list in the view model; the adapter is updated by the observer on
     * childClassifyList.
     */
    fun refreshChildClassify(childClassify: List<OccupationBean>) {
        getViewModel().refreshChildClassify(childClassify)
    }

    private fun addChildClassify() {
        // The adapter and layout manager are created once and reused if the content view is set up
        // again.
        if (adapter == null) {
            adapter = ChildClassifyAdapter()
        }
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(mContext)
        }
        mBinding.childClassifyRv.layoutManager = layoutManager
        mBinding.childClassifyRv.adapter = adapter
        // The whole tapped OccupationBean is posted; ClassifyFragment receives it in
        // onClassifySelect.
        adapter?.setOnItemClickListener { _, item, _ ->
            EventBus.getDefault().post(SelectClassifyEvent(item))
        }
        observeNullable(getViewModel().childClassifyList) {
            adapter?.refreshItems(it)
        }
    }
}
