/*
 * Drives the login entry screen. Setup posts GotoHomeEvent when the stored is_login flag is set,
 * then binds the view model to the layout. Lazy load shows a logout notice if one is flagged, asks
 * for protocol consent, and wires navigation to the register, bind phone and two protocol pages.
 * Consent travels from ProtocolDialogFragment's confirm button as an AcceptEvent over EventBus
 * into acceptProtocol, which calls openAgree. The register button goes ahead only while
 * checkIsAgree passes.
 */
package com.lm.login.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.singleClick
import com.lm.common.utils.SpUtils
import com.lm.login.R
import com.lm.login.databinding.FragmentLoginBinding
import com.lm.login.event.AcceptEvent
import com.lm.login.event.GotoHomeEvent
import com.lm.login.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment : BaseAppBVMFragment<FragmentLoginBinding, LoginViewModel>() {

    override fun loadContentView(): Int {
        return R.layout.fragment_login
    }

    override fun initViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    /**
     * acceptProtocol relies on EventBus delivering AcceptEvent to this fragment.
     */
    override fun openEventBus(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        changeBackPressed()
        // Runs before the binding is set. A logged-in user causes GotoHomeEvent to be posted, yet
        // the rest of setup still runs.
        gotoNextPage()
        mBinding.loginModel = viewModel
    }

    override fun lazyLoad() {
       super.lazyLoad()
        //退出登录弹框
        showLogoutDialog()
        showProtocolDialog()
        // The bindPhone result's token is passed to the bind-phone screen under the key "id".
        // Observed with the view, and the value is taken once, so coming back from bind phone
        // neither adds an observer nor opens bind phone again.
        viewModel.bindPhone.observeNonNull(viewLifecycleOwner){
            it.apply {
                viewModel.bindPhone.value = null
                val bundle = bundleOf(
                    "id" to this.token
                )
                findNavController().navigate(R.id.action_loginFragment_to_bindPhoneFragment, bundle)
            }
        }

        mBinding.loginTv.singleClick {
            // Nothing happens unless checkIsAgree returns true, so the register page stays closed
            // until consent is given.
            if (!viewModel.checkIsAgree())return@singleClick
            findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
        }

        mBinding.txtUserAgreement.singleClick {
            // "1" and "2" are the type keys that ProtocolFragment turns into the user agreement
            // and privacy policy titles and then requests.
            gotoProtocol("1")
        }
        mBinding.txtPrivacyPolicy.singleClick {
            gotoProtocol("2")
        }
    }

    private fun gotoProtocol(type:String) {
        val bundle = bundleOf(
            "type" to type
        )
        findNavController().navigate(R.id.action_loginFragment_to_protocolFragment, bundle)
    }

    private fun showLogoutDialog() {
        // The default is false, so a missing key shows nothing. The flag is not cleared here, so
        // the notice appears on every lazy load while it stays true.
        if (SpUtils.getBoolean("key_show_error", false)) {
            val dialog =
                SureDialogFragment.Builder().setContent(getString(R.string.error_account_logout))
                    .setCancelShow(false).build()
            dialog.show(childFragmentManager)
        }
    }

    private fun showProtocolDialog() {
        // Consent is asked until it is given; agreeing posts AcceptEvent to acceptProtocol.
        if (!SpUtils.getBoolean("is_agree_protocol") &&
            childFragmentManager.findFragmentByTag(ProtocolDialogFragment::class.java.name) == null) {
            val dialog = ProtocolDialogFragment()
            // Posting an event instead of calling the view model routes the click through
            // acceptProtocol on the main thread.
            dialog.setOnSureClickListener {
                EventBus.getDefault().post(AcceptEvent())
            }
            dialog.show(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acceptProtocol(event: AcceptEvent) {
        viewModel.openAgree()
    }

    private fun gotoNextPage() {
        val isLogin = SpUtils.getBoolean("is_login")
        if (isLogin) {
            EventBus.getDefault().post(GotoHomeEvent())
        }
    }

}
