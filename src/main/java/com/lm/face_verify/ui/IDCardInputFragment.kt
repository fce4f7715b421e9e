/*
 * Lets the user type a name and ID number and hands the check to IDCardInputViewModel. On success
 * the view model posts a VerifyEvent, which this fragment receives on the main thread and answers
 * by popping the back stack to leave the screen. A toggle button switches to the ID card photo
 * route instead.
 */
package com.lm.face_verify.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.face_verify.R
import com.lm.face_verify.databinding.FragmentIdCardInputBinding
import com.lm.face_verify.event.VerifyEvent
import com.lm.face_verify.viewmodel.IDCardInputViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IDCardInputFragment: BaseAppBVMFragment<FragmentIdCardInputBinding, IDCardInputViewModel>() {

    override fun initViewModel() = IDCardInputViewModel()

    override fun loadContentView() = R.layout.fragment_id_card_input

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // Exposes the view model to the layout's data-binding expressions.
        mBinding.faceViewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addClick()
    }

    override fun openEventBus() = true

    private fun addClick() {
        mBinding.verifyBtn.singleClick {
            //请求服务端验证姓名与身份证号
            viewModel.verify()
        }
        mBinding.toggleBtn.singleClick {
            findNavController().navigate(R.id.action_IDCardInputFragment_to_IDCardPicFragment)
        }
    }

    /**
     * 验证成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyEvent(event: VerifyEvent){
        // Runs on the main thread because of ThreadMode.MAIN, so navigating here is allowed.
        findNavController().popBackStack()
    }
}
