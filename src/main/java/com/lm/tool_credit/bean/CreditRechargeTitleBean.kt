/*
 * Wraps a list of CreditRechargeBean under the recharge_list property.
 */
package com.lm.tool_credit.bean

data class CreditRechargeTitleBean (var recharge_list:List<CreditRechargeBean>)
