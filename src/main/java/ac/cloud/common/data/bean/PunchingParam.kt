/*
 * Carries an optional list of PunchPara entries across Android Parcels. writeToParcel writes a
 * presence flag, then the count and each entry through PunchPara's own writeToParcel. CREATOR
 * reads the same sequence back, so both sides must stay in step.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PunchingParam(
    val punch_paras: List<PunchPara>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.punch_paras == null) {
            out.writeInt(0)
        } else {
            out.run {
                writeInt(1)
                writeInt(punch_paras.size)
                punch_paras.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PunchingParam> {
        override fun createFromParcel(parcel: Parcel): PunchingParam {
            // A flag of 0 gives null. Any other flag reads a count and then that many entries, so
            // an empty list comes back as an empty list, not null.
            return PunchingParam(punch_paras = if (parcel.readInt() == 0)  null else mutableListOf<PunchPara>().apply {
                repeat(parcel.readInt()) {
                    add(PunchPara.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<PunchingParam?> {
            return arrayOfNulls(size)
        }
    }
}
