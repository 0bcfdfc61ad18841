/*
 * Pairs an integer id with optional drying settings and makes the pair Parcelable.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

/**
 * 彩盒烘料配置
 */
data class MultiColorBoxBean(
    val id: Int,
    val drying_setting: MqDryingSettings?
) : Parcelable {
    /**
     * The id is always read first as a plain int. A flag follows, and only a nonzero flag makes
     * the nested settings get read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MqDryingSettings.CREATOR.createFromParcel(parcel)
    )

    /**
     * Write order must match the parcel constructor: the id, the flag, then the settings when
     * present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (drying_setting == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            drying_setting.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiColorBoxBean> {
        override fun createFromParcel(parcel: Parcel): MultiColorBoxBean {
            return MultiColorBoxBean(parcel)
        }

        override fun newArray(size: Int): Array<MultiColorBoxBean?> {
            return arrayOfNulls(size)
        }
    }
}
