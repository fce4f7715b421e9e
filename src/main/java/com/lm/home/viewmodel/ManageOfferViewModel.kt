/*
 * Fetches a list of offers for the current token, optional state filter and page, and publishes it
 * to managerList, which receives null on failure. Choosing a filter, resending an offer or
 * stopping one each ends in refresh(); resend and stop also toast the server's message.
 */
package com.lm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseLoadMoreViewModel
import com.lm.help.api.ApiClient
import com.lm.home.bean.OfferBean
import com.lm.home.repo.HomeInterface

class ManageOfferViewModel : BaseLoadMoreViewModel() {
    val managerList = MutableLiveData<List<OfferBean>>()
    /**
     * Null when the first filter entry is chosen; sent unchanged to getManagerList.
     */
    var state: Int? = null

    override fun getDataSource() {
        getManagerOffer()
    }

    override fun onCreate() {
        super.onCreate()
        refresh()
    }

    //筛选状态
    fun selectList(state: Int) {
        val offerState = state - 1
        // Selection 0 gives -1, so no filter; selection 2 gives state 1.
        this.state = if (offerState < 0) null else offerState
        refresh()
    }

    //报盘管理列表
    private fun getManagerOffer() {
        launchOnUI {
            ApiClient.getInstance().requestSafely(HomeInterface::class.java) {
                getManagerList(token, state, requestPage)
            }.doSuccess {
                // A null response or missing lists also publishes null.
                managerList.value = it?.lists
            }.doFailure { _, _ ->
                managerList.value = null
            }.proceed()
        }
    }

    //重新发起
    fun resendOffer(bean: OfferBean) {
        launchOnUI {
            ApiClient.getInstance().requestSafely(HomeInterface::class.java) {
                resendOffer(token, bean.id)
            }.doSuccessMsg { msg, _ ->
                refresh()
                showToast(msg)
            }.doFailure { _, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    //停止报盘
    fun stopOffer(bean: OfferBean) {
        launchOnUI {
            ApiClient.getInstance().requestSafely(HomeInterface::class.java) {
                // Reuses the resend endpoint with an extra "3" argument.
                resendOffer(token, bean.id, "3")
            }.doSuccessMsg { msg, _ ->
                refresh()
                showToast(msg)
            }.doFailure { _, msg ->
                showToast(msg)
            }.proceed()
        }
    }
}
