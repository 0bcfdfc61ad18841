/*
 * Holds six float values for retreat and tension recovery and copies them to and from a Parcel in
 * a fixed order.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class Retreat(
    val recovery_length: Float, /* 将张力归为 0 距离 */
    val recovery_speed: Float, /* 张力归零到文档指定尺寸的速度 单位指定尺寸:（mm/s） */
    val retreat_length: Float, /* 回退长度，模型首次通过张力检测时，需要后退Mm，会再进行确认 */
    val retreat_speed: Float, /* 打开离型膜的速度 单位指定尺寸:(mm/s) */
    val retreat_threshold: Float, /* 回退阈值，一般为 2 到 7 */
    val upraise: Float, /* 如果底层正反光异常，抬起一定长度重新检测 */
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Retreat> {
        override fun createFromParcel(parcel: Parcel): Retreat {
            // Each readFloat consumes the next float in sequence, so the constructor arguments map
            // by position to writeToParcel's order. For example, the third float read becomes
            // retreat_length.
            return Retreat(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<Retreat?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No nulls or flags are involved here. All six fields are non-null floats, so exactly six
     * floats are written every time, and a reordering must be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeFloat(recovery_length)
        out.writeFloat(recovery_speed)
        out.writeFloat(retreat_length)
        out.writeFloat(retreat_speed)
        out.writeFloat(retreat_threshold)
        out.writeFloat(upraise)
    }
}
