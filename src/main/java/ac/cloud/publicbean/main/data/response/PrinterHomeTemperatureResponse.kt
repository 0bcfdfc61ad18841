/*
 * Holds current and target temperatures for nozzle, hotbed and chamber, each of which may be
 * absent, and makes them parcelable. Each nullable Int is written as a flag int, followed by the
 * value only when present. createFromParcel reads that same sequence back in the same field order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterHomeTemperatureResponse(
    val curr_nozzle_temp: Int? = null,
    val target_nozzle_temp: Int? = null,
    val curr_hotbed_temp: Int? = null,
    val target_hotbed_temp: Int? = null,
    val curr_chamber_temp: Int? = null,
    val target_chamber_temp: Int? = null
) : Parcelable {
    class Creator : Parcelable.Creator<PrinterHomeTemperatureResponse> {
        /**
         * Each argument reads a flag and then, only when the flag is nonzero, the value. For
         * example, a null field was written as just 0, while 215 was written as 1 then 215. Kotlin
         * evaluates arguments left to right, which keeps each flag paired with its value.
         */
        override fun createFromParcel(parcel: Parcel) = PrinterHomeTemperatureResponse(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PrinterHomeTemperatureResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterHomeTemperatureResponse> = Creator()
    }

    override fun describeContents() = 0

    /**
     * The six blocks must stay in createFromParcel's argument order. Reordering or dropping one on
     * either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (curr_nozzle_temp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(curr_nozzle_temp)
        }
        if (target_nozzle_temp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(target_nozzle_temp)
        }
        if (curr_hotbed_temp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(curr_hotbed_temp)
        }
        if (target_hotbed_temp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(target_hotbed_temp)
        }
        if (curr_chamber_temp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(curr_chamber_temp)
        }
        if (target_chamber_temp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(target_chamber_temp)
        }
    }
}
