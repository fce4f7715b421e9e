/*
 * One record holding id, uid, money and balance strings plus a nested CreditContentBean.
 */
package com.lm.tool_credit.bean

data class CreditRecordBean (var id:String,var uid:String,var money:String,var balance:String,var recode_info:CreditContentBean)
