/*
 * Single-field edit screen for either the nation or the nickname in the profile held by the
 * activity-scoped SharedViewModel. The arguments "type" and "content" pick the field and the
 * starting text through setType. The view model supplies the title. Each value it emits on saved
 * is written into the shared userMsg.
 */
package com.lm.my.ui

import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.help.base.SharedViewModel
import com.lm.my.R
import com.lm.my.databinding.FragmentInputMsgBinding
import com.lm.my.viewmodel.InputMsgViewModel

/**
 *     describe：昵称、地址
 */
class InputMsgFragment : BaseAppBVMFragment<FragmentInputMsgBinding, InputMsgViewModel>() {

    override fun initViewModel(): InputMsgViewModel = InputMsgViewModel(requireActivity().application)

    override fun loadContentView(): Int = R.layout.fragment_input_msg

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    private fun initData() {
        val bundle = arguments
        // Without arguments nothing is set up: no type, no title observer and no save observer.
        bundle?.run {
            // A missing type defaults to 0, which takes the nickname branch; only 1 selects
            // nation.
            val type = getInt("type", 0)
            val content = getString("content")
            viewModel.setType(type, content)

            // Only a saved value reaches the shared profile; typing alone changes nothing there.
            viewModel.saved.observeNonNull {
                //赋值
                if (type == 1) {
                    // If userMsg holds no value yet, the safe call skips the write.
                    model.userMsg.value?.nation = it
                } else {
                    model.userMsg.value?.nickname = it
                }
            }
            viewModel.title.observeNonNull {
                mBinding.titleBar.setTitle(it)
            }
        }
    }

    private val model: SharedViewModel by activityViewModels()
}
