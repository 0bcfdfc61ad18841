/*
 * Wraps one page of device records together with paging data, a result code and a message, and
 * makes the whole response Parcelable. Device entries are written inline through their own
 * writeToParcel, without a class name. Because of that, the Creator reads them back through
 * DeviceInfoResponse.CREATOR directly, and it needs the list size that is written first.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.model.PageData
import android.os.Parcel
import android.os.Parcelable

class DeviceResultResponse(
    var data: ArrayList<DeviceInfoResponse>,
    val pageData: PageData,
    val code: Int,
    val msg: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many inline entries to consume before
        // pageData.
        dest.writeInt(data.size)
        for (response in data) {
            response.writeToParcel(dest, flags)
        }
        dest.writeParcelable(pageData, flags)
        dest.writeInt(code)
        dest.writeString(msg)
    }

    class Creator : Parcelable.Creator<DeviceResultResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceResultResponse {
            val listSize = parcel.readInt()
            val list = ArrayList<DeviceInfoResponse>(listSize)
            for (index in 0 until listSize) {
                // These reads must happen before pageData, code and msg, because the entries sit
                // ahead of them in the parcel.
                list.add(DeviceInfoResponse.CREATOR.createFromParcel(parcel))
            }
            return DeviceResultResponse(
                list,
                parcel.readParcelable(DeviceResultResponse::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeviceResultResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceResultResponse> = Creator()
    }
}
