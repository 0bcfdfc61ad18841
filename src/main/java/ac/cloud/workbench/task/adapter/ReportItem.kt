/*
 * Pairs a key with a nullable value, a display type and optional param.
 */
package ac.cloud.workbench.task.adapter

data class ReportItem(
    val key: String,
    val value: String?,
    val type: ReportItemType = ReportItemType.DEFAULT,
    val param: Any? = null
) {
    enum class ReportItemType {
        DEFAULT,
        URL, //链接
        PAGE // 页面跳转
    }
}
