/*
 * A tip item that is made Parcelable by hand. writeToParcel and Creator.createFromParcel must keep
 * the same field order: des, icon, title, help_url, move_type, then isLoading written as an int.
 */
package ac.cloud.workbench.control.response

import android.os.Parcel
import android.os.Parcelable

data class DefaultTip(
    // 功能描述
    val des: String,
    // 图标
    val icon: String?,
    // 标题
    val title: String,
    // 跳转地址
    val help_url: String,
    // 移动类型
    val move_type: Int,
    // 是否loading状态
    var isLoading: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultTip> = Creator()
    }

    class Creator : Parcelable.Creator<DefaultTip> {

        override fun createFromParcel(parcel: Parcel): DefaultTip {
            // The !! on des, title and help_url throws if a null string was written; icon alone
            // may come back null. Any nonzero int becomes isLoading true.
            return DefaultTip(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DefaultTip?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(des)
        out.writeString(icon)
        out.writeString(title)
        out.writeString(help_url)
        out.writeInt(move_type)
        // The Boolean is written as 1 or 0, matching the nonzero check on the read side.
        out.writeInt(if (isLoading) 1 else 0)
    }

}
