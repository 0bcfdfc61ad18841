/*
 * Wraps the user returned with an update response so it can pass as a Parcel. The user is written
 * with writeParcelable and read back, through CREATOR, with readParcelable using this class's
 * loader.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import ac.cloud.common.data.model.User

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserInfoResponse(
        var user: User
) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readParcelable<User>(UpdateUserInfoResponse::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because user is non-null, the !! on the reading side holds for parcels written here.
        dest.writeParcelable(user, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserInfoResponse> = object : Parcelable.Creator<UpdateUserInfoResponse> {
            override fun createFromParcel(source: Parcel): UpdateUserInfoResponse = UpdateUserInfoResponse(source)
            override fun newArray(size: Int): Array<UpdateUserInfoResponse?> = arrayOfNulls(size)
        }
    }
}
