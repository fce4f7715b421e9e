/*
 * Holds one work listing's summary fields; only tab may be null, all others non-null.
 */
package com.lm.search.bean

data class WorkBean(
    var id: String,
    var title: String,
    var province: String,
    var city: String,
    var area: String,
    var salary: String,
    var salary_end: String,
    var tab: String?,
    var company_name: String,
    var hr: String
)
