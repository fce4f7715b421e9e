/*
 * Passes status, info and data through to HttpResponse, overriding only the success check.
 */
package com.lm.help.bean

import com.lm.common.base.http.HttpResponse

class ApiResponse<T>(status: Int, info: String, data: T) : HttpResponse<T>(status, info, data) {

    /**
     * 状态码为1时视为成功
     */
    override fun isSuccess(): Boolean {

        return status == 1
    }

}
