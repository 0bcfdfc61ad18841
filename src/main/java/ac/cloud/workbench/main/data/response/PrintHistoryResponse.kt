package ac.cloud.workbench.main.data.response

/**
 * One finished or failed print of a printer, as api/v2/project/printHistory lists them: the file,
 * its picture, start and end time (seconds since the epoch), the printer, the result
 * (print_status 2 printed, 3 failed, with the reason of a failure) and the task for its report.
 */
data class PrintHistoryResponse(
    val task_id: Int = 0,
    val gcode_name: String? = null,
    val img: String? = null,
    val create_time: Long = 0L,
    val end_time: Long = 0L,
    val printer_name: String? = null,
    val machine_type: Int = 0,
    val print_status: Int = 0,
    val reason: String? = null,
)
