/*
 * Parcelable carrying a token, login_status and User. writeToParcel and the Parcel constructor
 * must keep the same order: string, int, then parcelable.
 */
package ac.cloud.workbench.login.i18n.response

import ac.cloud.common.data.model.User
import android.os.Parcel
import android.os.Parcelable

data class UserInfoResponse(val token: String, val login_status: Int, val user: User) : Parcelable {
    /**
     * The !! checks make a null token or user throw NullPointerException while unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(UserInfoResponse::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(login_status)
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoResponse {
            return UserInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
