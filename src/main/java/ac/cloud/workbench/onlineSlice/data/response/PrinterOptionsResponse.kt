package ac.cloud.workbench.onlineSlice.data.response

/**
 * Both fields are nullable, so callers must handle a missing list or missing tips.
 */
data class PrinterOptionsResponse(
    val list: List<OptionsListBean>?,
    val tips: TipsBean?
)
