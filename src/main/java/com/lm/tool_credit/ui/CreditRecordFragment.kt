/*
 * Shows the user's credit balance and a paged credit history with pull-to-refresh and load-more,
 * both driven by CreditRecordViewModel. A swipe and a CreditRefreshEvent both call
 * viewModel.refresh, and scrolling to the end calls loadMore. Each result published in goldList is
 * either swapped in or appended, depending on the current page. The balance text follows goldNum
 * separately. The header link either goes back or opens the recharge screen, depending on the
 * "type" argument.
 */
package com.lm.tool_credit.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.observeNullable
import com.lm.common.extensions.singleClick
import com.lm.common.route.navDeepLink
import com.lm.tool_credit.R
import com.lm.tool_credit.databinding.FragmentCreditRecordBinding
import com.lm.tool_credit.event.CreditRefreshEvent
import com.lm.tool_credit.ui.adapter.CreditRecordAdapter
import com.lm.tool_credit.viewmodel.CreditRecordViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreditRecordFragment : BaseAppBVMFragment<FragmentCreditRecordBinding, CreditRecordViewModel>() {

    override fun openEventBus(): Boolean = true

    override fun initViewModel(): CreditRecordViewModel {
        return CreditRecordViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_credit_record
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initRecycler()
        addDataChange()
        addClick()
    }

    private fun initRecycler() {
        val adapter = CreditRecordAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = adapter
        mBinding.swLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        adapter.setOnLoadMoreListener(mBinding.recyclerView) {
            viewModel.loadMore()
        }
        // Page 1 means a fresh load, so the adapter replaces its list; later pages are appended.
        // The spinner stops either way, also for a null list (no records).
        viewModel.goldList.observeNullable(this) {
            mBinding.swLayout.isRefreshing = false
            adapter.addLoadMoreItem(it, viewModel.page.value == 1)
        }
    }

    private fun addDataChange() {
        // Only non-null values reach the header, so a missing balance leaves the previous text in
        // place.
        viewModel.goldNum.observeNonNull(this) {
            mBinding.itemCredit.myCreditTv.text = it
        }
    }

    private fun addClick() {
        // Same rule as on the recharge screen: "1" or no argument pops back, and any other value
        // deep-links to CreditRechargeFragment.
        var type = "1"
        arguments?.let {
            type = it.getString("type", "1")
        }
        mBinding.itemCredit.rechargeTv.singleClick {
            if (type == "1") {
                findNavController().popBackStack()
            } else {
                navDeepLink(
                    "CreditRechargeFragment", "1"
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CreditRefreshEvent) {
        // Delivered on the main thread, so a completed payment goes through the same refresh path
        // as a swipe.
        viewModel.refresh()
    }
}
