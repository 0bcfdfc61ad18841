/*
 * Holds one project's id, rating, title, image, description and two optional lists, and lets it be
 * passed through an Android Parcel. writeToParcel and Creator.createFromParcel handle the fields
 * positionally in the same order, so a field that is added or moved has to be changed in both.
 * Comment options are written and read by the CommonOption class's own parcel code.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProjectConfig(
    var project_id: Int,
    var rating: Float,
    var title: String = "",
    var img: String = "",
    var desc: String = "",
    var commentOption: MutableList<ProjectCommentConfig.CommonOption>? = null,
    var selectOption: MutableList<Int>? = null,
) : Parcelable {

    /**
     * Writes in the fixed order project_id, rating, title, img, desc, commentOption, selectOption,
     * which is the exact order the constructor call in createFromParcel consumes them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(project_id)
        parcel.writeFloat(rating)
        parcel.writeString(title)
        parcel.writeString(img)
        parcel.writeString(desc)
        if (commentOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentOption!!.size)
            commentOption!!.forEach {
                // Each option writes its own fields, so the element layout is defined by
                // CommonOption and must match what its CREATOR reads back.
                it.writeToParcel(parcel, flags)
            }
        }
        // For example, selectOption [4, 7] is written as 1, 2, 4, 7, while null is written as a
        // single 0 with no size.
        if (selectOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectOption!!.size)
            selectOption!!.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProjectConfig> {
        override fun createFromParcel(parcel: Parcel): ProjectConfig {
            // Optional lists are prefixed with a presence flag (0 = null), then their size
            return ProjectConfig(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ProjectCommentConfig.CommonOption.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ProjectConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectConfig> = Creator()
    }
}
