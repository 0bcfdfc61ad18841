/*
 * Packs a code and an access token into a Parcel and rebuilds them, with writeToParcel and the
 * Creator using the same field order.
 */
package ac.cloud.workbench.usercenter.i18n.data.request

import android.os.Parcel
import android.os.Parcelable

data class CancelAccountRequest(
    var code: String = "",
    var access_token: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(code)
        out.writeString(access_token)
    }

    class Creator : Parcelable.Creator<CancelAccountRequest> {
        override fun createFromParcel(parcel: Parcel): CancelAccountRequest {
            // Reads in the order writeToParcel wrote; a null string in the parcel makes !! throw
            // NullPointerException.
            return CancelAccountRequest(
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<CancelAccountRequest?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelAccountRequest> = Creator()
    }
}
