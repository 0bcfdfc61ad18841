/*
 * Describes one colour slot's state for display and editing, and passes it through a Parcel.
 * writeToParcel and the private Parcel constructor share one layout and are read back in the same
 * order. Nullable integer lists go as a 1/0 presence flag, then a size and the elements, and
 * booleans go as 1 or 0 integers.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

class MultiColorStatusData(
    var id: Int,
    var ams_index: Int,
    val type: String,
    var edit_status: Int,
    val color: List<Int>?,
    var isSelected: Boolean = false,
    var txtTop: String = "",
    var txtBottom: String = "",
    var bottomColor: List<Int>? = null,
    var canChangeColor: Boolean = false,
    var materialTooLow: Boolean = false,
    var materialName: String?=null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reached only when the flag was 1; the next int is the count, then that many ints
            // follow, so a colour of [255, 0, 0] arrives as 1, 3, 255, 0, 0.
            ArrayList<Int>().apply {
                parcel.readInt().also { listSize ->
                    for (i in 0 until listSize) {
                        this.add(parcel.readInt())
                    }
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<Int>().apply {
                parcel.readInt().also { listSize ->
                    for (i in 0 until listSize) {
                        this.add(parcel.readInt())

                    }
                }
            }
        },
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readString(),){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ams_index)
        parcel.writeString(type)
        parcel.writeInt(edit_status)
        // A null list writes only the 0 flag, which the reader turns back into null; an empty list
        // writes 1 and a size of 0 and comes back as an empty list.
        color?.let {
            parcel.writeInt(1)
            parcel.writeInt(color.size)
            color.forEach {
                parcel.writeInt(it)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(txtTop)
        parcel.writeString(txtBottom)
        bottomColor?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeInt(it)
            }
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (canChangeColor) 1 else 0)
        parcel.writeInt(if (materialTooLow) 1 else 0)
        // materialName is the one string read without !!, so a null here survives the round trip.
        parcel.writeString(materialName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiColorStatusData> {
        override fun createFromParcel(parcel: Parcel): MultiColorStatusData {
            return MultiColorStatusData(parcel)
        }

        override fun newArray(size: Int): Array<MultiColorStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
