/*
 * Parcelable attachment type with code, name and file-format strings plus two selection flags. The
 * flags are mutable, while the strings are fixed.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class AttachmentType(
    val code:String,
    val typeName:String,
    val fileFormat:String,
    var isChecked: Boolean = false,
    var isAll: Boolean = false,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(typeName)
            parcel.writeString(fileFormat)
            // Each flag is stored as an int, 1 for true and 0 for false, and reading treats any
            // nonzero value as true.
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(if (isAll) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AttachmentType> {
            override fun createFromParcel(parcel: Parcel): AttachmentType {
                // All three strings are read with !!, so a null in any of them throws, and the
                // read order matches writeToParcel.
                return AttachmentType(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AttachmentType?> {
                return arrayOfNulls(size)
            }
        }
    }
