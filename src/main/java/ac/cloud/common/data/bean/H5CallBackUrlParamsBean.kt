/*
 * Carries the values an H5 callback URL needs (access token, isCn flag, lang code and is_preview
 * marker) and passes them between Android components as a Parcelable. The token default is read
 * from CacheUtil each time an instance is built without one, and lang stays empty until
 * setLanguage fills it.
 */
package ac.cloud.common.data.bean

import ac.cloud.common.utils.CacheUtil
import android.os.Parcel
import android.os.Parcelable

data class H5CallBackUrlParamsBean(
    var access_token: String = CacheUtil.getAccessToken(),
    var isCn: String = "0",
    var lang: String = "",
    var is_preview: String = "ac_android",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(isCn)
        parcel.writeString(lang)
        parcel.writeString(is_preview)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun setLanguage() {
        // Any cached index other than 0 to 3, including the -1 default, yields "US".
        lang = when (CacheUtil.getInt("language", true, -1)) {
            0 -> "CN"
            1 -> "US"
            2 -> "DE"
            3 -> "RU"
            else -> "US"
        }
    }

    companion object CREATOR : Parcelable.Creator<H5CallBackUrlParamsBean> {
        override fun createFromParcel(parcel: Parcel): H5CallBackUrlParamsBean {
            // Reads the four strings in the same order writeToParcel wrote them.
            return H5CallBackUrlParamsBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<H5CallBackUrlParamsBean?> {
            return arrayOfNulls(size)
        }
    }
}
