/*
 * Carries an image resource id plus name and value strings across Android Parcel boundaries; the
 * nested Creator, published through the static CREATOR field, rebuilds instances from a parcel.
 */
package ac.cloud.workbench.main.data

import android.os.Parcel
import android.os.Parcelable

class PrinterImageData(val resId: Int, val name: String, val value: String) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
        out.writeString(name)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<PrinterImageData> {
        public override fun createFromParcel(parcel: Parcel): PrinterImageData {
            // Reads must follow the write order of id, name, value; a null string read here throws
            // a NullPointerException.
            return PrinterImageData(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        public override fun newArray(size: Int): Array<PrinterImageData?> {
            return arrayOfNulls<PrinterImageData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterImageData> = Creator()
    }
}
