/*
 * Holds one mapping entry (an index, a material type and an optional material name) and flattens
 * it into a Parcel as an int followed by two strings.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class CheckSliceParamAmsBoxMapping(
    var ams_index:Int=0,
    var material_type:String="",
    var material_name:String?=null
):Parcelable{
    /**
     * Parcel reads are positional, so this write order must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(ams_index)
            writeString(material_type)
            writeString(material_name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckSliceParamAmsBoxMapping> {
        override fun createFromParcel(parcel: Parcel): CheckSliceParamAmsBoxMapping {
            with(parcel) {
                // material_type is read with !!, so a null string at that position throws;
                // material_name may come back null.
                return CheckSliceParamAmsBoxMapping(
                    readInt(),
                    readString()!!,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CheckSliceParamAmsBoxMapping?> {
            return arrayOfNulls(size)
        }
    }
}
