/*
 * Carries an optional string-to-string map through a Parcel as a presence marker, an entry count,
 * and then alternating key and value strings.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class PropertiesRes(
    var value: HashMap<String, String>? = null
):Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, a map with one entry writes 1, 1, key, value, while a null map
                // writes a single 0.
                writeInt(value!!.size)
                for (entry in value!!) {
                    writeString(entry.key)
                    writeString(entry.value)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertiesRes> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PropertiesRes {
            with(parcel) {
                // entries are read as written, without null checks
                var data: HashMap<String?, String?>? = null
                if (readInt() != 0) {
                    val n = readInt()
                    // The map is sized to the count read just before it, and each repeat pass
                    // reads one key and then one value.
                    data = HashMap(n)
                    repeat (n){ data[readString()] = readString() }
                }
                // The unchecked cast only retypes the map; it does not check whether any key or
                // value is null.
                return PropertiesRes(data as HashMap<String, String>?)
            }
        }

        override fun newArray(size: Int): Array<PropertiesRes?> {
            return arrayOfNulls(size)
        }
    }
}
