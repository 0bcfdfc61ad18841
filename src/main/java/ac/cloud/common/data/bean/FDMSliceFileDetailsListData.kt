/*
 * Holds one detail line's text and an optional list of swatches.
 */
package ac.cloud.common.data.bean

class FDMSliceFileDetailsListData(
    //详情title，耗材等...
    val content: String = "",
    val color: MutableList<SliceFileColorListData>? = null
)
