/*
 * Loads occupation categories for a two-level picker. onCreate requests the top-level list, marks
 * its first entry selected, publishes it in mainList and then fetches that entry's children into
 * childList. Calling getChildClassify with another parent id later replaces the children.
 */
package com.lm.classify.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lm.classify.repo.ClassifyInterface
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.database.bean.OccupationBean
import com.lm.help.api.ApiClient

class ClassifyViewModel : BaseViewModel() {

    val mainList = MutableLiveData<List<OccupationBean>>()

    val childList = MutableLiveData<List<OccupationBean>>()

    override fun onCreate() {
        super.onCreate()
        getClassify()
    }

    /**
     * On failure an empty list is posted so observers clear stale children; a success with no
     * response body posts null instead.
     */
    fun getChildClassify(parentId: String) {
        launchOnUI {
            val result = ApiClient.instance.requestSafely(ClassifyInterface::class.java) {
                getOccupation(getToken(), parentId)
            }
            result.doSuccess {
                childList.postValue(it?.occupation)
            }.doFailure { _, _ ->
                childList.postValue(ArrayList())
            }.proceed()
        }
    }

    private fun getClassify() {
        launchOnUI {
            ApiClient.instance.requestSafely(ClassifyInterface::class.java) {
                getOccupation(getToken())
            }.doSuccess {
                // A failed request or a null occupation list leaves mainList unchanged and skips
                // the child request.
                it?.occupation?.let { occupation ->
                    if (occupation.size > 0) {
                        occupation[0].isSelect = true
                    }
                    mainList.value = occupation
                    // Load the children of the first (selected) category, if there is one
                    if (occupation.size > 0) {
                        getChildClassify(occupation[0].id)
                    }
                }
            }.proceed()
        }
    }
}
