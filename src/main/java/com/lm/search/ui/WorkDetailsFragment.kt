/*
 * Shows the details of a job posting. They are loaded by the "id" argument, and the layout reads
 * them through the bound view model. Both call buttons go through call(). While viewModel.isView()
 * is false, a confirm dialog shows the credit text and confirming calls takeOffCredit; once it is
 * true, the phone number is dialed directly.
 */
package com.lm.search.ui

import android.os.Bundle
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.openTel
import com.lm.common.extensions.singleClick
import com.lm.search.R
import com.lm.search.databinding.FragmentWorkDetailsBinding
import com.lm.search.viewmodel.WorkDetailsViewModel

/**
 *  招聘 求职详情
 */

class WorkDetailsFragment : BaseAppBVMFragment<FragmentWorkDetailsBinding, WorkDetailsViewModel>() {
    override fun initViewModel(): WorkDetailsViewModel {
       return WorkDetailsViewModel()
    }

    override fun loadContentView(): Int {
       return R.layout.fragment_work_details
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // Binding the view model lets layout expressions read the loaded details.
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        addClick()
    }

    private fun initData() {
        arguments?.apply {
            // A missing "id" gives null, which is still passed to getWorkDetails.
            val id = getString("id")
            viewModel.getWorkDetails(id)
        }
    }

    private fun addClick() {
        mBinding.callTv.singleClick {
            call()
        }
        mBinding.callTv2.singleClick {
            call()
        }
    }

    private fun call() {
        // No call is placed on this path; confirming only calls takeOffCredit, so a later tap is
        // needed to dial once isView() becomes true.
        if (!viewModel.isView()) {
            SureDialogFragment.Builder()
                .setContent(viewModel.getCredit())
                .setCancelShow(true)
                .setOnSureClickListener {
                    viewModel.takeOffCredit()
                }
                .build().show(childFragmentManager)
        } else {
            openTel(requireActivity(), viewModel.getPhone())
        }
    }
}
