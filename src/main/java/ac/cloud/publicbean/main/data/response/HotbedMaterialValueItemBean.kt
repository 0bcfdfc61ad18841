/*
 * Carries an optional diameter and an optional material code through a Parcel. Each field is
 * written as a presence flag, and the value follows only when it is not null.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class HotbedMaterialValueItemBean(
    var diameter: Float? = null,
    var material: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        // Each flag must be read before its value. A 0 flag means no value follows, so reading one
        // anyway would shift every later read.
        diameter = if (parcel.readInt() == 0) null else parcel.readFloat()
        material = if (parcel.readInt() == 0) null else parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: diameter 1.75 and material null are written as 1, 1.75, 0, and they read back
        // as the same pair.
        if (diameter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(diameter!!)
        }
        if (material == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(material!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotbedMaterialValueItemBean> {
        override fun createFromParcel(parcel: Parcel): HotbedMaterialValueItemBean {
            return HotbedMaterialValueItemBean(parcel)
        }

        override fun newArray(size: Int): Array<HotbedMaterialValueItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
