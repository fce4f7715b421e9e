/*
 * Room entity for address_table rows, keyed by the string id.
 */
package com.lm.search.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "address_table")
data class AreaBean(
    @PrimaryKey
    var id: String,
    var pid: String,
    var name: String,
    var sort: String,
    var sale: String,
    var price: String
) {
    var time: Long = 0
    /**
     * Room ignores this list of child cities, so it is never stored in the table.
     */
    @Ignore
    var subordinate: ArrayList<CityBean>? = null
}
