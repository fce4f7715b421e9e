package com.lm.pay.event

/**
 * Posted by PayFragment when a payment has gone through; payType tells what was paid (PayType).
 */
class PaySuccessEvent(val payType: Int)
