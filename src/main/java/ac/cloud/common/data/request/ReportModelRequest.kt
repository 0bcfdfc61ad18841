/*
 * Parcelable report request with content, username, model id, image list, url and model type.
 * model_type defaults to 1, and portal_post_id is a string defaulting to "0".
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class ReportModelRequest(
    var content: String = "",//举报内容
    var username: String = "",//举报用户名
    var portal_post_id: String = "0",//模型 id
    var img: ArrayList<String> = ArrayList(),//图片数组
    var url: String = "",
    var model_type: Int = 1
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order must match the constructor argument order in createFromParcel, since parcels
     * store values by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(username)
        dest.writeString(portal_post_id)
        dest.writeStringList(img)
        dest.writeString(url)
        dest.writeInt(model_type)
    }

    companion object CREATOR : Parcelable.Creator<ReportModelRequest> {
        override fun createFromParcel(parcel: Parcel): ReportModelRequest {
            // Each !! relies on writeToParcel having stored non-null strings and a non-null list.
            return ReportModelRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ReportModelRequest?> {
            return arrayOfNulls(size)
        }
    }

}
