/*
 * Holds one slice template's fields and turns them into an Android Parcel and back. The parcel
 * stores values by position only, so writeToParcel and createFromParcel must use the same field
 * order.
 */
package ac.cloud.workbench.onlineSlice.data.response

import ac.cloud.publicbean.main.data.SetLimit

import android.os.Parcel
import android.os.Parcelable

class SliceTemplateResponse(
    val id: Int,
    val name: String,
    val type: Int,
    val setting: TemplateSetting,
    val set_limit: SetLimit?,
    val des: String = "",
    val task_mode: Int = 0,
    val disable: Int = 0, // 0可用， 1不可用
    var url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        // The setting is written inline without a class tag, so createFromParcel must read it at
        // this same position with TemplateSetting.CREATOR.
        setting.writeToParcel(parcel, flags)
        parcel.writeParcelable(set_limit, flags)
        parcel.writeString(des)
        parcel.writeInt(task_mode)
        parcel.writeInt(disable)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SliceTemplateResponse> {
        override fun createFromParcel(parcel: Parcel): SliceTemplateResponse {
            // name and des use !! because writeToParcel never writes them as null, while url is
            // nullable and is read without it.
            return SliceTemplateResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                TemplateSetting.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<SetLimit>(SliceTemplateResponse::class.java.classLoader),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SliceTemplateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
