/*
 * Wraps one WorkDetailBean under the property detail, adding no other fields.
 */
package com.lm.search.bean

data class WorkDetailTitleBean(var detail: WorkDetailBean)
