/*
 * One payment method plus a mutable selection flag.
 */
package com.lm.pay.bean

data class PayMethodBean(
    var id:String,
    var c_name:String,
    var pic:String,
    var money:String,
    var show_money:Int
){
    /**
     * A body property, so equals, hashCode and copy ignore it, and copies start at 0.
     */
    var isSelect = 0
}
