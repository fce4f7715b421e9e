/*
 * Pairs a mutable title with an Int color, compared by value.
 */
package com.lm.help.bean

data class BottomPopBean(var title: String, var color: Int)
