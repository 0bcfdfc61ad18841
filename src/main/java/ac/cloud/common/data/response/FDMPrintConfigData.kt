package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One FDM print configuration of a slice template (TemData.des, FDMSliceSettingResponse.default).
 * The chosen one goes with a slice order as slice_param, with the support and brim flags the user
 * set (1 on, 0 off). The settings screen shows its layer height and infill density with their labels.
 */
data class FDMPrintConfigData(
    val title: String = "",
    val filament_type: String = "",
    val des: String? = null,
    var support_material_auto: Int = 0,
    var brim_type: Int = 0,
    val layer_height_tag: String? = null,
    val layer_height: Float = 0f,
    val fill_density_tag: String? = null,
    val fill_density: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(filament_type)
        parcel.writeString(des)
        parcel.writeInt(support_material_auto)
        parcel.writeInt(brim_type)
        parcel.writeString(layer_height_tag)
        parcel.writeFloat(layer_height)
        parcel.writeString(fill_density_tag)
        parcel.writeString(fill_density)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FDMPrintConfigData> {
        override fun createFromParcel(parcel: Parcel): FDMPrintConfigData {
            return FDMPrintConfigData(parcel)
        }

        override fun newArray(size: Int): Array<FDMPrintConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
