/*
 * Holds a self-test result as a list of per-check statuses plus an overall status. writeToParcel
 * flattens it into a Parcel, and Creator rebuilds it by reading the values back in the same order.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class SelfTestBean(
    val checkStatus: List<CheckStatus>,
    val status: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfTestBean> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list is written as a count followed by each entry, so the reader knows how many
        // CheckStatus records to read. An empty list writes only 0.
        out.writeInt(checkStatus.size)
        checkStatus.forEach { it.writeToParcel(out, flags) }
        out.writeInt(status)
    }

    class Creator : Parcelable.Creator<SelfTestBean> {
        override fun createFromParcel(parcel: Parcel): SelfTestBean {
            val statusCount = parcel.readInt()
            val checkStatus = ArrayList<CheckStatus>(statusCount)
            for (i in 0 until statusCount) {
                checkStatus.add(CheckStatus.CREATOR.createFromParcel(parcel))
            }
            val status = parcel.readInt()
            return SelfTestBean(checkStatus, status)
        }

        override fun newArray(size: Int): Array<SelfTestBean?> {
            return arrayOfNulls(size)
        }
    }
}
