/*
 * Runs an Alipay payment for an order string on the IO dispatcher, because payV2 blocks until the
 * payment ends. It then hands the SDK's result map back to the suspended caller.
 */
package com.lm.help.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AlipayManage {
    @JvmStatic
    suspend fun pay(activity: Activity, orderInfo: String):Map<String, String>{
        return withContext(Dispatchers.IO){
            val  aliPayTask =  PayTask(activity)
            val map = aliPayTask.payV2(orderInfo,true)
            return@withContext map
        }
    }
}
