/*
 * Full-screen page for one protocol document, picked by the "type" argument. The type chooses the
 * title bar text and is passed to getProtocol, and the observed protocolBean fills htmlTv with its
 * HTML content. The title bar's back button pops this page.
 */
package com.lm.login.ui

import androidx.navigation.fragment.findNavController
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.setHtmlTxt
import com.lm.login.R
import com.lm.login.databinding.FragmentProtocolBinding
import com.lm.login.viewmodel.ProtocolViewModel

class ProtocolFragment : BaseAppBVMFragment<FragmentProtocolBinding, ProtocolViewModel>() {

    override fun loadContentView(): Int {
        return R.layout.fragment_protocol
    }

    override fun initViewModel(): ProtocolViewModel {
        return ProtocolViewModel()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        addClick()
    }

    private fun initData() {
        // requireArguments throws if the fragment was opened without arguments. A bundle lacking
        // "type" yields "0", which gets the privacy policy title and is still requested as "0".
        val type = requireArguments().getString("type","0")
        when(type){
            "1"->mBinding.titleBar.setTitle(getString(R.string.txt_user_agreement))
            "2"->mBinding.titleBar.setTitle(getString(R.string.txt_privacy_policy))
            "3"->mBinding.titleBar.setTitle(getString(R.string.txt_boss_protocol))
            "7"->mBinding.titleBar.setTitle(getString(R.string.txt_about_us))
            else -> mBinding.titleBar.setTitle(getString(R.string.txt_privacy_policy))
        }
        viewModel.getProtocol(type)
    }

    private fun addClick() {
        mBinding.titleBar.setLeftClick {
            findNavController().popBackStack()
        }
        viewModel.protocolBean.observeNonNull(this) {
            it.apply {
                mBinding.htmlTv.setHtmlTxt(this.content)
            }
        }
    }

}
