/*
 * Carries a nullable list of AdvanceParam in an order request and makes that list Parcelable by
 * hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because the parcel holds no field names.
 */
package ac.cloud.common.data.request

import ac.cloud.common.data.response.AdvanceParam
import android.os.Parcel
import android.os.Parcelable

class SendM7AutoOperationCommandRequest(
    // 高级参数
    var data: CurrentStatusInfo? = null,

) : BaseOrderRequest() {

    data class CurrentStatusInfo(

        var currentStatus: List<AdvanceParam>? = null,

        ) : Parcelable {

        // Writes a presence flag, then the size and each element
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val list = currentStatus
            // A null list is written as the flag 0 alone, so it reads back as null rather than as
            // an empty list.
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (param in list) {
                    param.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<CurrentStatusInfo> {
            override fun createFromParcel(parcel: Parcel): CurrentStatusInfo {
                val list: ArrayList<AdvanceParam>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Example: a two-item list was written as 1, then 2, then two AdvanceParam
                    // records; this reads the 2 and then both records.
                    val size = parcel.readInt()
                    val items = ArrayList<AdvanceParam>(size)
                    for (i in 0 until size) {
                        items.add(AdvanceParam.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
                return CurrentStatusInfo(list)
            }

            override fun newArray(size: Int): Array<CurrentStatusInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
