/*
 * Wraps a list of OfferBean, and equality and hashing delegate to the list, so elements are
 * matched by OfferBean's id-only equality.
 */
package com.lm.home.bean

data class OfferTitleBean(var lists: List<OfferBean>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferTitleBean) return false
        if (lists != other.lists) return false

        return true
    }

    override fun hashCode(): Int {
        return lists.hashCode()
    }
}
