/*
 * Wraps a User as a Parcelable, nesting it with writeParcelable, which records the User's class
 * ahead of its fields.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

import ac.cloud.common.data.model.User
import android.os.Parcel
import android.os.Parcelable

data class UpdateUserInfoResponse(var user: User) : Parcelable {
    /**
     * readParcelable uses this class's loader to resolve the nested User class, and the non-null
     * assertion throws if a null User was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(UpdateUserInfoResponse::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateUserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateUserInfoResponse {
            return UpdateUserInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateUserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
