/*
 * Carries print settings: filament colours, types and vendors, a settings id, a printer model,
 * paint infos and filament items. It can be passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the fields in the same positional order. Nested paint infos and
 * filament items use their own classes' parcel code.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProjectSettingInfo(
    var filament_colour: MutableList<String>? = null,
    var filament_type: MutableList<String>? = null,
    var filament_vendor: MutableList<String>? = null,
    var print_settings_id: String? = null,
    var printer_model: String? = null,
    val paint_infos: MutableList<SlicePaintInfoBean>? = null,
    var filament: MutableList<FilamentItem>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList accepts null and createStringArrayList returns null for it, so these
        // three lists need no explicit presence flag, unlike paint_infos and filament.
        parcel.writeStringList(filament_colour)
        parcel.writeStringList(filament_type)
        parcel.writeStringList(filament_vendor)
        parcel.writeString(print_settings_id)
        parcel.writeString(printer_model)
        // paint_infos is a val, so after the null check it is smart-cast and used without !!,
        // whereas the var filament below needs !!.
        if (paint_infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paint_infos.size)
            paint_infos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (filament == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two filament items are written as 1, 2, followed by each item's own
            // fields in list order.
            parcel.writeInt(filament!!.size)
            filament!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProjectSettingInfo> {
        override fun createFromParcel(parcel: Parcel): ProjectSettingInfo {
            // Optional lists are prefixed with a presence flag (0 = null), then their size
            return ProjectSettingInfo(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { SlicePaintInfoBean.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { FilamentItem.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<ProjectSettingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectSettingInfo> = Creator()
    }
}
