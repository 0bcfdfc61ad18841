/*
 * Carries one device setting entry, which DeviceSettingMultiBean pairs two at a time, and can be
 * parcelled or Java-serialized.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Defaults allow a no-argument instance, with tabIndex starting at 1.
 */
@Parcelize
data class DeviceSettingItemBean(
    var title: String = "",
    var titleDes: String = "",
    var isUpdate: Boolean = false,
    var path: Float = 0f,
    var editable: Boolean = true,
    var itemType: String = "",
    var tabIndex: Int = 1,
    var value: String = ""
) : Parcelable, Serializable
