/*
 * Defines the base shape of an HTTP reply, with each subclass deciding what counts as success.
 */
package com.lm.common.base.http

abstract class HttpResponse<T>(
    val status: Int,
    val info: String,
    val data: T
) {
    abstract fun isSuccess(): Boolean
}
