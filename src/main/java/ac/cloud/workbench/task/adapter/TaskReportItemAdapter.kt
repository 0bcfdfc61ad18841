/*
 * Binds ReportItem entries as key/value text rows. DEFAULT and URL types reset the value color to
 * textColor, while other types keep the view's current color.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskReportItemAdapter(data: MutableList<ReportItem>) :
    BaseQuickAdapter<ReportItem, BaseViewHolder>(R.layout.task_recycler_item_text, data) {

    override fun convert(holder: BaseViewHolder, item: ReportItem) {
        holder.setText(R.id.tv_key, item.key)
        val valueView = holder.getView<TextView>(R.id.tv_value)
        valueView.text = item.value
        // Skipping the reset for other types means a recycled row can show the color left by its
        // previous item.
        when (item.type) {
            ReportItem.ReportItemType.DEFAULT, ReportItem.ReportItemType.URL -> {
                valueView.setTextColor(context.getColor(R.color.textColor))
            }
            else -> {}
        }
    }
}
