/*
 * Parcelable response that carries a single int, exist, as the answer to whether a user exists.
 */
package ac.cloud.workbench.login.cn.response

import android.os.Parcel
import android.os.Parcelable

/**
 * @description:检查用户是否存在的响应体
 */
data class UserExistsResponse(
    val exist: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exist)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserExistsResponse> {
            // Reads the one int in the order writeToParcel wrote it, so any field added later must
            // be written and read in the same order.
            override fun createFromParcel(parcel: Parcel) = UserExistsResponse(parcel.readInt())

            override fun newArray(size: Int): Array<UserExistsResponse?> = arrayOfNulls(size)
        }
    }
}
