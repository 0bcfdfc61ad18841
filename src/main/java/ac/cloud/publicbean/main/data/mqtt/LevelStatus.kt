/*
 * Wraps a single integer status as a Parcelable. The parcel constructor and writeToParcel each
 * handle only that one int, so it passes through an Android Parcel unchanged.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class LevelStatus(
    val status:Int
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<LevelStatus> {
        override fun createFromParcel(parcel: Parcel): LevelStatus {
            return LevelStatus(parcel)
        }

        override fun newArray(size: Int): Array<LevelStatus?> {
            return arrayOfNulls(size)
        }
    }
}
