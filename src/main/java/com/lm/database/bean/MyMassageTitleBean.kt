/*
 * Wraps one MyMassageBean under a single user field.
 */
package com.lm.database.bean

data class MyMassageTitleBean(
    var user: MyMassageBean
)
