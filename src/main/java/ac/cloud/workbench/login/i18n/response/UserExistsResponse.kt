/*
 * Wraps one integer exist flag as a Parcelable. It writes and reads exactly one int, so both sides
 * of the parcel stay in step.
 */
package ac.cloud.workbench.login.i18n.response

import android.os.Parcel
import android.os.Parcelable

data class UserExistsResponse(val exist: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exist)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the name CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserExistsResponse> {
        override fun createFromParcel(parcel: Parcel): UserExistsResponse {
            return UserExistsResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserExistsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
