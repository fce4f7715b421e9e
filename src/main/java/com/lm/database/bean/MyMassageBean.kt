/*
 * Holds one user's profile as a mutable data class; money, credit and the counts are strings,
 * while sex and is_auth are integers.
 */
package com.lm.database.bean

data class MyMassageBean(
    var nickname: String,      //nichen
    var phone: String,
    var username: String,      //名字
    var pic: String,           //头像
    var money: String,         //余额
    var credit: String,        //信用值
    var collect: String,       //收藏数
    var view: String,          //浏览量
    var age: String,
    var sex: Int,
    var is_auth: Int,
    var birth: String,
    var nation: String,
)
