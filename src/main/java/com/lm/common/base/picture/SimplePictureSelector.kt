/*
 * Wraps the PictureSelector gallery and a preview screen behind a Builder that collects the
 * activity, item limit, media type, preselected items and result callback. startImageAction reads
 * those settings to open the gallery, with Glide loading the thumbnails. previewActivityPic turns
 * the selected media into file paths and starts the preview activity with them. Instances are made
 * only through Builder.build.
 */
package com.lm.common.base.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.Serializable

/**
 * PictureSelector 封装：选择图片/视频，预览
 */
class SimplePictureSelector private constructor(private val builder: Builder) {

    /**
     * 打开相册（带拍照），结果交给 setOnResultCallback 的回调
     */
    fun startImageAction() {
        // isPhoto true limits the gallery to images; false shows images and video. The camera
        // entry is always shown.
        val model = PictureSelector.create(builder.activity)
            .openGallery(if (builder.isPhoto) SelectMimeType.ofImage() else SelectMimeType.ofAll())
            .setImageEngine(GlideEngine)
            .setMaxSelectNum(builder.num)
            .isDisplayCamera(true)
        // Applied only when setSelectionMedia was called, so those items appear ticked.
        builder.selectionMedia?.let { model.setSelectedData(it) }
        model.forResult(builder.resultCallback)
    }

    /**
     * 大图预览：打开 PreviewActivity（extras "pathList"、"position"）
     */
    fun previewActivityPic(list: ArrayList<LocalMedia>, position: Int) {
        val pathList = ArrayList<String>()
        // Each item contributes one path chosen by getPath, so pathList keeps the order and size
        // of list.
        list.forEach { pathList.add(getPath(it)) }
        // The activity is found by class name at run time, so renaming or moving it needs this
        // string changed too.
        val intent = Intent().setClassName(builder.activity, "com.lm.help.ui.preview.PreviewActivity")
        // The cast selects the Serializable overload of putExtra, so the receiver reads the list
        // with getSerializableExtra.
        intent.putExtra("pathList", pathList as Serializable)
        intent.putExtra("position", position)
        builder.activity.startActivity(intent)
    }

    /**
     * 压缩 > 裁剪 > 原图（content:// 用真实路径）
     */
    private fun getPath(media: LocalMedia): String {
        return when {
            media.isCompressed -> media.compressPath
            media.isCut -> media.cutPath
            PictureMimeType.isContent(media.path) -> media.realPath
            else -> media.path
        }
    }

    /**
     * Defaults are up to 9 items, images only, no callback and no preselection.
     */
    class Builder(val activity: Activity) {
        var num = 9
            private set

        /**
         * Kept for the callers; cropping needs a crop engine (uCrop), which the app does not
         * have, so pictures come back uncropped.
         */
        var enableCrop = false
            private set
        var isPhoto = true
            private set
        var resultCallback: OnResultCallbackListener<LocalMedia>? = null
            private set
        var selectionMedia: MutableList<LocalMedia>? = null
            private set

        fun setNum(num: Int): Builder {
            this.num = num
            return this
        }

        fun setEnableCrop(enableCrop: Boolean): Builder {
            this.enableCrop = enableCrop
            return this
        }

        /**
         * true 只选图片，false 图片和视频
         */
        fun isPhoto(isPhoto: Boolean): Builder {
            this.isPhoto = isPhoto
            return this
        }

        fun setOnResultCallback(callback: OnResultCallbackListener<LocalMedia>): Builder {
            this.resultCallback = callback
            return this
        }

        /**
         * 已选中的媒体，打开相册时显示为选中
         */
        fun setSelectionMedia(selectionMedia: MutableList<LocalMedia>): Builder {
            this.selectionMedia = selectionMedia
            return this
        }

        fun build(): SimplePictureSelector {
            return SimplePictureSelector(this)
        }
    }

    /**
     * PictureSelector 用 Glide 加载图片
     */
    private object GlideEngine : ImageEngine {
        /**
         * Each method starts a Glide request bound to the given context; the grid images and the
         * album cover are centre-cropped to fill their views.
         */
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
