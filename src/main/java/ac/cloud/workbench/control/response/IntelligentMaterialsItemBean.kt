/*
 * Carries one materials item (title, description, value text, name and an integer value type) so
 * Android can pass it through a Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: four strings, then one int.
 */
package ac.cloud.workbench.control.response

import android.os.Parcel
import android.os.Parcelable

data class IntelligentMaterialsItemBean(
    var title: String? = "",
    var des: String? = "",
    var title_value: String? = "",
    var name: String? = "",
    var title_value_type: Int = 0
) : Parcelable {


    /**
     * Null strings are written as they are, so a null field stays null after reading instead of
     * taking the empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(des)
        parcel.writeString(title_value)
        parcel.writeString(name)
        parcel.writeInt(title_value_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntelligentMaterialsItemBean> {
        override fun createFromParcel(parcel: Parcel): IntelligentMaterialsItemBean {
            // Arguments are read by position in the order writeToParcel wrote them, so reordering
            // either side shifts every later value.
            return IntelligentMaterialsItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntelligentMaterialsItemBean?> {
            return arrayOfNulls(size)
        }
    }


}
