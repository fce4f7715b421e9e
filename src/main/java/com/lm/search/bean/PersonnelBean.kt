package com.lm.search.bean

/**
* 描述：人才信息bean
*/
data class PersonnelBean(
    var id:String,
    var nickname:String,
    var pic:String,
    var age:String,
    var sex:Int,
    var nation:String,
    var tab:String,
    var expect_salary:String,
    var type_of_work_text:List<String>,
    var type_of_work_id:String,
    var content:String,
    var distance:String,
    var is_urgent:Int,
    var is_auth:Int,
    var imgs:String,
    var phone:String,
    var jobs:Int,
    var show_urgent:Int,
    var duty:String,
    var province:String,
    var is_view:Int,
    var credit:String
)
