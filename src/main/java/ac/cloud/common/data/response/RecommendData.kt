/*
 * Describes one recommended item that Gson maps from JSON and that Android components pass around
 * as a Parcel. Gson fills type and nickName from the recommend_type and user_nickname keys, and
 * the other fields take their own names. The parcel layout is id, title, image, sourceUrl, type,
 * websiteName, nickName, and createFromParcel must keep that order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecommendData(
    val id: Int,
    val title: String,
    val image: String,
    val sourceUrl: String,
    @field:SerializedName("recommend_type") val type: Int,
    val websiteName: String?,
    @field:SerializedName("user_nickname") val nickName: String?
) : Parcelable {
    /**
     * The hand-written toString quotes the string fields, so a null websiteName or nickName prints
     * as 'null'.
     */
    override fun toString(): String {
        return "RecommendData(id=$id," +
                " title='$title', " +
                "image='$image', " +
                "sourceUrl='$sourceUrl', " +
                "type=$type, " +
                "websiteName='$websiteName'," +
                " nickName='$nickName')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeString(image)
            writeString(sourceUrl)
            writeInt(type)
            // websiteName and nickName may be null; Parcel.writeString accepts null and readString
            // returns it, which is why the reader skips the !! used for the other strings.
            writeString(websiteName)
            writeString(nickName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendData> {
        override fun createFromParcel(parcel: Parcel): RecommendData {
            return RecommendData(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                image = parcel.readString()!!,
                sourceUrl = parcel.readString()!!,
                type = parcel.readInt(),
                websiteName = parcel.readString(),
                nickName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendData?> {
            return arrayOfNulls(size)
        }
    }
}
