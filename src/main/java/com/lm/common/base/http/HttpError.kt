package com.lm.common.base.http

/**
 * 请求异常类型
 */
enum class HttpError(val code: Int, val message: String) {
    // 请求被取消（协程取消）
    CANCEL_REQUEST(1000, "request cancelled"),
    // 网络连接失败
    NETWORK_ERROR(1001, "network error"),
    // 连接超时
    TIMEOUT_ERROR(1002, "timeout"),
    // 服务器返回非 2xx
    HTTP_ERROR(1003, "http error"),
    // 数据解析失败
    PARSE_ERROR(1004, "parse error"),
    // 其它
    UNKNOWN(1005, "unknown error")
}
