/*
 * Holds a calibration snapshot: status strings, remaining seconds, an optional stage extra and an
 * optional list of per-item results. Each field is written to a Parcel in turn, with a 0 or 1
 * marker before each optional part. The private constructor reads the same sequence back, so both
 * sides must change together.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DeviceCalibrationData(
    var status: String,
    var current_item: String,
    var current_stage: String,
    var remain_time_s: Int,
    var stage_extra: StageExtra? = null,
    var results: List<DeviceCalibrationResultsBean>? = null
) : Parcelable {
    /**
     * Both "idle" and "completed" count as idle, so a finished run is not running; any other
     * status makes both checks false.
     */
    fun isIdle(): Boolean = status == "idle" || status == "completed"
    fun isRunning(): Boolean = status == "running"

    companion object CREATOR : Parcelable.Creator<DeviceCalibrationData> {
        override fun createFromParcel(parcel: Parcel): DeviceCalibrationData { return DeviceCalibrationData(parcel) }
        override fun newArray(size: Int): Array<DeviceCalibrationData?> { return arrayOfNulls(size) }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(current_item)
        out.writeString(current_stage)
        out.writeInt(remain_time_s)
        stage_extra.run {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                stage_extra!!.writeToParcel(out, flags)
            }
        }
        results.run {
            if (this == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // The count comes before the items so the reader can size its list; with two
                // results the stream holds 1, 2, then two item blocks.
                out.writeInt(results!!.size)
                for (result in results!!)  result.writeToParcel(out, flags) }
        }
    }
    override fun describeContents(): Int { return 0 }

    private constructor(parcel: Parcel) : this(
        status = parcel.readString()!!,
        current_item = parcel.readString()!!,
        current_stage = parcel.readString()!!,
        remain_time_s = parcel.readInt()
    ) {
        if (parcel.readInt() != 0) this.stage_extra = parcelableCreator<StageExtra>().createFromParcel(parcel)
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val newResults = ArrayList<DeviceCalibrationResultsBean>(size)
            for (i in 0 until size) newResults.add(DeviceCalibrationResultsBean.CREATOR.createFromParcel(parcel))
            this.results = newResults
        }
    }
}
