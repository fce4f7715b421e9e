/*
 * Single callback reporting a payment outcome as success (true) or not (false).
 */
package com.lm.help.wx

interface WXPayListener {
    fun payResult(result: Boolean)
}
