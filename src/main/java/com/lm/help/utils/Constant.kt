/*
 * String key names shared across the app; changing a value means lookups with the new string no
 * longer match entries written under the old one.
 */
package com.lm.help.utils

object Constant {
    const val KEY_IS_AGREE_PROTOCOL = "is_agree_protocol"
    const val KEY_FIRST_LOGIN = "is_first_login"
    const val KEY_IS_LOGIN = "is_login"
    const val KEY_UID = "key_uid"
    const val KEY_TOKEN = "key_token"
    const val KEY_UUID = "key_uuid"
    const val KEY_ACCESS_KEY_ID = "key_aki"
    const val KEY_ACCESS_KEY_SECRET = "key_aks"
    const val KEY_BUCKET = "key_bk"
    const val KEY_ENDPOINT = "key_ep"
    const val KEY_SHOW_ERROR = "key_show_error"
}
