/*
 * Parcelable request holding a single type string, written and read back as the parcel's only
 * field.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class MaterialListRequest(
    var type: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<MaterialListRequest> {
        override fun createFromParcel(parcel: Parcel): MaterialListRequest {
            // The non-null assertion relies on writeToParcel storing the non-nullable type.
            return MaterialListRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MaterialListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
