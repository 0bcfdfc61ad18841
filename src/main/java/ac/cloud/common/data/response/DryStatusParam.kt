/*
 * Pairs an id with an optional drying status, defaulting to 0 and null.
 */
package ac.cloud.common.data.response

data class DryStatusParam(
    val id: Int = 0,
    val drying_status: MultiColorBox.DryingStatus? = null
)
