/*
 * A mutable Parcelable entry; every field is a var, so it can be edited in place, and the defaults
 * let an empty instance be built.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiColorEchoBean(
    var name: String? = "",
    var value: String? = "",
    var color: Int = 0,
    var type: String? = "",
    var materialType: String? = "",
    var printer_id: Int = 0,
    var id: Int = 0,
    var index: Int = 0,
    var isExternalShelves: Boolean = false
) : Parcelable
