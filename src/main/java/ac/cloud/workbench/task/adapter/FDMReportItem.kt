/*
 * One row of an FDM report list. It holds a key, an optional value, a ReportItemType, an optional
 * parameter and optional material colors; itemType picks the layout in FDMTaskReportItemAdapter.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.common.data.bean.SliceFileColorListData
import com.chad.library.adapter.base.entity.MultiItemEntity

data class FDMReportItem(val key: String, val value: String?,
                         val type: ReportItemType = ReportItemType.DEFAULT,
                         val param: Any? = null,
                         val color: List<SliceFileColorListData>? = null
) : MultiItemEntity {
    // 0: text row, 1: material color list
    override var itemType: Int = 0

    /**
     * FDMTaskReportItemAdapter resets the text color for DEFAULT and URL only, so PAGE rows keep
     * whatever color the view already had.
     */
    enum class ReportItemType {
        DEFAULT,
        URL,
        PAGE
    }
}
