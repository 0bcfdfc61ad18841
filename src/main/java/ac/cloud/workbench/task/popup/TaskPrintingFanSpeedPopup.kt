/*
 * A centered popup for entering a target fan speed, either by typing in the edit field or by
 * stepping it with the plus and minus buttons. The current value lives in speed, which is shared
 * by updateSpeed, both button handlers and the text watcher. Confirm checks that value against the
 * two-element speedLimit and hands it to the listener as a string. updateSpeed can run before or
 * after onCreate: before, the stored values fill the field when onCreate binds the layout; after,
 * the non-null binding lets it refresh the field directly.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.showToast
import ac.cloud.common.popup.StringsCallback
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskTempPopupLayoutBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TaskPrintingFanSpeedPopup(context: Context, var title: String) : CenterPopupView(context) {

    private var listener: StringsCallback? = null
    /**
     * Written by updateSpeed, by plus and reduce, and by the text watcher, which parses the edit
     * field on every change.
     */
    private var speed: Int = 0
    /**
     * Read as [lower, upper] by every button handler, so it must hold at least two elements before
     * confirm, plus or reduce is tapped.
     */
    private var speedLimit: IntArray = intArrayOf()
    /**
     * Null until onCreate binds the inflated view, which is why updateSpeed reaches the field
     * through a safe call.
     */
    private var binding: TaskTempPopupLayoutBinding? = null

    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: StringsCallback) {
        this.listener = onInputMoreConfirmListener
    }

    override fun getImplLayoutId(): Int = R.layout.task_temp_popup_layout

    fun updateSpeed(speed: Int, speedLimit: IntArray) {
        this.speed = speed
        this.speedLimit = speedLimit

        binding?.tempEdit?.let {
            it.setText(speed.toString())
            // Puts the cursor after the last digit; this.speed was just set from the parameter, so
            // it has the same length.
            it.setSelection(this@TaskPrintingFanSpeedPopup.speed.toString().length)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = TaskTempPopupLayoutBinding.bind(popupImplView)
        binding?.apply {
            // The layout is shared with the temperature popup, so the label and tips are switched
            // to their fan-speed forms here.
            targetTemp.text = context.getString(R.string.task_target_fan_speed)
            tips.visibility = View.VISIBLE
            tempEdit.setText(speed.toString())
            tempEdit.setSelection(speed.toString().length)

            title.text = this@TaskPrintingFanSpeedPopup.title

            confirm.setOnClickListener {
                hideKeyboard(confirm)
                // With limits [0, 100], a speed of 100 is sent and the popup closes, while 101
                // shows the range message with "0-100" appended.
                if (speed in speedLimit[0]..speedLimit[1]) {
                    listener?.onMessages(speed.toString())
                    dismiss()
                } else showToast(context.getString(R.string.fan_speed_range)
                    .plus(this@TaskPrintingFanSpeedPopup.speedLimit[0])
                    .plus("-")
                    .plus(speedLimit[1]))
            }

            cancel.setOnClickListener { dismiss() }

            // Steps up only while below the upper bound; with a maximum of 100, a tap at 99 gives
            // 100 and then disables plus.
            plus.setOnClickListener {
                if (speed < speedLimit[1]) {
                    speed += 1
                    // setText also fires the doAfterTextChanged watcher, which parses the same
                    // number back into speed.
                    tempEdit.setText(speed.toString())
                    tempEdit.setSelection(speed.toString().length)
                    reduce.isEnabled = true
                }
                // Disable once the upper limit is reached
                if (speed == speedLimit[1]) {
                    plus.isEnabled = false
                }
            }
            reduce.setOnClickListener {
                if (speed > speedLimit[0]) {
                    speed -= 1
                    tempEdit.setText(speed.toString())
                    tempEdit.setSelection(speed.toString().length)
                    plus.isEnabled = true
                }
                // Disable once the lower limit is reached
                if (speed == speedLimit[0]) {
                    reduce.isEnabled = false
                }
            }
            // An empty field counts as 0, so clearing the text and confirming validates 0 against
            // the range.
            tempEdit.doAfterTextChanged {
                speed = if (it.toString().isNotEmpty()) it.toString().toInt() else 0
            }
        }
    }
}
