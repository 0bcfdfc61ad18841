/*
 * Carries an id and an optional list of MultiColorBox.Slot across a Parcel. It writes the id, then
 * a presence flag, then the slot count and each slot, and reads them back in that same order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SlotRefreshResponse(
    val id:Int = 0,
    val slots:List<MultiColorBox.Slot>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SlotRefreshResponse> {
        override fun createFromParcel(parcel: Parcel): SlotRefreshResponse {
            val id = parcel.readInt()
            // A leading 0 marks a null slot list
            val slots= if (parcel.readInt()==0) null else ArrayList<MultiColorBox.Slot>().apply {
                repeat(parcel.readInt()){
                    this.add(MultiColorBox.Slot.CREATOR.createFromParcel(parcel))
                }
            }
            return SlotRefreshResponse(id,slots)
        }

        override fun newArray(size: Int): Array<SlotRefreshResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            if(slots==null){
                writeInt(0)
            }else{
                // The flag of 1 is followed by the size so the reader knows how many slots to
                // rebuild; two slots give 1, 2, then both slot bodies.
                writeInt(1)
                writeInt(slots.size)
                slots.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
    }
}
