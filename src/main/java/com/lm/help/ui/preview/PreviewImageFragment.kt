package com.lm.help.ui.preview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.lm.common.base.application.BaseApplication
import com.lm.common.extensions.getBitmapByPath
import com.lm.common.extensions.setImagePath
import com.lm.common.extensions.singleClick
import com.lm.common.utils.ImageUtils
import com.lm.common.utils.ToastUtils
import com.lm.help.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 预览图片
@SuppressLint("ValidFragment")
class PreviewImageFragment() : Fragment() {
    // The path is kept in the arguments, so a fragment recreated through the no-arg constructor keeps it.
    constructor(imgPath: String?) : this() { arguments = Bundle().apply { putString("path", imgPath) } }
    val imgPath: String? get() = arguments?.getString("path")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_preview_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.img_iv).setImagePath(imgPath)
        // Closing finishes the whole host activity, not just this page.
        view.findViewById<View>(R.id.close_btn).singleClick {
            requireActivity().finish()
        }
        view.findViewById<View>(R.id.download_btn).singleClick {

            saveBitmap()
        }
    }

    // 保存图片
    fun saveBitmap() {

        // Shown before the coroutine starts, so feedback appears while decoding is still running.
        ToastUtils.showToast(getString(R.string.txt_saving))

        // Starts on Main, so only the decoding moves to IO. GlobalScope is not cancelled with the
        // fragment.
        GlobalScope.launch(Dispatchers.Main) {

            val bitmap: Bitmap = withContext(Dispatchers.IO) {

                getBitmapByPath(imgPath)
            }

            val newPath = ImageUtils.saveBitmap(bitmap, "pic")

            // Recycled only after saveBitmap returns, because the save reads its pixels. The
            // bitmap must not be used after this.
            bitmap.recycle()

            // The message is the prefix string with newPath appended. The string comes from the
            // application, since the preview may have closed while the picture was saved.
            ToastUtils.showToast("${BaseApplication.getInstance().getString(R.string.txt_save_qr_address)}${newPath}")
        }
    }
}
