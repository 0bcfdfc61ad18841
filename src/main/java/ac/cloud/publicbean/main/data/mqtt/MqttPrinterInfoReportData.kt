/*
 * Groups a printer name with optional features, last_project, project and urls sections, and
 * converts them to and from an Android Parcel. Each optional section is written as a 0/1 flag,
 * followed by that section's own data when the flag is 1. printerName is written as a plain string
 * between last_project and project.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MqttPrinterInfoReportData(
    val features: Features?,
    val last_project: LastProject?,
    val printerName: String,
    val project: Project?,
    val urls: Urls?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order features, last_project, printerName, project, urls must match createFromParcel
     * below. Moving any block shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            features.writeToParcel(out, flags)
        }
        if (last_project == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            last_project.writeToParcel(out, flags)
        }
        out.writeString(printerName)
        if (project == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            project.writeToParcel(out, flags)
        }
        if (urls == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            urls.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MqttPrinterInfoReportData> {
        override fun createFromParcel(parcel: Parcel): MqttPrinterInfoReportData {
            // Kotlin evaluates the arguments left to right, so each flag is read just before its
            // section. Project is rebuilt via parcelableCreator, and the other sections via their
            // CREATOR objects.
            return MqttPrinterInfoReportData(
                if (parcel.readInt() == 0) null else Features.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else LastProject.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<Project>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Urls.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MqttPrinterInfoReportData?> {
            return arrayOfNulls(size)
        }
    }
}
