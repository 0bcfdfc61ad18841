/*
 * Holds a box's readings and per-slot data, as parsed from JSON through Gson key annotations, and
 * copies them between Android components through Parcelable. A top-level box carries plain
 * readings, optional drying and feed status, and an optional list of slots. Each slot may in turn
 * hold further boxes in aceColorList, so writing and reading recurse through both classes. Each
 * nullable value is written as a 0/1 presence int followed by the value, and each list is written
 * as its count followed by its elements. Every createFromParcel must read in exactly the order its
 * writeToParcel writes.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * edit_status is the only constructor parameter without a default, so every Kotlin call must pass
 * it. id, status, loaded_slot and the slot list's readers use -1 or null as their unset values.
 */
data class MultiColorBox(val id: Int = -1, val edit_status: Int,
                         val status: Int = -1,
                         val model_id: Int = 0,
                         val temp: Int = 0, val humidity: Int? = null,
                         val curr_nozzle_temp: Int = 0,
                         val target_nozzle_temp: Int = 0,
                         var auto_feed: Int=0,
                         val loaded_slot: Int = -1,
                         var drying_status: DryingStatus? = null,
                         var feed_status: FeedStatus?=null,
                         val slots: ArrayList<Slot>? = null,
                         var box_name: String? = "") : Parcelable {


    /**
     * Each alternate name lets Gson fill a field from either JSON key. For example, "id" or
     * "index" both populate index.
     */
    data class Slot( var boxId: Int = 0, var upId: Int = 0,
                     @SerializedName(alternate = ["id"], value = "index")
                     val index: Int = 0,
                     var sku: String = "",
                     @SerializedName(alternate = ["material_type"], value = "type")
                     var type: String = "",
                     var color: List<Int>? = null,
                     var edit_status : Int = -1,
                     var status : Int = -1,
                     var icon_type: Int = 0,
                     var color_group: List<List<Int>>? = null,
                     @SerializedName(alternate = ["brandName"], value = "brand_name")
                     var brandName: String? = null,
                     @SerializedName("material_name")
                     var materialName: String? = null,
                     val consumables_percent: Int? = null,
                     var aceColorList: List<MultiColorBox>? = null):Parcelable{
        /**
         * Declared in the body rather than the constructor, so it is not written to the parcel and
         * comes back false after a round trip.
         */
        var isExternalShelve: Boolean = false

        /**
         * True only when edit_status equals 3, whatever status holds.
         */
        fun isAceBox(): Boolean = edit_status == 3


        /**
         * Needs both conditions. For example, edit_status 0 with status 4 gives false, and
         * edit_status 0 with status 1 gives true.
         */
        fun isRecognizedMaterial(): Boolean = edit_status == 0 && status != 4

        /**
         * A null percent counts as not low. For example, 4 gives true, while 5 or null give false.
         */
        fun isTooLowMaterial(): Boolean = edit_status == 0 && consumables_percent != null && consumables_percent < 5

        /**
         * Computed on each access, so later changes to edit_status or status are reflected
         * immediately.
         */
        val isUnknownType: Boolean
            get() = edit_status == 2 && status != 4

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is boxId, upId, index, sku, type, color, edit_status, status, icon_type,
         * color_group, brandName, materialName, consumables_percent, aceColorList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(boxId)
            parcel.writeInt(upId)
            parcel.writeInt(index)
            parcel.writeString(sku)
            parcel.writeString(type)
            // A color list of two values a and b is written as 1, 2, a, b. A null list is written
            // as the single int 0.
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color!!.size)
                for (c in color!!) {
                    parcel.writeInt(c)
                }
            }
            parcel.writeInt(edit_status)
            parcel.writeInt(status)
            parcel.writeInt(icon_type)
            // Each inner list carries its own size prefix. For example, [[1,2],[3]] is written as
            // 1, 2, 2, 1, 2, 1, 3.
            if (color_group == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color_group!!.size)
                for (group in color_group!!) {
                    parcel.writeInt(group.size)
                    for (c in group) {
                        parcel.writeInt(c)
                    }
                }
            }
            // Parcel.writeString accepts null, so these nullable strings need no presence flag.
            parcel.writeString(brandName)
            parcel.writeString(materialName)
            if (consumables_percent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(consumables_percent)
            }
            // Each nested box is written inline by the top-level writer. That writer can recurse
            // back into Slot for the nested box's own slots.
            if (aceColorList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(aceColorList!!.size)
                for (box in aceColorList!!) {
                    box.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Android looks up a static field named CREATOR, which the named companion object
         * provides.
         */
        companion object CREATOR : Parcelable.Creator<Slot> {
            override fun createFromParcel(parcel: Parcel): Slot {
                val boxId = parcel.readInt()
                val upId = parcel.readInt()
                val index = parcel.readInt()
                // Non-null here because writeToParcel only ever writes the non-null sku and type
                // fields.
                val sku = parcel.readString()!!
                val type = parcel.readString()!!
                // A 0 flag means null. Otherwise the next int is the element count that repeat
                // consumes.
                val color = if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                }
                val edit_status = parcel.readInt()
                val status = parcel.readInt()
                val icon_type = parcel.readInt()
                // Mirrors the writer: outer count first, then a size and its values for each inner
                // list.
                val color_group =
                    if (parcel.readInt()==0) null else ArrayList<ArrayList<Int>>().apply {
                        repeat(parcel.readInt()) {
                            add(ArrayList<Int>().apply {
                                repeat(parcel.readInt()) {
                                    add(parcel.readInt())
                                }
                            })
                        }
                    }

                val brandName = parcel.readString()
                val materialName = parcel.readString()
                val consumables_percent = if (parcel.readInt() == 0) null else parcel.readInt()
                // Delegates each element to the top-level CREATOR, matching the inline writes
                // above.
                val aceColorList = if (parcel.readInt() == 0) null else ArrayList<MultiColorBox>().apply {
                    repeat(parcel.readInt()) {
                        add(MultiColorBox.createFromParcel(parcel))
                    }
                }


                // Arguments are positional and must follow the constructor's parameter order.
                return Slot(boxId, upId, index, sku, type, color,
                    edit_status, status, icon_type, color_group,
                    brandName,materialName,consumables_percent,aceColorList)
            }

            override fun newArray(size: Int): Array<Slot?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All four fields are non-null ints, so they are written with no presence flags.
     */
    data class FeedStatus(val code: Int = 0,
                          val slot_index: Int = -1,
                          val type: Int = 0,
                          var current_status: Int = 0):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeInt(slot_index)
            parcel.writeInt(type)
            parcel.writeInt(current_status)
        }

        companion object CREATOR : Parcelable.Creator<FeedStatus> {
            override fun createFromParcel(parcel: Parcel): FeedStatus {
                // Kotlin evaluates arguments left to right, so the four reads match the write
                // order.
                return FeedStatus(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<FeedStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DryingStatus(val status: Int = 0,
                            val target_temp: Int? = null,
                            val duration: Int? = null,
                            val remain_time: Int?=null,
                            var humidity: Int? = null):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * status is always written. Each of the four optional ints is preceded by its presence
         * flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(status)
            if (target_temp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(target_temp)
            }
            if (duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
            if (remain_time == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(remain_time)
            }
            if (humidity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // humidity is a mutable property, so the compiler cannot smart-cast it after the
                // null check, and !! is used instead.
                parcel.writeInt(humidity!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<DryingStatus> {
            override fun createFromParcel(parcel: Parcel): DryingStatus {
                // Each conditional reads its flag first and only reads the value when the flag is
                // nonzero.
                return DryingStatus(parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<DryingStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, edit_status, status, model_id, temp, humidity, the two nozzle values,
     * auto_feed, loaded_slot, drying_status, feed_status, slots, box_name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(edit_status)
        parcel.writeInt(status)
        parcel.writeInt(model_id)
        parcel.writeInt(temp)
        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(humidity)
        }
        parcel.writeInt(curr_nozzle_temp)
        parcel.writeInt(target_nozzle_temp)
        parcel.writeInt(auto_feed)
        parcel.writeInt(loaded_slot)
        if (drying_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested status is written inline with no length prefix, so its reader must
            // consume exactly what was written.
            drying_status!!.writeToParcel(parcel, flags)
        }
        if (feed_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feed_status!!.writeToParcel(parcel, flags)
        }
        if (slots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slots.size)
            // A slot's aceColorList can call back into this method, so deep nesting lengthens the
            // parcel recursively.
            for (slot in slots) {
                slot.writeToParcel(parcel, flags)
            }
        }
        // Written last and nullable, so a box without a name round-trips as null.
        parcel.writeString(box_name)
    }

    companion object CREATOR : Parcelable.Creator<MultiColorBox> {
        override fun createFromParcel(parcel: Parcel): MultiColorBox {
            // Positional arguments follow the constructor order. Each flag check is evaluated just
            // before the value it guards, which keeps reads in step with writes.
            return MultiColorBox(parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DryingStatus.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FeedStatus.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<Slot>().apply {
                    repeat(parcel.readInt()) {
                        add(Slot.createFromParcel(parcel))
                    }
                },
                parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<MultiColorBox?> {
            return arrayOfNulls(size)
        }
    }
}
