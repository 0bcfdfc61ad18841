package ac.cloud.workbench.control.response

/**
 * Only the two lists and video are nullable, with null defaults.
 */
data class ResidueCleanResponse(
    val default_tip: List<String>? = null,
    val default_value: Int,
    val function_id: Int,
    val id: Int,
    val img: String,
    val model_id: Int,
    val tips: List<String>? = null,
    val video: String? = null
)
