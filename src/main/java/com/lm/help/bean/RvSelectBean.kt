/*
 * Pairs a mutable checked flag with a title, compared by value.
 */
package com.lm.help.bean

data class RvSelectBean(var isCheck: Boolean, var title: String)
