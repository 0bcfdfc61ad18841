/*
 * Makes the add-printer help content (image strings, tips and an optional help URL) parcelable by
 * hand, so it can be passed in a Parcel; writeToParcel and CREATOR must keep the same field order.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddPrinterHelpResponse(val imgs: List<String>,
                                   val tips: List<Tip>,
                                   val help_url: String? = ""): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imgs)
        // The tip count is written first so createFromParcel knows how many Tip records follow
        // before help_url.
        parcel.writeInt(tips.size)
        for (i in 0 until tips.size) {
            tips[i].writeToParcel(parcel, flags)
        }
        parcel.writeString(help_url)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddPrinterHelpResponse> = object : Parcelable.Creator<AddPrinterHelpResponse> {
            override fun createFromParcel(parcel: Parcel): AddPrinterHelpResponse {
                // Reads back in write order: image list, tip count, each Tip, then help_url; for
                // example, a count of 2 reads two Tip records.
                val imgs = parcel.createStringArrayList()
                val tipSize = parcel.readInt()
                val tips = mutableListOf<Tip>()
                for (i in 0 until tipSize) {
                    tips.add(parcelableCreator<Tip>().createFromParcel(parcel))
                }
                val helpUrl = parcel.readString()
                return AddPrinterHelpResponse(
                    imgs!!,
                    tips,
                    helpUrl)
            }

            override fun newArray(size: Int): Array<AddPrinterHelpResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
