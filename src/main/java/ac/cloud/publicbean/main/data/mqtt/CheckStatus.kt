/*
 * Pairs a name with an integer status and lets Android pass it between components as a Parcel.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class CheckStatus(
    val name: String,
    val status: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckStatus> {
        /**
         * Reads name first and then status, the order writeToParcel writes them. The non-null
         * assertion on name holds because the writer only ever writes a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): CheckStatus {
            return CheckStatus(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<CheckStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckStatus> = Creator()
    }
}
