/*
 * Carries an exposure test setting as a finish time, a setting time and an area, and makes it
 * Parcelable. The three values are written and read back in the same fixed order. Area defaults to
 * 0 when it is not given.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ExposureTestSettingBean(
    val finishTime: Long,
    val settingTime: Int,
    val area: Int = 0
) : Parcelable {
    /**
     * The order here (Long, then two Ints) must match the reads in createFromParcel, or the values
     * land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(finishTime)
        parcel.writeInt(settingTime)
        parcel.writeInt(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExposureTestSettingBean> {
        /**
         * The area is read from the parcel, so the constructor default does not apply here.
         */
        override fun createFromParcel(parcel: Parcel): ExposureTestSettingBean {
            return ExposureTestSettingBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExposureTestSettingBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExposureTestSettingBean> = Creator()
    }
}
