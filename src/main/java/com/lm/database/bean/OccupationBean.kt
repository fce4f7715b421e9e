/*
 * Describes one occupation option with its id, name, picture and sort value.
 */
package com.lm.database.bean

data class OccupationBean(
    var id: String,
    var name: String,
    var pic: String,
    var sort: Int,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts unselected.
     */
    var isSelect = false
}
