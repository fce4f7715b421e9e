/*
 * Wraps the list of available payment methods, held in payment.
 */
package com.lm.pay.bean

data class PayMethodTitleBean(
    var payment:List<PayMethodBean>
)
