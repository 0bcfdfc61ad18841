/*
 * Carries auto-heat popup state across Android Parcel boundaries, writing three strings and then
 * the switch flag, and reading them back in that same order through CREATOR.
 */
package ac.cloud.workbench.control.response

import android.os.Parcel
import android.os.Parcelable

data class LcdAutoHeatPopupBean(
    var autoHeatValueTitle: String = "", // 自动加热的下拉框弹窗标题
    var autoHeatValue: String = "", // 记录下拉框选中的值
    var autoHeatTitle: String = "", // 记录下拉框的总标题
    var autoHeatSwitchStatus: Boolean = false, // 自动加热开关状态
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoHeatValueTitle)
        parcel.writeString(autoHeatValue)
        parcel.writeString(autoHeatTitle)
        // The switch is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (autoHeatSwitchStatus)  1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LcdAutoHeatPopupBean> {
        /**
         * Reads fields in write order, and a null string here would throw on the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): LcdAutoHeatPopupBean = LcdAutoHeatPopupBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LcdAutoHeatPopupBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LcdAutoHeatPopupBean> = Creator()
    }
}
