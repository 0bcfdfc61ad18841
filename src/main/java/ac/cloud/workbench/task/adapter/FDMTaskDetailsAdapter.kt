/*
 * Keeps one top header, one control card and one print-parameter card for an FDM task details
 * list, drawn from view types 0, 1 and 2. Each public setter edits the single model of its kind in
 * the adapter's data through updateTopItem or updateControlItem. The presenter or binder then
 * tries to push the change straight into an already bound view, and a notifyItem call is made only
 * when that fails. convert binds rows with view binding, while attachView and detachView only
 * forward the view to the top presenter.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.FDMTaskControlFanType
import ac.cloud.workbench.task.data.FDMTaskControlItem
import ac.cloud.workbench.task.data.FDMTaskDetailsAction
import ac.cloud.workbench.task.data.FDMTaskDetailsItem
import ac.cloud.workbench.task.data.FDMTaskDetailsTopItem
import ac.cloud.workbench.task.data.FDMTaskDryModeControl
import ac.cloud.workbench.task.data.FDMTaskPrintParamItem
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsControlBinding
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsPrintParamBinding
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsTopBinding

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FDMTaskDetailsAdapter(
    list: MutableList<FDMTaskDetailsItem>? = null
) : BaseMultiItemQuickAdapter<FDMTaskDetailsItem, BaseViewHolder>(
    list ?: mutableListOf()
) {
    private val topPresenter = TopItemPresenter()
    private val controlBinder = ControlItemBinder()
    private val printParamBinder = PrintParamBinder()

    var actionListener: ((FDMTaskDetailsAction) -> Unit)? = null
    var topClickListener: (() -> Unit)? = null
    var imageLoader: ((ImageView, String?) -> Unit)? = null

    /**
     * Each item's type value picks one of these layouts, so the numbers 0, 1 and 2 must match the
     * types the three item classes report.
     */
    init {
        addItemType(
            0, R.layout.task_item_fdm_details_top
        )
        addItemType(
            1, R.layout.task_item_fdm_details_control
        )
        addItemType(
            2, R.layout.task_item_fdm_details_print_param
        )
    }

    override fun convert(holder: BaseViewHolder, item: FDMTaskDetailsItem) {
        // Rows are never recycled, so each bound view stays tied to its own row for as long as the
        // list lives.
        holder.setIsRecyclable(false)
        when (item) {
            is FDMTaskDetailsTopItem -> {
                val binding = TaskItemFdmDetailsTopBinding.bind(holder.itemView)
                // The lambdas read the listener properties only when they fire, so listeners
                // assigned after binding still take effect without a rebind.
                topPresenter.bind(binding, item, { actionListener?.invoke(FDMTaskDetailsAction.CameraClick) }, { topClickListener?.invoke() }, { imageView, url -> imageLoader?.invoke(imageView, url) })
            }
            is FDMTaskControlItem -> {
                val binding = TaskItemFdmDetailsControlBinding.bind(holder.itemView)
                controlBinder.bind(binding, item) { action -> actionListener?.invoke(action) }
            }
            is FDMTaskPrintParamItem -> {
                val binding = TaskItemFdmDetailsPrintParamBinding.bind(holder.itemView)
                printParamBinder.bind(binding, item)
            }
        }
    }

    fun attachView(view: View) {
        topPresenter.attach(view)
    }

    fun detachView(view: View) {
        topPresenter.detach(view)
    }

    /**
     * 切换上半区视频展示状态。
     * 参数：
     * visible：是否展示视频区。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    fun setVideoVisible(visible: Boolean) {
        // When the header is not bound and video is visible, updateTopItem makes no list
        // notification, so the direct presenter call below is what shows the change.
        updateTopItem { item ->
            item.videoVisible = visible
        }
        topPresenter.applyVideoVisible(visible)
    }

    /**
     * 更新任务基础信息。
     * 参数：
     * fileName：源文件名。
     * imageUrl：任务缩略图。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    fun setFileInfo(fileName: String?, imageUrl: String?) {
        updateTopItem { item ->
            item.fileName = fileName
            item.imageUrl = imageUrl
        }
    }

    /**
     * 更新相机可见性、开关和可点击状态。
     * 参数：
     * visible：当前任务是否显示相机入口。
     * checked：相机是否已打开。
     * enabled：相机按钮是否允许点击。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    fun setCameraState(visible: Boolean, checked: Boolean, enabled: Boolean) {
        updateTopItem { item ->
            item.cameraVisible = visible
            item.cameraChecked = checked
            item.cameraEnabled = enabled
        }
    }

    /**
     * 更新上半区头部中的任务状态文案。
     * 参数：
     * statusText：当前任务状态描述。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    fun setTaskStatus(statusText: String) {
        updateTopItem { item ->
            item.taskStatusText = statusText
        }
    }

    /**
     * 更新进度与时间文案。
     * 参数：
     * progress：打印总进度百分比。
     * remainTimeMinutes：剩余时间，单位分钟。
     * totalTimeMinutes：总时间，单位分钟。
     * currentLayer：当前层数。
     * totalLayers：总层数。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    fun updateProgress(
        progress: Int,
        remainTimeMinutes: Int,
        totalTimeMinutes: Int,
        currentLayer: Int,
        totalLayers: Int
    ) {
        updateTopItem { item ->
            item.progress = progress
            // Example: remain 90, total 200 gives elapsed 110, which is valid, so the text is
            // "1h30m/3h20m". Remain 0 with total 0 is invalid and gives "-/-".
            item.remainTimeText = formatRemainTimeText(remainTimeMinutes, totalTimeMinutes)
            item.estimatedFinishTimeText = formatEstimatedFinishTime(remainTimeMinutes, totalTimeMinutes)
            // A total of 0 or less shows "-" no matter what the current layer is.
            item.layerText = formatLayerText(currentLayer, totalLayers)
        }
    }

    /**
     * 更新控制卡片温度数值。
     * 参数：
     * nozzleCurrent：喷嘴当前温度。
     * nozzleTarget：喷嘴目标温度。
     * hotBedCurrent：热床当前温度。
     * hotBedTarget：热床目标温度。
     * chamberCurrent：腔室当前温度。
     * chamberTarget：腔室目标温度。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    fun updateTemperatures(
        nozzleCurrent: Int,
        nozzleTarget: Int,
        hotBedCurrent: Int,
        hotBedTarget: Int,
        chamberCurrent: Int,
        chamberTarget: Int
    ) {
        updateControlItem { item ->
            item.nozzleTemperature = item.nozzleTemperature.copy(
                current = nozzleCurrent,
                target = nozzleTarget
            )
            // The nozzle and hot bed values are always overwritten. Only the chamber value below
            // is conditional.
            item.hotBedTemperature = item.hotBedTemperature.copy(
                current = hotBedCurrent,
                target = hotBedTarget
            )
            // 腔室温度仅在已显示或有非零数值时更新，并置为显示
            if (item.chamberTemperature.visible || chamberCurrent != 0 || chamberTarget != 0) {
                item.chamberTemperature = item.chamberTemperature.copy(
                    current = chamberCurrent,
                    target = chamberTarget,
                    visible = true
                )
            }
        }
    }

    fun setPrintParamItem(item: FDMTaskPrintParamItem) {
        // The print-parameter card is kept unique and always last. It is removed and appended
        // again even when it is already in place.
        val existingIndex = data.indexOfFirst { it is FDMTaskPrintParamItem }
        if (existingIndex < 0) {
            data.add(item)
            notifyItemInserted(data.lastIndex)
            return
        }
        data.removeAt(existingIndex)
        data.add(item)
        // Example: [top, param, control] with index 1 becomes [top, control, param], which reports
        // a move from 1 to 2. If the card was already last, no move is reported.
        if (existingIndex != data.lastIndex) {
            notifyItemMoved(existingIndex, data.lastIndex)
        }
        // The new instance is handed to the binder. If no view is bound to take it, the last row
        // is redrawn instead.
        if (!printParamBinder.updateIfBound(item)) {
            notifyItemChanged(data.lastIndex)
        }
    }

    fun setTip(visible: Boolean, text: String) {
        updateTopItem { item ->
            item.tipVisible = visible
            item.tipText = text
        }
    }

    fun setSummaryVisible(visible: Boolean) {
        updateTopItem { item ->
            item.summaryVisible = visible
        }
    }

    fun setSpeedMode(mode: Int) {
        updateControlItem { item ->
            item.selectedSpeedMode = mode
        }
    }

    fun setControlItem(item: FDMTaskControlItem) {
        // A new control card goes just before the print-parameter card, or at the end if there is
        // none, which keeps the order top, control, params.
        val existingIndex = data.indexOfFirst { it is FDMTaskControlItem }
        if (existingIndex < 0) {
            val printParamIndex = data.indexOfFirst { it is FDMTaskPrintParamItem }
            val insertIndex = if (printParamIndex >= 0) printParamIndex else data.size
            data.add(insertIndex, item)
            notifyItemInserted(insertIndex)
            return
        }
        // Replacing the card keeps its position and always triggers a full row rebind, unlike the
        // in-place path in updateControlItem.
        data[existingIndex] = item
        notifyItemChanged(existingIndex)
    }

    fun setFanSpeed(type: FDMTaskControlFanType, percent: Int) {
        updateControlItem { item ->
            item.fans = item.fans.map { fan ->
                if (fan.type == type) fan.copy(percent = percent.coerceIn(0, 100)) else fan
            }
        }
    }

    /**
     * 更新上半区头部模型，不存在时先插入到列表首位。
     * 参数：
     * block：上半区头部模型更新逻辑。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    private fun updateTopItem(block: (FDMTaskDetailsTopItem) -> Unit) {
        // If the header is missing it is created with defaults and inserted at index 0 before the
        // block runs, so every top setter can add the header.
        val item = data.filterIsInstance<FDMTaskDetailsTopItem>().firstOrNull() ?: FDMTaskDetailsTopItem().also { topItem ->
            data.add(0, topItem)
            notifyItemInserted(0)
        }
        block(item)
        // Fresh callbacks are handed over on each update, and they also read the listener
        // properties lazily.
        val bound = topPresenter.updateIfBound(
            item = item,
            cameraClick = { actionListener?.invoke(FDMTaskDetailsAction.CameraClick) },
            topClick = { topClickListener?.invoke() },
            imageLoadAction = { imageView, url -> imageLoader?.invoke(imageView, url) }
        )
        if (!bound && !item.videoVisible) {
            notifyItemChanged(data.indexOf(item))
        }
    }

    /**
     * 集中处理控制区模型更新与刷新，控制区不存在时不做处理。
     * 参数：
     * block：控制区模型修改逻辑。
     * 返回：
     * 无。
     * 异常：
     * 无主动抛出。
     */
    private fun updateControlItem(block: (FDMTaskControlItem) -> Unit) {
        // Without a control card, every control setter silently does nothing, so values sent
        // before setControlItem are lost.
        val control = data.filterIsInstance<FDMTaskControlItem>().firstOrNull() ?: return
        block(control)
        if (!controlBinder.updateIfBound(control)) {
            notifyItemChanged(data.indexOf(control))
        }
    }

    fun setLightChecked(type: Int, checked: Boolean) {
        updateControlItem { item ->
            val lights = item.lights.toMutableList()
            val index = lights.indexOfFirst { it.type == type }
            if (index >= 0) {
                lights[index] = lights[index].copy(checked = checked, enabled = true)
                item.lights = lights
            }
        }
    }

    fun setDryMode(mode: Int, visible: Boolean, enabled: Boolean, printStatus: Int?) {
        updateControlItem { item ->
            printStatus?.let { item.printStatus = it }
            item.dryMode = FDMTaskDryModeControl(mode, visible, enabled)
        }
    }

    private fun formatEstimatedFinishTime(remainMinutes: Int, totalMinutes: Int): String {
        // This uses the same validity rule as the remaining-time text, so a negative or invalid
        // time shows "-" rather than being passed to DatetimeUtil.
        if (!isTimeValid(remainMinutes, totalMinutes) || remainMinutes < 0) {
            return "-"
        }
        return DatetimeUtil.formatEstimatedFinishTime(remainMinutes)
    }

    private fun formatLayerText(currentLayer: Int, totalLayers: Int): String {
        // Example: 12 and 300 give "12/300".
        return if (totalLayers <= 0) "-" else "$currentLayer/$totalLayers"
    }

    private fun formatRemainTimeText(remainMinutes: Int, totalMinutes: Int): String {
        val valid = isTimeValid(remainMinutes, totalMinutes)
        // Remain and total are checked separately, so a valid pair with a negative total shows
        // something like "30m/-".
        val remainText = if (valid && remainMinutes >= 0) formatDuration(remainMinutes) else "-"
        val totalText = if (valid && totalMinutes >= 0) formatDuration(totalMinutes) else "-"
        return "$remainText/$totalText"
    }

    /**
     * Example: 1500 minutes gives days 1, hours (1500 % 1440) / 60 = 1 and mins 0, so "1d1h0m".
     * Zero units are kept once a larger unit is shown. The callers never pass negative input.
     */
    private fun formatDuration(minutes: Int): String {
        val days = minutes / (24 * 60)
        val hours = (minutes % (24 * 60)) / 60
        val mins = minutes % 60
        return when {
            days > 0 -> "${days}d${hours}h${mins}m"
            hours > 0 -> "${hours}h${mins}m"
            else -> "${mins}m"
        }
    }

    private fun isTimeValid(remainMinutes: Int, totalMinutes: Int): Boolean {
        // Elapsed time counts only when both values are non-negative. For example, remain -1 with
        // total 60 gives elapsed 0 and is judged invalid.
        val elapsedMinutes = if (remainMinutes >= 0 && totalMinutes >= 0) totalMinutes - remainMinutes else 0
        // Remain 0 with total 120 gives elapsed 120 and is still valid, which yields "0m/2h0m" for
        // a finished job.
        return remainMinutes > 0 || elapsedMinutes > 0
    }
}
