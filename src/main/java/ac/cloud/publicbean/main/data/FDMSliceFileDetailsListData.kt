/*
 * Pairs a content string with an optional list of slice-file colors.
 */
package ac.cloud.publicbean.main.data

class FDMSliceFileDetailsListData (
    val content: String = "",
    val color: List<SliceFileColorListData>? = null,
)
