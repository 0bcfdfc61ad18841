/*
 * A popup for entering a nozzle or hotbed temperature, by typing or by stepping the value with
 * plus and minus. All handlers share the temperature field, and confirm checks it against the
 * two-element tempLimit. When the value is outside the range, type chooses the message: 1 shows
 * the nozzle range and any other value shows the hotbed range. updateTemperature works before or
 * after onCreate: before, the stored values are used when the layout is bound; after, the field is
 * updated through the non-null binding.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.showToast
import ac.cloud.common.popup.StringsCallback
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskTempPopupLayoutBinding
import android.annotation.SuppressLint
import android.content.Context
import androidx.core.widget.doAfterTextChanged
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TaskPrintingTempPopup(context: Context, var title: String, var type: Int) :
    CenterPopupView(context) {

    private var listener: StringsCallback? = null
    /**
     * Kept in step with the edit field by the text watcher; an empty field maps to 0.
     */
    private var temperature: Int = 0
    /**
     * Indexed as [min, max] by confirm, plus and reduce, so updateTemperature must supply two
     * elements before any of them is tapped.
     */
    private var tempLimit: IntArray = intArrayOf()
    private var binding: TaskTempPopupLayoutBinding? = null

    override fun getImplLayoutId(): Int = R.layout.task_temp_popup_layout

    /**
     * Stores the value and the limits, then refreshes the field only if onCreate has already
     * created the binding.
     */
    fun updateTemperature(temp: Int, tempLimit: IntArray) {
        this.temperature = temp
        this.tempLimit = tempLimit

        binding?.tempEdit?.let {
            it.setText(temp.toString())
            it.setSelection(this@TaskPrintingTempPopup.temperature.toString().length)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = TaskTempPopupLayoutBinding.bind(popupImplView)
        binding?.apply {
            tempEdit.setText(temperature.toString())
            tempEdit.setSelection(temperature.toString().length)
            this.title.text = this@TaskPrintingTempPopup.title

            confirm.setOnClickListener {
                hideKeyboard(confirm)
                // With limits [170, 260], 260 passes and is sent, while 261 shows the matching
                // range message followed by "170-260".
                if (temperature in tempLimit[0]..tempLimit[1]) {
                    listener?.onMessages(temperature.toString())
                    dismiss()
                } else if (type == 1) {
                    showToast(context.getString(R.string.nozzle_temp_range)
                        .plus(tempLimit[0])
                        .plus("-")
                        .plus(tempLimit[1]))
                } else {
                    showToast(context.getString(R.string.hotbed_temp_range)
                        .plus(tempLimit[0])
                        .plus("-")
                        .plus(tempLimit[1]))
                }
            }

            cancel.setOnClickListener { dismiss() }

            // Increases by one only below the maximum, then disables plus once the maximum is
            // reached. Tapping plus also enables reduce, since the value is now above the minimum.
            plus.setOnClickListener {
                if (temperature < tempLimit[1]) {
                    temperature += 1
                    tempEdit.setText(temperature.toString())
                    tempEdit.setSelection(temperature.toString().length)
                    reduce.isEnabled = true
                }
                // Disable once the upper limit is reached
                if (temperature == tempLimit[1]) {
                    plus.isEnabled = false
                }
            }

            // Mirrors plus: steps down one while above the minimum, enables plus, and disables
            // reduce once the minimum is reached.
            reduce.setOnClickListener {
                if (temperature > tempLimit[0]) {
                    temperature -= 1
                    tempEdit.setText(temperature.toString())
                    tempEdit.setSelection(temperature.toString().length)
                    plus.isEnabled = true
                }
                // Disable once the lower limit is reached
                if (temperature == tempLimit[0]) {
                    reduce.isEnabled = false
                }
            }
            // Runs after both button steps and after typing, so the field and temperature always
            // hold the same number.
            tempEdit.doAfterTextChanged {
                temperature = if (it.toString().isNotEmpty()) it.toString().toInt() else 0
            }
        }
    }

    /**
     * The listener receives only the confirmed temperature string and is skipped when unset.
     */
    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: StringsCallback) {
        this.listener = onInputMoreConfirmListener
    }

    companion object
}
