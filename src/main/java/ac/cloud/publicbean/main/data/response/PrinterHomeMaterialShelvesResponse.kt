/*
 * Parcels a material-shelf response made of an external shelf, two optional lists and two optional
 * integers. Every field except external_shelves is preceded by a 0/1 presence flag, and each list
 * also writes its count before its elements. The elements go through writeParcelable, and
 * createFromParcel reads the same sequence back.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterHomeMaterialShelvesResponse(
    val external_shelves: ExternalShelve? = null,
    val multi_color_box: ArrayList<MultiColorBox>? = arrayListOf(),
    val max_box_num: Int? = 0,
    val head_tools_model: Int? = 0,
    val multi_color_box_version: ArrayList<MultiColorBoxVersion>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This field needs no flag because writeParcelable records a null itself, and
        // readParcelable returns it as null.
        parcel.writeParcelable(external_shelves, flags)
        // Three boxes write 1, 3, then three parcelables, and a null list writes only 0. An empty
        // list writes 1, 0 and reads back as an empty list, not null.
        if (multi_color_box == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multi_color_box.size)
            multi_color_box.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // The flag keeps null apart from 0, so a null max_box_num comes back as null and not as
        // the default value.
        if (max_box_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_box_num)
        }
        if (head_tools_model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(head_tools_model)
        }
        if (multi_color_box_version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multi_color_box_version.size)
            multi_color_box_version.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterHomeMaterialShelvesResponse> {
        override fun createFromParcel(parcel: Parcel): PrinterHomeMaterialShelvesResponse {
            return PrinterHomeMaterialShelvesResponse(
                parcel.readParcelable(PrinterHomeMaterialShelvesResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    arrayListOf<MultiColorBox>().apply {
                        repeat(size) {
                            // The non-null assertion expects every element to be present, which
                            // holds because the writer iterates a list of non-null elements.
                            add(parcel.readParcelable(PrinterHomeMaterialShelvesResponse::class.java.classLoader)!!)
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    arrayListOf<MultiColorBoxVersion>().apply {
                        repeat(size) {
                            add(parcel.readParcelable(PrinterHomeMaterialShelvesResponse::class.java.classLoader)!!)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PrinterHomeMaterialShelvesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
