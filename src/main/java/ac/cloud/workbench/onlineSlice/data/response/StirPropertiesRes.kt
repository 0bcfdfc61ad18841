/*
 * Holds six nullable stir settings and makes them Parcelable. Each field is written as a presence
 * flag, 1 or 0, followed by its value only when present. createFromParcel reads the fields back in
 * the same declared order.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class StirPropertiesRes(
    var default_status: Int? = 0,
    var default_stir_time: Int? = 3,
    var max_stir_time: Int? = 60,
    var min_stir_time: Int? = 1,
    var status: Int? = 0,
    var stir_time: Int? = 3
): Parcelable {
    override fun describeContents() = 0

    /**
     * Example: status 2 writes 1 then 2, while a null stir_time writes only 0 and no value slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        default_status?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        default_stir_time?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        max_stir_time?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        min_stir_time?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        status?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        stir_time?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<StirPropertiesRes> {
        /**
         * Each argument reads a flag and reads the value only when the flag is nonzero. A field
         * written as null therefore comes back null rather than its constructor default, such as 3
         * for stir_time.
         */
        override fun createFromParcel(parcel: Parcel) = StirPropertiesRes(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<StirPropertiesRes>(size)
    }
}
