/*
 * Binds each light row: it picks a title and an icon from the numeric type, shows on/off text,
 * mirrors the checked flag into a checkbox and makes the whole row a toggle. Tapping an enabled
 * row sends lightToggleListener the type and the opposite of the current checked flag. The adapter
 * never changes item.checked itself, so the shown state only changes when the data is updated and
 * the row is rebound. Disabled rows are dimmed to half opacity.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.FDMTaskLightControl
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 灯光控制列表适配器。
 */
class FDMTaskLightControlAdapter(
    data: MutableList<FDMTaskLightControl> = mutableListOf()
) : BaseQuickAdapter<FDMTaskLightControl, BaseViewHolder>(
    R.layout.task_item_fdm_control_light,
    data
) {
    /**
     * 灯光状态变更时的回调。
     */
    var lightToggleListener: ((Int, Boolean) -> Unit)? = null

    // * 绑定灯光名称和开关状态。
    override fun convert(holder: BaseViewHolder, item: FDMTaskLightControl) {
        // 类型 3 为摄像头灯，2 为箱体灯，其余为普通照明灯
        if (item.type == 3) {
            holder.setText(R.id.light_title, R.string.fdm_basic_camera_light)
            // The start icon is set on every bind because a recycled holder may still carry the
            // icon of another type.
            holder.getView<TextView>(R.id.light_title)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.common_ic_camera_light,
                    0,
                    0,
                    0
                )
        } else if (item.type == 2) {
            holder.setText(R.id.light_title, R.string.fdm_basic_box_light)
            holder.getView<TextView>(R.id.light_title)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.common_ic_chamber_light,
                    0,
                    0,
                    0
                )
        } else {
            holder.setText(R.id.light_title, R.string.fdm_basic_control_light)
            holder.getView<TextView>(R.id.light_title)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.common_ic_light,
                    0,
                    0,
                    0
                )
        }
        // The status text comes only from item.checked, and it is reset on each bind.
        holder.setText(
            R.id.light_status,
            context.getString(
                if (item.checked) {
                    R.string.fdm_basic_control_light_on
                } else {
                    R.string.fdm_basic_control_light_off
                }
            )
        )

        val lightSwitch = holder.getView<AppCompatCheckBox>(R.id.light_switch)
        // The checkbox only shows item.checked; no change listener is attached to it here.
        lightSwitch.isChecked = item.checked
        lightSwitch.isEnabled = item.enabled
        lightSwitch.alpha = if (item.enabled) 1f else 0.5f
        holder.itemView.isEnabled = item.enabled
        holder.itemView.alpha = if (item.enabled) 1f else 0.5f
        holder.itemView.setOnClickListener {
            // Taps on disabled items send nothing.
            if (item.enabled) {
                // For an item with type 2 that is on, the listener receives (2, false).
                lightToggleListener?.invoke(item.type, !item.checked)
            }
        }
    }
}
