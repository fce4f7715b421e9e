/*
 * Binding adapters that route the imageUrl and imageLogo layout attributes, with any value type or
 * null, to the setImagePath and setImageLogo extensions on ImageView.
 */
package com.lm.common.base.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.lm.common.extensions.setImageLogo
import com.lm.common.extensions.setImagePath

object ImageBinds {

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun bindImgUrl(imageView: ImageView, path: Any?) {
        imageView.setImagePath(path)
    }

    @BindingAdapter("imageLogo")
    @JvmStatic
    fun bindImgLogo(imageView: ImageView, path: Any?) {
        imageView.setImageLogo(path)
    }
}
