/*
 * Describes an available update: download link, version name and code, package checksum, size,
 * platform, several int flags and a list of content lines. All ten fields are written in
 * constructor order, and createFromParcel passes its reads back by position, so the constructor
 * and both methods must change together.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class UpgradeResponse(
    var download_url: String = "",
    var version_name: String = "",
    var package_md5: String = "",
    var version_code: Int = 0,
    var size: String = "",
    var platform: Int = 0,
    var is_force_update: Int = 0,
    var is_home: Int = 0,
    var content: ArrayList<String> = arrayListOf(),
    var is_show: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(download_url)
        parcel.writeString(version_name)
        parcel.writeString(package_md5)
        parcel.writeInt(version_code)
        parcel.writeString(size)
        parcel.writeInt(platform)
        parcel.writeInt(is_force_update)
        parcel.writeInt(is_home)
        // The content list is written with writeStringList and read back with
        // createStringArrayList, which builds a new ArrayList holding the same strings.
        parcel.writeStringList(content)
        parcel.writeInt(is_show)
    }


    companion object CREATOR : Parcelable.Creator<UpgradeResponse> {
        override fun createFromParcel(parcel: Parcel): UpgradeResponse {
            // Reads are matched to parameters only by position, so swapping two reads of the same
            // type, such as two of the String fields, would still compile but would mix up the
            // values.
            return UpgradeResponse(
                parcel.readString()!!,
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
        }

        override fun newArray(size: Int): Array<UpgradeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
