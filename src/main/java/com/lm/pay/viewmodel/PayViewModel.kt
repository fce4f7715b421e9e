/*
 * Loads the payment methods on creation, preselects the first one and lets the caller switch
 * methods before paying for credit. Each recharge response is routed by the chosen method id: "1"
 * posts the Alipay string, "7" hands the order to WeChat, whose callback posts the result, and "6"
 * reports success at once.
 */
package com.lm.pay.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.help.bean.PayBean
import com.lm.help.wx.WXManager
import com.lm.help.wx.WXPayListener
import com.lm.pay.R
import com.lm.pay.bean.PayMethodBean
import com.lm.pay.repo.PayInterface

class PayViewModel : BaseViewModel() {

    /**
     * Set to 1 by payCredit once a recharge request starts.
     */
    var payType = 0

    private var payMethod: String? = null //支付方法的id 1支付宝 7微信
    //支付方式列表
    val payMethodList = MutableLiveData<List<PayMethodBean>>()
    //支付宝请求信息
    val alipayInfo = MutableLiveData<String>()
    //是否支付成功
    val isSuccessPay = MutableLiveData<Boolean>()
    override fun onCreate() {
        super.onCreate()
        getPayMethod()
    }

    private fun getPayMethod() {
        launchOnUI {
            ApiClient.instance.requestSafely(PayInterface::class.java) { getPayMethod(token) }
                .doSuccess {
                    // Marking the first entry selected keeps the list the view shows in step with
                    // the default payMethod id.
                    it?.payment?.let { payMethod ->
                        payMethod.firstOrNull()?.isSelect = 1
                        this@PayViewModel.payMethod = payMethod.firstOrNull()?.id
                        payMethodList.postValue(payMethod)
                    }
                }.proceed()
        }
    }

    //添加支付方式
    fun addPayMethod(payMethod: String) {
        this.payMethod = payMethod
    }

    private fun checkPay(): Boolean {
        if (payMethod == null) {
            showToast(R.string.error_select_pay_method)
            return false
        } else {
            // Every id except "6" gets the WeChat paying toast, including Alipay.
            if (payMethod != "6") {
                showToast(R.string.wx_paying)
            }
        }
        return true
    }

    fun payCredit(creditId: String?) {
        if (checkPay()) {
            payType = 1
            launchOnUI {
                ApiClient.instance.requestSafely(PayInterface::class.java) { rechargeCredit(token, creditId, payMethod) }
                    .doSuccessMsg { msg, data ->
                        fromPayMethodToPay(msg, data)
                    }.doFailure { _, msg ->
                        showToast(msg)
                    }.proceed()

            }
        }
    }

    //支付方法的id 1支付宝 7微信
    fun fromPayMethodToPay(msg: String? = null, data: PayBean?) {
        // Any other id, or null data for "1" or "7", leaves every LiveData unchanged.
        when (payMethod) {
            "1" ->
                data?.let {
                    alipayInfo.postValue(it.res)
                }
            "7" ->
                data?.let { payWx(it) }
            "6" ->{
                showToast(msg)
                isSuccessPay.postValue(true)
            }
        }
    }

    private fun payWx(bean: PayBean) {
        WXManager.getInstance().pay(bean, object : WXPayListener {
            override fun payResult(success: Boolean) {
                // postValue may be called from any thread, so the callback's thread does not
                // matter.
                isSuccessPay.postValue(success)
            }

        })
    }


}
