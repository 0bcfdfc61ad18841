/*
 * Carries a token, an isCn flag, a language code and a device type between Android components as a
 * Parcelable. setLanguage turns a numeric language index into a code. The Parcel constructor and
 * writeToParcel must use the same four-string order.
 */
package ac.cloud.publicbean

import android.os.Parcel
import android.os.Parcelable

/**
 * @param token 用户token
 * @param language 语言
 * @param deviceType 机型
 */

data class H5CallBackSaveParamsBean(
    var token: String = "",
    var isCn: String = "",
    var language: String = "",
    var deviceType: String = "android"
) : Parcelable {

    /**
     * Indexes 0 to 3 map to CN, US, DE and RU. Any other value, such as -1 or 7, falls back to US.
     */
    fun setLanguage(value: Int) {
        when (value) {
            0 -> language = "CN"
            1 -> language = "US"
            2 -> language = "DE"
            3 -> language = "RU"
            else -> language = "US"
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and `!!` throws if any string comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(isCn)
        parcel.writeString(language)
        parcel.writeString(deviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<H5CallBackSaveParamsBean> {
        override fun createFromParcel(parcel: Parcel): H5CallBackSaveParamsBean {
            return H5CallBackSaveParamsBean(parcel)
        }

        override fun newArray(size: Int): Array<H5CallBackSaveParamsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "H5CallBackSaveParamsBean(token=$token, isCn=$isCn, language=$language, deviceType=$deviceType)"
    }
}
