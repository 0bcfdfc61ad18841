/*
 * Wraps two lists of Operation and writes each into a Parcel as a run prefixed by its length: the
 * list's size, then each element written by Operation's own writeToParcel. The Parcel constructor
 * reverses this, reading a count and calling Operation.CREATOR that many times, first for
 * auto_operation and then for checkStatus, so both sides must keep that order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.Operation

data class AutoOperationResponse(
    val auto_operation: ArrayList<Operation>,
    val checkStatus: ArrayList<Operation>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Operation>().apply {
            // A count of zero gives an empty list, and the count must match what writeToParcel
            // stored or every later read is misaligned.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Operation.CREATOR.createFromParcel(parcel))
            }
        }.let { ArrayList(it) },
        mutableListOf<Operation>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Operation.CREATOR.createFromParcel(parcel))
            }
        }.let { ArrayList(it) },

        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(auto_operation.size)
        for (operation in auto_operation) {
            operation.writeToParcel(dest, flags)
        }

        dest.writeInt(checkStatus.size)
        for (operation in checkStatus) {
            operation.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoOperationResponse> {
        override fun createFromParcel(parcel: Parcel): AutoOperationResponse {
            return AutoOperationResponse(parcel)
        }

        override fun newArray(size: Int): Array<AutoOperationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
