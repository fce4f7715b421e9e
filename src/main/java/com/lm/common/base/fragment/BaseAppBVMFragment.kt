/*
 * Gives view-model-backed fragments concrete reactions to the base view model events. Loading
 * shows a progress dialog, messages show a toast or a confirmation dialog, and page changes go
 * through the Navigation component or the host activity. BaseBVMFragment routes each event to
 * these overrides. The progress dialog is kept in a single field so that a later hide, or onPause,
 * can dismiss it.
 */
package com.lm.common.base.fragment

import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.lm.common.R
import com.lm.common.base.dialog.ProgressDialogFragment
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.viewmodel.BaseViewModel

abstract class BaseAppBVMFragment<B : ViewDataBinding,VM : BaseViewModel> : BaseBVMFragment<B,VM>(){
    /**
     * The one progress dialog reference that showLoadingUI and onPause share.
     */
    private var dialog: ProgressDialogFragment? = null

    /**
     * Every show dismisses the previous dialog before creating a new one, so a hide leaves none on
     * screen.
     */
    override fun showLoadingUI(isShow: Boolean) {
        if (isShow) {
            dialog?.dismiss()
            dialog = ProgressDialogFragment()
            dialog?.show(childFragmentManager)
        } else {
            dialog?.dismiss()
        }
    }

    override fun showEmptyUI(isShow: Boolean) {
        //do nothing
    }

    override fun showToast(msg: Any?) {
        // An Int is used as a string resource id. Values of any other type show no toast.
        when (msg) {
            is Int -> {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            is String -> {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showToastDialog(msg: Any?) {
        // An Int is resolved as a string resource, and any other type becomes an empty string.
        // With empty content, SureDialogFragment keeps its layout's default text.
        val showMsg: String = when (msg) {
            is Int -> {
                getString(msg)
            }
            is String -> {
                msg
            }
            else -> {
                ""
            }
        }
        SureDialogFragment.Builder().setContent(showMsg).build().show(childFragmentManager)
    }

    override fun navigate(page: Any) {
        // An Int is passed to the nav controller as a destination or action id. Any other value is
        // cast to Class, so a value that is not a Class throws ClassCastException.
        when (page) {
           is Int -> {
                findNavController().navigate(page)
            }
            else -> {
                startActivity(Intent(context, page as Class<*>))
            }
        }
    }

    /**
     * Null pops one back stack entry. An Int pops back to that destination and keeps it, because
     * inclusive is false. Any other value hands off to the activity's back handling.
     */
    override fun backPress(arg: Any?) {
        if (arg == null) {
            findNavController().popBackStack()
        } else {
            when (arg) {
                is Int -> {
                    findNavController().popBackStack(arg,false)
                }
                else -> {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Behaves like backPress, except that a value that is neither null nor an Int finishes the
     * host activity.
     */
    override fun finishPage(arg: Any?) {
        if (arg == null) {
            findNavController().popBackStack()
        } else {
            when (arg) {
                is Int -> {
                    findNavController().popBackStack(arg,false)
                }
                else -> {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Returns true, and shows the error_permission toast, only when permission equals 0. For
     * example, checkPermission(0) returns true, while checkPermission(null) or checkPermission(1)
     * returns false with no toast.
     */
    fun checkPermission(permission: Int?): Boolean {
        var checkResult = false
        if(permission != null && permission == 0) {
            showToast(R.string.error_permission)
            checkResult = true
        }
        return checkResult
    }

    /**
     * Hides any progress dialog still showing when the fragment pauses. The field keeps its
     * reference.
     */
    override fun onPause() {
        super.onPause()
        if(dialog != null) {
            if(dialog!!.isShow()) {
                dialog!!.dismiss()
            }
        }
    }
}
