/*
 * Carries no data; the home screen refreshes its list on receiving it.
 */
package com.lm.personnel.event

class UrgentEvent
