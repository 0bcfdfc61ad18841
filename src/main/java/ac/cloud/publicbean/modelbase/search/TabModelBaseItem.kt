/*
 * Describes one model-library entry for a search tab and moves it through a Parcel. writeToParcel
 * writes the fourteen fields in constructor order, and createFromParcel reads them back in that
 * same order. Any field that is added, removed or reordered must be changed in both places
 * together.
 */
package ac.cloud.publicbean.modelbase.search

import android.os.Parcel
import android.os.Parcelable

data class TabModelBaseItem(
        val id:String = "",
        val user_id: Int = 0,
        val title:String = "",
        val image: String = "",
        val sourceUrl:String = "",
        var target_url:String? = "",
        val websiteName:String = "",
        val sourceModelId:String = "",
        val recommend_type: Int = 0,
        val user_nickname: String = "",
        val avatar: String = "",
        val file_type: Int = 0,
        val is_use_able_slice: Int = 0,
        val mold_id: Int? = null,
         ) : Parcelable {

    /**
     * Only the exact value 1 counts as usable; 0, the default, or any other number gives false.
     */
    fun isUsableSlice():Boolean = is_use_able_slice == 1

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(user_id)
        out.writeString(title)
        out.writeString(image)
        out.writeString(sourceUrl)
        out.writeString(target_url)
        out.writeString(websiteName)
        out.writeString(sourceModelId)
        out.writeInt(recommend_type)
        out.writeString(user_nickname)
        out.writeString(avatar)
        out.writeInt(file_type)
        out.writeInt(is_use_able_slice)
        // writeValue writes a type tag before the value, so a null mold_id comes back as null
        // rather than being forced to a number.
        out.writeValue(mold_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabModelBaseItem> {
        override fun createFromParcel(parcel: Parcel): TabModelBaseItem {
            // Each !! throws if its string field was written as null; only target_url is read
            // without one, matching its nullable type.
            return TabModelBaseItem(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<TabModelBaseItem?> {
            return arrayOfNulls(size)
        }
    }

}
