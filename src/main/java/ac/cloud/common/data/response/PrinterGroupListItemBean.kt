/*
 * Holds a printer group summary, with a default for every property, and converts it to and from a
 * Parcel. CREATOR reads values by position in the same order that writeToParcel writes them: ints
 * and nullable strings mixed together, with the printer name array last. Both methods cover only
 * the properties declared in this class.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

open class PrinterGroupListItemBean(
    var id:Int=0,
    var group_id:Int=0,
    var group_name:String?="",

    var thumbnail_count:Int=0,
    var work_haocai_type_id:Int=0,
    var work_printer_type_id:Int=0,
    var file_count:Int=0,
    var estimate:Int=0,
    var material_name:String?="",
    var is_add_printer:Int=0,
    var thumbnail:String?="",

    var printer_names:Array<String>?=null,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<PrinterGroupListItemBean> {
        override fun createFromParcel(parcel: Parcel): PrinterGroupListItemBean {
            return PrinterGroupListItemBean(parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArray())
        }

        override fun newArray(size: Int): Array<PrinterGroupListItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeInt(group_id)
        parcel.writeString(group_name)
        parcel.writeInt(thumbnail_count)
        parcel.writeInt(work_haocai_type_id)
        parcel.writeInt(work_printer_type_id)
        parcel.writeInt(file_count)
        parcel.writeInt(estimate)
        parcel.writeString(material_name)
        parcel.writeInt(is_add_printer)
        parcel.writeString(thumbnail)
        parcel.writeStringArray(printer_names)
    }

}
