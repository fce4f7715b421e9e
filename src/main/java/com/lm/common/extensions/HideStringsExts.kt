/*
 * Masks the start and end of a string with asterisks.
 */
package com.lm.common.extensions

fun setProtectString(string: String?): String? {
    string?.apply {
        if (this.length < 9) return this
        val builder = StringBuilder()
        var i = 0
        for (c in this) {
            // For length 10, indexes 0–3 and 7–9 become "*", keeping 4–6. Strings under 9
            // characters and null come back unchanged.
            if (i < 4 || i > this.length - 4) builder.append("*")
            else builder.append(c)
            i++
        }
        return builder.toString()
    }
    return string
}
