/*
 * Wraps LiveData.observe: the first overload passes every value, including null, to the block, and
 * the second drops null values.
 */
package com.lm.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) {
        block.invoke(it)
    }
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) {
        if (it != null) {
            block.invoke(it)
        }
    }
}
