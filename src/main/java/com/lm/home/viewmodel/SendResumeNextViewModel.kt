/*
 * Collects the details of a resume and submits them. The screen assigns the lateinit fields and
 * fills the LiveData holders, then calls report. report checks the introduction and pictures,
 * uploads the pictures through OssUpload, and posts the resume with the upload result. isQuit
 * reports success back to the screen. Every lateinit field must be set before report runs, or
 * reading it throws.
 */
package com.lm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.oss.OssUpload
import com.lm.help.api.ApiClient
import com.lm.home.R
import com.lm.home.repo.HomeInterface
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay

class SendResumeNextViewModel : BaseViewModel() {

    lateinit var provinceId: String

    lateinit var salary: String

    lateinit var workId: String

    lateinit var phone: String

    lateinit var time: String


    /**
     * Only the success branch of report sets this to true.
     */
    val isQuit = MutableLiveData<Boolean>()

    val introduce = MutableLiveData<String>()

    val pathList = MutableLiveData<List<LocalMedia>>()

    var latLon = MutableLiveData<String>()
    /**
     * postValue lets callers on any thread set this, but the value is applied later, so read it
     * afterwards with care.
     */
    fun putLatLon(latLon: String) {
        this.latLon.postValue(latLon)
    }

    fun addPic(picList: List<LocalMedia>?) {
        pathList.postValue(picList)
    }

    /**
     * The parameter shadows the pathList field, so the pictures sent are the ones passed in, not
     * the LiveData value.
     */
    fun report(pathList: List<LocalMedia>?) {
        val introduce = this.introduce.value
        if (isEmptyData(introduce)) return
        if (pathList.isNullOrEmpty()) {
            showToastDialog(R.string.error_empty_pic)
        } else {
            showLoadingUI(true)
            launchOnUI {
                delay(500)
                // The upload result is asserted non-null; a null result throws inside the coroutine.
                val data = OssUpload.getInstance().uploadMediaList(pathList)!!
                val response = ApiClient.getInstance()
                    .requestSafely(HomeInterface::class.java) {
                        // latLon.value is null if putLatLon was never called, or if its posted
                        // value has not been applied yet.
                        it.postResume(
                            token,
                            provinceId, salary, workId, phone, introduce, data, latLon.value
                            ,time
                        )
                    }
                // Every branch hides the loading UI.
                response.doSuccessMsg { msg, _ ->
                    showLoadingUI(false)
                    showToast(msg)
                    isQuit.postValue(true)
                }.doFailure { _, msg ->
                    showLoadingUI(false)
                    showToast(msg)
                }.doError { e, error ->
                    showLoadingUI(false)
                }.proceed()
            }
        }
    }


}
