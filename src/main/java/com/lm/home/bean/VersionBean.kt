/*
 * Mutable data class holding integer version and compel values plus description and url text.
 */
package com.lm.home.bean

data class VersionBean(
    var version: Int,
    var description: String,
    var url: String,
    var compel: Int
)
