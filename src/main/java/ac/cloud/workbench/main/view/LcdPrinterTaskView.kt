/*
 * Shows the current job of an LCD printer as a card: progress bar and percent, remaining, finish
 * and total times, layer counts, a model image, and skip, pause and stop buttons. Task data comes
 * in two ways. bindProjectResponse takes a full snapshot and stores missing numbers as -1, while
 * bindMqttData takes partial updates and keeps the old value for each missing field. Both store
 * the four time and layer fields and then draw them through updateTimeLabels and the format
 * helpers. applyTaskState stores the button flags, rebuilds the constraint params of the pause and
 * stop slots, and lets updateTaskButtons pick what is visible; rating mode overrides that choice.
 * Clicks go to the lambdas set through the setOn...Listener methods.
 */
package ac.cloud.workbench.main.view

import app.context.AppContext as AppContextHolder
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse
import dimen.dp
import ac.cloud.uikit.ext.uiString
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutLcdPrinterTaskViewBinding

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class LcdPrinterTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {}

    private var onTaskClick: (() -> Unit)? = null
    private var onSkipClick: (() -> Unit)? = null
    private var onPauseClick: ((String) -> Unit)? = null
    private var onStopClick: (() -> Unit)? = null
    private var skipVisible = false
    private var canClean = false
    private var hasResidue = false
    private var ratingVisible = false

    /**
     * These four fields cache the last known time and layer values, and -1 means unknown.
     * isNonNegative treats -1 like null, so the labels show "-" until real values arrive.
     */
    private var remainTime = -1
    private var printTime = -1
    private var currLayer = -1
    private var totalLayers = -1

    private var taskClickEnabled = true
    private var taskEnabled = true
    private var stopEnabled = true
    private var stopVisible = true

    private var binding: LayoutLcdPrinterTaskViewBinding? = null

    /**
     * In edit mode a layout is inflated without a binding and no click listeners are set. Because
     * binding stays null, every binding?. call in this class does nothing there.
     */
    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_fdm_printer_task_view, this, true)
        } else {
            binding = LayoutLcdPrinterTaskViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
            bindClickListeners()
        }
    }

    fun setOnTaskClickListener(listener: (() -> Unit)?) {
        onTaskClick = listener
    }

    fun setOnSkipClickListener(listener: (() -> Unit)?) {
        onSkipClick = listener
    }

    fun setOnPauseClickListener(listener: ((String) -> Unit)?) {
        onPauseClick = listener
    }

    fun setOnStopClickListener(listener: (() -> Unit)?) {
        onStopClick = listener
    }

    fun setTaskClickEnabled(enabled: Boolean) {
        taskClickEnabled = enabled
    }

    /**
     * Rating mode changes which buttons updateTaskButtons shows, so the labels and the button set
     * are redrawn right away.
     */
    fun setRatingVisible(visible: Boolean) {
        ratingVisible = visible
        binding?.taskRatingView?.isVisible = visible
        showTaskInfo()
        updateTaskButtons()
    }

    fun setOnRatingClickListener(listener: ((Int) -> Unit)?) {
        binding?.taskRatingView?.setOnRatingClickListener(listener)
    }

    fun setRating(rating: Int) {
        binding?.taskRatingView?.setRating(rating)
    }

    /**
     * A disabled slot is drawn at half opacity. The pause and skip click handlers also check
     * isEnabled, so the flag set here decides whether the callback fires.
     */
    fun setPauseActionEnabled(enabled: Boolean) {
        binding?.run {
            taskPauseLayout.isEnabled = enabled
            taskPauseLayout.alpha = if (enabled) 1f else 0.5f
        }
    }

    fun setSkipActionEnabled(enabled: Boolean) {
        binding?.run {
            taskSkipLayout.isEnabled = enabled
            taskSkipLayout.alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * The status goes into taskSkipText. Only text equal to the localized main_printing string
     * gets "..." appended; any other text is shown as is.
     */
    fun setTaskStatus(text: String) {
        binding?.run {
            val statusText = if (text == context.getString(R.string.main_printing)) {
                "$text..."
            } else {
                text
            }

            taskSkipText.text = statusText
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProgress(progress: Int) {
        binding?.run {
            progressBar.setProgress(progress)
            progressNumber.text = "$progress%"
        }

    }

    private fun setTaskInfoLayoutVisible(visible: Boolean) {
        binding?.taskInfoLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        // Every call redraws the labels from the stored values; fields still -1 show as "-".
        updateTimeLabels(remainTime, printTime, currLayer, totalLayers, containerVisible = true)

    }

    fun isResidueClean(): Boolean {
        return canClean && hasResidue
    }

    /**
     * Width 0 lets the constraints size the slot. With skip and stop both visible, pause sits
     * between them with 50dp margins on each side. With only stop visible, pause runs from the
     * parent start to stop, with a 7dp end margin and weight 1. With neither visible, it spans the
     * whole parent.
     */
    fun updatePauseLayout(skipVisible: Boolean, stopVisible: Boolean) {
        val layoutParams = binding?.taskPauseLayout?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.width = 0
        layoutParams.startToStart = if (skipVisible) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToEnd = if (skipVisible) R.id.taskSkipLayout else ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToStart = if (stopVisible) R.id.taskStopLayout else ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = if (stopVisible) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.marginStart = when {
            skipVisible -> 50f.dp
            else -> 0
        }
        layoutParams.marginEnd = when {
            skipVisible && stopVisible -> 50f.dp
            stopVisible -> 7f.dp
            else -> 0
        }
        layoutParams.horizontalWeight = if (skipVisible || !stopVisible) 0f else 1f
        binding?.taskPauseLayout?.layoutParams = layoutParams
    }

    /**
     * Pause values 1 and 2 show the resume icon. Null and any other value show the pause icon.
     */
    fun updatePauseIcon(pause: Int?) {
        binding?.taskPauseIcon?.setImageResource(
            if (pause == 1 || pause == 2) {
                R.drawable.main_task_resume_icon
            } else {
                R.drawable.main_task_pause_icon
            }
        )
    }

    /**
     * With skip visible, stop becomes a wrap-content circle pinned to the parent end. With only
     * stop visible, it starts 7dp after pause and takes weight 1, splitting the row evenly with
     * pause, which also has weight 1. With neither visible, it spans the parent.
     */
    fun updateStopLayout(skipVisible: Boolean, stopVisible: Boolean) {
        val stopLayoutParams = binding?.taskStopLayout?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        stopLayoutParams.width = if (skipVisible) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
        stopLayoutParams.startToEnd = if (skipVisible || !stopVisible) ConstraintLayout.LayoutParams.UNSET else R.id.taskPauseLayout
        stopLayoutParams.startToStart = if (skipVisible || stopVisible) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        stopLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        stopLayoutParams.marginStart = if (skipVisible || !stopVisible) 0 else 7f.dp
        stopLayoutParams.marginEnd = 0
        stopLayoutParams.horizontalWeight = if (skipVisible || !stopVisible) 0f else 1f
        binding?.taskStopLayout?.layoutParams = stopLayoutParams

        // The icon's width follows the slot: a fixed 44dp circle next to skip, otherwise full
        // width with the stop button background.
        val iconLayoutParams = binding?.taskStopIcon?.layoutParams ?: return
        iconLayoutParams.width = if (skipVisible) 44f.dp else ConstraintLayout.LayoutParams.MATCH_PARENT
        iconLayoutParams.height = 44f.dp
        binding?.taskStopIcon?.layoutParams = iconLayoutParams
        binding?.taskStopIcon?.setBackgroundResource(
            if (skipVisible) {
                R.drawable.main_lcd_task_action_circle_bg
            } else {
                R.drawable.main_lcd_task_stop_button_bg
            }
        )
    }

    fun updateTaskButtons() {
        val views = binding ?: return
        // In rating mode skip and stop are hidden, and the pause slot stays only to offer residue
        // cleaning, showing the clear text instead of the icon. The progress views stay visible.
        if (ratingVisible) {
            views.taskSkipLayout.isVisible = false
            // With the rating shown, the pause slot only stays for residue cleaning
            views.taskPauseLayout.isVisible = if (isResidueClean()) {
                views.taskClearText.isVisible = true
                views.taskPauseIcon.isVisible = false
                true
            } else {
                views.taskClearText.isVisible = false
                views.taskPauseIcon.isVisible = true
                false
            }
            views.taskStopLayout.isVisible = false
            views.progressBar.isVisible = true
            views.progressNumber.isVisible = true
            views.taskSkipText.isVisible = true
            return
        }

        // Outside rating mode, skip and stop follow the flags stored by applyTaskState, and pause
        // is always visible. The residue state swaps the pause icon for the clear text.
        views.taskSkipLayout.isVisible = skipVisible
        views.taskStopLayout.isVisible = stopVisible
        views.progressBar.isVisible = true
        views.progressNumber.isVisible = true
        views.taskSkipText.isVisible = true
        views.taskPauseLayout.isVisible = true
        if (canClean && hasResidue) {
            views.taskClearText.isVisible = true
            views.taskPauseIcon.isVisible = false
        } else {
            views.taskClearText.isVisible = false
            views.taskPauseIcon.isVisible = true
        }
    }

    /**
     * Minutes become hours plus leftover minutes, and zero minutes are left out. For example, 135
     * gives "2h15min", 120 gives "2h", and 45 gives "45min". The callers pass only non-negative
     * values.
     */
    fun formatDuration(totalMinutes: Int): String {
        return when (val hours = totalMinutes / 60) {
            in 1..Int.MAX_VALUE -> {
                val minutes = totalMinutes % 60
                if (minutes > 0) {
                    "${hours}h${minutes}min"
                } else {
                    "${hours}h"
                }
            }

            else -> {
                val minutes = totalMinutes % 60
                "${minutes}min"
            }

        }
    }

    /**
     * Zero still counts as a known time here, so 0 shows "0min".
     */
    fun formatRemainTime(remainTime: Int?): String {
        val showTime = isNonNegative(remainTime)
        return if (showTime) {
            formatDuration(remainTime ?: 0)
        } else {
            "-"
        }
    }

    /**
     * Unlike formatRemainTime, a remaining time of 0 gives "-" here, because a finish time is only
     * computed for a positive remaining time.
     */
    fun formatFinishTime(remainTime: Int?) = if (remainTime != null && remainTime > 0) {
        DatetimeUtil.formatEstimatedFinishTime(remainTime)
    } else {
        "-"
    }

    /**
     * Both counts must be known. Otherwise the same string resource is filled with "-" for both
     * placeholders.
     */
    fun formatLayers(currLayer: Int?, totalLayers: Int?): String {
        return if (isNonNegative(currLayer) && isNonNegative(totalLayers)) {
            R.string.task_current_total_layers.uiString(currLayer, totalLayers)
        } else {
            R.string.task_current_total_layers.uiString("-", "-")
        }
    }

    /**
     * The total is elapsed time plus remaining time. For example, print 30 and remain 95 gives
     * 125, which shows as "2h5min". If either value is unknown, the result is "-".
     */
    fun formatTotalTime(printTime: Int?, remainTime: Int?): String {
        return if (isNonNegative(printTime) && isNonNegative(remainTime)) {
            formatDuration((printTime ?: 0) + (remainTime ?: 0))
        } else {
            "-"
        }
    }


    fun bindClickListeners() {
        // A click on the card body fires onTaskClick only while setTaskClickEnabled has left
        // clicks on.
        this.setOnClickListener {
            if (taskClickEnabled) {
                onTaskClick?.invoke()
            }
        }
        binding?.taskSkipLayout?.setOnClickListener { onClick ->
            if (onClick.isEnabled) {
                onSkipClick?.invoke()
            }
        }
        binding?.taskPauseLayout?.setOnClickListener {
            if (it.isEnabled) {

                // The action string is chosen at click time from the current canClean and
                // hasResidue flags, so it follows the latest applyTaskState call.
                onPauseClick?.invoke(if (isResidueClean()) "RESIDUE_CLEAN" else "PAUSE_ACTION")
            }
        }
        binding?.taskStopLayout?.setOnClickListener {
            onStopClick?.invoke()
        }
    }

    fun isNonNegative(value: Int?): Boolean = value != null && value >= 0

    /**
     * Matches status 2 or 3, or status 7 when mode is 2 or 3. Because mode defaults to null,
     * status 7 without a mode gives false.
     */
    fun isPrintingStatus(status: Int?, mode: Int? = null): Boolean =
        status == 2 || status == 3 || (status == 7 && (mode == 2 || mode == 3))


    fun loadImage(img: String?) {
        val singlePic = img
        // An empty string is passed for dual-platform tasks, so the placeholder is shown instead
        // of a model picture.
        ImageLoadUtil.loadRoundedCorners(
            AppContextHolder.application,
            singlePic,
            binding?.taskImage,
            roundRadius = 8,
            placeholderResId = R.drawable.common_model_place_holder
        )
    }


    fun showTaskInfo() {
        setTaskInfoLayoutVisible(true)
    }

    @SuppressLint("SetTextI18n")
    fun bindMqttData(data: MqttPrintingDataBean, skipSubmit: Boolean) {
        // A null MQTT field keeps the previously stored value, so a message that carries only
        // progress leaves the times and layers as they were.
        val resolvedRemainTime = data.remain_time ?: remainTime
        val resolvedPrintTime = data.print_time ?: printTime
        val resolvedCurrLayer = data.curr_layer ?: currLayer
        val resolvedTotalLayers = data.total_layers ?: totalLayers
        setProgress(data.progress)

        remainTime = resolvedRemainTime
        printTime = resolvedPrintTime
        currLayer = resolvedCurrLayer
        totalLayers = resolvedTotalLayers
        // Must run before updateTimeLabels: showTaskInfo rewrites every label from the stored
        // values, and this later call applies the submitting state on top of them.
        showTaskInfo()

        updateTimeLabels(
            remainTime = resolvedRemainTime,
            printTime = resolvedPrintTime,
            currLayer = resolvedCurrLayer,
            totalLayers = resolvedTotalLayers,
            containerVisible = true,
            isDualLcdSubmitting = skipSubmit
        )
    }

    fun bindProjectResponse(response: PrinterProjectResponse?) {
        if (response == null) return
        setTaskInfoLayoutVisible(true)
        val name = response.name
        // The task name goes into taskRemainTime and also into the rating view together with the
        // image.
        binding?.taskRemainTime?.text = name
        binding?.taskRatingView?.setTexts(name, response.img)
        setProgress(response.progress)
        // A null remain_time, print_time, curr_layer or total_layers is stored as -1 and shows
        // as "-".
        remainTime = response.remain_time?.toInt() ?: -1
        printTime = response.print_time?.toInt() ?: -1
        currLayer = response.curr_layer?.toInt() ?: -1
        totalLayers = response.total_layers?.toInt() ?: -1
        showTaskInfo()
        updateTimeLabels(
            response.remain_time,
            response.print_time,
            response.curr_layer,
            response.total_layers,
            // isPrintingStatus is true for the ended statuses 2 and 3 (and 7 with mode 2 or 3), so
            // the times and layers show while printing (1) and hide for an ended task.
            !isPrintingStatus(response.print_status),
            response.dual_platform_mode_enable == 1
        )
        // Set only from the project response; MQTT updates do not change the pause icon.
        updatePauseIcon(response.pause)
        loadImage(if (response.dual_platform_mode_enable == 1) "" else response.img)
    }

    /**
     * Only the name, progress and image are refreshed here. setTaskInfoLayoutVisible redraws the
     * time labels from whatever values were stored by the last bind. An explicit progress
     * overrides the one in the response.
     */
    fun bindProjectWithProgress(response: PrinterProjectResponse?, progress: Int? = null) {
        if (response == null) return
        val name = response.name
        binding?.taskRemainTime?.text = name
        binding?.taskRatingView?.setTexts(name, response.img)
        setProgress(progress ?: response.progress)
        setTaskInfoLayoutVisible(true)
        loadImage(if (response.dual_platform_mode_enable == 1) "" else response.img)
    }

    fun applyTaskState(
        taskEnabled: Boolean,
        stopVisible: Boolean,
        pauseActionEnabled: Boolean,
        skipVisible: Boolean,
        skipActionEnabled: Boolean,
        canCleanResidue: Boolean,
        residueHasTask: Boolean
    ) {
        // The flags must be stored first, because isResidueClean, the layout methods and
        // updateTaskButtons read them. When the task is disabled, skip and stop are forced hidden.
        hasResidue = residueHasTask
        canClean = canCleanResidue
        this.taskEnabled = taskEnabled
        this.skipVisible = taskEnabled && skipVisible
        this.stopEnabled = taskEnabled
        this.stopVisible = taskEnabled && stopVisible
        binding?.run {
            // Stop's enabled state and opacity follow the raw stopVisible argument, not the value
            // combined with taskEnabled.
            taskStopLayout.isEnabled = stopVisible
            taskStopLayout.alpha = if (stopVisible) 1f else 0.5f
        }
        // Pause stays clickable whenever residue cleaning is possible, even if the pause action
        // itself is disabled.
        setPauseActionEnabled(canCleanResidue || pauseActionEnabled)
        setSkipActionEnabled(skipActionEnabled)
        updatePauseLayout(skipVisible = this.skipVisible, stopVisible = this.stopVisible)
        updateStopLayout(skipVisible = this.skipVisible, stopVisible = this.stopEnabled)
        updateTaskButtons()
    }

    @SuppressLint("SetTextI18n")
    fun updateTimeLabels(
        remainTime: Int?,
        printTime: Int?,
        currLayer: Int?,
        totalLayers: Int?,
        containerVisible: Boolean,
        isDualLcdSubmitting: Boolean = false
    ) {
        binding?.let {
            // A GONE container hides all four labels, but their text is still written below.
            it.taskContainer.visibility = if (containerVisible) View.VISIBLE else View.GONE
            // While a dual-LCD task is submitting, every label shows the not-available text
            // instead of the passed values.
            if (isDualLcdSubmitting) {
                val string = context.getString(R.string.common_not_available)

                it.taskStatus.text = "${R.string.task_remaining_total_estimated_time.uiString()} $string"
                it.taskEstimatedFinishTimeLabel.text = string
                it.taskTotalTime.setText(R.string.task_current_total_layers_not_available)
                it.taskEstimatedFinishTimeValue.text = R.string.task_total_estimated_time_format.uiString(string)
            } else {
                // taskStatus gets the remaining time, taskEstimatedFinishTimeLabel gets the finish
                // time, taskTotalTime gets the layer count, and taskEstimatedFinishTimeValue gets
                // the total time.
                it.taskStatus.text =
                    "${R.string.task_remaining_total_estimated_time.uiString()} ${formatRemainTime(remainTime)}"
                it.taskEstimatedFinishTimeLabel.text = formatFinishTime(remainTime)
                it.taskTotalTime.text = formatLayers(currLayer, totalLayers)
                it.taskEstimatedFinishTimeValue.text = R.string.task_total_estimated_time_format.uiString(
                    formatTotalTime(printTime, remainTime)
                )
            }
        }
    }
}
