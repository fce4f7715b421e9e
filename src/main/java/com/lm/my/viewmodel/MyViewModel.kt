package com.lm.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.database.bean.MyMassageBean
import com.lm.help.api.ApiClient
import com.lm.my.repo.MyInterface

class MyViewModel : BaseViewModel(){

    var isInit = false

    val msgBean = MutableLiveData<MyMassageBean>()


    override fun onCreate() {
        super.onCreate()
        getMyMessage()
    }

    /**
     * The first call after each fetch only sets isInit and is dropped. Later calls set msgBean
     * directly, so they must run on the main thread; the bean msgBean already holds (the echo of
     * this page's own push to the shared model) is dropped too, else the two LiveData feed each
     * other forever.
     */
    fun putUserMsg(userMsg:MyMassageBean) {
        if(isInit && msgBean.value !== userMsg)
            msgBean.value = userMsg
        else
            isInit = true
    }

    /**
     * 更新用户信息
     */
    fun getMyMessage() {

        launchOnUI {
            ApiClient.getInstance().requestSafely(MyInterface::class.java) {
                it.getMyMessage(token)
            }.doSuccess {
                // A fresh bean re-arms the drop of the first shared value, which is older than it
                // (e.g. after a reload while this page's view was gone).
                isInit = false
                // it?.user can be null, so observers may receive null.
                msgBean.postValue(it?.user)
            }.proceed()
        }

    }


}
