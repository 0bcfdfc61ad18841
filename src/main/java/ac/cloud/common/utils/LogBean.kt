package ac.cloud.common.utils

/**
 * 日志实体
 */
data class LogBean(
    var type: ACLog = ACLog.D,
    var tag: String,
    var msg: Any? = null,
    var tr: Throwable?
)
