package com.lm.home.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.lm.classify.event.SelectClassifyEvent
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.common.route.navDeepLink
import com.lm.help.base.SharedViewModel
import com.lm.home.R
import com.lm.home.bean.OfferBean
import com.lm.home.databinding.FragmentSendOfferFirstBinding
import com.lm.home.viewmodel.SendOfferFirstViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Offer form. The address comes from the activity-scoped SharedViewModel and the work type from
 * SelectClassifyEvent.
 */
class SendOfferFirstFragment : BaseAppBVMFragment<FragmentSendOfferFirstBinding, SendOfferFirstViewModel>() {
    private val model:SharedViewModel by activityViewModels()
    override fun openEventBus()= true
    override fun initViewModel() = SendOfferFirstViewModel()
    override fun loadContentView() = R.layout.fragment_send_offer_first
    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel=viewModel
    }

    /**
     * Set when the city picker is opened from this form.
     */
    private var isAddressPicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDataChange()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        addClick()
    }
    private fun initData(){
        // With no "bean" argument the view model keeps its own initial state. The bean is read
        // once: the view is made again on every return here, and edits made meanwhile must stay.
        if (viewModel.id != null) return
        arguments?.getParcelable<OfferBean>("bean")?.let {
            viewModel.initData(it)
        }

    }

    private fun addClick(){
        //地址点击
        mBinding.addressTv.singleClick {
            openAddressSelect()
        }
        //工种点击
        mBinding.workTv.singleClick {
            // The picked category comes back through SelectClassifyEvent, handled in
            // onClassifySelect.
            navigate(R.id.action_sendOfferFirstFragment_to_classifyFragment)
        }
        //用户协议点击
        mBinding.protocolTv.singleClick {
            navDeepLink("ProtocolFragment","3")
        }
        //下一步
        mBinding.nextBtn.singleClick {
            viewModel.report()
        }
    }

    /**
     * Name and code are separate LiveData, so each one updates the view model on its own. Observed
     * by the fragment, not its view, so a value comes again only when it changed while the form was
     * away. An edited offer keeps its own area until one is picked from this form.
     */
    private fun addDataChange(){
        val isEdit = arguments?.containsKey("bean") == true
        observeNonNull(model.addressName, this){
            if (!isEdit || isAddressPicked) viewModel.putProvince(it)
        }
        observeNonNull(model.addressCode, this){
            if (!isEdit || isAddressPicked) viewModel.provinceId = it
        }
    }
    private fun openAddressSelect(){
        isAddressPicked = true
        navigate(R.id.action_sendOfferFirstFragment_to_citySelectFragment)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClassifySelect(event:SelectClassifyEvent){
        // putWork takes the name first and the id second.
        viewModel.putWork(event.bean.name,event.bean.id)
    }
}
