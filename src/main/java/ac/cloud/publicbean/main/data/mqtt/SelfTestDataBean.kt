/*
 * Holds self-test results, a list of CheckStatus entries plus an overall status code, and copies
 * them through a Parcel. The list is written as a count followed by each entry. Reading must
 * consume the count, then the entries, then the status.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.mqtt.CheckStatus

data class SelfTestDataBean(
    val checkStatus: MutableList<CheckStatus>,
    val status: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checkStatus.size)
        checkStatus.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfTestDataBean> {
        override fun createFromParcel(parcel: Parcel): SelfTestDataBean {
            val checkStatusSize = parcel.readInt()
            // Each createFromParcel call advances the parcel, so entries come back in written
            // order; a count of 0 gives an empty list before status is read.
            val checkStatusBean = (0 until checkStatusSize).map {
                CheckStatus.createFromParcel(parcel)
            }
            return SelfTestDataBean(checkStatusBean.toMutableList(), status = parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelfTestDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
