/*
 * Carries two nullable integer ids and two nullable strings through a Parcel. The ints get a
 * presence flag before their value, while the strings rely on Parcel's own null handling. The
 * defaults of -1 and empty string are distinct from null, and each kind of value survives a round
 * trip.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MFileBean(var mold_id: Int? = -1, var official_file_id: Int? = -1, var official_file_type: String? = "", var official_file_key: String? = "") : Parcelable {
    /**
     * Constructor arguments are evaluated left to right, so each flag is read just before its int,
     * matching writeToParcel. Example: a null mold_id writes only 0, and reading 0 yields null
     * without consuming a value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mold_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mold_id!!)
        }
        if (official_file_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(official_file_id!!)
        }
        parcel.writeString(official_file_type)
        parcel.writeString(official_file_key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MFileBean> {
        override fun createFromParcel(parcel: Parcel): MFileBean {
            return MFileBean(parcel)
        }

        override fun newArray(size: Int): Array<MFileBean?> {
            return arrayOfNulls(size)
        }
    }

}
