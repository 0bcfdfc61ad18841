/*
 * Binds each temperature row to "title/target℃" text with an icon for its type and the current
 * temperature, and forwards taps on the row to temperatureClickListener with the row's type. The
 * click handler does not check enabled itself. The row's enabled flag and half-opacity dimming are
 * set on the item view.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.FDMTaskControlTemperatureType
import ac.cloud.workbench.task.data.FDMTaskTemperatureControl
import android.annotation.SuppressLint
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 温度控制列表适配器。
 */
class FDMTaskTemperatureControlAdapter(
    data: MutableList<FDMTaskTemperatureControl> = mutableListOf()
) : BaseQuickAdapter<FDMTaskTemperatureControl, BaseViewHolder>(
    R.layout.task_item_fdm_control_temperature,
    data
) {
    /**
     * 温度项点击回调。
     */
    var temperatureClickListener: ((FDMTaskControlTemperatureType) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    // * 绑定温度文案和状态图标。
    override fun convert(holder: BaseViewHolder, item: FDMTaskTemperatureControl) {
        // A title of "Nozzle" with a target of 210 gives "Nozzle/210℃".
        holder.setText(R.id.target_temperature, "${item.title}/${item.target}℃")
        holder.setText(R.id.current_temperature, "${item.current}℃")
        // The icon is set on every bind so that a recycled holder does not keep another type's
        // icon.
        holder.getView<TextView>(R.id.target_temperature)
            .setCompoundDrawablesWithIntrinsicBounds(item.type.getIconRes(), 0, 0, 0)
        holder.itemView.isEnabled = item.enabled
        holder.itemView.alpha = if (item.enabled) 1f else 0.5f
        holder.itemView.setOnClickListener {
            temperatureClickListener?.invoke(item.type)
        }
    }

    /**
     * 根据温度类型返回对应图标。
     */
    @DrawableRes
    fun FDMTaskControlTemperatureType.getIconRes(): Int {
        // The when is an expression with no else, so it must cover every enum value.
        return when (this) {
            FDMTaskControlTemperatureType.NOZZLE -> R.drawable.task_ic_control_nozzle
            FDMTaskControlTemperatureType.HOT_BED -> R.drawable.task_ic_control_hot_bed
            // A value of 0 clears the start drawable, so a chamber row shows no icon.
            FDMTaskControlTemperatureType.CHAMBER -> 0
        }
    }
}
