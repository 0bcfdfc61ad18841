/*
 * Carries a printer tool record across an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together. The optional param list is marked by a presence flag and then a count, and each
 * AdvanceParam is written inline through its own writeToParcel.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

class PrinterDetailsTool(
    val id: Int,
    val type_id: Int,
    val model_id: Int,
    val type_function_id: Int,
    val function_name: String,
    val function_des: String,
    val icon_url: String,
    val function_type: Int,
    val parent_id: Int,
    var param: List<AdvanceParam>? = null,
    val control: Int = 0
) : Parcelable {

    override fun toString(): String =
        "PrinterDetailsTool(id=$id, type_id=$type_id, model_id=$model_id, type_function_id=$type_function_id, function_name='$function_name', function_des='$function_des', icon_url='$icon_url', function_type=$function_type, parent_id=$parent_id, param=$param, control=$control)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type_id)
        parcel.writeInt(model_id)
        parcel.writeInt(type_function_id)
        parcel.writeString(function_name)
        parcel.writeString(function_des)
        parcel.writeString(icon_url)
        parcel.writeInt(function_type)
        parcel.writeInt(parent_id)
        // Flag 0 means a null list, while 1 is followed by the size and then each element. For
        // example, two params write 1, 2, then the fields of both params, and an empty list writes
        // 1, 0.
        if (param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(param!!.size)
            param!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // control comes after the list, so a reader gets to it only after it has consumed every
        // element.
        parcel.writeInt(control)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterDetailsTool> {
        /**
         * The three strings are read with a non-null assertion, which holds because writeToParcel
         * writes them from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): PrinterDetailsTool {
            return PrinterDetailsTool(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The loop rebuilds exactly size elements with AdvanceParam.CREATOR, in order,
                    // to match the inline writes.
                    val size = parcel.readInt()
                    ArrayList<AdvanceParam>(size).apply {
                        repeat(size) {
                            add(AdvanceParam.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrinterDetailsTool?> {
            return arrayOfNulls(size)
        }
    }
}
