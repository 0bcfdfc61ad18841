/*
 * Holds one option of the search sort popup, with its label and its checked and all-types flags,
 * and makes it Parcelable so it can pass through a Bundle or Intent.
 */
package ac.cloud.workbench.searchModelCN.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索排序类型
 * @param result 文字
 * @param isChecked 是否选中
 * @param isAll 是否是全部类型
 */
data class SearchPopupTypeBean(val result: String, var isChecked: Boolean, var isAll: Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchPopupTypeBean> {
        override fun createFromParcel(parcel: Parcel): SearchPopupTypeBean {
            // Fields must be read in the order writeToParcel writes them: label, then checked,
            // then all, with each flag stored as 1 or 0.
            return SearchPopupTypeBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchPopupTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(if (isAll) 1 else 0)
    }
}
