package com.lm.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.oss.OssUpload
import com.lm.database.bean.MyMassageBean
import com.lm.help.api.ApiClient
import com.lm.help.base.LocalPicTools
import com.lm.my.repo.MyInterface
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay

class MyMsgViewModel  : BaseViewModel() {

    val msgBean = MutableLiveData<MyMassageBean>()

    val path = MutableLiveData<Any>()

    private val pathList = MutableLiveData<MutableList<LocalMedia>>()

    fun putUserMsg(userMsg: MyMassageBean?){
        // The echo of this screen's own push to the shared model is dropped, else the two LiveData
        // feed each other forever.
        if (msgBean.value === userMsg) return
        msgBean.value = userMsg
        path.value = msgBean.value?.pic
    }

    fun uploadPic(picList: MutableList<LocalMedia>?){
        pathList.value = picList
        if (picList != null&&picList.size>0){
            // Only the first picked item becomes the preview path; a null or empty list leaves the
            // previous path shown.
            path.value =  LocalPicTools.getPicPath(picList[0])
        }
        uploadPic()

    }

    private fun uploadPic(){
        val value = pathList.value
        val picUrls =  mutableListOf<String>()
        value?.let {
            if (it.size>0){
                // The loader shows only when there is media to upload; every outcome callback
                // hides it again.
                showLoadingUI(true)
                launchOnUI {
                    // The upload result becomes the only entry of picUrls, and picUrls[0] is sent as the
                    // picture in the update below.
                    picUrls.add(OssUpload.instance.uploadMediaList(it)!!)
                    delay(500)
                    ApiClient.instance.requestSafely(MyInterface::class.java){
                        updateUser(getToken(),null,null,null,picUrls[0],null)
                    }.doSuccessMsg { s, _ ->
                        showLoadingUI(false)
                        showToast(s)
                    }.doFailure { code, msg ->
                        showLoadingUI(false)
                        showToast(msg)
                    }.doError { e, msg ->
                        showLoadingUI(false)
                    }.proceed()
                }
            }
        }
    }

    fun updateSex(sex:Int){
        // The cached bean changes before the request runs and keeps the new value whatever the
        // server answers; setting it again redraws the row.
        msgBean.value?.sex = sex
        msgBean.value = msgBean.value
        launchOnUI {
            ApiClient.instance.requestSafely(MyInterface::class.java){
                updateUser(getToken(),null,sex,null,null,null)
            }.doSuccessMsg { s, t ->
                showToast(s)
            }.doFailure { code, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    fun updateTime(time:Long){
        // Birth is kept as the decimal string of the same Long that is sent.
        msgBean.value?.birth = time.toString()
        msgBean.value = msgBean.value
        launchOnUI {
            ApiClient.instance.requestSafely(MyInterface::class.java){
                updateUser(getToken(),null,null,time.toString(),null,null)
            }.doSuccessMsg { s, t ->
                showToast(s)
            }.doFailure { code, msg ->
                showToast(msg)
            }.proceed()
        }
    }
}
