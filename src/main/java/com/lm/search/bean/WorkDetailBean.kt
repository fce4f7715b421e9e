/*
 * Holds one work item's full record with description, address and phone; unlike WorkBean, tab is
 * non-null.
 */
package com.lm.search.bean

data class WorkDetailBean(
    var company_name: String,
    var company_address: String,
    var title: String,
    var desc: String,
    var tab: String,
    var salary: String,
    var salary_end: String,
    var hr: String,
    var phone: String,
    var is_view: Int,
    var is_auth: Int,
    var credit: String
)
