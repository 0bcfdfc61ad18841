/*
 * Holds the designer certification form and makes it Parcelable by hand. writeToParcel writes the
 * six fields in constructor order, and createFromParcel reads them back in exactly that order.
 * Adding, removing or reordering a field means changing both methods together, or values land in
 * the wrong fields.
 */
package ac.cloud.workbench.usercenter.cn.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 设计师认证请求参数
 */
data class DesignerCertificationRequest(
    //申请人姓名
    var user_nickname: String = "",
    //联系方式
    var contact: String = "",
    //工作经验链接说明
    var work_link: String = "",
    //作品演示说明
    var media_link: ArrayList<String> = arrayListOf(),
    //个人网站主页
    var website: String = "",
    //告诉我们你的故事
    var tell_us: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_nickname)
        out.writeString(contact)
        out.writeString(work_link)
        // The list is written as a string list and must be read back with createStringArrayList at
        // the same position.
        out.writeStringList(media_link)
        out.writeString(website)
        out.writeString(tell_us)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DesignerCertificationRequest> {
        override fun createFromParcel(parcel: Parcel): DesignerCertificationRequest {
            // Each !! throws if a null was written, which cannot happen for instances built here
            // because every field is non-nullable.
            return DesignerCertificationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DesignerCertificationRequest?> {
            return arrayOfNulls(size)
        }
    }

}
