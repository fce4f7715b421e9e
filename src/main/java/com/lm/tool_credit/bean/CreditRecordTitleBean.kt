/*
 * Wraps a list of CreditRecordBean in lists; CreditBean nests this type as log.
 */
package com.lm.tool_credit.bean

data class CreditRecordTitleBean (var lists:List<CreditRecordBean>)
