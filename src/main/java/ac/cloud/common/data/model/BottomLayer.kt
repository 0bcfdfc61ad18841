package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Layer settings of one stage of an advanced-control slice (bottom_layers_0/1, normal_layers_0/1). Nothing reads its fields, so it holds none: it is only carried along when AdvancedControl is
 * parcelled.
 */
class BottomLayer() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomLayer> {
        override fun createFromParcel(parcel: Parcel): BottomLayer {
            return BottomLayer()
        }

        override fun newArray(size: Int): Array<BottomLayer?> {
            return arrayOfNulls(size)
        }
    }
}
