/*
 * Carries three float values through an Android Parcel. writeToParcel writes them in declaration
 * order, and Creator reads them back in that same order. Android reaches Creator through the
 * static CREATOR field.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class SlicePara(
    val zdown_speed: Float,
    val zup_height: Float,
    val zup_speed: Float
): Parcelable {
    override fun describeContents() = 0

    /**
     * Values go in with no tags or lengths, so reordering these writes without matching
     * createFromParcel would shift every value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(zdown_speed)
        out.writeFloat(zup_height)
        out.writeFloat(zup_speed)
    }

    class Creator:Parcelable.Creator<SlicePara>{
        override fun createFromParcel(parcel: Parcel): SlicePara {
            val param = SlicePara(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
            return param
        }

        override fun newArray(size: Int) = arrayOfNulls<SlicePara>(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlicePara> = Creator()
    }
}
