/*
 * Holds version, download and display fields, several int flags and a list of content lines, and
 * copies them into and out of a Parcel in declared field order, which the Parcel constructor must
 * mirror exactly.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so UpgradeResponse() gives empty strings, zeros and an empty list.
 */
data class UpgradeResponse(
    var download_url:String = "",
    var version_name: String = "",
    var version_code:Int = 0,
    var size:String = "",
    var platform:Int = 0,
    var is_force_update:Int= 0,
    var is_home: Int = 0,
    var content: ArrayList<String> = arrayListOf(),
    var is_show:Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(download_url)
        parcel.writeString(version_name)
        parcel.writeInt(version_code)
        parcel.writeString(size)
        parcel.writeInt(platform)
        parcel.writeInt(is_force_update)
        parcel.writeInt(is_home)
        // writeStringList stores a count then each string; the constructor reads it with
        // createStringArrayList, which builds a new ArrayList.
        parcel.writeStringList(content)
        parcel.writeInt(is_show)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeResponse> {
        override fun createFromParcel(parcel: Parcel): UpgradeResponse {
            return UpgradeResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpgradeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
