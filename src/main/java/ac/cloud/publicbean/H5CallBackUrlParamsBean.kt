/*
 * Carries an access token, an isCn flag, a language code and a preview marker between Android
 * components as a Parcelable. setLanguage turns a numeric index into the lang code. Unparceling
 * reads the four strings in the exact order writeToParcel writes them.
 */
package ac.cloud.publicbean

import android.os.Parcel
import android.os.Parcelable

/**
 * @param access_token 用户token
 * @param lang 语言
 */

data class H5CallBackUrlParamsBean(
    var access_token: String = "",
    var isCn: String = "",
    var lang: String = "",
    var is_preview: String = "ac_android"
) : Parcelable {

    /**
     * Indexes 0 to 3 give CN, US, DE and RU, and every other index, for example 5, gives US.
     */
    fun setLanguage(value: Int) {
        when (value) {
            0 -> lang = "CN"
            1 -> lang = "US"
            2 -> lang = "DE"
            3 -> lang = "RU"
            else -> lang = "US"
        }
    }

    /**
     * `!!` makes unparceling throw if any of the four strings is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {}

    /**
     * If this order changes, the Parcel constructor must change with it, or the fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(isCn)
        parcel.writeString(lang)
        parcel.writeString(is_preview)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5CallBackUrlParamsBean> {
        override fun createFromParcel(parcel: Parcel): H5CallBackUrlParamsBean {
            return H5CallBackUrlParamsBean(parcel)
        }

        override fun newArray(size: Int): Array<H5CallBackUrlParamsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "H5CallBackUrlParamsBean(access_token=$access_token, isCn=$isCn, lang=$lang, is_preview=$is_preview)"
    }
}
