/*
 * Extends PrinterGroupListItemBean with a nullable list of SliceListByGroupIdItemBean.
 */
package ac.cloud.common.data.response

class SliceListByGroupIdResponse(
    var portal_post_id: Int = 0,
    val slice_file: MutableList<SliceListByGroupIdItemBean>?,
    var status: Int = 0
) : PrinterGroupListItemBean()
