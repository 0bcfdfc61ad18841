/*
 * Carries printer statistics: total print minutes, material used with its type and unit, and print
 * count. As a Parcelable it can pass between Android components, writing and reading its five
 * fields in one fixed order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterHomeStatisticsResponse(
    var print_total_minutes: Double = 0.0,
    var material_used_value: Float = 0.0f,
    var material_type: String = "",
    var material_unit: String = "",
    var print_count: Float = 0.0f
) : Parcelable {
    class Creator : Parcelable.Creator<PrinterHomeStatisticsResponse> {
        /**
         * Reads fields in the order writeToParcel writes them. The non-null asserts hold because
         * both string fields are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = PrinterHomeStatisticsResponse(
            parcel.readDouble(), parcel.readFloat(),
            parcel.readString()!!, parcel.readString()!!,
            parcel.readFloat()
        )

        override fun newArray(size: Int) = arrayOfNulls<PrinterHomeStatisticsResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterHomeStatisticsResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(print_total_minutes)
        writeFloat(material_used_value)
        writeString(material_type)
        writeString(material_unit)
        writeFloat(print_count)
    }
}
