/*
 * A list adapter that shows each SpeedModel title as a text row and highlights one row. The row
 * whose layout position equals selectedPosition gets a rounded, filled background and the main
 * text color. Every other row has its background removed and uses a muted color. The owner of the
 * adapter changes selectedPosition and must then notify the adapter so rows are rebound.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.common.data.response.SpeedModel
import ac.cloud.workbench.task.R
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.dp
import drawable.createGradientDrawable

class TaskPrintingSpeedAdapter(data: MutableList<SpeedModel>) :
    BaseQuickAdapter<SpeedModel, BaseViewHolder>(R.layout.task_printing_speed_item, data) {

    /**
     * Starts at 0, so the first row is highlighted until the owner sets another index.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: SpeedModel) {
        holder.getView<TextView>(R.id.name).apply {
            this.text = item.title
            if (holder.layoutPosition == selectedPosition) {
                background = createGradientDrawable {
                    this.setCornerRadius(dp(8f).toFloat())
                    this.setSolidColor(
                        ContextCompat.getColor(
                            this@TaskPrintingSpeedAdapter.context,
                            R.color.main_workbench_bg
                        )
                    )
                }
                this.setTextColor(ContextCompat.getColor(this@TaskPrintingSpeedAdapter.context, R.color.textColor))
            } else {
                // Rows are recycled, so this clears any highlight left over from a view that was
                // bound while it was the selected row.
                background = null
                this.setTextColor(ContextCompat.getColor(this@TaskPrintingSpeedAdapter.context, R.color.forget_pwd_color))
            }
        }
    }
}
