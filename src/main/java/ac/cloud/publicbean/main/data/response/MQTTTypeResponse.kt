/*
 * Holds an integer id and a type string and parcels them in that order. It is a plain class rather
 * than a data class, so equality is by identity and there is no copy.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MQTTTypeResponse(
    val id: Int = 0,
    val type: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MQTTTypeResponse> {
        override fun createFromParcel(parcel: Parcel): MQTTTypeResponse {
            return MQTTTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<MQTTTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
