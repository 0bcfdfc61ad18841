/*
 * Holds twelve Float settings and one Int layer count, and flattens them into an Android Parcel
 * and back so instances can pass through Parcel-based Android APIs. writeToParcel and
 * CREATOR.createFromParcel must agree on field order, because the stream carries only raw values
 * with no names or tags.
 */
package ac.cloud.common.data.response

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
    var trans_layers: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields strictly in constructor order, twelve floats then one int; reordering,
     * adding or removing a field here without the same change in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeFloat(z_up_height_b0)
        dest.writeFloat(z_up_height_b1)
        dest.writeFloat(z_up_speed_b0)
        dest.writeFloat(z_up_speed_b1)
        dest.writeFloat(z_down_speed_b0)
        dest.writeFloat(z_down_speed_b1)
        dest.writeFloat(z_up_height_n0)
        dest.writeFloat(z_up_height_n1)
        dest.writeFloat(z_up_speed_n0)
        dest.writeFloat(z_up_speed_n1)
        dest.writeFloat(z_down_speed_n0)
        dest.writeFloat(z_down_speed_n1)
        dest.writeInt(trans_layers)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsAdv?> = object : Parcelable.Creator<SettingsAdv?> {
            override fun createFromParcel(source: Parcel): SettingsAdv {
                // Reads positionally: Kotlin evaluates arguments left to right, so each readFloat
                // matches the write of the same property, and the final readInt becomes
                // trans_layers.
                return SettingsAdv(
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readFloat(),
                    source.readInt()
                )
            }

            // Returns a null-filled array of the requested length, which is why the Creator's
            // element type is nullable.
            override fun newArray(size: Int): Array<SettingsAdv?> {
                return arrayOfNulls(size)
            }
        }
    }
}
