/*
 * Groups the optional online support settings (AutoSupport, Bottom, Mid, Raft, Top and Hollow)
 * into one Parcelable in which any part may be absent. For each part, writeToParcel emits an int
 * presence flag, followed by the part's own data when it is present. Creator reads the flag and
 * payload pairs back in the same order. Only position identifies a part, so adding or moving one
 * means changing both sides together.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.Hollow

data class SliceSupportOnline(
    var auto_support: AutoSupport?,
    var bottom: Bottom?,
    var mid: Mid?,
    var raft: Raft?,
    var top: Top?,
    var hollow: Hollow?
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (auto_support == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The properties are mutable vars, so Kotlin cannot smart-cast them after the null
            // check, and the !! is needed to call writeToParcel.
            auto_support!!.writeToParcel(out, flags)
        }

        if (bottom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bottom!!.writeToParcel(out, flags)
        }

        if (mid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mid!!.writeToParcel(out, flags)
        }

        if (raft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            raft!!.writeToParcel(out, flags)
        }

        if (top == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            top!!.writeToParcel(out, flags)
        }

        // Hollow is imported from another package but follows the same flag-then-payload layout,
        // and it is written last so that it is read last.
        if (hollow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hollow!!.writeToParcel(out, flags)
        }
    }


    class Creator : Parcelable.Creator<SliceSupportOnline> {
        /**
         * Each let receives the flag just read: 0 gives null and leaves the parcel position
         * unchanged, while any other value passes the parcel to that part's CREATOR, which
         * consumes its payload before the next flag is read. For example, with only raft set, the
         * parcel holds 0, 0, 0, 1, the raft data, 0, 0.
         */
        override fun createFromParcel(parcel: Parcel): SliceSupportOnline {
            return SliceSupportOnline(
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else AutoSupport.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else Bottom.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else Mid.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else Raft.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else Top.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { hasValue ->
                    if (hasValue == 0) null else Hollow.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SliceSupportOnline?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceSupportOnline> = Creator()
    }
    /**
     * Returns 0, meaning no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
