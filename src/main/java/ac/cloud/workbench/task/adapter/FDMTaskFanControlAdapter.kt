/*
 * Binds each fan row to a title, a percentage label and a 0–100 slider, and reports a new speed
 * through fanSpeedListener only when the user releases the slider. While the user drags, only the
 * label follows the thumb, and nothing is sent until onStopTrackingTouch. On a recycled holder,
 * the listener from the previous bind is removed before the progress is reset. Disabled items are
 * drawn at half opacity, and their slider is turned off.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.FDMTaskControlFanType
import ac.cloud.workbench.task.data.FDMTaskFanControl
import android.annotation.SuppressLint
import android.widget.SeekBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 风扇控制列表适配器。
 */
class FDMTaskFanControlAdapter(
    data: MutableList<FDMTaskFanControl> = mutableListOf()
) : BaseQuickAdapter<FDMTaskFanControl, BaseViewHolder>(
    R.layout.task_item_fdm_control_fan,
    data
) {
    /**
     * 风速值变更时的回调。
     */
    var fanSpeedListener: ((FDMTaskControlFanType, Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    // * 绑定风扇标题、百分比和滑块状态。
    override fun convert(holder: BaseViewHolder, item: FDMTaskFanControl) {
        val percentView = holder.getView<TextView>(R.id.fan_percent)
        val seekBar = holder.getView<SeekBar>(R.id.fan_seek_bar)
        // Clamped so the text and the slider agree with the 0..100 range set below; for example,
        // 130 shows as 100% and -5 shows as 0%.
        val percent = item.percent.coerceIn(0, 100)

        holder.setText(
            R.id.fan_title,
            when (item.type) {
                // Only MODEL and AUX have their own titles, and every other type gets the box
                // title.
                FDMTaskControlFanType.MODEL -> R.string.task_fan_speed_model
                FDMTaskControlFanType.AUX -> R.string.task_fan_speed_aux
                else -> R.string.task_fan_speed_box
            }
        )
        percentView.text = "$percent%"

        // The listener left by an earlier bind holds a different item, so it is detached before
        // the progress and enabled state are changed.
        seekBar.setOnSeekBarChangeListener(null)
        // Max is set before progress so that the progress is clamped against 0..100.
        seekBar.max = 100
        seekBar.progress = percent
        seekBar.isEnabled = item.enabled
        seekBar.alpha = if (item.enabled) 1f else 0.5f
        holder.itemView.isEnabled = item.enabled
        holder.itemView.alpha = if (item.enabled) 1f else 0.5f

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            /**
             * 拖动过程中只更新文字，最终值在松手时提交。
             */
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress set from code passes fromUser = false, so the label keeps the bound
                // value.
                if (fromUser) {
                    percentView.text = "$progress%"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // If the callback's seekBar is null, the clamped bound value is sent instead;
                // dragging to 70 and releasing sends (type, 70).
                fanSpeedListener?.invoke(item.type, seekBar?.progress ?: percent)
            }
        })
    }
}
