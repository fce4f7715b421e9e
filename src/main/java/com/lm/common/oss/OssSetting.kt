/*
 * Holds the mutable endpoint, credentials, bucket and key prefix that OssUpload reads.
 */
package com.lm.common.oss

import com.lm.common.base.application.BaseSet

object OssSetting {

    //endpoint用自己oss的endpoint
    var endpoint = "oss-cn-qingdao.aliyuncs.com"
    //accessKeyId 和 accessKeySecret 用自己oss账号的
    var accessKeyId = "YOUR_ACCESS_KEY_ID"
    var accessKeySecret = "YOUR_ACCESS_KEY_SECRET"

    var testBucket = "myphone123"
    /**
     * Interpolated once, on first access to this object, from the uid at that moment.
     */
    var uploadPath = "jade_trading/img/user_${BaseSet.uid}/"

}
