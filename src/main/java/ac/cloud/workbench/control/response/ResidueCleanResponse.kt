package ac.cloud.workbench.control.response

/**
 * Only the two lists, video and display are nullable, with null defaults. display is the JSON
 * of the exposure images (DisplayInfo) that the P1 residue clean shows.
 */
data class ResidueCleanResponse(
    val default_tip: List<String>? = null,
    val default_value: Int,
    val function_id: Int,
    val id: Int,
    val img: String,
    val model_id: Int,
    val tips: List<String>? = null,
    val video: String? = null,
    val display: String? = null
)
