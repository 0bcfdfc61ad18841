/*
 * Moves two lists of SliceBean, pwb and gcode, through an Android Parcel. Each list is written as
 * its size followed by its items, and CREATOR reads them back in the same order, so both sides
 * must change together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 *  @description: 切片资源返回
 */
data class MoreSliceFileResponse(val pwb: List<SliceBean>, val gcode: List<SliceBean>) :
	Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order is fixed: pwb count and items, then gcode count and items. An empty list writes
	 * only a zero count.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(pwb.size)
		for (pwbSlice in pwb) {
			pwbSlice.writeToParcel(parcel, flags)
		}
		parcel.writeInt(gcode.size)
		for (gcodeSlice in gcode) {
			gcodeSlice.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<MoreSliceFileResponse> {
		override fun createFromParcel(parcel: Parcel): MoreSliceFileResponse {
			val pwbSlices = mutableListOf<SliceBean>()
			// This count sets how many SliceBean records are read before the gcode count is
			// reached.
			val pwbSlicesSize = parcel.readInt()
			repeat(pwbSlicesSize) {
				pwbSlices.add(SliceBean.CREATOR.createFromParcel(parcel))
			}
			val gcode = mutableListOf<SliceBean>()
			val gCodeSize = parcel.readInt()
			repeat(gCodeSize) {
				gcode.add(SliceBean.CREATOR.createFromParcel(parcel))
			}
			return MoreSliceFileResponse(pwbSlices, gcode)
		}

		override fun newArray(size: Int): Array<MoreSliceFileResponse?> {
			return arrayOfNulls(size)
		}
	}
}
