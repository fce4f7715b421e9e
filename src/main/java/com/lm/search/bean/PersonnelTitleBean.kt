/*
 * Holds a mutable list of PersonnelBean talent records in lists.
 */
package com.lm.search.bean

data class PersonnelTitleBean(
    var lists:MutableList<PersonnelBean>
)
