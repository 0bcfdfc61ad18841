/*
 * Holds Z-axis move settings and writes them into a Parcel in a fixed order that createFromParcel
 * reads back. The nullable default_tip list is framed with a presence flag and a count, and each
 * element uses DefaultTip's own parcel code. The two string lists use the Parcel's string-list
 * encoding, which also carries null.
 */
package ac.cloud.workbench.control.response

import android.os.Parcel
import android.os.Parcelable

data class ZAxleMoveResponse(
    val default_tip: List<DefaultTip>?,
    val default_value: Float,
    val function_id: Int,
    val id: Int,
    val img: String,
    val model_id: Int,
    val tips: List<String>?,
    val middle_tip: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 stands for a null list; otherwise flag 1 is followed by the size and then each
        // element, so two tips give 1, 2, tip, tip.
        if (default_tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(default_tip.size)
            default_tip.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeFloat(default_value)
        parcel.writeInt(function_id)
        parcel.writeInt(id)
        parcel.writeString(img)
        parcel.writeInt(model_id)
        parcel.writeStringList(tips)
        parcel.writeStringList(middle_tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZAxleMoveResponse> {
        override fun createFromParcel(parcel: Parcel): ZAxleMoveResponse {
            // The count sets the list size, and exactly that many DefaultTip records are read
            // before default_value.
            val default_tip: ArrayList<DefaultTip>? = if (parcel.readInt() == 0) null else {
                val readInt = parcel.readInt()
                ArrayList<DefaultTip>(readInt).apply {
                    repeat(readInt) {
                        add(DefaultTip.CREATOR.createFromParcel(parcel))
                    }
                }

            }
            val default_value = parcel.readFloat()
            val function_id = parcel.readInt()
            val id = parcel.readInt()
            // img is declared non-null, so writeString always wrote a value and the read is forced
            // non-null.
            val img = parcel.readString()!!
            val model_id = parcel.readInt()
            val tips = parcel.createStringArrayList()
            val middle_tip = parcel.createStringArrayList()
            return ZAxleMoveResponse(
                default_tip,
                default_value,
                function_id,
                id,
                img,
                model_id,
                tips,
                middle_tip
            )
        }

        override fun newArray(size: Int): Array<ZAxleMoveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
