/*
 * Holds thirteen numeric values, twelve floats and one int, and makes them Parcelable so they can
 * cross Android Parcel boundaries. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, passing each value to the
 * constructor by position.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SettingsAdv(
    var z_up_height_b0: Float,
    var z_up_height_b1: Float,
    var z_up_speed_b0: Float,
    var z_up_speed_b1: Float,
    var z_down_speed_b0: Float,
    var z_down_speed_b1: Float,
    var z_up_height_n0: Float,
    var z_up_height_n1: Float,
    var z_up_speed_n0: Float,
    var z_up_speed_n1: Float,
    var z_down_speed_n0: Float,
    var z_down_speed_n1: Float,
    var trans_layers: Int
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the read order in
     * createFromParcel exactly; swapping two lines on one side only would silently exchange those
     * values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(z_up_height_b0)
        out.writeFloat(z_up_height_b1)
        out.writeFloat(z_up_speed_b0)
        out.writeFloat(z_up_speed_b1)
        out.writeFloat(z_down_speed_b0)
        out.writeFloat(z_down_speed_b1)
        out.writeFloat(z_up_height_n0)
        out.writeFloat(z_up_height_n1)
        out.writeFloat(z_up_speed_n0)
        out.writeFloat(z_up_speed_n1)
        out.writeFloat(z_down_speed_n0)
        out.writeFloat(z_down_speed_n1)
        // The int goes last, so the final readInt in createFromParcel must stay after all twelve
        // readFloat calls.
        out.writeInt(trans_layers)
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsAdv> {
        override fun createFromParcel(parcel: Parcel): SettingsAdv {
            return SettingsAdv(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SettingsAdv?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
