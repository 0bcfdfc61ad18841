/*
 * Records an app start with a page name, a title and a resume-from-background flag, and
 * round-trips those three values through a Parcel. The Creator must read the two strings and the
 * int in exactly the order writeToParcel wrote them, or values land in the wrong fields.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class AppStartEvent(
    var pageName : String? = null,
    var title : String? = null,
    var resumeFromBackground : Boolean = false
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageName)
        parcel.writeString(title)
        parcel.writeInt(if (resumeFromBackground) 1 else 0)
    }


    class Creator : Parcelable.Creator<AppStartEvent> {
        override fun createFromParcel(parcel: Parcel): AppStartEvent {
            return AppStartEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppStartEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppStartEvent> = Creator()
    }
}
