/*
 * Carries four optional float arrays of automatic support settings through a Parcel. It is not a
 * data class, so equality compares references rather than array contents.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

class TemplateAutoSupport(
    val angle: FloatArray?,
    val density: FloatArray?,
    val min_length: FloatArray?,
    val lift_height: FloatArray?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TemplateAutoSupport> {
        override fun createFromParcel(parcel: Parcel): TemplateAutoSupport {
            return with(parcel) {
                TemplateAutoSupport(
                    createFloatArray(),
                    createFloatArray(),
                    createFloatArray(),
                    createFloatArray()
                )
            }
        }

        override fun newArray(size: Int): Array<TemplateAutoSupport?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloatArray(angle)
            writeFloatArray(density)
            writeFloatArray(min_length)
            writeFloatArray(lift_height)
        }
    }

    /**
     * Zero means no file descriptors inside.
     */
    override fun describeContents(): Int = 0
}
