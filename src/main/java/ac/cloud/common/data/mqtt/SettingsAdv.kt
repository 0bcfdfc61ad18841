/*
 * Holds one Int and twelve Float settings and makes them Parcelable so they can be passed between
 * Android components. writeToParcel writes the fields in declaration order. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two lists must stay in step.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class SettingsAdv(

    val trans_layers: Int,
    val z_down_speed_b0: Float,
    val z_down_speed_b1: Float,
    val z_down_speed_n0: Float,
    val z_down_speed_n1: Float,
    val z_up_height_b0: Float,
    val z_up_height_b1: Float,
    val z_up_height_n0: Float,
    val z_up_height_n1: Float,
    val z_up_speed_b0: Float,
    val z_up_speed_b1: Float,
    val z_up_speed_n0: Float,
    val z_up_speed_n1: Float,

) : Parcelable {

    /**
     * Reads by position: the first Int becomes trans_layers and each later Float fills the next
     * Float field. Adding, removing or reordering a field needs the same change in writeToParcel,
     * or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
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
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trans_layers)
        parcel.writeFloat(z_down_speed_b0)
        parcel.writeFloat(z_down_speed_b1)
        parcel.writeFloat(z_down_speed_n0)
        parcel.writeFloat(z_down_speed_n1)
        parcel.writeFloat(z_up_height_b0)
        parcel.writeFloat(z_up_height_b1)
        parcel.writeFloat(z_up_height_n0)
        parcel.writeFloat(z_up_height_n1)
        parcel.writeFloat(z_up_speed_b0)
        parcel.writeFloat(z_up_speed_b1)
        parcel.writeFloat(z_up_speed_n0)
        parcel.writeFloat(z_up_speed_n1)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsAdv> {
        override fun createFromParcel(parcel: Parcel): SettingsAdv {
            return SettingsAdv(parcel)
        }

        override fun newArray(size: Int): Array<SettingsAdv?> {
            return arrayOfNulls(size)
        }
    }

}
