/*
 * Describes a project's comment settings with a default for every field, including an optional
 * list of selectable options. Only the nested CommonOption is Parcelable, and the outer class has
 * no Parcel support. CommonOption writes id then title and reads them back in that order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProjectCommentConfig(
    val common_comment:String = "",
    val common_comment_point:Int = -1,
    val is_markonline_file:Int = 0,
    val is_open_markonline_comment:Int = 0,
    val markonline_comment_direct:String = "",
    val markonline_comment_direct_point:Int = -1,
    val markonline_comment_photo:String = "",
    val markonline_comment_photo_point:Int = -1,
    val markonline_comment_url:String = "",
    val official_file_id:Int = -1,
    var title:String = "",
    var img:String = "",
    var desc:String = "",
    val comment_option_list:List<CommonOption>? = null
) {
    data class CommonOption(
        val id:Int,
        val title:String = ""
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<CommonOption> {
            override fun createFromParcel(parcel: Parcel): CommonOption {
                // Falls back to an empty title when the Parcel holds a null string, so title stays
                // non-null.
                return CommonOption(
                    parcel.readInt(),
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<CommonOption?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(title)
        }
    }
}
