/*
 * Room row of table tb_country, keyed by id, so a replacing insert overwrites rows with the same
 * id.
 */
package com.lm.login.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_country")
data class CountryBean(
    @PrimaryKey
    var id: String,
    var code: String,
    var cn: String,
    var en: String,
    var mark: String,
)
