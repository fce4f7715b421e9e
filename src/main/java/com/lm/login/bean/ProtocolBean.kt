/*
 * Room row of table tb_protocol that uses its title as the primary key.
 */
package com.lm.login.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_protocol")
data class ProtocolBean(@PrimaryKey var title: String, var content: String)
