/*
 * Wraps a list of OccupationBean entries under one occupation field.
 */
package com.lm.database.bean

data class OccupationListBean(
    var occupation: List<OccupationBean>,
)
