/*
 * Carries feedback username, content and image strings, with a hand-written Parcelable that writes
 * and reads the three fields in the same order.
 */
package ac.cloud.workbench.usercenter.cn.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 反馈
 */
data class FeedBackRequest(
    var username: String = "",
    var content: String = "",
    var img: ArrayList<String> = arrayListOf()
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
        out.writeString(content)
        out.writeStringList(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackRequest> {
        /**
         * Reads two strings then the img list, matching writeToParcel. The !! calls throw if a
         * null was written.
         */
        override fun createFromParcel(parcel: Parcel): FeedBackRequest {
            return FeedBackRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<FeedBackRequest?> {
            return arrayOfNulls(size)
        }
    }

}
