/*
 * Parcelable parameter entry with four text fields and three integer flags. writeToParcel and
 * CREATOR must keep the same field order: name, help_url, title, des, then support, editable,
 * status.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class AdvanceParam(
    val name: String?,
    val help_url: String?,
    var title: String,
    val des: String,         // 描述文本
    var support: Int = 0,
    var editable:Int = 0,
    var status:Int = 0,
) : Parcelable {
        /**
         * Writes the four strings and then the three ints, and createFromParcel reads them back in
         * exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(help_url)
            parcel.writeString(title)
            parcel.writeString(des)
            parcel.writeInt(support)
            parcel.writeInt(editable)
            parcel.writeInt(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AdvanceParam> {
            override fun createFromParcel(parcel: Parcel): AdvanceParam {
                // title and des are non-null, so if either string comes back null from the parcel,
                // the !! throws a NullPointerException.
                return AdvanceParam(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdvanceParam?> {
                return arrayOfNulls(size)
            }
        }
    }
