/*
 * Bundles eight numeric arrays and a nested TemplateAutoSupport into one Parcelable. writeToParcel
 * writes the int array, then the seven float arrays, then hands the nested object to its own
 * writeToParcel. The parcel constructor reads them back in that same order and rebuilds the nested
 * object through its CREATOR.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

class SetLimit(
    val bott_layers: IntArray,
    val bott_time: FloatArray,
    val exposure_time: FloatArray,
    val off_time: FloatArray,
    val zthick: FloatArray,
    val zdown_speed: FloatArray,
    val zup_height: FloatArray,
    val zup_speed: FloatArray,

    val auto_support: TemplateAutoSupport // 參數自動支撐
): Parcelable {
    /**
     * Each !! throws if the parcel holds a null array in that slot, so every array field is
     * assumed to be present.
     */
    constructor(parcel: Parcel) : this(
        parcel.createIntArray()!!,
        parcel.createFloatArray()!!,
        parcel.createFloatArray()!!,
        parcel.createFloatArray()!!,
        parcel.createFloatArray()!!,
        parcel.createFloatArray()!!,
        parcel.createFloatArray()!!,
        parcel.createFloatArray()!!,
        TemplateAutoSupport.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(bott_layers)
        parcel.writeFloatArray(bott_time)
        parcel.writeFloatArray(exposure_time)
        parcel.writeFloatArray(off_time)
        parcel.writeFloatArray(zthick)
        parcel.writeFloatArray(zdown_speed)
        parcel.writeFloatArray(zup_height)
        parcel.writeFloatArray(zup_speed)
        // The nested object is written inline with no null marker, so the reader must call
        // createFromParcel unconditionally right after the last array.
        auto_support.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetLimit> {
        override fun createFromParcel(parcel: Parcel): SetLimit {
            return SetLimit(parcel)
        }

        override fun newArray(size: Int): Array<SetLimit?> {
            return arrayOfNulls(size)
        }
    }
}
