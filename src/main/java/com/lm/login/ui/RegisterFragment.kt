/*
 * Registration screen that binds RegisterViewModel to the layout, pops back from the title bar and
 * opens the country picker. A CountryEvent received over EventBus supplies the country code, which
 * selectCountry hands to setCountryCode on the main thread.
 */
package com.lm.login.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.login.R
import com.lm.login.databinding.FragmentRegisterBinding
import com.lm.login.event.CountryEvent
import com.lm.login.viewmodel.RegisterViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterFragment : BaseAppBVMFragment<FragmentRegisterBinding, RegisterViewModel>() {

    override fun loadContentView(): Int {
        return R.layout.fragment_register
    }

    override fun initViewModel(): RegisterViewModel {
        return RegisterViewModel()
    }

    /**
     * selectCountry relies on EventBus delivering CountryEvent to this fragment.
     */
    override fun openEventBus(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        mBinding.registerModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.titleBar.setLeftClick {
            findNavController().popBackStack()
        }
        mBinding.txtPhoneCountry.singleClick {
            findNavController().navigate(R.id.action_registerFragment_to_countryFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCountry(event: CountryEvent) {
        viewModel.setCountryCode(event.countryCode)
    }

}
