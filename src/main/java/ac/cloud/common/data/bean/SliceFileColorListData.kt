/*
 * Holds a title and an optional list of int colours, with no parcelling.
 */
package ac.cloud.common.data.bean

class SliceFileColorListData(
    val title: String = "",
    val color: List<Int>? = null
)
