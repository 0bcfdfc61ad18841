/*
 * Carries the state of one multi-slot box (ids, status and edit flags, temperatures, auto-feed,
 * loaded slot) together with its list of SlotBean entries, and makes it Parcelable. writeToParcel
 * stores the slot list as a count followed by each slot's own parcel data, placed between the
 * scalar fields. createFromParcel reads back the same sequence and rebuilds the list.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class MultiColorBoxInfo(
    val id: Int,
    val model_id: Int,
    val slots: List<SlotBean>,
    val status: Int,
    val edit_status: Int,
    val temp: Int,
    val auto_feed: Int,
    val loaded_slot: Int,
    val curr_nozzle_temp: Int,
    val target_nozzle_temp: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(model_id)
        // The size prefix tells createFromParcel how many SlotBean records to read; an empty list
        // writes only 0 and no slot data.
        parcel.writeInt(slots.size)
        for (slot in slots.iterator()) {
            slot.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        parcel.writeInt(edit_status)
        parcel.writeInt(temp)
        parcel.writeInt(auto_feed)
        parcel.writeInt(loaded_slot)
        parcel.writeInt(curr_nozzle_temp)
        parcel.writeInt(target_nozzle_temp)
    }

    companion object CREATOR : Parcelable.Creator<MultiColorBoxInfo> {
        override fun createFromParcel(parcel: Parcel): MultiColorBoxInfo {
            val id=parcel.readInt()
            val modelId=parcel.readInt()
            val slotN=parcel.readInt()
            val slots=  mutableListOf<SlotBean>()
            for (i in 0 until slotN) {
                // SlotBean.CREATOR must consume exactly the data that SlotBean.writeToParcel
                // wrote; otherwise every field read after the list shifts.
                val slot=SlotBean.CREATOR.createFromParcel(parcel)
                slots.add(slot)
            }
            val status = parcel.readInt()
            val editStatus=parcel.readInt()
            val temp=parcel.readInt()
            val autoFeed=parcel.readInt()
            val loadedSlot=parcel.readInt()
            val currNozzle=parcel.readInt()
            val targetNozzle=parcel.readInt()
            return MultiColorBoxInfo(id,modelId,slots,status,editStatus,temp,autoFeed,loadedSlot,currNozzle,targetNozzle)
        }

        override fun newArray(size: Int): Array<MultiColorBoxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
