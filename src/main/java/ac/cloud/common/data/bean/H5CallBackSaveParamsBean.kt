/*
 * Bundles the parameters handed back to an H5 page: a token, an isCn flag, a language code and a
 * device type. The token defaults from CacheUtil at construction. All four strings are parceled in
 * the same order, and setLanguage fills language from a cached index.
 */
package ac.cloud.common.data.bean

import ac.cloud.common.utils.CacheUtil

import android.os.Parcel
import android.os.Parcelable

data class H5CallBackSaveParamsBean(
    var token: String = CacheUtil.getToken(),
    var isCn: String = "0",
    var language: String = "",
    var deviceType: String = "android"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(isCn)
        parcel.writeString(language)
        parcel.writeString(deviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<H5CallBackSaveParamsBean> {
        override fun createFromParcel(parcel: Parcel): H5CallBackSaveParamsBean {
            return H5CallBackSaveParamsBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<H5CallBackSaveParamsBean?> {
            return arrayOfNulls(size)
        }
    }

    fun setLanguage() {
        // Cached indexes 0 to 3 map to CN, US, DE and RU. The default of -1 and every other value
        // fall back to US.
        val index = CacheUtil.getInt("language", true, -1)
        when (index) {
            0 -> {
                language = "CN"
            }

            1 -> {
                language = "US"
            }

            2 -> {
                language = "DE"
            }

            3 -> {
                language = "RU"
            }

            else -> {
                language = "US"
            }
        }
    }
}
