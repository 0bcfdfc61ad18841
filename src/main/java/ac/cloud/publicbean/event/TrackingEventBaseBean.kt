package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * Base Parcelable for tracking events; having no fields, it writes a constant 1, and its CREATOR
 * reads and discards that int, keeping read and write positions aligned.
 */
open class TrackingEventBaseBean() : Parcelable {
  /**
   * 0 means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrackingEventBaseBean?> =
        object : Parcelable.Creator<TrackingEventBaseBean?> {
          override fun newArray(size: Int): Array<TrackingEventBaseBean?> {
            return arrayOfNulls(size)
          }

          override fun createFromParcel(parcel: Parcel): TrackingEventBaseBean? {
            parcel.readInt()
            return TrackingEventBaseBean()
          }
        }
  }
}
