/*
 * Print command request that wraps the command data, printer settings and ams_info, each optional,
 * and makes them Parcelable on top of BaseCommandRequest. writeToParcel and the Parcel constructor
 * handle the three objects in the same order, passing each to its own writeToParcel and CREATOR.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.Settings

import android.os.Parcel
import android.os.Parcelable

/**
 *打印命令
 */
class SendCommandRequest(
    var data: SendCommandData? = null,
    var settings: Settings? = null,
    var ams_info: AmsInfo? = null,
) : BaseCommandRequest(),Parcelable {
    // 每个对象前先读一个标志位，0 表示为空
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SendCommandData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) AmsInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Only these three properties are written, so anything held by BaseCommandRequest is not
     * carried in the parcel and is absent when a request is rebuilt from a Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings!!.writeToParcel(parcel, flags)
        }
        if (ams_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ams_info!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SendCommandRequest> {
        override fun createFromParcel(parcel: Parcel): SendCommandRequest {
            return SendCommandRequest(parcel)
        }

        override fun newArray(size: Int): Array<SendCommandRequest?> {
            return arrayOfNulls(size)
        }
    }
}
