/*
 * Holds the credit value, as a string, returned by the credit query.
 */
package com.lm.personnel.bean

data class UrgentBean(var credit:String)
