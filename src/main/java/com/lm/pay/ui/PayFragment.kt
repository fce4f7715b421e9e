/*
 * Fragment that lists payment methods and reports payment success. After lazy load it fills the
 * list from the view model and records the chosen method on each click. When order info arrives,
 * it runs Alipay. A successful Alipay result or the view model's success flag posts a
 * PaySuccessEvent.
 */
package com.lm.pay.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.help.alipay.AlipayManage
import com.lm.pay.R
import com.lm.pay.databinding.FragmentPayBinding
import com.lm.pay.event.PaySuccessEvent
import com.lm.pay.ui.adapter.PayMethodAdapter
import com.lm.pay.viewmodel.PayViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 支付方式
 */
class PayFragment : BaseAppBVMFragment<FragmentPayBinding, PayViewModel>() {
    override fun initViewModel(): PayViewModel = PayViewModel()

    override fun loadContentView(): Int = R.layout.fragment_pay

    override fun lazyLoad() {
        super.lazyLoad()
        initRecycler()
        addDataChange()
    }

    private fun initRecycler() {
        val adapter = PayMethodAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = adapter
        observeNonNull(viewModel.payMethodList) {
            adapter.refreshItems(it)
        }

        // A click sets isSelect to 1 on that row and 0 on every other row, redrawing each one, so
        // only the clicked row shows selected: clicking position 2 of four rows gives 0,0,1,0.
        adapter.setOnItemClickListener { _, item, position ->
            adapter.items?.onEachIndexed { index, payMethod ->
                payMethod.isSelect = if (index == position) {
                    1
                } else {
                    0
                }
                adapter.notifyItemChanged(index)
            }
            viewModel.addPayMethod(item.id)
        }
    }

    private fun addDataChange() {
        observeNonNull(viewModel.alipayInfo) {
            launchOnUI {
                val result = AlipayManage.pay(requireActivity(), it)
                val resultStatus = result["resultStatus"]
                val memo = result["memo"]
                // A resultStatus of "9000" counts as success; the memo is shown as a toast in both
                // branches.
                if (resultStatus == "9000") {//支付成功
                    showToast(memo)
                    paySuccess()
                } else {
                    showToast(memo)//支付失败
                }
            }
        }
        observeNonNull(viewModel.isSuccessPay) {
            if (it) {
                paySuccess()
            }
        }
    }


    /**
     * payType is read when the event is posted, not when the payment began.
     */
    fun paySuccess() {
        EventBus.getDefault().post(PaySuccessEvent(viewModel.payType))
    }

    fun payCredit(creditId: String?) {
        viewModel.payCredit(creditId)
    }
}
