/*
 * Records a model-slice click as two strings (model id and name) followed by an int (size). The
 * values are written to a Parcel and read back in that order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickModelSliceEvent(
    var modelId: String? = null,
    var modelName: String? = null,
    var modelSize: Int = 0
) : TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modelId)
        out.writeString(modelName)
        // The default size of 0 round-trips unchanged, so a parcel cannot tell an unset size from
        // a real size of 0.
        out.writeInt(modelSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickModelSliceEvent?> =
            object : Parcelable.Creator<ClickModelSliceEvent?> {
                override fun createFromParcel(source: Parcel): ClickModelSliceEvent {
                    // Kotlin evaluates these arguments left to right, which lines the three reads
                    // up with the write order.
                    return ClickModelSliceEvent(source.readString(), source.readString(), source.readInt())
                }

                override fun newArray(size: Int): Array<ClickModelSliceEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
