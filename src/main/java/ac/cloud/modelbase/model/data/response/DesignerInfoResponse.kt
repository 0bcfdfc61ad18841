/*
 * Carries a designer profile across a Parcel, writing it by hand. writeToParcel emits the five
 * strings and then the four ints, and Creator reads them back in that same order into the
 * constructor. @JvmField exposes CREATOR as a static field, where the Android framework looks for
 * it.
 */
package ac.cloud.modelbase.model.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A designer's profile, as the designer home and follow-list screens read it (passed between them as
 * the "data" extra).
 */
data class DesignerInfoResponse(
    val user_id: String?,
    val avatar: String?,
    val display_name: String?,
    val show_user_name: String?,
    val introduction: String?,
    val is_image_user: Int,
    val is_follow: Int,
    val following: Int,
    var followers: Int
) : Parcelable {
    class Creator : Parcelable.Creator<DesignerInfoResponse> {
        override fun createFromParcel(source: Parcel): DesignerInfoResponse {
            // Reads must match writeToParcel field for field. Adding or reordering a property
            // needs the same change in both places, or values shift into the wrong fields.
            return DesignerInfoResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<DesignerInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignerInfoResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(user_id)
        writeString(avatar)
        writeString(display_name)
        writeString(show_user_name)
        writeString(introduction)
        writeInt(is_image_user)
        writeInt(is_follow)
        writeInt(following)
        writeInt(followers)
    }
}
