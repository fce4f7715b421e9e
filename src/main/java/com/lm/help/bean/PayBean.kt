/*
 * Holds nine mutable String fields, all required, with value-based equals and copy.
 */
package com.lm.help.bean

data class PayBean(
    var appid: String,
    var partnerid: String,
    var prepay_id: String,
    var nonce_str: String,
    var timestamp: String,
    var trade_type: String,
    var packages: String,
    var sign: String,
    var res: String,
)
