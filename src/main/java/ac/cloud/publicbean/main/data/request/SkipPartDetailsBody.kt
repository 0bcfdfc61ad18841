package ac.cloud.publicbean.main.data.request

/**
 * @param filetype 文件类型
 */
data class SkipPartDetailsBody(
    var printer_id: Int,
    var filetype: Int?,
    var filename: String? = "",
    var file_id: Int?,
    var taskid: Int?
)
