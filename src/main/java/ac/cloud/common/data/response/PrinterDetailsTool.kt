/*
 * Carries one printer function entry so it can be passed between Android components in a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Any field that is added, removed or reordered must therefore change both
 * methods together. The optional param list is framed by a presence flag and an element count, and
 * each element is handled by AdvanceParam's own parcel code.
 */
package ac.cloud.common.data.response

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
    val param: List<AdvanceParam>?,
    val control: Int = 0,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<PrinterDetailsTool> {
        override fun createFromParcel(parcel: Parcel): PrinterDetailsTool {
            val id = parcel.readInt()
            val type_id = parcel.readInt()
            val model_id = parcel.readInt()
            val type_function_id = parcel.readInt()
            // The !! holds because writeToParcel only writes these non-null String properties. A
            // parcel from any other writer that holds null at this position throws here.
            val function_name = parcel.readString()!!
            val function_des = parcel.readString()!!
            val icon_url = parcel.readString()!!
            val function_type = parcel.readInt()
            val parent_id = parcel.readInt()
            // A leading 1 means a list follows and 0 means param was null. An empty list is
            // written as flag 1 and size 0, so it reads back as an empty list, not null.
            val param = if (parcel.readInt()!=0) {
                val size = parcel.readInt()
                val paramList = ArrayList<AdvanceParam>(size)
                for (i in 0 until size) {
                    // Each element must read exactly the values its own writeToParcel wrote;
                    // otherwise the read of control after the loop lands on the wrong data.
                    paramList.add(i, AdvanceParam.createFromParcel(parcel))
                }
                paramList
            } else {
                null
            }
            val control = parcel.readInt()
            return PrinterDetailsTool(id,
                type_id,
                model_id,
                type_function_id,
                function_name,
                function_des,
                icon_url,
                function_type,
                parent_id,
                param,
                control)
        }

        override fun newArray(size: Int): Array<PrinterDetailsTool?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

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
        val tempAdvanceParam = param
        if (tempAdvanceParam==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tempAdvanceParam.size)
            tempAdvanceParam.forEach { it.writeToParcel(parcel,flags) }
        }
        // control comes after the variable-length list, so it can only be reached by reading every
        // list element first.
        parcel.writeInt(control)
    }

    override fun toString(): String {
        return "PrinterDetailsTool(id=$id, type_id=$type_id, model_id=$model_id, type_function_id=$type_function_id, function_name='$function_name', function_des='$function_des', icon_url='$icon_url', function_type=$function_type, parent_id=$parent_id, param=$param, control=$control)"
    }


}
