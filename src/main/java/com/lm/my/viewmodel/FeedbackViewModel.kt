/*
 * Holds the feedback form's text and picked images, and submits them. refer hands the current
 * image list to report, which uploads any media first, then sends the text with the upload result
 * to the feedback endpoint and closes the page on success.
 */
package com.lm.my.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.oss.OssUpload
import com.lm.help.api.ApiClient
import com.lm.help.event.WebEvent
import com.lm.my.repo.MyInterface
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    val content = MutableLiveData<String>()
    val pathList = MutableLiveData<MutableList<LocalMedia>>()

    /**
     * Uses postValue, so the list can be set from a background thread but reaches the LiveData
     * later on the main thread; a refer call right after may still read the old list.
     */
    fun addPic(picList: MutableList<LocalMedia>) {
        pathList.postValue(picList)
    }

    fun gotoKF() {
        EventBus.getDefault().post(WebEvent())
    }

    fun refer() {
        report(pathList.value)
    }

    private fun report(pathList: MutableList<LocalMedia>?) {
        val content = content.value
        if (isEmptyData(content)) {
            return
        }
        showLoadingUI(true)
        launchOnUI {
            // With no picked media, pic stays null and no upload runs; otherwise the upload result
            // is sent as the picture argument.
            val pic = if (pathList == null || pathList.size <= 0) null else OssUpload.getInstance()
                .uploadMediaList(pathList)!!
            delay(500)
            ApiClient.getInstance()
                .requestSafely(MyInterface::class.java) { mi ->
                    mi.feedback(token, content, pic)
                }
                .doSuccessMsg { msg, _ ->
                    showLoadingUI(false)
                    showToast(msg)
                    // Only success closes the page; on failure the message is shown and the form
                    // stays open for another try.
                    finishPage()
                }.doFailure { _, msg ->
                    showLoadingUI(false)
                    showToast(msg)
                }.doError { _, _ ->
                    showLoadingUI(false)
                }
                .proceed()
        }
    }

}
