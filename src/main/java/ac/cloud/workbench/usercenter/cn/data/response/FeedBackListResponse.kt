/*
 * Holds one page of feedback entries, its paging data, a code and a message as a Parcelable. Each
 * entry is written inline by its own writeToParcel and read back through
 * FeedBackInfoResponse.CREATOR. Any change to that class's layout therefore changes this one.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import ac.cloud.common.data.model.PageData

import android.os.Parcel
import android.os.Parcelable

class FeedBackListResponse(
        /**反馈数据对象*/
        var data: List<FeedBackInfoResponse>,
        val pageData: PageData,
        val code: Int,
        val msg: String
) : Parcelable {

    private constructor(source: Parcel) : this(
            // Item count followed by the items themselves, without per-item markers
            source.readInt().let { size ->
                ArrayList<FeedBackInfoResponse>(size).apply {
                    // With a count of 3, three entries are read one after another from the current
                    // parcel position. An empty list writes 0 and reads none.
                    repeat(size) { add(FeedBackInfoResponse.CREATOR.createFromParcel(source)) }
                }
            },
            source.readParcelable<PageData>(FeedBackListResponse::class.java.classLoader)!!,
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(data.size)
            for (item in data) {
                item.writeToParcel(this, flags)
            }
            writeParcelable(pageData, flags)
            writeInt(code)
            writeString(msg)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackListResponse> = object : Parcelable.Creator<FeedBackListResponse> {
            override fun createFromParcel(source: Parcel): FeedBackListResponse = FeedBackListResponse(source)
            override fun newArray(size: Int): Array<FeedBackListResponse?> = arrayOfNulls(size)
        }
    }
}
