/*
 * Wraps a list of WorkBean summaries under the property lists.
 */
package com.lm.search.bean

data class WorkListBean(var lists: List<WorkBean>)
