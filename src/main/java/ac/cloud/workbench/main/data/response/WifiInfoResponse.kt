/*
 * Holds an id, a model id, image and SSID-prefix strings, an optional list of Design items, two
 * tip arrays and two URLs, and turns them into an Android Parcel and back. Parcel values carry no
 * tags, so the Parcel constructor must read them in exactly the order writeToParcel writes them.
 * That includes the presence flag and size framing for the nullable Design list.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

class WifiInfoResponse(val id: Int,
                       val model_id: Int,
                       val src_images: String,
                       val ssid_prefix: String,
                       val designed_images: ArrayList<Design>?,
                       var tips: Array<String>?,
                       var wifi_tip: Array<String>?,
                       var help_url: String?,
                       var tip_url: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else arrayListOf<Design>().apply {
            // The size is read once, when the range is built, and then each Design is decoded from
            // the same parcel in turn. For example, flag 1 and size 2 read two Design records.
            for (i in 0 until parcel.readInt()) {
                this.add(Design.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArray(),
        parcel.createStringArray(),
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(model_id)
        parcel.writeString(src_images)
        parcel.writeString(ssid_prefix)
        // 0 marks a null list, 1 is followed by the size and the items
        if (designed_images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(designed_images.size)
            for (item in designed_images) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringArray(tips)
        parcel.writeStringArray(wifi_tip)
        parcel.writeString(help_url)
        parcel.writeString(tip_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WifiInfoResponse> {
        override fun createFromParcel(parcel: Parcel): WifiInfoResponse {
            return WifiInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<WifiInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
