/*
 * Renders device status rows as one rounded card. Each row shows a value and a label. It shows a
 * reset icon for non-negative values whose type is not "layers", and it gets a top, middle or
 * bottom background by position. The divider line is hidden only on the last row.
 * updateSelectedIndex stores selectedIndex and then rebinds positions 0 and 1.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.uikit.R
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.control.R as ControlR

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import shapedsl.shape

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import model.DeviceStatusItem

import java.math.BigDecimal

class DeviceStatusAdapter() : BaseQuickAdapter<DeviceStatusItem, BaseViewHolder>(ControlR.layout.device_status_item) {

    var selectedIndex = -1

    override fun convert(holder: BaseViewHolder, item: DeviceStatusItem) {
        // value() is parsed as a BigDecimal, so a non-numeric value throws NumberFormatException.
        // For type "layers", the && stops before parsing. Example: "0" shows the icon, while "-1"
        // hides it.
        val noUnit = item.type() != "layers" && BigDecimal(item.value()).compareTo(BigDecimal.ZERO) >= 0
        holder.getView<TextView>(ControlR.id.tv_number).text = item.value()
        holder.getView<View>(ControlR.id.iv_reset).visibility = if (noUnit) View.VISIBLE else View.GONE
        holder.setText(ControlR.id.tv_key, item.label())
        val index = holder.bindingAdapterPosition

        // The last-row branch is tested first, so a single-row list (index 0 equals size - 1) gets
        // the bottom background, no line and no top corners.
        when (index) {
            data.size - 1 -> {  // 底部卡片
                holder.itemView.background = createBottomBackground()
                holder.getView<View>(ControlR.id.line).visibility = View.GONE
            }
            0-> {  // 顶部卡片
                holder.itemView.background = createTopBackground()
                holder.getView<View>(ControlR.id.line).visibility = View.VISIBLE
            }
            else -> {  // 中间卡片
                holder.itemView.background = createMiddleBackground()
                holder.getView<View>(ControlR.id.line).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 创建顶部卡片背景
     */
    fun createTopBackground(): GradientDrawable {
        return shape {
            solid(color = R.color.white.resolveColor())
            corners {
                topLeft(8f)
                topRight(8f)
            }
        }
    }

    /**
     * 创建中间卡片背景
     */
    fun createMiddleBackground(): GradientDrawable {
        return shape {
            solid(color = R.color.white.resolveColor())
        }
    }

    /**
     * 创建底部卡片背景
     */
    fun createBottomBackground(): GradientDrawable {
        return shape {
            solid(color = R.color.white.resolveColor())
            corners{
  bottomLeft(8f)
            bottomRight(8f)}
        }
    }

    fun updateSelectedIndex(index: Int) {
        selectedIndex = index
        notifyItemRangeChanged(0, 2)
    }
}
