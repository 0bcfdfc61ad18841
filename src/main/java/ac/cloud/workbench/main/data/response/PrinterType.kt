/*
 * Describes one printer type and flattens it into a Parcel. The list is written as a count
 * followed by its values, and createFromParcel reads the same layout back in the same order.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PrinterType(
    val machine_type: Int,
    val name: String,
    val img: String,
    val net_default_function: Int,
    val net_function_ids: ArrayList<Int>,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(machine_type)
            writeString(name)
            writeString(img)
            writeInt(net_default_function)
            // The size prefix tells the reader how many ints follow. An empty list writes 0 and no
            // elements.
            writeInt(net_function_ids.size)
            net_function_ids.forEach {
                writeInt(it)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrinterType> {
        override fun createFromParcel(parcel: Parcel) = PrinterType(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<Int>(count).apply {
                    // This reads exactly count ints, so a mismatch with the writer misaligns every
                    // field read after it.
                    repeat(count) {
                        add(parcel.readInt())
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<PrinterType>(size)
    }
}
