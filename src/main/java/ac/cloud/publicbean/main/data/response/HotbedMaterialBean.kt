/*
 * Parcels the single hotbed value as one int. The companion named CREATOR implements
 * Parcelable.Creator, so it is exposed as the static CREATOR field the framework needs, and it
 * reads the int back into the constructor.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The hotbed material a printer reports; value matches HotbedMaterialItemBean.value of the
 * offered options.
 */
data class HotbedMaterialBean(
    val value: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotbedMaterialBean> {
        override fun createFromParcel(parcel: Parcel): HotbedMaterialBean {
            return HotbedMaterialBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<HotbedMaterialBean?> {
            return arrayOfNulls(size)
        }
    }
}
