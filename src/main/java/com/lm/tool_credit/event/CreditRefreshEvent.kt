/*
 * Carries no data; posting it on EventBus makes CreditRecordFragment reload its record list.
 */
package com.lm.tool_credit.event

class CreditRefreshEvent {
}
