/*
 * Holds one recruitment listing for the home list as string fields plus an optional list of
 * work-type labels, and makes it Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in constructor order, and Creator rebuilds the object by reading
 * them back in that same order. Equality and hashing look only at id, so two listings with the
 * same id count as one in sets, maps and list lookups, even when their other fields differ.
 */
package com.lm.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：首页招聘列表
 */
data class OfferBean(

    var id: String,
    var company_address: String,
    var province_id: String,
    var city_id: String,
    var area_id: String,
    var province: String,
    var city: String,
    var area: String,
    var type_of_work_id: String,
    var type_of_work_text: List<String>?,
    var addtime: String,
    var uptime: String,
    var uid: String,
    var is_del: String,
    var state: String,
    var deltime: String,
    var status: String,
    var type_of_work_id2: String,
    var type_of_work_id3: String,
    var tab: String,
    var title: String,
    var salary: String,
    var salary_end: String,
    var hot: String,
    var view: String,
    var desc: String

) : Parcelable {
    /**
     * Only id is compared, replacing the data-class equals that compares every property, so two
     * copies with the same id but different titles are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return if (other is OfferBean) {
            this.id == other.id
        } else {
            false
        }
    }

    /**
     * The hash uses only id, to stay consistent with equals. For id "5": 17 * 31 = 527, plus
     * "5".hashCode() of 53, gives 580.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + this.id.toString().hashCode()
        return hash
    }

    /**
     * The write order is the contract with createFromParcel. A new field must be added at the same
     * position in both, or every later field is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(company_address)
        parcel.writeString(province_id)
        parcel.writeString(city_id)
        parcel.writeString(area_id)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(type_of_work_id)
        // writeStringList records a null list with a marker, and createStringArrayList reads that
        // back as null, which the nullable type_of_work_text allows.
        parcel.writeStringList(type_of_work_text)
        parcel.writeString(addtime)
        parcel.writeString(uptime)
        parcel.writeString(uid)
        parcel.writeString(is_del)
        parcel.writeString(state)
        parcel.writeString(deltime)
        parcel.writeString(status)
        parcel.writeString(type_of_work_id2)
        parcel.writeString(type_of_work_id3)
        parcel.writeString(tab)
        parcel.writeString(title)
        parcel.writeString(salary)
        parcel.writeString(salary_end)
        parcel.writeString(hot)
        parcel.writeString(view)
        parcel.writeString(desc)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfferBean> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): OfferBean {
            // Each String property is non-null, so every readString written by writeToParcel
            // returns a value, and !! only asserts that.
            return OfferBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The array is left empty, and Parcel fills the slots as it reads elements.
         */
        override fun newArray(size: Int): Array<OfferBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferBean> = Creator()
    }

}
