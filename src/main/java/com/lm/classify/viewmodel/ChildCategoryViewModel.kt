/*
 * Holds the child-category list for a view and republishes any list handed to it with postValue,
 * so callers need not be on the main thread.
 */
package com.lm.classify.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.database.bean.OccupationBean

class ChildCategoryViewModel: BaseViewModel() {

    val childClassifyList = MutableLiveData<List<OccupationBean>>()

    fun refreshChildClassify(childList: List<OccupationBean>) {
        childClassifyList.postValue(childList)
    }
}
