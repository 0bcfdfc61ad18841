/*
 * Describes a login attempt by type, method, success flag and failure reason. writeToParcel writes
 * these four fields in order, and the CREATOR reads them back the same way.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class LoginResultEvent(var loginType: String? = null,
                       var loginMethod: String? = null,
                       var isSuccess: Boolean = false,
                       var failReason: String? = null) : TrackingEventBaseBean() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginType)
        dest.writeString(loginMethod)
        // The success flag is stored as an int, 1 or 0, and read back as true for any nonzero
        // value.
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(failReason)
    }

    companion object CREATOR : Parcelable.Creator<LoginResultEvent> {
        override fun createFromParcel(parcel: Parcel): LoginResultEvent {
            // The arguments are evaluated left to right, which keeps the string, string, int,
            // string read order.
            return LoginResultEvent(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LoginResultEvent?> {
            return arrayOfNulls(size)
        }
    }
}
