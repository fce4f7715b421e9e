/*
 * Integer pay type codes: 0 is the default, 1 is credit payment.
 */
package com.lm.pay.tool

object PayType {
    // 默认
    const val PAY_DEFAULT = 0

    // 积分支付
    const val PAY_CREDIT = 1

}
