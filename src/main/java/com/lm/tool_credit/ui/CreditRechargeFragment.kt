/*
 * Shows the recharge options in a three-column grid, lets the user pick one, and pays for it
 * through an embedded PayFragment. Picking an option marks it alone as selected, shows its money
 * in the header and keeps its id in payId. The pay button then hands payId to the PayFragment. A
 * successful payment is turned into a CreditRefreshEvent so the record screen reloads. lazyLoad
 * builds the list, then the pay view, then the clicks, and this order matters because the pay
 * button's handler reads payView.
 */
package com.lm.tool_credit.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.common.route.navDeepLink
import com.lm.pay.event.PaySuccessEvent
import com.lm.pay.ui.PayFragment
import com.lm.tool_credit.R
import com.lm.tool_credit.databinding.FragmentCreditRechargeBinding
import com.lm.tool_credit.event.CreditRefreshEvent
import com.lm.tool_credit.ui.adapter.CreditListAdapter
import com.lm.tool_credit.viewmodel.GoldRechargeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreditRechargeFragment : BaseAppBVMFragment<FragmentCreditRechargeBinding, GoldRechargeViewModel>() {

    /**
     * Id of the chosen recharge option; it stays null until an item is tapped.
     */
    var payId: String? = null

    override fun initViewModel(): GoldRechargeViewModel {
        return GoldRechargeViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_credit_recharge
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.moneyModel = viewModel
    }

    lateinit var payView: PayFragment
    override fun lazyLoad() {
        super.lazyLoad()
        initGoldRecycler()
        initPayView()
        addClick()
    }

    private fun addClick() {
        mBinding.itemCredit.creditTitleTv.text = getString(R.string.recharge_credit)
        mBinding.itemCredit.rechargeTv.text = getString(R.string.credit_details)

        // The "type" argument decides where the details link goes: "1", which is also the default
        // when no argument is given, returns to the previous screen, and any other value opens the
        // record screen by deep link.
        var type = "1"
        arguments?.let {
            type = it.getString("type", "1")
        }
        mBinding.itemCredit.rechargeTv.singleClick {
            if (type == "1") {
                findNavController().popBackStack()
            } else {
                navDeepLink(
                    "CreditRecordFragment", "1"
                )
            }
        }

        mBinding.goRechargeTv.singleClick {
            payView.payCredit(payId)
        }
    }

    private fun initPayView() {
        payView = PayFragment()
        // replace empties pay_fl first, so calling this again swaps in a fresh PayFragment instead
        // of stacking a second one.
        childFragmentManager.beginTransaction().replace(R.id.pay_fl, payView).commit()
    }

    private fun initGoldRecycler() {
        val adapter = CreditListAdapter()
        mBinding.numberRv.layoutManager = GridLayoutManager(requireActivity(), 3)
        mBinding.numberRv.adapter = adapter
        // Single choice: every item is rewritten, with the tapped one selected and the rest
        // cleared, and each is notified with the "select" payload so it can rebind only that
        // state. For example, tapping position 2 of 6 items selects item 2, clears items 0, 1, 3,
        // 4 and 5, and sends 6 notifications.
        adapter.itemClickListener = { recyclerView, bean, position ->
            adapter.items?.forEachIndexed { index, any ->
                any.apply {
                    isSelect = index == position
                }
                adapter.notifyItemChanged(index, "select")
            }
            mBinding.itemCredit.myCreditTv.text = bean.money
            payId = bean.id
        }

        viewModel.moneyList.observeNonNull {
            adapter.refreshItems(it)
        }

    }

    override fun openEventBus(): Boolean = true

    /**
     * A payment made here changes the balance: the credit record reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        EventBus.getDefault().post(CreditRefreshEvent())
    }
}
