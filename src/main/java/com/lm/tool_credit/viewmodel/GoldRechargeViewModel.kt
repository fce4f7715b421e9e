/*
 * Requests the recharge list with the current token when the view model is created. It publishes
 * the response's recharge_list through moneyList.
 */
package com.lm.tool_credit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.tool_credit.bean.CreditRechargeBean
import com.lm.tool_credit.repo.CreditInterface

class GoldRechargeViewModel : BaseViewModel() {

    val moneyList = MutableLiveData<List<CreditRechargeBean>>()

    override fun onCreate() {
        super.onCreate()
        getRechargeInfo()
    }

    private fun getRechargeInfo() {
        launchOnUI {
            val result = ApiClient.getInstance().requestSafely(
                CreditInterface::class.java) {getRechargeList(getToken())
            }.doSuccess {
                // A null response or list is posted as null, so observers must handle it.
                moneyList.postValue(it?.recharge_list)
            }
            result.proceed()
        }
    }
}
