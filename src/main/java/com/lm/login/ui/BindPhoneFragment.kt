/*
 * Screen for binding a phone number. It passes the "id" argument to BindPhoneViewModel and asks
 * the view model to bind when the register text is tapped. It posts GotoHomeEvent once the view
 * model's isQuit turns true. Country selection goes through CountryFragment, which posts a
 * CountryEvent back on the default EventBus; selectCountry receives it and forwards the code to
 * the view model.
 */
package com.lm.login.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.singleClick
import com.lm.login.R
import com.lm.login.databinding.FragmentBindPhoneBinding
import com.lm.login.event.CountryEvent
import com.lm.login.event.GotoHomeEvent
import com.lm.login.viewmodel.BindPhoneViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindPhoneFragment : BaseAppBVMFragment<FragmentBindPhoneBinding, BindPhoneViewModel>() {

    override fun initViewModel(): BindPhoneViewModel {
        return BindPhoneViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_bind_phone
    }

    override fun openEventBus(): Boolean {
        return true
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // Gives the layout's data binding the view model, so the layout reads its fields from
        // there.
        mBinding.bindModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // If the bundle or the key is missing, addId receives null.
        val id = arguments?.getString("id")
        viewModel.addId(id)
        mBinding.titleBar.setLeftClick {
            findNavController().popBackStack()
        }
        mBinding.txtPhoneCountry.singleClick {
            findNavController().navigate(R.id.action_bindPhoneFragment_to_countryFragment)
        }
        mBinding.registerTv.singleClick {
            viewModel.bindPhone()
        }
        // Only a true value posts GotoHomeEvent; false is ignored. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.isQuit.observeNonNull(viewLifecycleOwner) {
            if (it) {
                EventBus.getDefault().post(GotoHomeEvent())
            }
        }
    }

    /**
     * Runs on the main thread, so the view model can be updated straight from the event's
     * countryCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCountry(event: CountryEvent) {
        viewModel.setCountryCode(event.countryCode)
    }
}
