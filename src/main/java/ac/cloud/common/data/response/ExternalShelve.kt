/*
 * Parcelable external shelf record whose slot index is derived from loaded.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalShelve(
    val id: Int = -1,
    var type: String = "",
    var loaded: Int = -1,
    var color: List<Int>? = null,
) : Parcelable {

    /**
     * Recomputed on each read, so it follows writes to the mutable loaded: 1 gives 0, anything
     * else -1.
     */
    val loaded_slot: Int
        get() {
            return if (loaded == 1) {
                0
            } else {
                -1
            }
        }
}
