/*
 * A Parcelable list option; id, name and isSelect can change in place, but tips is fixed at
 * construction.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiColorEditMaterialPopItemBean(
    var id: Int = 0,
    var name: String? = "",
    val tips: String? = "",
    var isSelect: Boolean = false
) : Parcelable
