/*
 * Carries a drawable resource, a title id, an alpha and a click flag between Android components.
 * It flattens them into a Parcel and rebuilds them through the CREATOR in the same field order.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

class ControlPanelData(
    @DrawableRes val res: Int,
    val titleId: Int,
    val alpha: Float = 1f,
    val isClick: Boolean = true
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ControlPanelData> {
        override fun createFromParcel(parcel: Parcel): ControlPanelData {
            return ControlPanelData(parcel) }

        override fun newArray(size: Int): Array<ControlPanelData?> { return arrayOfNulls(size) } }
    /**
     * isClick is written as 1 for true and 0 for false, because the private constructor treats any
     * nonzero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(res); out.writeInt(titleId); out.writeFloat(alpha); out.writeInt(if(isClick) 1 else 0) }
    override fun describeContents(): Int { return 0 }
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0) }
