/*
 * Groups five string settings for an object storage service into a value object whose equality and
 * hash cover every field.
 */
package com.lm.home.bean

data class OssBean(var OSS_HTTP: String,
                   var OSS_BUCKET: String,
                   var OSS_KEY: String,
                   var OSS_SECRET: String,
                   var OSS_ENDPOINT: String
) {
    /**
     * Two instances are equal only when all five strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssBean) return false

        if (OSS_HTTP != other.OSS_HTTP) return false
        if (OSS_BUCKET != other.OSS_BUCKET) return false
        if (OSS_KEY != other.OSS_KEY) return false
        if (OSS_SECRET != other.OSS_SECRET) return false
        if (OSS_ENDPOINT != other.OSS_ENDPOINT) return false

        return true
    }

    /**
     * The hash folds each field in declaration order with a multiplier of 31, so objects that are
     * equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = OSS_HTTP.hashCode()
        result = 31 * result + OSS_BUCKET.hashCode()
        result = 31 * result + OSS_KEY.hashCode()
        result = 31 * result + OSS_SECRET.hashCode()
        result = 31 * result + OSS_ENDPOINT.hashCode()
        return result
    }
}
