/*
 * Holds a list of hotbed material value items and an editable flag, and writes both to a Parcel
 * with a presence int before each field, so null survives the round trip. The Parcel constructor
 * reads the same sequence back, and the static CREATOR rebuilds instances from it.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class HardwareProfileBean(
        var value: List<HotbedMaterialValueItemBean>? = null,
        var editable: Boolean? = false
) : Parcelable {
    /**
     * editable is decoded from two ints. For example, false is written as 1 then 0: the first read
     * sees a nonzero marker, and the second yields false. A null editable writes only 0 and comes
     * back as null.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<HotbedMaterialValueItemBean>(count).apply {
                    repeat(count) { add(HotbedMaterialValueItemBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 可空字段先写入标记：0 为空，1 后跟内容
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value.size)
            for (bean in value) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val editable = this.editable
        if (editable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (editable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HardwareProfileBean> {
        override fun createFromParcel(parcel: Parcel): HardwareProfileBean {
            return HardwareProfileBean(parcel)
        }

        override fun newArray(size: Int): Array<HardwareProfileBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HardwareProfileBean> = Creator()
    }


}
