/*
 * Groups a device's slicing data, that is machine data, slice parameters, two SlicePerfect values,
 * supports and support settings, and passes it through a Parcel. Each part goes through
 * writeParcelable, which stores its class name before its contents, and the constructor reads the
 * parts back in the same order with Slice's class loader.
 */
package ac.cloud.workbench.onlineSlice.data.response

import ac.cloud.common.data.model.MachineData
import ac.cloud.publicbean.main.data.SliceParam
import ac.cloud.common.data.model.SlicePerfect
import ac.cloud.common.data.model.SliceSupportPr
import ac.cloud.common.data.model.SliceSupports

import android.os.Parcel
import android.os.Parcelable

data class Slice(
    val machine_data: MachineData,
    val slice_param: SliceParam,
    val slice_perfect_pr: SlicePerfect,
    val slice_pr: SlicePerfect,
    val slice_support: SliceSupports,
    val slice_support_pr: SliceSupportPr
) : Parcelable {
    /**
     * Each !! throws if a slot holds null; writeToParcel writes only the non-null properties, so
     * this comes only from a parcel written some other way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<MachineData>(Slice::class.java.classLoader)!!,
        parcel.readParcelable<SliceParam>(Slice::class.java.classLoader)!!,
        parcel.readParcelable<SlicePerfect>(Slice::class.java.classLoader)!!,
        parcel.readParcelable<SlicePerfect>(Slice::class.java.classLoader)!!,
        parcel.readParcelable<SliceSupports>(Slice::class.java.classLoader)!!,
        parcel.readParcelable<SliceSupportPr>(Slice::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(machine_data, flags)
            writeParcelable(slice_param, flags)
            // slice_perfect_pr and slice_pr share the SlicePerfect type, so only their position
            // tells them apart when read back.
            writeParcelable(slice_perfect_pr, flags)
            writeParcelable(slice_pr, flags)
            writeParcelable(slice_support, flags)
            writeParcelable(slice_support_pr, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slice> {
        override fun createFromParcel(parcel: Parcel): Slice {
            return Slice(parcel)
        }

        override fun newArray(size: Int): Array<Slice?> {
            return arrayOfNulls(size)
        }
    }
}
