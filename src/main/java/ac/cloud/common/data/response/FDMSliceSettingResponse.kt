/*
 * Holds a slice setting reply with an optional default config and an optional TemData list, and
 * parcels both. Each nullable part is preceded by an int flag, 0 for null and 1 for present. The
 * list then adds its count before the elements, and createFromParcel reads the flags back in the
 * same order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class FDMSliceSettingResponse(
    val default: FDMPrintConfigData?,
    val tem_data: List<TemData>?
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<FDMSliceSettingResponse> {
        override fun createFromParcel(parcel: Parcel): FDMSliceSettingResponse {
            return FDMSliceSettingResponse(
                 if(parcel.readInt()==0) null else FDMPrintConfigData.createFromParcel(parcel),
                run {
                    if (parcel.readInt() != 0) {
                        val len = parcel.readInt()
                        ArrayList<TemData>(len).apply {
                            for (i in 0 until len) {
                                add(TemData.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FDMSliceSettingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(default==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            default.writeToParcel(dest, flags)
        }
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list, not
        // null.
        if(tem_data==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(tem_data.size)
            for (i in tem_data){
                i.writeToParcel(dest, flags)
            }
        }
    }
}
