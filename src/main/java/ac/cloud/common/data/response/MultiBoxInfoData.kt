/*
 * Holds an optional list of MultiColorBox entries that defaults to null.
 */
package ac.cloud.common.data.response

data class MultiBoxInfoData(
	val multi_color_box: List<MultiColorBox>? = null,
)
