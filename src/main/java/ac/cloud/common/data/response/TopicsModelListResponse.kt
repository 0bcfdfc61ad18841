/*
 * Holds a response code, a message, an optional list of TopicModelItemBean and optional PageData,
 * and copies them into and out of a Parcel. writeToParcel and the Parcel constructor must keep one
 * order: code, list flag with count and items, msg, then a page flag with PageData.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.PageData
import android.os.Parcel
import android.os.Parcelable

data class TopicsModelListResponse(
    val code: Int,

    val data: List<TopicModelItemBean>?,

    val msg: String,

    val pageData: PageData?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // a leading flag tells whether the list is present
        if (parcel.readInt() == 0) null else {
            // The count follows the presence flag, so two beans are stored as 1, 2, bean, bean,
            // and an empty list, stored as 1, 0, comes back empty rather than null.
            val size = parcel.readInt()
            ArrayList<TopicModelItemBean>(size).apply {
                for (i in 0 until size) {
                    add(TopicModelItemBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() != 0) PageData.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        if (data == null) {
            // A null list writes only the 0 flag, with no size after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (bean in data) {
                bean.writeToParcel(parcel, flags)
            }
        }
        // The constructor reads msg with !!, so a parcel holding null here would throw.
        parcel.writeString(msg)
        if (pageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicsModelListResponse> {
        override fun createFromParcel(parcel: Parcel): TopicsModelListResponse {
            return TopicsModelListResponse(parcel)
        }

        override fun newArray(size: Int): Array<TopicsModelListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
