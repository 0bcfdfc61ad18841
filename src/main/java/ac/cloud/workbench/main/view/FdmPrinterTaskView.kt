/*
 * Shows one printer task as a card: file name, thumbnail, progress bar and label, remaining, total
 * and finish times, layer count, and stop, pause and skip buttons plus a rating view. Data arrives
 * either as a full PrinterProjectResponse through the bind methods or as partial MQTT pushes
 * through updateFromMqtt, and four cached fields let a push that omits a value keep showing the
 * last known one. Which buttons show is decided in refreshButtons from three flags, so each setter
 * that changes a flag calls it afterwards. In edit mode no binding exists, so every binding access
 * becomes a no-op.
 */
package ac.cloud.workbench.main.view

import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse
import dimen.dpToPx
import ac.cloud.uikit.ext.uiString
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutFdmPrinterTaskViewBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import progress.resolveProgressDisplay
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class FdmPrinterTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks are stored nullable; passing null detaches one. They run only through the private
     * click handlers below, which gate each call.
     */
    private var onStopClick: (() -> Unit)? = null
    private var onSkipClick: (() -> Unit)? = null
    private var onPauseClick: (() -> Unit)? = null
    private var onTaskClick: (() -> Unit)? = null
    fun setOnPauseClickListener(callback: (() -> Unit)?) { onPauseClick = callback }
    fun setOnSkipClickListener(callback: (() -> Unit)?) { onSkipClick = callback }
    fun setOnStopClickListener(callback: (() -> Unit)?) { onStopClick = callback }
    fun setOnTaskClickListener(callback: (() -> Unit)?) { onTaskClick = callback }
    /**
     * The listener is handed straight to the rating view rather than stored, so in edit mode,
     * where binding is null, it is dropped.
     */
    fun setOnRatingClickListener(listener: ((Int?) -> Unit)?) {
        binding?.taskRatingView?.setOnRatingClickListener(listener)
    }

    /**
     * Holds only positive ids; it stays null until the first valid id arrives.
     */
    private var taskId: Int? = null
    /**
     * loadedUrl is the URL of the Glide request currently in flight, and loadingUrl the URL whose
     * image last finished loading; the listener in loadImage moves a URL from the first to the
     * second.
     */
    private var loadingUrl: String? = null
    private var loadedUrl: String? = null
    /**
     * These three flags are read only by refreshButtons to choose which buttons are visible.
     */
    private var ratingVisible: Boolean = false
    private var taskClickEnabled: Boolean = true
    private var partSkipSupported: Boolean = true
    private var controlsEnabled: Boolean = true

    private var binding: LayoutFdmPrinterTaskViewBinding? = null

    /**
     * Edit mode inflates the raw layout without a binding and registers no listeners, which keeps
     * layout previews from touching callbacks or Glide.
     */
    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_fdm_printer_task_view, this, true)
        } else {
            binding = LayoutFdmPrinterTaskViewBinding.inflate(LayoutInflater.from(context), this, true)
            initListeners()
        }
    }

    /**
     * The call to setPartSkipSupported(true) applies the skip-supported constraint arrangement and
     * first button visibility right after inflation.
     */
    fun initListeners() {
        setOnClickListener(::onTaskClicked)
        binding?.taskSkipLayout?.setOnClickListener(::onSkipClicked)
        binding?.taskPauseLayout?.setOnClickListener(::onPauseClicked)
        binding?.taskStopLayout?.setOnClickListener(::onStopClicked)
        setPartSkipSupported(true)
    }

    /**
     * The whole-card click is gated by taskClickEnabled, not by the view's enabled state.
     */
    private fun onTaskClicked(view: View) {
        if (taskClickEnabled) {
            onTaskClick?.invoke()
        }
    }

    /**
     * Checking isEnabled stops the callback when the button was disabled by setControlsEnabled or
     * the set...ActionEnabled methods, including when performClick is called programmatically.
     */
    private fun onSkipClicked(view: View) {
        if (view.isEnabled) onSkipClick?.invoke()
    }

    private fun onPauseClicked(view: View) {
        if (view.isEnabled) onPauseClick?.invoke()
    }

    private fun onStopClicked(view: View) {
        if (view.isEnabled) onStopClick?.invoke()
    }

    /**
     * Null, zero and negative ids are ignored, keeping the old id and image. A repeated id is a
     * no-op. A new id clears the image so the previous task's thumbnail does not stay visible: 5
     * then 5 does nothing, 5 then 0 does nothing, 5 then 6 clears.
     */
    fun updateTaskId(id: Int?) {
        val normalized = id?.takeIf { it > 0 }
        if (normalized == null) return
        if (taskId == normalized) return
        taskId = normalized
        clearImage()
    }

    /**
     * updateTaskId runs before loadImage, so a task change first clears the old thumbnail and then
     * starts the new load.
     */
    fun bindResponse(response: PrinterProjectResponse?) {
        val safe = response ?: return
        updateTaskId(safe.task_id)
        setTaskInfoLayoutVisible(true)
        binding?.taskFileName?.text = safe.name
        binding?.taskRatingView?.setTexts(safe.name, safe.img)
        updateProgress(safe.progress, safe.print_status)
        // Caching these before the texts are drawn lets later MQTT pushes fall back to the
        // response's values.
        remainTime = safe.remain_time
        printTime = safe.print_time
        currentLayer = safe.curr_layer
        totalLayers = safe.total_layers
        // The finish time is shown only when the status is not skippable, for example hidden for
        // status 2 and shown for status 4.
        updateTimeInfo(
            safe.remain_time,
            safe.print_time,
            safe.curr_layer,
            safe.total_layers,
            !isSkippableStatus(safe.print_status)
        )
        updatePauseIcon(safe.pause)
        loadImage(safe.img)
    }

    /**
     * Unlike bindResponse, this passes no status to updateProgress, uses the slice layout that
     * hides layer and total time, and leaves the pause icon alone. With progressOverride = 40, 40
     * is shown whatever the response holds.
     */
    fun bindResponseWithOverrides(
        response: PrinterProjectResponse?,
        progressOverride: Int? = null,
        remainOverride: Int? = null
    ) {
        val safe = response ?: return
        updateTaskId(safe.task_id)
        setTaskInfoLayoutVisible(true)
        binding?.taskFileName?.text = safe.name
        binding?.taskRatingView?.setTexts(safe.name, safe.img)
        updateProgress(progressOverride ?: safe.progress)
        setSliceTimeInfo(remainOverride ?: safe.remain_time)
        // The override is cached too, so an MQTT push without remain_time continues from the
        // override value.
        remainTime = remainOverride ?: safe.remain_time
        printTime = safe.print_time
        currentLayer = safe.curr_layer
        totalLayers = safe.total_layers
        loadImage(safe.img)
    }

    /**
     * -1 is below the range that isValidValue accepts, so until real data arrives every formatter
     * given these values prints "-".
     */
    private var remainTime: Int = -1
    private var printTime: Int = -1
    private var currentLayer: Int = -1
    private var totalLayers: Int = -1

    @SuppressLint("SetTextI18n")
    private fun setSliceTimeInfo(remainMinutes: Int?) {
        binding?.run {
            taskLayerInfo.isGone = true
            taskTotalTime.isGone = true
            taskRemainTime.isVisible = true
            taskRemainTime.text =
                "${context.getString(R.string.task_remaining_total_estimated_time)} ${formatDurationOrDash(remainMinutes)}"
            taskEstimatedFinishTimeLabel.isVisible = true
            taskEstimatedFinishTime.isVisible = true
            taskEstimatedFinishTime.text = formatEndTimeOrDash(remainMinutes)
        }
    }

    /**
     * controls decides whether stop and pause are visible at all, through refreshButtons.
     * stopEnabled and pauseEnabled only enable them and dim them to alpha 0.5. The skip button is
     * not changed here.
     */
    fun setControlsEnabled(controls: Boolean, stopEnabled: Boolean, pauseEnabled: Boolean) {
        controlsEnabled = controls
        binding?.run {
            taskStopLayout.isEnabled = stopEnabled
            taskStopLayout.alpha = if (stopEnabled) 1f else 0.5f
            setPauseActionEnabled(pauseEnabled)
            refreshButtons()
        }
    }

    /**
     * && binds tighter than ||, so this is status 2 or 3, or status 7 with sub-status 2 or 3.
     * Examples: (3, null) is true, (7, 2) is true, (7, null) is false.
     */
    fun isSkippableStatus(status: Int?, subStatus: Int? = null): Boolean {
        return status == 2 || status == 3 || status == 7 && (subStatus == 2 || subStatus == 3)
    }

    /**
     * Overwrites every row on each call, printing "-" for missing or negative values.
     * updateTimeTexts, by contrast, keeps earlier text.
     */
    @SuppressLint("SetTextI18n")
    fun updateTimeInfo(
        remain: Int?,
        printTime: Int?,
        currentLayer: Int?,
        totalLayers: Int?,
        showRemainEndTime: Boolean
    ) {
        binding?.run {
            taskRemainTime.isVisible = true
            taskEstimatedFinishTimeLabel.isVisible = showRemainEndTime
            taskEstimatedFinishTime.isVisible = showRemainEndTime
            taskLayerInfo.isVisible = true
            taskTotalTime.isVisible = true
            taskRemainTime.text =
                "${R.string.task_remaining_total_estimated_time.uiString()} ${formatDurationOrDash(remain)}"
            taskEstimatedFinishTime.text = formatEndTimeOrDash(remain)
            taskLayerInfo.text = formatLayers(currentLayer, totalLayers)
            // The total is printTime plus remain, so 30 printed and 90 remaining shows 2h.
            taskTotalTime.text = R.string.task_total_estimated_time_format.uiString(
                formatTotalTime(printTime, remain)
            )
        }
    }

    /**
     * Each field missing from the push falls back to its cache. If remainTime is cached as 30 and
     * the push has null, 30 is shown and kept. Because the caches are non-null Ints,
     * updateTimeTexts never receives null from here.
     */
    @SuppressLint("SetTextI18n")
    fun updateFromMqtt(data: MqttPrintingDataBean, progress: Int) {
        setTaskInfoLayoutVisible(true)
        updateProgress(progress)
        val nextRemain = data.remain_time ?: remainTime
        val nextPrint = data.print_time ?: printTime
        val nextCurrent = data.curr_layer ?: currentLayer
        val nextTotal = data.total_layers ?: totalLayers
        remainTime = nextRemain
        printTime = nextPrint
        currentLayer = nextCurrent
        totalLayers = nextTotal
        updateTimeTexts(nextRemain, nextPrint, nextCurrent, nextTotal, true)
    }

    /**
     * For a null value, the row's existing text is left as it is, so an earlier valid reading
     * survives. Only a row that is still empty is filled with "-". The null branches therefore
     * matter only for other callers.
     */
    @SuppressLint("SetTextI18n")
    fun updateTimeTexts(
        remain: Int?,
        printTime: Int?,
        currentLayer: Int?,
        totalLayers: Int?,
        showRemainEndTime: Boolean
    ) {
        binding?.run {
            if (remain != null) {
                taskRemainTime.isVisible = true
                taskEstimatedFinishTimeLabel.isVisible = showRemainEndTime
                taskEstimatedFinishTime.isVisible = showRemainEndTime
                taskRemainTime.text =
                    "${R.string.task_remaining_total_estimated_time.uiString()} ${formatDurationOrDash(remain)}"
                taskEstimatedFinishTime.text = formatEndTimeOrDash(remain)
            } else {
                // Trimming makes whitespace-only text count as empty.
                val currentText = taskRemainTime.text?.toString()?.trim().orEmpty()
                if (currentText.isEmpty()) {
                    taskRemainTime.isVisible = true
                    taskEstimatedFinishTimeLabel.isVisible = showRemainEndTime
                    taskEstimatedFinishTime.isVisible = showRemainEndTime
                    taskRemainTime.text =
                        "${R.string.task_remaining_total_estimated_time.uiString()} -"
                    taskEstimatedFinishTime.text = "-"
                }
            }

            // Both layer values are needed. With only one, the previous layer text is kept.
            if (currentLayer != null && totalLayers != null) {
                taskLayerInfo.isVisible = true
                taskLayerInfo.text = formatLayers(currentLayer, totalLayers)
            } else {
                val currentText = taskLayerInfo.text?.toString()?.trim().orEmpty()
                if (currentText.isEmpty()) {
                    taskLayerInfo.isVisible = true
                    taskLayerInfo.text = "-"
                }
            }

            // Total time needs both parts. Missing either one keeps the prior total rather than
            // showing a partial sum.
            if (remain != null && printTime != null) {
                taskTotalTime.isVisible = true
                taskTotalTime.text = R.string.task_total_estimated_time_format.uiString(
                    formatTotalTime(printTime, remain)
                )
            } else {
                val currentText = taskTotalTime.text?.toString()?.trim().orEmpty()
                if (currentText.isEmpty()) {
                    taskTotalTime.isVisible = true
                    taskTotalTime.text = R.string.task_total_estimated_time_format.uiString(
                        "-"
                    )
                }
            }
        }
    }

    /**
     * Values 1 and 2 select the resume icon. Any other value, null included, selects the pause
     * icon.
     */
    fun updatePauseIcon(status: Int?) {
        val iconRes = if (status == 1 || status == 2) {
            R.drawable.main_task_resume_icon
        } else {
            R.drawable.main_task_pause_icon
        }
        binding?.taskPauseIcon?.setImageResource(iconRes)
    }

    /**
     * The displayed progress and label both come from resolveProgressDisplay, and status defaults
     * to null when the caller has none.
     */
    fun updateProgress(progress: Int, status: Int? = null) {
        val displayData = resolveProgressDisplay(progress, status)
        binding?.progressBar?.progress = displayData.progress
        binding?.progressNumber?.text = displayData.label
    }

    /**
     * Cancels any pending Glide request and resets both URL trackers, so a later loadImage reloads
     * even the same URL. The placeholder is set after the clear so Glide cannot overwrite it.
     */
    fun clearImage() {
        binding?.let { safeBinding ->
            val imageView = safeBinding.taskImage ?: return
            Glide.with(imageView).clear(imageView)
            loadingUrl = null
            loadedUrl = null
            imageView.setImageResource(R.drawable.common_model_place_holder)
        }
    }

    /**
     * A null or blank URL clears the image instead of loading.
     */
    fun loadImage(url: String?) {
        val view = binding?.taskImage ?: return
        val safeUrl = url?.takeIf { it.isNotBlank() }
        if (safeUrl == null) {
            clearImage()
            return
        }
        // Skips the load when this URL is already the displayed one, a drawable is present and
        // nothing is in flight.
        if (safeUrl == loadingUrl && view.drawable != null && loadedUrl == null) return
        // Skips the load when the same URL is already in flight.
        if (safeUrl == loadedUrl) return
        val currentDrawable = view.drawable
        // The current image is reused as placeholder only when an earlier load finished, so
        // switching images does not flash the generic placeholder. After clearImage, loadingUrl is
        // null and the resource placeholder is used.
        val shouldKeepPlaceholder = currentDrawable != null && loadingUrl != null
        loadedUrl = safeUrl
        val requestedUrl = safeUrl
        val request =
            Glide.with(view)
                .load(safeUrl)
                .transform(CenterCrop(), RoundedCorners(dpToPx(8f)))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only the newest request may reset the in-flight marker, so a stale
                        // request failing late cannot erase a newer one. Returning false lets
                        // Glide show the error drawable.
                        if (loadedUrl == requestedUrl) {
                            loadedUrl = null
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On success the URL becomes the displayed one. Returning false lets Glide
                        // set the drawable on the view.
                        if (loadedUrl == requestedUrl) {
                            loadingUrl = requestedUrl
                            loadedUrl = null
                        }
                        return false
                    }
                })
        // Placeholder, error and fallback are always set together, either all to the previous
        // image or all to the shared placeholder resource.
        if (shouldKeepPlaceholder) {
            request.placeholder(currentDrawable).error(currentDrawable).fallback(currentDrawable)
        } else {
            request.placeholder(R.drawable.common_model_place_holder)
                .error(R.drawable.common_model_place_holder)
                .fallback(R.drawable.common_model_place_holder)
        }
        request.into(view)
    }

    /**
     * The input is in minutes. 125 gives "2h5min", 120 gives "2h", 45 gives "45min", and 0 gives
     * "0min". Callers screen out negative values first.
     */
    fun formatDuration(timestamp: Int): String {
        val hours = timestamp / 60
        val minutes = timestamp % 60
        val hasHours = hours > 0
        val hasMinutes = minutes > 0
        return when {
            hasHours && hasMinutes -> "${hours}h${minutes}min"
            hasHours -> "${hours}h"
            else -> "${minutes}min"
        }
    }

    /**
     * Null or negative gives "-", while zero is formatted as "0min".
     */
    fun formatDurationOrDash(minutes: Int?): String {
        return if (isValidValue(minutes)) {
            formatDuration(minutes ?: 0)
        } else {
            "-"
        }
    }

    /**
     * Adds value minutes to the current time. The 1000L literal makes the millisecond product a
     * Long.
     */
    fun formatEndTime(value: Int): String {
        val currentMillis = System.currentTimeMillis()
        val futureMillis = currentMillis + value * 60 * 1000L
        return formatTimestamp(futureMillis)
    }

    /**
     * Unlike formatDurationOrDash, zero also gives "-", so no finish time is shown when nothing
     * remains.
     */
    fun formatEndTimeOrDash(value: Int?): String {
        return if (value == null || value <= 0) "-" else formatEndTime(value)
    }

    /**
     * Both values must be non-negative; otherwise both slots of the format string get "-".
     */
    fun formatLayers(currentLayer: Int?, totalLayers: Int?): String {
        return if (isValidValue(currentLayer) && isValidValue(totalLayers)) {
            R.string.task_current_total_layers.uiString(currentLayer, totalLayers)
        } else {
            R.string.task_current_total_layers.uiString("-", "-")
        }
    }

    /**
     * Compares year and day of year in the default time zone. Today's time prints as HH:mm, any
     * other day as MM-dd HH:mm, so at 23:30 a 60-minute remainder lands on the next day and
     * includes the date.
     */
    fun formatTimestamp(timeMillis: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val today = Calendar.getInstance()
        val sdf = if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        ) {
            SimpleDateFormat("HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        }
        return sdf.format(Date(timeMillis))
    }

    /**
     * Both parts must be valid. 100 printed and 50 remaining gives "2h30min".
     */
    fun formatTotalTime(printTime: Int?, remainTime: Int?): String {
        if (!isValidValue(printTime) || !isValidValue(remainTime)) return "-"
        val total = (printTime ?: 0) + (remainTime ?: 0)
        return formatDuration(total)
    }

    /**
     * Zero counts as valid and only negative values are rejected, which is what makes the -1 cache
     * sentinel print as "-".
     */
    fun isValidValue(value: Int?): Boolean {
        return value != null && value >= 0
    }

    fun setTaskClickEnabled(enabled: Boolean) {
        taskClickEnabled = enabled
    }

    /**
     * Until binding exists only the flag is stored. After that, the pause and stop constraints are
     * rebuilt and visibility is refreshed.
     */
    fun setPartSkipSupported(supported: Boolean) {
        partSkipSupported = supported
        if (binding != null) {
            updateSkipLayout(supported)
            updateStopLayout(supported)
            refreshButtons()
        }
    }

    /**
     * In rating mode all three action buttons are hidden while the status and progress stay
     * visible.
     */
    fun setRatingVisible(visible: Boolean, rating: Int = 0) {
        ratingVisible = visible
        binding?.taskRatingView?.isVisible = visible
        binding?.taskRatingView?.setRating(rating)
        refreshButtons()
    }

    fun setRating(rating: Int) {
        binding?.taskRatingView?.setRating(rating)
    }

    fun setPauseActionEnabled(enabled: Boolean) {
        binding?.taskPauseLayout?.isEnabled = enabled
        binding?.taskPauseLayout?.alpha = if (enabled) 1f else 0.5f
    }

    fun setSkipActionEnabled(enabled: Boolean) {
        binding?.taskSkipLayout?.isEnabled = enabled
        binding?.taskSkipLayout?.alpha = if (enabled) 1f else 0.5f
    }

    fun setTaskInfoLayoutVisible(visible: Boolean) {
        binding?.taskInfoLayout?.isVisible = visible
    }

    /**
     * The status, progress label and progress bar are visible in both branches. Only the action
     * buttons depend on the flags.
     */
    fun refreshButtons() {
        val binding = binding ?: return
        if (ratingVisible) {
            binding.taskSkipLayout.isGone = true
            binding.taskPauseLayout.isGone = true
            binding.taskStopLayout.isGone = true
            binding.taskStatus.isVisible = true
            binding.progressNumber.isVisible = true
            binding.progressBar.isVisible = true
        } else {
            binding.taskSkipLayout.isVisible = partSkipSupported
            binding.taskStopLayout.isVisible = controlsEnabled
            binding.taskPauseLayout.isVisible = controlsEnabled
            binding.taskStatus.isVisible = true
            binding.progressNumber.isVisible = true
            binding.progressBar.isVisible = true
        }
    }

    /**
     * The "..." suffix is added only when the text exactly equals the localized printing string.
     */
    fun setTaskStatus(text: String) {
        binding?.taskStatus?.text = if (text == context.getString(R.string.main_printing)) {
            "$text..."
        } else {
            text
        }
    }

    /**
     * With skip supported, pause sits between skip and stop with 50dp margins and weight 0.
     * Without it, pause runs from the parent start to stop with a 7dp end margin and weight 1,
     * sharing the width with stop. A width of 0 lets the constraints size it.
     */
    fun updateSkipLayout(enabled: Boolean) {
        val layoutParams = binding?.taskPauseLayout?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.width = 0
        layoutParams.startToStart =
            if (enabled) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToEnd = if (enabled) R.id.taskSkipLayout else ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToStart = R.id.taskStopLayout
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        layoutParams.marginStart = if (enabled) dpToPx(50f) else 0
        layoutParams.marginEnd = if (enabled) dpToPx(50f) else dpToPx(7f)
        layoutParams.horizontalWeight = if (enabled) 0f else 1f
        binding?.taskPauseLayout?.layoutParams = layoutParams
    }

    /**
     * With skip supported, stop wraps its content at the parent end. Without it, stop fills from
     * pause's end to the parent with a 7dp gap and weight 1, matching pause.
     */
    fun updateStopLayout(partEnabled: Boolean) {
        val layoutParams = binding?.taskStopLayout?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.width = if (partEnabled) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
        layoutParams.startToEnd = if (partEnabled) ConstraintLayout.LayoutParams.UNSET else R.id.taskPauseLayout
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.marginStart = if (partEnabled) 0 else dpToPx(7f)
        layoutParams.marginEnd = 0
        layoutParams.horizontalWeight = if (partEnabled) 0f else 1f
        binding?.taskStopLayout?.layoutParams = layoutParams

        // The icon is 44dp square with a circular background in the compact case. Otherwise it
        // spans the layout's full width with the stop-button background, at the same 44dp height.
        val stopButtonLayoutParams = binding?.taskStopIcon?.layoutParams ?: return
        stopButtonLayoutParams.width = if (partEnabled) dpToPx(44f) else ViewGroup.LayoutParams.MATCH_PARENT
        stopButtonLayoutParams.height = dpToPx(44f)
        binding?.taskStopIcon?.layoutParams = stopButtonLayoutParams
        binding?.taskStopIcon?.setBackgroundResource(
            if (partEnabled) R.drawable.main_lcd_task_action_circle_bg else R.drawable.main_lcd_task_stop_button_bg
        )
    }

    /** As bindResponseWithOverrides, with the task image hidden (a task still slicing has none). */
    fun bindResponseWithOverrides(response: PrinterProjectResponse?, progressOverride: Int?, imageHidden: Boolean) {
        // With two arguments this resolves to the overload above, so remainOverride is null and
        // remain_time comes from the response. If the image is hidden, clearImage then cancels the
        // load that bind just started.
        bindResponseWithOverrides(response, progressOverride)
        if (imageHidden) clearImage()
    }

    companion object
}
