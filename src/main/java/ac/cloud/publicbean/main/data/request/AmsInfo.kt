/*
 * Bundles the box mappings, the use flag and an optional external box mapping. It parcels them by
 * handing each nested item to that item's own writeToParcel and CREATOR. Write and read order must
 * match field by field.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

data class AmsInfo(
    var ams_box_mapping: MutableList<AmsBoxMapping>?,
    var use_ams: Boolean = false,
    var extfilbox_mapping: ExtFilBoxMapping? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes 0. Otherwise the code writes 1, the count, and then each mapping in
        // turn, so two mappings give 1,2 followed by both mappings' fields.
        if (ams_box_mapping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ams_box_mapping!!.size)
            for (mapping in ams_box_mapping!!) {
                mapping.writeToParcel(out, flags)
            }
        }
        // The boolean is stored as the int 1 or 0 and is read back as true when nonzero.
        out.writeInt(if (use_ams) 1 else 0)
        if (extfilbox_mapping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extfilbox_mapping!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AmsInfo> {
        override fun createFromParcel(parcel: Parcel): AmsInfo {
            return AmsInfo(
                ams_box_mapping = if (parcel.readInt() == 0) null else mutableListOf<AmsBoxMapping>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(AmsBoxMapping.CREATOR.createFromParcel(parcel))
                    }
                },
                use_ams = parcel.readInt() != 0,
                extfilbox_mapping = if (parcel.readInt() == 0) null else ExtFilBoxMapping.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<AmsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmsInfo> = Creator()
    }
}
