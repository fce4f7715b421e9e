package com.lm.personnel.tool

/**
 * Choices of the urgent hiring days picker: day counts as Ints (the default day 1 is among them).
 */
object UrgentTool {
    val urgentDay: ArrayList<Any> = arrayListOf(1, 2, 3, 5, 7, 10, 15, 30)
}
