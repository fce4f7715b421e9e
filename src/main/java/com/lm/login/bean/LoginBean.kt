/*
 * Room row of table tb_login holding a phone, uuid and token, keyed by id.
 */
package com.lm.login.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_login")
data class LoginBean(
    @PrimaryKey
    var id: String,
    var phone: String,
    var uuid: String,
    var token: String
)
