/*
 * Carries a local-file print order whose LocalFile payload can pass between Android components as
 * a Parcel. The outer request writes a presence flag and then hands off to LocalFile. LocalFile
 * writes five fixed fields and then the settings as JSON text. Each private Parcel constructor
 * reads these back in exactly the order they were written.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject

class SendPrinterLocalFilePrintingRequest(
    var data: LocalFile? = null,
) : BaseOrderRequest(), Parcelable {
    // A leading 0 marks a missing LocalFile, 1 a following one
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LocalFile.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep the flag first and the nested fields after it, matching the private constructor; a
        // changed order would shift every value read back.
        data.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the class's static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<SendPrinterLocalFilePrintingRequest> {
        override fun createFromParcel(parcel: Parcel): SendPrinterLocalFilePrintingRequest {
            return SendPrinterLocalFilePrintingRequest(parcel)
        }

        override fun newArray(size: Int): Array<SendPrinterLocalFilePrintingRequest?> {
            return arrayOfNulls(size)
        }
    }

    class LocalFile(
        var filename: String = "",
        var filepath: String = "/",
        var filetype: Int = 0,
        var file_key: String = "",
        var file_name: String = "",
        var task_settings: JsonObject? = null,
    ) : Parcelable {
        /**
         * Reads in writeToParcel's order. The four strings are always written non-null, while the
         * last read may be null and then leaves task_settings null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filename)
            parcel.writeString(filepath)
            parcel.writeInt(filetype)
            parcel.writeString(file_key)
            parcel.writeString(file_name)
            // task_settings goes in as its JSON text and may be null, so it may be absent; reading
            // back parses that text.
            parcel.writeString(task_settings?.toString())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocalFile> {
            override fun createFromParcel(parcel: Parcel): LocalFile {
                return LocalFile(parcel)
            }

            override fun newArray(size: Int): Array<LocalFile?> {
                return arrayOfNulls(size)
            }
        }

    }
}
