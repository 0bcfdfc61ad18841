/*
 * Mutable Parcelable holder for a named setting's text fields and three integer flags, all
 * defaulting to null or zero.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvanceParam(
    var name: String? = null,
    var help_url: String? = null,
    var title: String? = null,
    var des: String? = null,
    var support: Int = 0,
    var editable: Int = 0,
    var status: Int = 0
) : Parcelable
