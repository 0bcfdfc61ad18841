/*
 * Carries current and target nozzle and hotbed temperatures plus optional limits through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order. An int flag sits before the
 * limit to tell the reader whether a TempLimit follows.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FDMPrinterTemp(
    val curr_nozzle_temp: Int = 0,//喷头当前温度
    val curr_hotbed_temp: Int = 0,//热床当前温度
    var target_nozzle_temp: Int = 0,//喷头目标温度
    var target_hotbed_temp: Int = 0,//热床目标温度
    val limit: TempLimit? = null//温度限制
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(curr_nozzle_temp)
        out.writeInt(curr_hotbed_temp)
        out.writeInt(target_nozzle_temp)
        out.writeInt(target_hotbed_temp)
        // Writes 0 when there is no limit, or 1 followed by the limit's own fields, which
        // createFromParcel reads back.
        if (limit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            limit.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FDMPrinterTemp> {
        override fun createFromParcel(parcel: Parcel) = FDMPrinterTemp(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else TempLimit.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FDMPrinterTemp?> {
            return arrayOfNulls(size)
        }
    }
}
