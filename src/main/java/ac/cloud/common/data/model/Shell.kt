/*
 * Carries three int settings as a Parcelable, written and read in declaration order: cover_size,
 * shell_order, then shell_size.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 空心
 *
 * @property cover_size 封底厚度
 * @property shell_order 壁排序
 */
data class Shell(
    val cover_size: Int,
    val shell_order: Int,
    val shell_size: Int
): Parcelable{
    /**
     * The read order mirrors writeToParcel. With three values of the same type, a mismatch would
     * swap values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cover_size)
        parcel.writeInt(shell_order)
        parcel.writeInt(shell_size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shell> {
        override fun createFromParcel(parcel: Parcel): Shell {
            return Shell(parcel)
        }

        override fun newArray(size: Int): Array<Shell?> {
            return arrayOfNulls(size)
        }
    }

}
