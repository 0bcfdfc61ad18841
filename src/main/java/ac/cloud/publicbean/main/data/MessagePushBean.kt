/*
 * Immutable Parcelable push payload; every property has a default, so it builds with no arguments,
 * with scene_type defaulting to -1.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagePushBean(
    val content: String = "",
    val content_id: String = "",
    val device_type: String = "",
    /**
     * 消息中心状态码
     */
    val scene_type: Int = -1,
    /**
     * 推送消息 类型
     *层级指令
     */
    val type: Int = 0,
    /**
     * 打印机id
     */
    val printer_id: Int = 0,
    val jump_type: Int = 0,
    val machine_class: Int = 0,
    val url: String? = ""
) : Parcelable
