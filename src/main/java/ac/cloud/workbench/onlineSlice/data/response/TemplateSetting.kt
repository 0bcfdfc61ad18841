/*
 * Holds a template's numeric settings and an optional auto-support value, and writes them to an
 * Android Parcel and reads them back. The values are stored by position with no field names, so
 * the read order in createFromParcel has to match the write order exactly.
 */
package ac.cloud.workbench.onlineSlice.data.response

import ac.cloud.common.data.model.AutoSupport

import android.os.Parcel
import android.os.Parcelable

class TemplateSetting(
    var bott_layers: Int,
    var bott_time: Float,
    var exposure_time: Float,
    var off_time: Float,
    var zthick: Float,
    var zdown_speed: Float,
    var zup_height: Float,
    var zup_speed: Float,
    var auto_support: AutoSupport?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bott_layers)
        parcel.writeFloat(bott_time)
        parcel.writeFloat(exposure_time)
        parcel.writeFloat(off_time)
        parcel.writeFloat(zthick)
        parcel.writeFloat(zdown_speed)
        parcel.writeFloat(zup_height)
        parcel.writeFloat(zup_speed)
        // A null auto_support is allowed here: writeParcelable records the null, and
        // readParcelable returns null for it.
        parcel.writeParcelable(auto_support, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateSetting> {
        override fun createFromParcel(parcel: Parcel): TemplateSetting {
            // This reads one int and then seven floats in the order they were written. Swapping
            // two float reads would silently mix up values without raising any error.
            return TemplateSetting(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readParcelable<AutoSupport>(TemplateSetting::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TemplateSetting?> {
            return arrayOfNulls(size)
        }
    }
}
