/*
 * Shows a loading dialog that cannot be cancelled, whose image spins with the loading_animation
 * resource once the content view is set up.
 */
package com.lm.common.base.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.lm.common.R
import com.lm.common.databinding.DialogProgressBinding

class ProgressDialogFragment: BaseBindingDialogFragment<DialogProgressBinding>() {

    override fun loadContentView(): Int = R.layout.dialog_progress

    override fun initContentView(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches do not dismiss it, so the owner must close it in code.
        this.isCancelable = false

        //获得图片的旋转动画
        val rotateAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation)
        mBinding.loadingImageView.startAnimation(rotateAnim)
    }

    override fun onStart() {
        super.onStart()
    }
}
