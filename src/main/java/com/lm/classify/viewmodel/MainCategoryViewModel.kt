/*
 * Exposes one observable list of main categories; the class itself never assigns it, so callers
 * set it.
 */
package com.lm.classify.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.database.bean.OccupationBean

class MainCategoryViewModel: BaseViewModel() {

    //主岗位列表
    val mainClassifyList = MutableLiveData<List<OccupationBean>>()
}
