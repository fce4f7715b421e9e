/*
 * Represents a parsed HTTP outcome as a success, failure or error and runs caller-supplied suspend
 * handlers for it. Callers chain the do* setters, each storing one handler and returning the same
 * instance, then call proceed, which dispatches on the subtype. Handlers are held per instance, so
 * setting one twice keeps only the last, and proceed must come after registration for a handler to
 * run.
 */
package com.lm.common.base.http

sealed class ParseResult<T> {

    data class Success<T>(var msg: String? = null, val data: T) : ParseResult<T>()

    data class Failure<T>(val data: T?, val code: Int, var msg: String? = null) : ParseResult<T>()

    data class ERROR(val ex: Throwable, val error: HttpError) : ParseResult<Nothing>()

    /**
     * Handlers start null; proceed skips any that were never set.
     */
    private var successBlock: (suspend (T) -> Unit)? = null

    private var successMsgBlock: (suspend (String?, T) -> Unit)? = null

    fun doSuccessMsg(successBlock: (suspend (String?, T) -> Unit)): ParseResult<T> {
        this.successMsgBlock = successBlock
        return this
    }

    fun doSuccess(successBlock: (suspend (T) -> Unit)): ParseResult<T> {
        this.successBlock = successBlock
        return this
    }

    private var failureBlock: (suspend (Int, String?) -> Unit)? = null

    private var failureMsgBlock: (suspend (T?, String?) -> Unit)? = null

    fun doFailure(failureBlock: (suspend (Int, String?) -> Unit)): ParseResult<T> {
        this.failureBlock = failureBlock
        return this
    }

    fun doFailureMsg(failureBlock: (suspend (T?, String?) -> Unit)): ParseResult<T> {
        this.failureMsgBlock = failureBlock
        return this
    }

    private var errorBlock: (suspend (ex: Throwable, error: HttpError) -> Unit)? = null

    fun doError(errorBlock: (suspend (ex: Throwable, error: HttpError) -> Unit)): ParseResult<T> {
        this.errorBlock = errorBlock
        return this
    }

    private var cancelBlock: (suspend () -> Unit)? = null

    fun doCancel(cancelBlock: (suspend () -> Unit)): ParseResult<T> {
        this.cancelBlock = cancelBlock
        return this
    }

    suspend fun proceed() {
        when (this) {
            is Success -> {
                // Both success handlers may be set; the data-only one runs first.
                successBlock?.invoke(this.data)
                successMsgBlock?.invoke(this.msg, this.data)
            }
            is Failure -> {
                failureBlock?.invoke(this.code, this.msg)
                failureMsgBlock?.invoke(this.data, this.msg)
            }
            is ERROR -> {
                // A cancelled request runs only the cancel handler and returns, so the error
                // handler never sees CANCEL_REQUEST.
                if (this.error == HttpError.CANCEL_REQUEST) {
                    cancelBlock?.invoke()
                    return
                }
                errorBlock?.invoke(this.ex, this.error)
            }
        }

    }
}
