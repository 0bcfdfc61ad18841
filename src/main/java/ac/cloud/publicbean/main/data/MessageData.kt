/*
 * Carries one message record between Android components as a Parcelable data class. Every field
 * except machine_class is a mutable var. Fields with defaults (user_id, title, content,
 * user_nickname, url, machine_class, desc) can be left out when constructing one. The companion
 * object holds the jump_type codes.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any field added there is
 * parcelled too.
 */
@Parcelize
data class MessageData(
    var id: Int,
    var user_id: Long = 0,
    var type: Int,
    var title: String = "",
    var content: String = "",
    var create_time: Long,
    var read: Int,
    var from: String?,
    /**
     * from为订单时候来自于哪里
     */
    var from_id: Int,
    var jump_type: Int,
    var from_user_id: Long,
    /**
     * from为社区的昵称
     */
    var user_nickname: String = "",
    /**
     * from为社区的头像
     */
    var avatar: String?,
    var url: String = "",
    var thumbnail: String?,
    val machine_class: Int = 0,
    /**
     * JSON of the message's extras (MessageDescResponse), for shop messages
     */
    var desc: String? = null
) : Parcelable {

    /**
     * These are plain Int codes, not an enum, so jump_type can hold a value none of them names,
     * such as 2.
     */
    companion object {
        /**
         * 模型详情
         */
        const val JUMP_TYPE_MODEL_DETAIL = 1

        /**
         * 主题详情
         */
        const val JUMP_TYPE_THEME_DETAIL = 3

        /**
         * 工作台
         */
        const val JUMP_TYPE_WORK_BENCH = 4

        /**
         * 社区基础模型
         */
        const val JUMP_TYPE_MODEL_BASE = 5

        /**
         * app跳转商店详情
         */
        const val JUMP_TYPE_SHOP_DETAIL = 6

        /**
         * 内嵌h5无需token
         */
        const val JUMP_TYPE_INNER_H5_NO_LOGIN = 7

        /**
         * H5
         */
        const val JUMP_TYPE_OUTER_H5 = 0

        const val JUMP_TYPE_INNER_H5 = -1
    }
}
