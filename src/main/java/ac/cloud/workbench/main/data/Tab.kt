/*
 * Holds one tab's settings and makes them Parcelable: writeToParcel flattens all seven fields, and
 * the nested Creator, reached through CREATOR, reads them back in the same order.
 */
package ac.cloud.workbench.main.data

import android.os.Parcel
import android.os.Parcelable

data class Tab(
    var enable: Boolean = false,
    var index: Int = 0,
    var pageUrl: String? = null,
    var title: String? = null,
    var tintColor: String? = null,
    var iconSize: Int = 0,
    var iconId: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // enable is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (enable) 1 else 0)
        out.writeInt(index)
        out.writeString(pageUrl)
        out.writeString(title)
        out.writeString(tintColor)
        out.writeInt(iconSize)
        out.writeInt(iconId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = Creator()
    }

    class Creator : Parcelable.Creator<Tab> {
        /**
         * Fields are read in the exact sequence writeToParcel wrote them, so reordering either
         * side shifts every later field; the nullable strings come back as null when they were
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): Tab = Tab(
            enable = parcel.readInt() != 0,
            index = parcel.readInt(),
            pageUrl = parcel.readString(),
            title = parcel.readString(),
            tintColor = parcel.readString(),
            iconSize = parcel.readInt(),
            iconId = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls<Tab>(size)
        }
    }
}
