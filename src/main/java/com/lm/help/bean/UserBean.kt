/*
 * Holds mutable String and Int fields plus one nested DataBean, which is kept in son.
 */
package com.lm.help.bean

data class UserBean(
    var id: String,
    var nickname: String,
    var pic: String,
    var sex: Int,
    var area: String,
    var realname: String,
    var phone: String,
    var is_vip: Int,
    var is_company: Int,
    var is_auth: Int,
    var open_auction: Int,
    var son : DataBean
) {
    /**
     * Groups seven Int fields, six prefixed auction, in its own value class.
     */
    data class DataBean(
        var bid: Int,
        var auction_look: Int,
        var auction_add: Int,
        var auction_edit: Int,
        var auction_del: Int,
        var auction_order_look: Int,
        var auction_order_handle: Int,
    )
}
