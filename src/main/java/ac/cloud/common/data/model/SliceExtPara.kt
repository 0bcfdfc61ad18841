/*
 * Makes these slice settings Parcelable, including an optional nested MultiStateParas. The writer
 * puts an int presence flag before the nested object. The parcel constructor reads that flag to
 * decide whether to rebuild the object, then reads the three strings in field order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SliceExtPara(
    var multi_state_paras: MultiStateParas?,
    var multi_state_used: String,
    var transition_layercount: String,
    var transition_type: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            MultiStateParas.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (multi_state_paras) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after the null
                // check in the when.
                multi_state_paras!!.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(multi_state_used)
        parcel.writeString(transition_layercount)
        parcel.writeString(transition_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SliceExtPara> {
        override fun createFromParcel(parcel: Parcel): SliceExtPara {
            return SliceExtPara(parcel)
        }

        override fun newArray(size: Int): Array<SliceExtPara?> {
            return arrayOfNulls(size)
        }
    }

}
