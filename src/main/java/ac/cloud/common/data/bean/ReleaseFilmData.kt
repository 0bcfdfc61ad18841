/*
 * Holds times, layers and status as ints and flattens them into a Parcel. CREATOR rebuilds an
 * instance by reading the same three ints back.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ReleaseFilmData(
    var times: Int,
    var layers: Int,
    val status: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(times)
        out.writeInt(layers)
        out.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<ReleaseFilmData> {
        override fun createFromParcel(parcel: Parcel): ReleaseFilmData {
            // Arguments are read by position as times, layers and status, matching writeToParcel.
            // Reordering either side silently swaps the values.
            return ReleaseFilmData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReleaseFilmData?> {
            return arrayOfNulls(size)
        }
    }
}
