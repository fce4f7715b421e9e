/*
 * Data holder for an info string and a money amount kept as text.
 */
package com.lm.tool_credit.bean

data class CreditContentBean(var info:String,var money:String)
