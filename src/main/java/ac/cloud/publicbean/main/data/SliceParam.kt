/*
 * Carries a set of slice settings through an Android Parcel, including nested Property,
 * SliceExtPara and SlicePara objects. writeToParcel lays the fields out in constructor order and
 * puts a presence int before zthick and before each nested object. Creator.createFromParcel reads
 * them back in exactly that order. Any field added, removed or reordered has to change in both
 * methods together.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.model.SliceExtPara

data class SliceParam (
    val anti_count:String,
    val blur_level:String,
    val bott_layers: String,
    val bott_time:Float,
    val exposure_time:Float,
    val gray_level: String,
    val multi_state_used:String,
    val off_time:Float,
    val use_random_erode:String,
    var zthick:Float? = 0f,
    val z_thick:Float,
    var property: Property?,
    var slice_extpara:SliceExtPara?,
    var basic_control_param: SlicePara?,
    var active_resins: MutableList<String>? = null,
    val material_name:String
): Parcelable {

    override fun describeContents() = 0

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
        // Nullable values are prefixed with a presence flag (0 = absent, 1 = present)
        if (zthick == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present zthick of 0f writes 1 and then 0.0, so a round trip gives back 0f rather
            // than null.
            out.writeFloat(zthick!!)
        }
        out.writeFloat(z_thick)
        if (property == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields inline with no length prefix. Reading relies on
            // Property.CREATOR consuming exactly what was written here, or every later field is
            // misread.
            property?.writeToParcel(out,flags)
        }
        if (slice_extpara == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            slice_extpara?.writeToParcel(out,flags)
        }

        if (basic_control_param == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            basic_control_param?.writeToParcel(out,flags)
        }

        // writeStringList writes a length of -1 for a null list, and createStringArrayList returns
        // null for it. That lets active_resins round-trip null without its own presence flag.
        out.writeStringList(active_resins)
        out.writeString(material_name)
    }

    class Creator: Parcelable.Creator<SliceParam>{
        override fun createFromParcel(parcel: Parcel): SliceParam {
            // Each non-null String is read with !!, so a parcel holding null at any of those
            // positions throws NullPointerException instead of building the object.
            val param = SliceParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readFloat(),
                if(parcel.readInt() == 0) null else Property.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SliceExtPara.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SlicePara.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString()!!
            )
            return param
        }

        override fun newArray(size: Int) = arrayOfNulls<SliceParam>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceParam> = Creator()
    }

}
