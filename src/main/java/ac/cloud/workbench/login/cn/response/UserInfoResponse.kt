/*
 * Holds a user info reply (token, login_status, user) and makes it Parcelable by hand.
 * writeToParcel writes the three fields in a set order, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package ac.cloud.workbench.login.cn.response

import ac.cloud.common.data.model.User
import android.os.Parcel
import android.os.Parcelable

/*
*  接口返回用户信息
* */

data class UserInfoResponse(
    val token: String,
    val login_status: Int,
    val user: User
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(token)
        parcel.writeInt(login_status)
        parcel.writeParcelable(user, p1)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoResponse> {
            override fun createFromParcel(p0: android.os.Parcel?): UserInfoResponse {
                // The !! turn a null parcel, token or user into a NullPointerException, because
                // the constructor takes only non-null values.
                return UserInfoResponse(
                    p0?.readString()!!,
                    p0.readInt(),
                    p0.readParcelable(User::class.java.classLoader)!!
                )
            }

            // Returns an array of the given size with every slot null.
            override fun newArray(p0: Int): Array<UserInfoResponse?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
