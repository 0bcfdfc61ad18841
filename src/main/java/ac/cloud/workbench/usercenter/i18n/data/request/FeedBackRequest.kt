/*
 * Carries a feedback message (user name, text and a list of image strings) as a Parcelable,
 * writing and reading the three fields in the same order.
 */
package ac.cloud.workbench.usercenter.i18n.data.request

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FeedBackRequest(
    var username: String = "",
    var content: String = "",
    var img: ArrayList<String> = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(username)
        out.writeString(content)
        out.writeStringList(img)
    }

    class Creator : Parcelable.Creator<FeedBackRequest> {
        override fun createFromParcel(parcel: Parcel): FeedBackRequest {
            // Arguments are evaluated left to right, matching the write order;
            // createStringArrayList pairs with writeStringList, and !! throws if any value came
            // back null.
            return FeedBackRequest(
                parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!
            )
        }

        override fun newArray(i: Int): Array<FeedBackRequest?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackRequest> = Creator()
    }
}
