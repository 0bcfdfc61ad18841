/*
 * Carries the result of a firmware update check as a Parcelable value, and every field has a
 * default so that partial data still builds an object.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiColorBoxVersion(
    val need_update: Int = 0,
    val update_desc: String = "",//升级描述
    val force_update: Int = -1,//是否强制升级
    val firmware_version: String = "",
    val target_version: String = "",//	目标版本号,即将升级的版本
    val time_cost: Long = 0,//预估耗时
    val box_id: Int = 0,//box id
    val img: String = ""//多色盒产品图
) : Parcelable
