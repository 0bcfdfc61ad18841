/*
 * Parcels a search record made of three strings, an integer flag and two long timestamps. The
 * Parcel constructor, reached through CREATOR, reads them in exactly the order writeToParcel
 * writes them.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc: 搜索记录
 */
data class SearchRecordResponse(
    val id: String,
    val user_id: String,
    val name: String,
    val is_delete: Int,
    val create_time: Long,
    val update_time: Long
) : Parcelable {
    /**
     * Each read must match the type written at the same position, because reading a long where an
     * int was written would misalign every later field. Null strings become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(name)
        parcel.writeInt(is_delete)
        parcel.writeLong(create_time)
        parcel.writeLong(update_time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchRecordResponse> {
        override fun createFromParcel(parcel: Parcel): SearchRecordResponse {
            return SearchRecordResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchRecordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
