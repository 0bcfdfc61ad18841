/*
 * Binds FDMReportItem rows using two layouts chosen by itemType. Type 0 shows a key and a value as
 * text. Type 1 shows the key with a grid of material colors, which is hidden when the item has no
 * color list.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.common.data.adapter.SliceDetailsBottomColorAdapter
import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.uikit.GridItemDecoration
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskRecyclerItemMaterialBinding
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.DimenUtils

class FDMTaskReportItemAdapter(data: MutableList<FDMReportItem>) :
    BaseMultiItemQuickAdapter<FDMReportItem, BaseViewHolder>(data) {

    init {
        // item type 0: text row, 1: material color list
        addItemType(0, R.layout.task_recycler_item_text)
        addItemType(1, R.layout.task_recycler_item_material)
    }

    override fun convert(holder: BaseViewHolder, item: FDMReportItem) {
        holder.setText(R.id.tv_key, item.key)
        // An itemType other than 0 or 1 only gets its key set.
        when (item.itemType) {
            0 -> {
                val valueView = holder.getView<TextView>(R.id.tv_value)
                valueView.text = item.value
                // PAGE rows skip the color reset, so a recycled view can carry the color set for
                // the item it showed before.
                when (item.type) {
                    FDMReportItem.ReportItemType.DEFAULT, FDMReportItem.ReportItemType.URL -> {
                        valueView.setTextColor(context.getColor(R.color.textColor))
                    }
                    else -> {}
                }
            }
            1 -> {
                val view = TaskRecyclerItemMaterialBinding.bind(holder.itemView)
                var adapter: SliceDetailsBottomColorAdapter? = null
                // A null color list leaves adapter null, and the grid is hidden below. An empty
                // but non-null list still makes the grid visible.
                item.color?.let {
                    adapter = SliceDetailsBottomColorAdapter(it as MutableList<SliceFileColorListData>).apply {
                        view.materialList.apply {
                            // View holders are reused, so the spacing decoration is added only on
                            // first bind; adding it on every bind would stack the spacing.
                            if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(DimenUtils.dpToPx(10F), 4, false))
                        }.adapter = this
                        view.materialList.visibility = View.VISIBLE
                    }
                }
                if (null == adapter) {
                    view.materialList.visibility = View.GONE
                }
            }
        }
    }
}
