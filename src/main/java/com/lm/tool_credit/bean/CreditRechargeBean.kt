/*
 * Data holder for an id and money string, plus a mutable selection flag.
 */
package com.lm.tool_credit.bean

data class CreditRechargeBean (var id:String,var money:String){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts false.
     */
    var isSelect:Boolean=false;
}
