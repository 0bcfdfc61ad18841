/*
 * Carries current and target nozzle, hotbed and chamber temperatures plus an optional TempLimit,
 * and parcels them by hand. writeToParcel writes the six ints in constructor order, then a 0/1
 * marker and, if present, the limit's own data. Creator reads back the same sequence in the same
 * order, so both sides must change together.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * FDM 打印机温度
 */
data class FDMPrinterTemp(
    val curr_nozzle_temp: Int=0,
    val curr_hotbed_temp: Int=0,
    var target_nozzle_temp: Int=0,
    var target_hotbed_temp: Int=0,
    val curr_chamber_temp: Int=0,
    var target_chamber_temp: Int=0,
    val limit:TempLimit?=null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(curr_nozzle_temp)
        out.writeInt(curr_hotbed_temp)
        out.writeInt(target_nozzle_temp)
        out.writeInt(target_hotbed_temp)
        out.writeInt(curr_chamber_temp)
        out.writeInt(target_chamber_temp)
        // A null limit writes only the 0 marker; the reader maps a 0 back to null.
        if(limit==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            limit.writeToParcel(out,flags)
        }
    }

    class Creator:Parcelable.Creator<FDMPrinterTemp>{
        override fun createFromParcel(parcel: Parcel): FDMPrinterTemp {
            return FDMPrinterTemp(parcel.readInt(), parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),if(parcel.readInt()==0){
                null
            }else{
                // Any nonzero marker means the limit's fields follow, read through TempLimit's
                // CREATOR.
                parcelableCreator<TempLimit>().createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<FDMPrinterTemp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FDMPrinterTemp> = Creator()
    }
}
