package com.lm.help.base

import android.net.Uri
import android.util.Log
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

object LocalPicTools {


    fun getPicPath(localMedia: LocalMedia): Any {
        val path = if (localMedia.isCut && !localMedia.isCompressed) {
            localMedia.cutPath
        } else {
            // Effectively "compressed at all": an item that is both cropped and compressed, for
            // example, gets compressPath.
            if (localMedia.isCompressed || localMedia.isCut && localMedia.isCompressed) {
                localMedia.compressPath
            } else {
                localMedia.path
            }
        }
        // Untouched content:// paths are loaded as a Uri
        val haveUri: Boolean = PictureMimeType.isContent(path) && !localMedia.isCut && !localMedia.isCompressed

        val realPath = if (haveUri) {
            Uri.parse(path)
        } else {
            path
        }
        Log.e("123456", "isCompressed: " + localMedia.isCompressed)
        Log.e("123456", "isCut: " + localMedia.isCut)
        Log.e("123456", "path: $path")
        Log.e("123456", "realPath: $realPath")
        return realPath
    }
}
