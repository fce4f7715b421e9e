/*
 * Shows a full-screen confirmation dialog whose texts, image, background, divider and button
 * callbacks all come from a Builder. getInstance puts the Builder into the fragment's arguments,
 * and initContentView reads it back. It then applies each non-empty text and non-zero resource id
 * to the bound views and copies the callbacks into the fragment's own listener fields. Each button
 * runs its callback, if one is set, and then dismisses the dialog. Back presses and touches
 * outside the dialog do not close it.
 */
package com.lm.common.base.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.lm.common.R
import com.lm.common.databinding.BaseDialogSureBinding
import com.lm.common.extensions.singleClick
import java.io.Serializable

class SureDialogFragment : BaseBindingDialogFragment<BaseDialogSureBinding>() {
    companion object {
        /**
         * Stores the Builder under the "builder" key that initContentView reads back.
         * Builder.build() calls this method, so both entry points produce the same fragment.
         */
        fun getInstance(builder: Builder): SureDialogFragment {
            val fragment = SureDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("builder", builder)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadContentView(): Int = R.layout.base_dialog_sure
    
    /**
     * Filled from the Builder in initContentView. A null listener makes its button only dismiss
     * the dialog.
     */
    private var sureListener : (() -> Unit)? = null
    private var cancelListener : (() -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is created, so that the style applies to the
        // dialog's window.
        setStyle(STYLE_NORMAL, R.style.stytle_t50)
    }
    
    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to match the parent in both width and height. If there is no
        // dialog or window, the safe calls skip the call.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }
    
    override fun initContentView(view: View, savedInstanceState: Bundle?) {
        // With this set to false, only the two buttons below close the dialog.
        isCancelable = false
        arguments?.let {
            // If there are no arguments or no builder, the layout's default texts and visibilities
            // stay, and both listeners stay null.
            val builder = it.getSerializable("builder") as Builder?
            builder?.let { b ->
                val title = b.title
                val content = b.content
                val sureTxt = b.sureTxt
                val cancelTxt = b.cancelTxt
                val imgId = b.imgId
                val isCancelShow = b.isCancelShow
                val isLineShow = b.isLineShow
                val bgId = b.bgImgId
                
                val sureBlock = b.sureListener
                val cancelBlock = b.cancelListener

                // Null or empty strings leave the layout's text in place. For example,
                // setContent("") shows whatever txtContent already holds in the layout.
                if (!TextUtils.isEmpty(title)) mBinding.txtTitle.text = title
                if (!TextUtils.isEmpty(content)) mBinding.txtContent.text = content
                if (!TextUtils.isEmpty(sureTxt)) mBinding.txtSure.text = sureTxt
                if (!TextUtils.isEmpty(cancelTxt)) mBinding.txtCancel.text = cancelTxt
                // This only turns the cancel button and its divider on. A value of false leaves
                // their visibility as the layout defines it.
                if (isCancelShow) {
                    mBinding.txtCancel.visibility = View.VISIBLE
                    mBinding.line.visibility = View.VISIBLE
                }
                // Zero means no image was set, so the image view keeps its layout visibility and
                // no resource is loaded.
                if (imgId != 0) {
                    mBinding.imgContent.setImageResource(imgId)
                    mBinding.imgContent.visibility = View.VISIBLE
                }
                if (isLineShow) {
                    mBinding.lineTop.visibility = View.VISIBLE
                }
                // Zero keeps the background that the layout gives layout2.
                if (bgId != 0) {
                    mBinding.layout2.setBackgroundResource(bgId)
                }
                
                // Copies the callbacks into fragment fields, which the click handlers below read
                // at the moment of the click.
                if (sureBlock != null) sureListener = sureBlock
                if (cancelBlock != null) cancelListener = cancelBlock
            }
        }
    
        // The callback runs before dismiss, so it still runs while the dialog is showing.
        mBinding.txtSure.singleClick {
            sureListener?.invoke()
            dismiss()
        }
    
        mBinding.txtCancel.singleClick {
            cancelListener?.invoke()
            dismiss()
        }
    }
    
    /**
     * Serializable so it can be put into the fragment's Bundle. Fields change only through the
     * chained setters below; the click listeners are not saved with it.
     */
    class Builder : Serializable {
        var title: String? = null
            private set
        var content: String? = null
            private set
        var sureTxt: String? = null
            private set
        var cancelTxt: String? = null
            private set
        var isCancelShow = false
            private set
        var isCenter = false
            private set
        var imgId = 0
            private set
        var isLineShow = false
            private set
        var bgImgId = 0
            private set
        // Lambdas are not serializable: they stay out of the saved arguments.
        @Transient
        var sureListener: (() -> Unit)? = null
            private set
        @Transient
        var cancelListener: (() -> Unit)? = null
            private set
        
        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }
        
        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }
        
        fun setSureTxt(sureTxt: String?): Builder {
            this.sureTxt = sureTxt
            return this
        }
        
        fun setCancelTxt(cancelTxt: String?): Builder {
            this.cancelTxt = cancelTxt
            return this
        }
        
        fun setCancelShow(cancelShow: Boolean): Builder {
            isCancelShow = cancelShow
            return this
        }
        
        fun setCenter(center: Boolean): Builder {
            isCenter = center
            return this
        }
        
        fun setImgId(imgId: Int): Builder {
            this.imgId = imgId
            return this
        }
        
        fun setLineShow(lineShow: Boolean) : Builder {
            isLineShow = lineShow
            return this
        }
        
        fun setBgImgId(bgImgId: Int) : Builder {
            this.bgImgId = bgImgId
            return this
        }
        
        fun setOnSureClickListener(sureBlock : (() -> Unit)?) : Builder {
            this.sureListener = sureBlock
            return this
        }
        
        fun setOnCancelClickListener(cancelBlock : (() -> Unit)?) : Builder {
            this.cancelListener = cancelBlock
            return this
        }
        
        fun build(): SureDialogFragment {
            return getInstance(this)
        }
        
    }
}
