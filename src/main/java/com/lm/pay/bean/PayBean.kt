/*
 * Holds a payment order's string fields, including its signature, in one data class.
 */
package com.lm.pay.bean

data class PayBean(
    var appid:String,
    var partnerid:String,
    var prepay_id:String,
    var nonce_str:String,
    var timestamp: String,
    var trade_type: String,
    var packages:String,
    var sign:String,
    var res:String
)
