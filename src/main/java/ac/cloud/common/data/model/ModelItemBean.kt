/*
 * Holds one list item's data (owner, title, like state, timestamps, search terms and tree/adapter
 * positions) and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and the CREATOR use one fixed sequence, so the constructor arguments in
 * createFromParcel must line up field for field with the write calls. Reordering or adding a field
 * on only one side shifts every later read.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class ModelItemBean(
    val avatar: String? = null,
    val file_type: Int = 0,
    var id: String = "",
    var is_like: Int = 0,
    val list_order: Int = 0,
    var post_like: Int = 0,
    var published_time: Long = 0,
    var post_title: String = "",
    val relationSearchList: List<String>? = null,
    val status: Int = 0,
    val thumbnail: String? = null,
    val type: Int = 0,
    var user_id: Int = 0,
    val user_nickname: String? = null,
    var firstTreePosition: Int = -1,
    var secondTreePosition:Int = -1,
    var adapterPosition: Int = -1,
    val is_use_able_slice: Int = 0
) : Parcelable {

    /**
     * Only the value 1 counts as usable; 0, 2 or any other value gives false.
     */
    fun isUsableSlice(): Boolean{
        return is_use_able_slice == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeInt(file_type)
        out.writeString(id)
        out.writeInt(is_like)
        out.writeInt(list_order)
        out.writeInt(post_like)
        out.writeLong(published_time)
        out.writeString(post_title)
        // A null list is recorded as null, and createStringArrayList below returns null for it,
        // which matches the nullable field.
        out.writeStringList(relationSearchList)
        out.writeInt(status)
        out.writeString(thumbnail)
        out.writeInt(type)
        out.writeInt(user_id)
        out.writeString(user_nickname)
        out.writeInt(firstTreePosition)
        out.writeInt(secondTreePosition)
        out.writeInt(adapterPosition)
        out.writeInt(is_use_able_slice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelItemBean> {
        override fun createFromParcel(parcel: Parcel): ModelItemBean {
            // Arguments follow the write order exactly; id and post_title are non-null fields, so
            // their string reads are asserted with !!.
            return ModelItemBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ModelItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
