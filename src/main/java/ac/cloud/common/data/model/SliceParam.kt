/*
 * Holds one set of slice settings and copies it across Android Parcels. writeToParcel writes the
 * fields in declaration order, and createFromParcel reads them back in exactly that order, so the
 * two must always change together. Each nullable field is preceded by an int flag: 0 means null
 * and nothing follows, and 1 means the float or nested object's own parcel data follows.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SliceParam(
    val anti_count: String = "",
    val blur_level: String = "",
    val bott_layers: String = "",
    val bott_time: Float = 0f,
    val exposure_time: Float = 0f,
    val gray_level: String = "",
    val multi_state_used: String = "",
    val off_time: Float = 0f,
    val use_random_erode: String = "",
    var zthick: Float? = 0f,
    val z_thick: Float = 0f,
    var property: Property?,
    var slice_extpara: SliceExtPara?,
    var basic_control_param: SlicePara?,
    val material_name: String = ""
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SliceParam> = SliceParam.Creator()
    }

    class Creator : Parcelable.Creator<SliceParam> {
        override fun createFromParcel(parcel: Parcel): SliceParam {
            // readString()!! throws if the parcel holds null or misaligned data at that position.
            return SliceParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else Property.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SliceExtPara.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SlicePara.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SliceParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A mismatch between this order and createFromParcel shifts every later read onto the wrong
     * bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(anti_count)
        out.writeString(blur_level)
        out.writeString(bott_layers)
        out.writeFloat(bott_time)
        out.writeFloat(exposure_time)
        out.writeString(gray_level)
        out.writeString(multi_state_used)
        out.writeFloat(off_time)
        out.writeString(use_random_erode)
        // For example, a null zthick writes only 0, and the reader then takes the next float as
        // z_thick.
        if (zthick == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(zthick!!)
        }
        out.writeFloat(z_thick)

        if (property == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The nested object appends its fields inline, so Property.CREATOR must consume
            // exactly what this writes.
            property!!.writeToParcel(out, flags)
        }

        if (slice_extpara == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            slice_extpara!!.writeToParcel(out, flags)
        }

        if (basic_control_param == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            basic_control_param!!.writeToParcel(out, flags)
        }
        // material_name is written last to match the final read in createFromParcel.
        out.writeString(material_name)
    }
}
