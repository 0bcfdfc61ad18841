/*
 * Shows a bottom popup for an extrude operation that moves through preheating, extruding,
 * stopping, completed and error states, held as plain ints from State. Public methods store the
 * latest temperatures, lap text, material slot, arrow direction and colour in fields, set state
 * and call refreshView, which dispatches to one show method per state. Because the fields outlive
 * the view, onCreate calls refreshView so values set before binding are drawn. The update methods
 * redraw only while their matching state is current, and while stopping the stop button is
 * disabled and a spinner loops until another state hides it.
 */
package ac.cloud.workbench.control.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.DialogControlMoveAxisExtrudeStatusBinding
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

class FdmExtrudeStatusBottomPopup(context: Context) : BaseBottomPopup(context) {

    companion object {
        /**
         * Colour that highlightText applies to the changing part of the status text.
         */
        private val accentColor: Int = Color.parseColor("#FFFF7A00")
    }

    private val popupContext: Context get() = context

    private var binding: DialogControlMoveAxisExtrudeStatusBinding? = null
    private var onStopClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null
    /**
     * Holds a State constant; starting at PREHEATING with both temperatures 0 means a popup
     * created before any call shows "0/0℃".
     */
    private var state: Int = State.PREHEATING
    private var currentTemp: Int = 0
    private var targetTemp: Int = 0
    private var lapInfo: String? = null
    /**
     * -1 means no slot, and the material line stays hidden while it is -1.
     */
    private var materialSlot: Int = -1
    /**
     * 0 turns the arrow by 180 degrees; any other value leaves it at 0 degrees.
     */
    private var arrowDirection: Int = 1
    /**
     * Flattened into red, green and blue by toArgbColor; null or fewer than three numbers means no
     * tint.
     */
    private var colorComponents: List<List<Int>>? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_control_move_axis_extrude_status

    override fun onCreate() {
        super.onCreate()
        binding = DialogControlMoveAxisExtrudeStatusBinding.bind(popupImplView).also {
            it.ivClose.setOnClickListener(::handleCloseClick)
            it.llStop.setOnClickListener(::handleStopClick)
        }
        refreshView()
    }

    fun setOnStopClickListener(listener: (() -> Unit)?) {
        onStopClick = listener
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseClick = listener
    }

    fun startPreheating(currentTemp: Int, targetTemp: Int) {
        this.currentTemp = currentTemp
        this.targetTemp = targetTemp
        // A new preheat clears slot, direction and colour from an earlier extrude, but lapInfo is
        // kept until startExtruding replaces it.
        materialSlot = -1
        arrowDirection = 1
        colorComponents = null
        state = State.PREHEATING
        refreshView()
    }

    fun updateTemperature(currentTemp: Int, targetTemp: Int) {
        this.currentTemp = currentTemp
        this.targetTemp = targetTemp
        // Outside PREHEATING the temperatures are only stored and not drawn.
        if (state == State.PREHEATING) {
            showPreheating()
        }
    }

    fun startExtruding(lapInfo: String?, materialSlot: Int?, arrowDirection: Int?, colorComponents: List<List<Int>>?) {
        // lapInfo is replaced even by null (then shown as "0/0"), whereas a null slot, direction
        // or colour keeps the previous value.
        this.lapInfo = lapInfo
        this.materialSlot = materialSlot ?: this.materialSlot
        this.arrowDirection = arrowDirection ?: this.arrowDirection
        this.colorComponents = colorComponents ?: this.colorComponents
        state = State.EXTRUDING
        refreshView()
    }

    fun updateExtrudeInfo(materialSlot: Int?, arrowDirection: Int?, colorComponents: List<List<Int>>?) {
        this.materialSlot = materialSlot ?: this.materialSlot
        this.arrowDirection = arrowDirection ?: this.arrowDirection
        this.colorComponents = colorComponents ?: this.colorComponents
        // Only the arrow and material line are redrawn here; the status text and stop button stay
        // as they are.
        if (state == State.EXTRUDING) {
            updateAxisIndicators()
        }
    }

    fun markStopping() {
        state = State.STOPPING
        refreshView()
    }

    fun markCompleted() {
        state = State.COMPLETED
        refreshView()
    }

    fun showError(message: String) {
        state = State.ERROR
        // refreshView has no ERROR branch, so this is the only place the error layout is drawn;
        // with no binding only the state is recorded and the message is dropped.
        val currentBinding = binding ?: return
        currentBinding.ivStatus.setImageResource(R.drawable.control_move_axis_extrude_rotating)
        currentBinding.imgAxisArrow.visibility = View.GONE
        currentBinding.imgMaterialLine.visibility = View.GONE
        hideStopLoading()
        currentBinding.llStop.visibility = View.GONE
        currentBinding.tvStatus.text = message
    }

    private fun handleCloseClick(view: View) {
        onCloseClick?.invoke()
        dismiss()
    }

    private fun handleStopClick(view: View) {
        val currentBinding = binding ?: return
        // The stop row is disabled while STOPPING, so taps during the spinner do nothing.
        if (!currentBinding.llStop.isEnabled) {
            return
        }
        // invoke returns Unit when a listener is set, so the elvis branch dismisses only when no
        // stop listener is registered; with a listener the popup stays open.
        onStopClick?.invoke() ?: dismiss()
    }

    /**
     * ERROR and any value not in State reach the else branch and leave the view untouched.
     */
    private fun refreshView() {
        when (state) {
            State.PREHEATING -> showPreheating()
            State.EXTRUDING -> showExtruding()
            State.STOPPING -> showStopping()
            State.COMPLETED -> showCompleted()
            else -> Unit
        }
    }

    private fun showPreheating() {
        val currentBinding = binding ?: return
        // For example currentTemp 25 and targetTemp 200 give "25/200℃", which is inserted into the
        // string resource and then coloured.
        val temperatureText = "$currentTemp/$targetTemp℃"
        currentBinding.ivStatus.setImageResource(R.drawable.control_move_axis_extrude_preheating)
        currentBinding.imgAxisArrow.visibility = View.GONE
        currentBinding.imgMaterialLine.visibility = View.GONE
        resetStopButton()
        currentBinding.llStop.visibility = View.VISIBLE
        currentBinding.tvStatus.text = popupContext.getString(
            R.string.control_move_axis_extrude_status_preheating,
            temperatureText
        ).highlightText(temperatureText)
    }

    private fun showExtruding() {
        val currentBinding = binding ?: return
        // Null or blank lap text falls back to "0/0"; the whole formatted lap value, not just the
        // raw text, is what gets highlighted.
        val lapText = lapInfo.takeIf { !it.isNullOrBlank() } ?: "0/0"
        val lapValueText = popupContext.getString(R.string.control_move_axis_extrude_status_laps_value, lapText)
        currentBinding.ivStatus.setImageResource(R.drawable.control_move_axis_extrude_rotating)
        updateAxisIndicators()
        resetStopButton()
        currentBinding.llStop.visibility = View.VISIBLE
        val fullText = popupContext.getString(
            R.string.control_move_axis_extrude_status_extruding,
            lapValueText
        )
        currentBinding.tvStatus.text = fullText.highlightText(lapValueText)
    }

    private fun updateAxisIndicators() {
        val currentBinding = binding ?: return
        val buttonColor = colorComponents.toArgbColor()
        currentBinding.imgAxisArrow.visibility = View.VISIBLE
        // The material line needs both a slot and a usable colour, while the arrow is shown even
        // without a colour, then untinted.
        currentBinding.imgMaterialLine.visibility = if (materialSlot != -1 && buttonColor != null) View.VISIBLE else View.GONE
        // Filters are cleared first so that a tint from an earlier update does not remain when the
        // new colour is null.
        currentBinding.imgAxisArrow.clearColorFilter()
        currentBinding.imgMaterialLine.clearColorFilter()
        buttonColor?.let {
            currentBinding.imgAxisArrow.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            currentBinding.imgMaterialLine.setColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
        currentBinding.imgAxisArrow.rotation = if (arrowDirection == 0) 180f else 0f
        // Slots 0 and 2 mirror the line horizontally; -1, 1 and any other slot leave it
        // unmirrored.
        currentBinding.imgMaterialLine.rotationY = if (materialSlot == 0 || materialSlot == 2) 180f else 0f
    }

    private fun showStopping() {
        val currentBinding = binding ?: return
        currentBinding.llStop.visibility = View.VISIBLE
        currentBinding.llStop.isEnabled = false
        currentBinding.tvStop.text = popupContext.getString(R.string.material_feed_stopping)
        currentBinding.tvStop.isEnabled = false
        currentBinding.ivStopLoading.visibility = View.VISIBLE
        // A running spin is cancelled and rotation reset, so each pass turns from 0 to 360 degrees
        // over 800 ms.
        currentBinding.ivStopLoading.animate().cancel()
        currentBinding.ivStopLoading.rotation = 0f
        currentBinding.ivStopLoading.animate()
            .rotationBy(360f)
            .setDuration(800)
            .withEndAction { onStopAnimationEnd(currentBinding) }
            .start()
    }

    private fun showCompleted() {
        val currentBinding = binding ?: return
        currentBinding.ivStatus.setImageResource(R.drawable.control_move_axis_extrude_rotating)
        hideStopLoading()
        currentBinding.llStop.visibility = View.GONE
        currentBinding.tvStatus.text = popupContext.getString(R.string.control_move_axis_extrude_status_completed)
    }

    private fun onStopAnimationEnd(currentBinding: DialogControlMoveAxisExtrudeStatusBinding) {
        // The end action re-enters showStopping for another turn; the loop ends once
        // hideStopLoading, reached from resetStopButton, showCompleted or showError, hides the
        // spinner.
        if (currentBinding.ivStopLoading.visibility == View.VISIBLE) {
            showStopping()
        }
    }

    private fun resetStopButton() {
        val currentBinding = binding ?: return
        hideStopLoading()
        // Re-enables the row that showStopping disabled, so leaving STOPPING makes stop clickable
        // again.
        currentBinding.llStop.isEnabled = true
        currentBinding.tvStop.isEnabled = true
        currentBinding.tvStop.text = popupContext.getString(R.string.material_feed_stop)
    }

    private fun hideStopLoading() {
        binding?.ivStopLoading?.apply {
            animate().cancel()
            rotation = 0f
            visibility = View.GONE
        }
    }

    private fun List<List<Int>>?.toArgbColor(): Int? {
        // Example: [[300, 128], [0]] flattens to [300, 128, 0] and is clamped to opaque argb(255,
        // 255, 128, 0); numbers after the third are ignored.
        val values = this?.flatten() ?: return null
        val red = values.getOrNull(0)?.coerceIn(0, 255) ?: return null
        val green = values.getOrNull(1)?.coerceIn(0, 255) ?: return null
        val blue = values.getOrNull(2)?.coerceIn(0, 255) ?: return null
        return Color.argb(255, red, green, blue)
    }

    private fun String.highlightText(segment: String): SpannableString {
        val spannable = SpannableString(this)
        // Only the first occurrence is coloured; if the segment is not found, the text is returned
        // with no span.
        val start = indexOf(segment)
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(accentColor),
                start,
                start + segment.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Codes stored in state; the numbers are only labels, so STOPPING is 3 while COMPLETED is 2.
     */
    private object State {
        const val PREHEATING: Int = 0
        const val EXTRUDING: Int = 1
        const val COMPLETED: Int = 2
        const val STOPPING: Int = 3
        const val ERROR: Int = 4
    }
}
