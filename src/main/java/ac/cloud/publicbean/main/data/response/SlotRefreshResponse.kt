/*
 * Packs an id and an optional list of MultiColorBox.Slot into a Parcel and rebuilds it, so CREATOR
 * must read fields in exactly the order writeToParcel writes them.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SlotRefreshResponse(
    val id: Int = 0,
    val slots: List<MultiColorBox.Slot>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A 0/1 flag comes before the list so that a null list and an empty list stay distinct
        // once read back.
        if (slots == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slots.size)
            slots.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlotRefreshResponse> {
            override fun createFromParcel(source: Parcel): SlotRefreshResponse = SlotRefreshResponse(
                id = source.readInt(),
                slots = if (source.readInt() == 0) null else {
                    // The count written before the slots sizes the list and bounds the loop, and
                    // MultiColorBox.Slot.CREATOR decodes each slot from the current stream
                    // position.
                    val size = source.readInt()
                    ArrayList<MultiColorBox.Slot>(size).apply {
                        repeat(size) { add(MultiColorBox.Slot.CREATOR.createFromParcel(source)) }
                    }
                },
            )

            override fun newArray(size: Int): Array<SlotRefreshResponse?> = arrayOfNulls(size)
        }
    }
}
