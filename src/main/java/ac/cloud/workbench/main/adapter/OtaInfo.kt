/*
 * Holds one device's firmware update record and carries it across Android parcels by hand.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order. Nullable
 * timeCost travels as a presence flag plus a long, and isPrinter as a 0/1 int. renewableState
 * turns needUpdate into one of three states.
 */
package ac.cloud.workbench.main.adapter

import android.os.Parcel
import android.os.Parcelable

data class OtaInfo(
    val printerId: Int = -1,

    val boxId: Int = -1,

    /* 当前版本 */
    var curVersion: String? = "",

    /* 类型 */
    val type: String? = "",

    /* 最新版本 */
    val lastVersion: String? = "",

    /* 更新描述 */
    val updateDesc: String? = "",

    /* 是否为强制升级 */
    val forceUpdate: Int = -1,

    /* 是否需要升级 */
    var needUpdate: Int = 0,

    val icon: String? = "",

    val timeCost: Long? = null,

    val isPrinter : Boolean = false,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one read or write shifts
     * every later value.
     */
    internal class ParcelCreator : Parcelable.Creator<OtaInfo> {
        override fun createFromParcel(parcel: Parcel): OtaInfo {
            return OtaInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A flag of 0 means timeCost was null when written, so no long follows and
                    // none must be read.
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OtaInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(printerId)
        out.writeInt(boxId)
        out.writeString(curVersion)
        out.writeString(type)
        out.writeString(lastVersion)
        out.writeString(updateDesc)
        out.writeInt(forceUpdate)
        out.writeInt(needUpdate)
        out.writeString(icon)
        // The flag lets a null round-trip: timeCost 120 writes 1 then 120, while null writes only
        // 0.
        if (timeCost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeCost)
        }
        out.writeInt(if(isPrinter) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OtaInfo> = ParcelCreator()
    }

    /**
     * needUpdate 0 gives NON_RENEWABLE and 1 gives RENEWABLE; every other value, including the
     * default -1 or 2, gives UPDATING.
     */
    val renewableState: RenewalState
        get() = when (needUpdate) {
            0 -> RenewalState.NON_RENEWABLE
            1 -> RenewalState.RENEWABLE
            else -> RenewalState.UPDATING
        }
}
