/*
 * Backs a one-field edit screen for either nationality or name. setType fills the title, hint and
 * current text for the chosen type. save sends the non-empty text through updateUser, stores it in
 * saved and closes the page. The type set in setType decides which updateUser argument carries the
 * text, so setType must run before save.
 */
package com.lm.my.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.my.R
import com.lm.my.repo.MyInterface

class InputMsgViewModel(application: Application) : BaseViewModel(application) {

    var type = 0//1国籍

    val title = MutableLiveData<String>()
    val etHint = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    /**
     * The text the server accepted; the input screen copies it into the shared profile.
     */
    val saved = MutableLiveData<String>()

    fun setType(type: Int, content: String?) {
        this.content.value = content
        this.type = type
        // Any type other than 1 falls back to the name strings; for example, type 0 and type 2
        // both show the name title and hint.
        if (type == 1) {
            title.value = getApplication<Application>().getString(R.string.txt_update_nation)
            etHint.value = getApplication<Application>().getString(R.string.hint_update_nation)
        } else {
            title.value = getApplication<Application>().getString(R.string.txt_update_name)
            etHint.value = getApplication<Application>().getString(R.string.hint_update_name)
        }
    }

    fun save() {
        // Reads the field once, so the text sent and the text stored in saved are the same even if
        // the field changes during the request.
        val content = content.value
        if (isEmptyData(content)) {
            return
        }
        launchOnUI {
            ApiClient.getInstance()
                .requestSafely(MyInterface::class.java) { mi ->
                    if (type == 1) {
                        // For type 1 the text goes in the sixth argument, with the four arguments
                        // before it null; other types pass it as the second argument.
                        mi.updateUser(
                            token, null,
                            null,
                            null,
                            null,
                            content
                        )
                    } else {
                        mi.updateUser(token, content)
                    }
                }
                .doSuccessMsg { msg, _ ->
                    showToast(msg)
                    saved.value = content
                    finishPage()
                }
                .proceed()
        }
    }
}
