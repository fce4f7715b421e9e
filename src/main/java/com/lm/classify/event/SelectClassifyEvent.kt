/*
 * Carries the sub-category item the user picked from the child list.
 */
package com.lm.classify.event

import com.lm.database.bean.OccupationBean

class SelectClassifyEvent(var bean: OccupationBean)
