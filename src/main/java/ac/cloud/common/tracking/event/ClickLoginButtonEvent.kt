/*
 * Wraps the login method of a login-button click in a one-field tracking event, which CREATOR
 * rebuilds from a single string.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickLoginButtonEvent(var loginMethod: String? = null) : TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.loginMethod)
    }

    /**
     * Returning 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickLoginButtonEvent?> =
            object : Parcelable.Creator<ClickLoginButtonEvent?> {
                override fun createFromParcel(source: Parcel): ClickLoginButtonEvent {
                    return ClickLoginButtonEvent(source.readString())
                }

                override fun newArray(size: Int): Array<ClickLoginButtonEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
