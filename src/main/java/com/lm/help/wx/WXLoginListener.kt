/*
 * Callback pair for a login attempt: one takes a code string, the other an error message.
 */
package com.lm.help.wx

interface WXLoginListener {
    fun wxCode(code: String)
    fun error(msg: String)
}
