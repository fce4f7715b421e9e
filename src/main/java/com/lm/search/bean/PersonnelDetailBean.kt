/*
 * Wraps one PersonnelBean talent record as its only field, detail.
 */
package com.lm.search.bean

data class PersonnelDetailBean (var detail:PersonnelBean)
