/*
 * Sends a single layer_height value through an Android Parcel, as one double.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ConfsInfo(
    val layer_height:Double
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(layer_height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfsInfo> {
        override fun createFromParcel(parcel: Parcel): ConfsInfo {
            // Reads the single double that writeToParcel wrote, with nothing before or after it.
            return ConfsInfo(parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ConfsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
