/*
 * Describes a click on a gcode slice group, with a search word, an availability flag and several
 * ids, and carries them through a Parcel. The availability flag is written as an int between the
 * first two strings, so the read side must take a readInt at that same position.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 点击gcode文件切片
 */
class ClickSliceGroupEvent(
    var word: String? = null,
    var Is_slice_available: Boolean = false,
    var source_id: String? = null,
    var slice_group_id: String? = null,
    var post_id: String? = null,
    var belong_collection_id: String? = null,
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        // true is stored as 1 and false as 0; createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (Is_slice_available) 1 else 0)
        parcel.writeString(source_id)
        parcel.writeString(slice_group_id)
        parcel.writeString(post_id)
        parcel.writeString(belong_collection_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickSliceGroupEvent> {
        override fun createFromParcel(parcel: Parcel): ClickSliceGroupEvent {
            return ClickSliceGroupEvent(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ClickSliceGroupEvent?> {
            return arrayOfNulls(size)
        }
    }
}
