/*
 * Carries an is_like flag and a like_count and flattens both into a Parcel as two ints, so the
 * object can be passed as a Parcelable and rebuilt by CREATOR.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class TopicsLikeResponse(
    var is_like: Int = 0,
    val like_count: Int = 0

): Parcelable {
    /**
     * Reads is_like then like_count, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_like)
        parcel.writeInt(like_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicsLikeResponse> {
        override fun createFromParcel(parcel: Parcel): TopicsLikeResponse {
            return TopicsLikeResponse(parcel)
        }

        override fun newArray(size: Int): Array<TopicsLikeResponse?> {
            return arrayOfNulls(size)
        }
    }



}
