package ac.cloud.publicbean.main.data.response

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Holds two setting items together; data defaults to null, so check it before use.
 */
@Parcelize
data class DeviceSettingMultiBean(
    var data: Pair<DeviceSettingItemBean?, DeviceSettingItemBean?>? = null
) : MultiItemEntity, Parcelable {

    // Not part of the parcel, equals or hashCode
    override var itemType: Int = 0
}
