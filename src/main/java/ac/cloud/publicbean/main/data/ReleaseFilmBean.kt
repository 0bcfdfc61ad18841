/*
 * Wraps an optional ReleaseFilmDataBean so it can be sent through a Parcel, using a leading int
 * flag to mark whether the payload is present.
 */
package ac.cloud.publicbean.main.data

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

import android.os.Parcel
import android.os.Parcelable

data class ReleaseFilmBean(
    var data: ReleaseFilmDataBean? = null,
) : BaseReceivedMqttMsgBean() {
    companion object CREATOR : Parcelable.Creator<ReleaseFilmBean> {
        override fun createFromParcel(parcel: Parcel): ReleaseFilmBean {
            // Reads the flag that writeToParcel writes first. A 0 gives null data, and any other
            // value parses the nested bean from the same parcel position.
            return ReleaseFilmBean(
                if (parcel.readInt() == 0) null else ReleaseFilmDataBean.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ReleaseFilmBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing 1 before the payload, or 0 on its own, lets the reader tell a null payload apart
        // from a real one.
        data?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
