/*
 * Holds one calibration result as eight strings and moves it through a Parcel.
 * DeviceCalibrationData writes and reads these one after another when it carries a results list.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class DeviceCalibrationResultsBean(
    var title: String,
    var ingTip: String,
    var des: String,
    var remainingTime: String,
    var item: String,
    var state: String,
    var error_code: String,
    var error_msg: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeviceCalibrationResultsBean> {
        override fun createFromParcel(parcel: Parcel): DeviceCalibrationResultsBean { return DeviceCalibrationResultsBean(parcel) }
        override fun newArray(size: Int): Array<DeviceCalibrationResultsBean?> { return arrayOfNulls(size) }
    }

    /**
     * Fields are written in declaration order with no markers, and the private constructor reads
     * them in that same order. Reordering either side shifts every value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(ingTip)
        out.writeString(des)
        out.writeString(remainingTime)
        out.writeString(item)
        out.writeString(state)
        out.writeString(error_code)
        out.writeString(error_msg)
    }
    override fun describeContents(): Int { return 0 }

    /**
     * A null string read from the parcel makes its !! throw here.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        ingTip = parcel.readString()!!,
        des = parcel.readString()!!,
        remainingTime = parcel.readString()!!,
        item = parcel.readString()!!,
        state = parcel.readString()!!,
        error_code = parcel.readString()!!,
        error_msg = parcel.readString()!!
    ) {
    }
}
