/*
 * Profile-editing screen that lets the user change nickname, nation, avatar, sex and birthday, and
 * open the verification flow. Setup runs in lazyLoad rather than at view creation. Text fields are
 * edited on a separate input screen reached by navigation, which receives a numeric type code and
 * the current value. Avatar, sex and birthday changes go through pickers or dialogs whose results
 * are passed straight to MyMsgViewModel update methods. The screen's own user info and the
 * activity-scoped SharedViewModel copy are mirrored in both directions, so edits made here and
 * elsewhere stay consistent.
 */
package com.lm.my.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.WheelDialog
import com.lm.common.extensions.singleClick
import com.lm.common.route.nav
import com.lm.help.base.BasePicFragment
import com.lm.help.base.SharedViewModel
import com.lm.help.ui.SelectPop
import com.lm.my.R
import com.lm.my.databinding.FragmentMyMsgBinding
import com.lm.my.viewmodel.MyMsgViewModel
import com.luck.picture.lib.entity.LocalMedia

class MyMsgFragment : BasePicFragment<FragmentMyMsgBinding, MyMsgViewModel>() {

    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment and is shared
     * with sibling fragments.
     */
    private val model by activityViewModels<SharedViewModel>()

    override fun initViewModel(): MyMsgViewModel {
        return MyMsgViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_my_msg
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // The layout's data binding reads from viewModel, so it must be assigned before any bound
        // expression is evaluated.
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Picker settings are applied before click handlers are registered, so openPhoto always
        // starts with them in place.
        initData()
        addClick()
        addDataChange()
    }

    // Keeps the user info in this screen and the activity-wide shared model in sync
    private fun addDataChange() {
        observeNonNull(viewModel.msgBean) {
            model.putUserMsg(it)
        }
        observeNonNull(model.userMsg) {
            viewModel.putUserMsg(it)
        }
    }

    private fun initData() {
        // These inherited picker settings limit selection to one image and crop it to a circle, as
        // an avatar needs.
        selectPicNum = 1
        circleCrop = true
    }

    private fun addClick() {
        mBinding.nameLl.singleClick {
            // Type 0 marks the nickname field and type 1 the nation field; content is null if user
            // info has not loaded yet.
            findNavController().navigate(
                R.id.action_myMsgFragment_to_inputMsgFragment, bundleOf(
                    "type" to 0,
                    "content" to viewModel.msgBean.value?.nickname
                )
            )
        }
        mBinding.nationLl.singleClick {
            findNavController().navigate(
                R.id.action_myMsgFragment_to_inputMsgFragment, bundleOf(
                    "type" to 1,
                    "content" to viewModel.msgBean.value?.nation
                )
            )
        }
        mBinding.myPicLl.singleClick { openPhoto() }
        mBinding.sexLl.singleClick { createSelectPop() }
        mBinding.birthdayLl.singleClick { createBirthPop() }
        mBinding.verifyBtnTv.singleClick {
            nav(R.id.navigation_verify)
        }
    }

    private fun createBirthPop() {
        WheelDialog().apply {
            arguments = Bundle().apply {
                putSerializable("type", TimePickerView.Type.YEAR_MONTH_DAY)
            }
            setOnMyClickListener {
                viewModel.updateTime(it.time)
            }
        }.show(childFragmentManager, "WheelDialog")
    }

    private fun createSelectPop() {
        SelectPop(requireActivity()).apply {
            val sexes = arrayOf(
                getString(
                    R.string.txt_man
                ), getString(
                    R.string.txt_women
                )
            )
            addData(*sexes)
            // The stored sex value is used directly as the selected index, matching the array
            // order (0 man, 1 women); with no data it falls back to 0.
            refreshSelect(viewModel.msgBean.value?.sex ?: 0)
            setOnConfirmListener { popup, _, position ->
                viewModel.updateSex(position)
                popup.dismiss()
            }
        }.showAtScreenBottom()
    }

    /**
     * Called by the base class with the user's chosen media, which is handed to the view model for
     * upload.
     */
    override fun addPic(result: ArrayList<LocalMedia>) {
        viewModel.uploadPic(result)
    }

}
