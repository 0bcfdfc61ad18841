/*
 * Groups a status Int, four BottomLayer values and a transition layer count, and flattens them
 * into one Parcel. Each BottomLayer is written inline by its own writeToParcel and read back
 * through BottomLayer.CREATOR, with no class name or null marker, so all four must be non-null and
 * in the same order on both sides.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class AdvancedControl(
    var advanced_control_status: Int,
    var bottom_layers_0: BottomLayer,
    var bottom_layers_1: BottomLayer,
    var normal_layers_0: BottomLayer,
    var normal_layers_1: BottomLayer,
    var transition_layercount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(advanced_control_status)
        bottom_layers_0.writeToParcel(parcel, flags)
        bottom_layers_1.writeToParcel(parcel, flags)
        normal_layers_0.writeToParcel(parcel, flags)
        normal_layers_1.writeToParcel(parcel, flags)
        parcel.writeInt(transition_layercount)
    }

    companion object CREATOR : Parcelable.Creator<AdvancedControl> {
        override fun createFromParcel(parcel: Parcel): AdvancedControl {
            // Reads mirror writeToParcel: an Int, then bottom_layers_0, bottom_layers_1,
            // normal_layers_0 and normal_layers_1, then the trailing Int. Swapping two layer reads
            // would quietly swap their contents.
            return AdvancedControl(
                advanced_control_status = parcel.readInt(),
                bottom_layers_0 = BottomLayer.CREATOR.createFromParcel(parcel),
                bottom_layers_1 = BottomLayer.CREATOR.createFromParcel(parcel),
                normal_layers_0 = BottomLayer.CREATOR.createFromParcel(parcel),
                normal_layers_1 = BottomLayer.CREATOR.createFromParcel(parcel),
                transition_layercount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdvancedControl?> {
            return arrayOfNulls(size)
        }
    }
}
