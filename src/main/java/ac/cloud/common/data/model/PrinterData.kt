/*
 * Holds fifteen text fields about a printer and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields one after another, and the nested Creator, published
 * through CREATOR, rebuilds an instance by reading them back in the same order. These two
 * sequences must always change together.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrinterData(
    val System:String,
    val Operation:String,
    val Software:String,
    val Connectivity:String,
    val Technology:String,
    val Light_source: String,
    val XY_Res: String,
    val Z_Axis_Res: String,
    val Layer_Res: String,
    val Printing_Speed: String,
    val Rated_Power: String,
    val Printer_Size: String,
    val Build_Volume: String,
    val Material: String,
    val Net_Weight: String
) : Parcelable {

    /**
     * A Parcel stores values by position with no names, so this order is the format. Swapping two
     * writes would silently swap the values on the reading side, because every field is a String.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(System)
        out.writeString(Operation)
        out.writeString(Software)
        out.writeString(Connectivity)
        out.writeString(Technology)
        out.writeString(Light_source)
        out.writeString(XY_Res)
        out.writeString(Z_Axis_Res)
        out.writeString(Layer_Res)
        out.writeString(Printing_Speed)
        out.writeString(Rated_Power)
        out.writeString(Printer_Size)
        out.writeString(Build_Volume)
        out.writeString(Material)
        out.writeString(Net_Weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The !! on each readString cannot fail for data written above, since non-null properties
     * never write null. A null from any other writer throws NullPointerException.
     */
    class Creator : Parcelable.Creator<PrinterData> {
        override fun createFromParcel(parcel: Parcel): PrinterData {
            return PrinterData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrinterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterData> = Creator()
    }
}
