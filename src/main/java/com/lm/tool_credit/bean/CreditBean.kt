/*
 * Data holder pairing a credit string with a CreditRecordTitleBean of record lists.
 */
package com.lm.tool_credit.bean

data class CreditBean(var credit:String,var log:CreditRecordTitleBean)
