/*
 * Parcelable record of one attachment type, with its format and its selection flags.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class AttachmentType(
    var code: String = "",
    var typeName: String = "",
    var fileFormat: String = "",
    var isChecked: Boolean = false,
    var isAll: Boolean = false,//是否全选
    var id: Int = 0,
    var order: String = ""
) : Parcelable
