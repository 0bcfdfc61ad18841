/*
 * Holds four float speed settings and makes them Parcelable, so they can be passed between Android
 * components inside a Parcel.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Speed(
    val base_speed: Float,
    val first_layer_speed: Float,
    val shell_speed: Float,
    val travel_speed: Float
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * positional and carry no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(base_speed)
        parcel.writeFloat(first_layer_speed)
        parcel.writeFloat(shell_speed)
        parcel.writeFloat(travel_speed)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Speed> {
        override fun createFromParcel(parcel: Parcel): Speed {
            return Speed(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Speed?> {
            return arrayOfNulls(size)
        }
    }
}
