/*
 * Shows a loading dialog that cannot be cancelled and has a seek bar plus an "n/100" label.
 * changeProgress updates both of them, but only after onViewCreated has set isViewCreate.
 */
package com.lm.help.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import com.lm.common.base.dialog.BaseBindingDialogFragment
import com.lm.help.R
import com.lm.help.databinding.DialogLoadingBinding

class LoadingDialogFragment : BaseBindingDialogFragment<DialogLoadingBinding>() {

    override fun loadContentView(): Int {
        return R.layout.dialog_loading
    }

    override fun initContentView(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
    }

    /**
     * 标记 onViewCreated 是否执行
     */
    var isViewCreate = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreate = true
    }


    /**
     * Calls made before the view exists are dropped, not queued.
     */
    fun changeProgress(progress: Int) {
        if (!isViewCreate)
            return
        // The animated setProgress overload is used only on API level N and above. Older versions
        // set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.seekbar.setProgress(progress, true)
        } else {
            mBinding.seekbar.progress = progress
        }
        // The label assumes a 0–100 scale, so 42 shows "42/100".
        mBinding.progressTv.text = "$progress/100"
    }


}
