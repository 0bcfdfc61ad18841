/*
 * A Parcelable color entry; every field is a var, so selection and the Pantone flag can change in
 * place after construction.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiColorItemColorBean(
    var name: String? = "",
    var value: String? = "",
    var type: String? = "",
    var color: Int = 0,
    var isPantoneColor: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable
