/*
 * Event object carrying a picked city's name and an optional id.
 */
package com.lm.search.event

class SelectCityEvent(var name: String, var id: String? = null)
