/*
 * Carries the state of a multi-slot feeding box, with its drying job, feed operation and per-slot
 * material, across Android Parcels. MultiColorBox writes eight ints and then three sections, each
 * opened by a 1/0 presence int: drying status, feed status, and the slot list with its count. Each
 * nested type writes its own fields after that, and the Parcel constructors read everything back
 * in the same order. Any change to a writeToParcel must be mirrored in the matching constructor,
 * or every later read is shifted.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The default constructor values (-1 for id, status and loaded_slot) are only used when the box is
 * built in code; the Parcel constructor always supplies every field.
 */
data class MultiColorBox(
    val id: Int = -1,// Box ID
    val status: Int = -1,// Box status（-1: undetected， 0: detected, 1: connected）
    val model_id: Int = 0,
    val temp: Int = 0,// Box temperature
    val curr_nozzle_temp:Int = 0,
    val target_nozzle_temp: Int = 0,
    var auto_feed: Int = 0,
    val loaded_slot: Int = -1, // 0- slots length，-1 : no slot to load
    var drying_status: DryingStatus? = null,
    var feed_status: FeedStatus? = null,
    val slots: ArrayList<Slot>? = null
):Parcelable{

    // 实现 Parcelable 接口
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else DryingStatus.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FeedStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Slot>().apply {
            // Slots are written one after another without per-item presence flags
            repeat(parcel.readInt()) {
                // Each Slot read consumes exactly the fields its writeToParcel wrote, so the count
                // read just above must equal the number of slots written.
                add(Slot.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Example: drying_status null, feed_status present and two slots write eight ints, then 0,
     * then 1 plus four feed ints, then 1, 2 and the two slot records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeInt(model_id)
        parcel.writeInt(temp)
        parcel.writeInt(curr_nozzle_temp)
        parcel.writeInt(target_nozzle_temp)
        parcel.writeInt(auto_feed)
        parcel.writeInt(loaded_slot)

        // A nested object's bytes are always preceded by a flag, which lets the reader decide
        // whether to call its constructor at all.
        drying_status?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        feed_status?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        // A null list writes only 0 and reads back as null, while an empty list writes 1, 0 and
        // reads back as an empty list.
        slots?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { slot -> slot.writeToParcel(parcel, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because none of these types write file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiColorBox> {
            override fun createFromParcel(parcel: Parcel): MultiColorBox {
                return MultiColorBox(parcel)
            }

            override fun newArray(size: Int): Array<MultiColorBox?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * status is always written, while each of the three optional values is preceded by its own
     * presence flag.
     */
    data class DryingStatus(
        val status: Int = 0,
        val target_temp: Int? = null, // celsius
        val duration :Int? = null, // min
        val remain_time :Int? = null// min
    ):Parcelable{
        // 实现 Parcelable 接口
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Example: status 1, target_temp 50, duration null and remain_time 30 write 1, 1, 50, 0,
         * 1, 30.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(status)

            target_temp?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }

            duration?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }

            remain_time?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Because the companion itself is named CREATOR and implements the creator interface,
         * callers can write DryingStatus.createFromParcel without going through a CREATOR
         * property.
         */
        companion object CREATOR : Parcelable.Creator<DryingStatus> {
            override fun createFromParcel(parcel: Parcel): DryingStatus {
                return DryingStatus(parcel)
            }

            override fun newArray(size: Int): Array<DryingStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no nullable fields, so it always writes exactly four ints with no presence flags.
     */
    data class FeedStatus(
        val code: Int = 0,              //0 normal; 1 abnormal
        val slot_index: Int = -1,
        val type: Int = 0,       //1 Cancel，2 Unload，3 Load，4 Complete
        var current_status: Int = 0  //1 Ongoing， 0 Idle
    ):Parcelable{

        // 实现 Parcelable 接口
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeInt(slot_index)
            parcel.writeInt(type)
            parcel.writeInt(current_status)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FeedStatus> {
                override fun createFromParcel(parcel: Parcel): FeedStatus {
                    return FeedStatus(parcel)
                }

                override fun newArray(size: Int): Array<FeedStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * sku and type are non-null when written, so the !! on readString holds for data produced by
     * writeToParcel.
     */
    data class Slot(
        val index: Int = 0,     //0,1,2,3
        val sku: String = "",        //Slot material SKU
        var type: String = "",      //Slot material type：PLA, PETG, TPU
        var color: List<Int>? = null,
        val edit_status: Int = -1,  //0 - Edit failed，1 - Editing，2 - loaded
        val status: Int = -1,       //0 default，1 low，2 empty
    ):Parcelable{
        // 实现 Parcelable 接口
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                // Reads the count first, then that many ints, so color entries [7, 9] go over the
                // wire as 1, 2, 7, 9.
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            parcel.writeString(sku)
            parcel.writeString(type)

            color?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { c -> parcel.writeInt(c) }
            } ?: run {
                parcel.writeInt(0)
            }

            parcel.writeInt(edit_status)
            parcel.writeInt(status)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Slot> {
                override fun createFromParcel(parcel: Parcel): Slot {
                    return Slot(parcel)
                }

                override fun newArray(size: Int): Array<Slot?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Declared in the body rather than in the constructor, so it is not parcelled and is left
         * out of equals, hashCode and copy. After a Parcel round trip it is back to false.
         */
        var isExternalShelve = false

        /**
         * True only when edit_status is 2 and status is anything but 4. For example, edit_status 2
         * with status 0 gives true, while edit_status 1 always gives false.
         */
        val isUnknownType:Boolean
            get() = edit_status == 2 && status != 4

    }

}
