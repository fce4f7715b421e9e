/*
 * Fragment that binds fragment_message_home to a new MessageHomeViewModel and does its setup in
 * lazyLoad, which the base class triggers. Setup runs in a fixed order.
 */
package com.lm.message.ui

import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.message.R
import com.lm.message.databinding.FragmentMessageHomeBinding
import com.lm.message.viewmodel.MessageHomeViewModel

class MessageHomeFragment: BaseAppBVMFragment<FragmentMessageHomeBinding, MessageHomeViewModel>(){

    override fun initViewModel(): MessageHomeViewModel {
        return MessageHomeViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_message_home
    }

    override fun lazyLoad() {
        // The base lazyLoad runs first. Then the three hooks run in order: data observers, click
        // handlers, child fragments.
        super.lazyLoad()
        addDataChange()
        addClick()
        loadFragment()
    }

    private fun addDataChange(){


    }


    private fun addClick(){

    }

    private fun loadFragment(){
    }

}
