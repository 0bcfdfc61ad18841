/*
 * Holds a user's used and total storage in bytes plus whether their folder exists, and writes them
 * to a Parcel as two longs and an int.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserStoreResponse(

    /**
     * 已使用空间（字节）
     */
    val used_bytes: Long,
    /**
     * 总空间（字节）
     */
    val total_bytes: Long,
    /**
     * 用户文件夹是否存在
     */
    val user_file_exists:Boolean
): Parcelable {
    /**
     * Reads the longs in write order; the flag is true for any nonzero int, though writeToParcel
     * only writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    // user_file_exists is left out of the text form
    override fun toString(): String {
        return "UserStoreResponse(used_bytes=$used_bytes, total_bytes=$total_bytes)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(used_bytes)
        parcel.writeLong(total_bytes)
        // For example used_bytes=1024, total_bytes=4096 and a true flag are written as 1024, 4096,
        // 1.
        parcel.writeInt(if (user_file_exists) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserStoreResponse> {
        override fun createFromParcel(parcel: Parcel): UserStoreResponse {
            return UserStoreResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserStoreResponse?> {
            return arrayOfNulls(size)
        }
    }

}
