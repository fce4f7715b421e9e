/*
 * Runs the first step of filling in a resume and hands its collected values to the next step.
 * After the layout is bound to SendResumeFirstViewModel, lazyLoad wires the clicks and starts
 * observing the activity-wide SharedViewModel for the chosen address. The work type arrives
 * separately, as an EventBus SelectClassifyEvent. The next button navigates only when the view
 * model yields a non-null bundle. A CloseFirstEvent pops this step off the back stack.
 */
package com.lm.home.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lm.classify.event.SelectClassifyEvent
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.help.base.SharedViewModel
import com.lm.home.R
import com.lm.home.databinding.FragmentSendResumeFirstBinding
import com.lm.home.event.CloseFirstEvent
import com.lm.home.viewmodel.SendResumeFirstViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 填写简历第一步
 */
class SendResumeFirstFragment :
    BaseAppBVMFragment<FragmentSendResumeFirstBinding, SendResumeFirstViewModel>() {

    /**
     * Scoped to the host activity, so values that other fragments in the same activity post here
     * reach this fragment.
     */
    private val model by activityViewModels<SharedViewModel>()

    override fun initViewModel(): SendResumeFirstViewModel {
        return SendResumeFirstViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_send_resume_first
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // Lets the layout's binding expressions read this view model.
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addClick()
        addDataChange()
    }

    private fun addDataChange() {
        // The name is shown through putProvince, while the code is stored as provinceId.
        model.addressName.observeNonNull { viewModel.putProvince(it) }
        model.addressCode.observeNonNull {
            viewModel.provinceId = it
        }
    }


    private fun addClick() {
        mBinding.addressTv.singleClick {
            navigate(R.id.action_sendResumeFirstFragment_to_citySelectFragment)
        }
        mBinding.workTv.singleClick {
            navigate(R.id.action_sendResumeFirstFragment_to_classifyFragment)
        }
        mBinding.nextBtn.singleClick {
            // A null result means nothing is navigated; a non-null bundle becomes the arguments of
            // the next step.
            viewModel.getData()?.run {
                findNavController().navigate(
                    R.id.action_sendResumeFirstFragment_to_sendResumeNextFragment,
                    this
                )
            }
        }
    }


    /**
     * Delivered on the main thread, so the view model can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClassifySelect(event: SelectClassifyEvent) {
        viewModel.putWork(event.bean.name, event.bean.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(event: CloseFirstEvent) {
        // Removes this step when the next step reports that it has finished.
        findNavController().popBackStack()
    }

    override fun openEventBus(): Boolean {
        return true
    }


}
