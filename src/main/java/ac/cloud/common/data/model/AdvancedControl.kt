/*
 * Holds a status code, four BottomLayer values and a transition layer count, and moves them
 * through an Android Parcel. writeToParcel puts the fields down in declaration order and hands
 * each BottomLayer to its own writeToParcel. CREATOR reads them back in that same order.
 */
package ac.cloud.common.data.model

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

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(advanced_control_status)
        // The four layers are written back to back with nothing between them, so each
        // BottomLayer.CREATOR call in createFromParcel must consume exactly what the matching
        // write put down.
        bottom_layers_0.writeToParcel(out, flags)
        bottom_layers_1.writeToParcel(out, flags)
        normal_layers_0.writeToParcel(out, flags)
        normal_layers_1.writeToParcel(out, flags)
        out.writeInt(transition_layercount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvancedControl> = object : Parcelable.Creator<AdvancedControl> {
            override fun createFromParcel(parcel: Parcel): AdvancedControl {
                return AdvancedControl(
                    parcel.readInt(), BottomLayer.CREATOR.createFromParcel(parcel),
                    BottomLayer.CREATOR.createFromParcel(parcel), BottomLayer.CREATOR.createFromParcel(parcel),
                    BottomLayer.CREATOR.createFromParcel(parcel), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdvancedControl?> {
                return arrayOfNulls(size)
            }

        }
    }
}
