/*
 * Holds a designer's certification form as a Parcelable: five strings and a list of media links.
 * writeToParcel writes the fields in declaration order, and the Creator must read them back in
 * exactly that order, since a Parcel stores no field names.
 */
package ac.cloud.workbench.usercenter.i18n.data.request

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DesignerCertificationRequest(
    var user_nickname: String = "",
    var contact: String = "",
    var work_link: String = "",
    var media_link: ArrayList<String> = arrayListOf(),
    var website: String = "",
    var tell_us: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(user_nickname)
        out.writeString(contact)
        out.writeString(work_link)
        // The list is written as a length-prefixed sequence, so createStringArrayList restores it
        // on the read side; reading it with readString instead would shift every later field.
        out.writeStringList(media_link)
        out.writeString(website)
        out.writeString(tell_us)
    }

    class Creator : Parcelable.Creator<DesignerCertificationRequest> {
        override fun createFromParcel(parcel: Parcel): DesignerCertificationRequest {
            val userNickname = parcel.readString()
            val contact = parcel.readString()
            val workLink = parcel.readString()
            val mediaLink = parcel.createStringArrayList()
            val website = parcel.readString()
            val tellUs= parcel.readString()
            // Each !! throws NullPointerException if the parcel held a null for that field.
            return DesignerCertificationRequest(
                userNickname!!, contact!!, workLink!!, mediaLink!!, website!!,tellUs!!
            )
        }

        override fun newArray(i: Int): Array<DesignerCertificationRequest?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignerCertificationRequest> = Creator()
    }
}
