/*
 * City node with an id, a parent pid, a name and optional child districts.
 */
package com.lm.search.bean

data class CityBean(var id: String, var pid: String, var name: String) {
    var subordinate: ArrayList<DistrictBean>? = null
}
