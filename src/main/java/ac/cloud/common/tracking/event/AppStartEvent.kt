/*
 * Parcelable tracking event for an app start, holding page name, title and whether the start
 * resumed from background; CREATOR reads the fields in the order writeToParcel writes them.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class AppStartEvent (var pageName: String? = null,
                     var title: String? = null,
                     var resumeFromBackground: Boolean = false) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppStartEvent> {
            override fun createFromParcel(parcel: Parcel): AppStartEvent {
                return AppStartEvent(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AppStartEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageName)
        out.writeString(title)
        // The Boolean is encoded as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        out.writeInt(if(resumeFromBackground) 1 else 0)
    }
}
