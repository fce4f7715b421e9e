/*
 * Stores a login result's id, uuid and token through SpUtils, then sets the protocol-agreed and
 * logged-in flags to true.
 */
package com.lm.login.extensions

import com.lm.common.utils.SpUtils
import com.lm.login.bean.LoginBean

fun LoginBean.saveLoginMsg() {
    SpUtils.put("key_uid", id)
    SpUtils.put("key_uuid", uuid)
    SpUtils.put("key_token", token)
    SpUtils.put("is_agree_protocol", true)
    SpUtils.put("is_login", true)
}
