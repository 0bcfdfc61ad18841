/*
 * Parcelable payload that holds one channel index for the extrude switch-channel command. It is
 * written and read back as a single int.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

class SendFDMExtrudeSwitchChannelData(
        var index: Int = -1
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value is written as it is, so the default of -1 comes back unchanged after a round
        // trip.
        out.writeInt(this.index)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendFDMExtrudeSwitchChannelData> {
        override fun createFromParcel(parcel: Parcel): SendFDMExtrudeSwitchChannelData {
            // Reads the single int that writeToParcel wrote, so the two methods must stay in step.
            return SendFDMExtrudeSwitchChannelData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SendFDMExtrudeSwitchChannelData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFDMExtrudeSwitchChannelData> = Creator()
    }
}
