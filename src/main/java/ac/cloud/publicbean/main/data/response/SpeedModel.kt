/*
 * Makes a title and a print_speed_mode Int passable through a Parcel, writing and reading them in
 * the same order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SpeedModel(
    val title: String,
    val print_speed_mode: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(print_speed_mode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpeedModel> {
            // If the title reads back as null, !! throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): SpeedModel = SpeedModel(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<SpeedModel?> = arrayOfNulls(size)
        }
    }
}
