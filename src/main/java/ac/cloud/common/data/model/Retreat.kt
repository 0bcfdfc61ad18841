/*
 * Carries six float settings as a Parcelable so they can be passed between Android components. The
 * parcel constructor reads the floats back in the same order that writeToParcel writes them, which
 * is the constructor's parameter order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Retreat(
    val recovery_length: Float,
    val recovery_speed: Float,
    val retreat_length: Float,
    val retreat_speed: Float,
    val retreat_threshold: Float,
    val upraise: Float
): Parcelable {
    /**
     * The reads must match writeToParcel exactly. Because all six values are floats, swapping two
     * reads would quietly exchange field values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(recovery_length)
        parcel.writeFloat(recovery_speed)
        parcel.writeFloat(retreat_length)
        parcel.writeFloat(retreat_speed)
        parcel.writeFloat(retreat_threshold)
        parcel.writeFloat(upraise)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Retreat> {
        override fun createFromParcel(parcel: Parcel): Retreat {
            return Retreat(parcel)
        }

        override fun newArray(size: Int): Array<Retreat?> {
            return arrayOfNulls(size)
        }
    }

}
