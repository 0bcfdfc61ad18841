/*
 * Describes one report reason; isSelected is mutable and starts false unless given.
 */
package ac.cloud.modelbase.model.data.response

data class MakerOnlineReportReasonResponse(
    /**
     * id
     */
    val id: Int,
    /**
     * 举报原因
     */
    val reason: String?,
    /**
     * 留言内容
     */
    val remark: String?,
    var isSelected: Boolean = false
)
