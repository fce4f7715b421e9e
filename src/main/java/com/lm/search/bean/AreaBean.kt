package com.lm.search.bean

data class AreaBean(
    var id: String,
    var pid: String,
    var name: String,
    var sort: String,
    var sale: String,
    var price: String
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore time and
     * subordinate.
     */
    var time: Long = 0
    var subordinate: ArrayList<CityBean>? = null
}
