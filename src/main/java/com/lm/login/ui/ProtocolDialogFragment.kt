/*
 * Modal consent dialog that loads protocol type "1" through ProtocolViewModel, renders its HTML
 * content, and offers confirm and cancel buttons. Each button runs its optional caller callback,
 * which is skipped when unset, and then dismisses the dialog, so callbacks must be set before the
 * click. onResume sizes the window as a fraction of the screen.
 */
package com.lm.login.ui

import android.os.Bundle
import android.view.View
import com.lm.common.base.dialog.BaseBVMDialogFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.setHtmlTxt
import com.lm.common.extensions.singleClick
import com.lm.common.utils.BaseUtils
import com.lm.login.R
import com.lm.login.databinding.DialogProtocolBinding
import com.lm.login.viewmodel.ProtocolViewModel

class ProtocolDialogFragment : BaseBVMDialogFragment<DialogProtocolBinding, ProtocolViewModel>() {

    private var sureListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun loadContentView(): Int {
        return R.layout.dialog_protocol
    }

    override fun initViewModel(): ProtocolViewModel {
        return ProtocolViewModel()
    }

    override fun initContentView(view: View, savedInstanceState: Bundle?) {
        getViewModel().protocolBean.observeNonNull(this){
            mBinding.protocolTv.setHtmlTxt(it.content)
        }
        getViewModel().getProtocol("1")
        mBinding.confirm.singleClick {
            // The callback runs before dismiss, while the dialog is still attached.
            sureListener?.invoke()
            dismiss()
        }
        mBinding.cancel.singleClick {
            cancelListener?.invoke()
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog!!.window
        dialogWindow?.let {
            val screenSize = BaseUtils.getScreenSize(requireActivity())
            // The window is 90% of the screen width and 80% of its height, so a 1080×2340 screen
            // gives a 972×1872 window.
            it.setLayout(
                (screenSize[0] * 0.9f).toInt(),
                (screenSize[1] * 0.8f).toInt()
            )
        }
    }


    fun setOnSureClickListener(sureBlock: () -> Unit) {
        this.sureListener = sureBlock
    }

    fun setOnCancelClickListener(cancelBlock: () -> Unit) {
        this.cancelListener = cancelBlock
    }


}
