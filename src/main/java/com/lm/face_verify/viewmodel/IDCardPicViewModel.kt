/*
 * Holds the ID card pictures the user picked and submits them for verification. addPic stores the
 * list and shows the first picture's path, checkPic reports whether any picture is held, and
 * verify uploads the list and sends the resulting url with the token. On success verify closes the
 * page and posts a VerifyEvent.
 */
package com.lm.face_verify.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.oss.OssUpload
import com.lm.face_verify.event.VerifyEvent
import com.lm.face_verify.repo.VerifyInterface
import com.lm.help.api.ApiClient
import com.lm.help.base.LocalPicTools
import com.lm.help.bean.BaseBean
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * 实名认证图片 ViewModel
 */
class IDCardPicViewModel : BaseViewModel() {
    val path = MutableLiveData<Any>()
    val pathList = MutableLiveData<List<LocalMedia>>()

    fun addPic(picList: List<LocalMedia>?) {
        // The list is stored even when it is null or empty, so checkPic then returns false, while
        // path keeps its previous value.
        pathList.value = picList
        picList?:return
        if(picList.size>0){
            path.value = LocalPicTools.getPicPath(picList[0])
        }
    }

    fun checkPic(): Boolean {
        return pathList.value != null && pathList.value!!.isNotEmpty()
    }

    fun verify() {
        pathList.value?:return
        val picList=pathList.value!!

        // An empty list is skipped here, so no loading indicator is shown.
        if(picList.isNotEmpty()){
            showLoadingUI(true)
            launchOnUI {
                // The uploaded list yields one url, which is sent as the picture (auth_pic).
                val url=OssUpload.getInstance().uploadMediaList(picList)!!
                delay(500)
                ApiClient.getInstance().requestSafely<VerifyInterface, BaseBean>(VerifyInterface::class.java) {
                    verify(token, pic = url)
                }.doSuccessMsg { msg, data ->
                    showLoadingUI(false)
                    showToast(msg)
                    finishPage()
                    // Posted only on success; the failure and error branches just hide loading and
                    // show a message.
                    EventBus.getDefault().post(VerifyEvent())
                }.doFailure { code, msg ->
                    showLoadingUI(false)
                    showToast(msg)
                }.doError { e, error ->
                    showLoadingUI(false)
                    showToast(error.message)
                }.proceed()
            }
        }
    }
}
