/*
 * Carries three int progress values (attempt, layer, status) and flattens them into a Parcel as
 * three consecutive ints.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class ReleaseFilmDataBean(
    var times: Int,//第几次尝试
    var layers: Int,//第几层
    val status: Int,//0成功，1进行中，2失败
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReleaseFilmDataBean> {
        override fun createFromParcel(parcel: Parcel): ReleaseFilmDataBean {
            // Arguments are positional, so the read order must stay times, layers, status, the
            // same order writeToParcel uses. Swapping two writes would silently swap the values on
            // read.
            return ReleaseFilmDataBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ReleaseFilmDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(times)
        out.writeInt(layers)
        out.writeInt(status)
    }
}
