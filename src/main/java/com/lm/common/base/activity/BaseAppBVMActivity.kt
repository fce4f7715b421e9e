/*
 * Implements the view callbacks that BaseBVMActivity connects to its view model events. Loading
 * uses one progress dialog, created on first use and reused. Toasts and the confirmation dialog
 * take a string resource id or a String. Navigation starts the activity for a Class, and back and
 * finish go to the framework. showEmptyUI does nothing here.
 */
package com.lm.common.base.activity

import android.content.Intent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.lm.common.base.dialog.ProgressDialogFragment
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.viewmodel.BaseViewModel

/**
 * Activity基类
 * 绑定DataBinding
 * 及ViewModel
 *
 */
abstract class BaseAppBVMActivity<B : ViewDataBinding, VM : BaseViewModel> :
    BaseBVMActivity<B, VM>() {

    private var dialog: ProgressDialogFragment? = null

    /**
     * 显示加载框
     *
     * @param isShow
     */
    override fun showLoadingUI(isShow: Boolean) {
        if (isShow) {
            // The field is kept after dismiss, so every later show reuses the same dialog
            // instance.
            if (dialog == null) {
                dialog = ProgressDialogFragment()
            }
            dialog?.show(supportFragmentManager)
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * 显示空页面
     *
     * @param isShow
     */
    override fun showEmptyUI(isShow: Boolean) {

    }

    /**
     * 显示Toast
     *
     * @param msg
     */
    override fun showToast(msg: Any?) {
        when (msg) {
            is Int -> {
                // An Int goes to the resource-id overload of makeText; types other than Int and
                // String show nothing.
                val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                toast.show()
            }
            is String -> {
                val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    /**
     * 显示Toast对话框
     *
     * @param msg
     */
    override fun showToastDialog(msg: Any?) {
        // Other types and null keep this initial text, and the dialog below is still built and
        // shown.
        var text: String = ""
        when (msg) {
            is Int -> {
                text = getString(msg)
            }
            is String -> {
                text = msg
            }
        }
        val dialog = SureDialogFragment.Builder().setContent(text)
            .build()
        dialog.show(supportFragmentManager)
    }

    /**
     * 页面间跳转
     *
     *
     * @param page
     */
    override fun navigate(page: Any) {
        // page must be a Class; any other value fails the cast with ClassCastException.
        val intent = Intent(this, page as Class<*>)
        startActivity(intent)
    }

    /**
     * 返回上一页
     *
     * @param arg
     */
    override fun backPress(arg: Any?) {
        onBackPressed()
    }

    /**
     * 结束当前页面
     *
     * @param arg
     */
    override fun finishPage(arg: Any?) {
        finish()
    }
}
