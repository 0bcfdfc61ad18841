/*
 * Shows a centered popup for editing one option's stir time within bounds taken from the stir
 * properties. configure must run before the popup is created, because onCreate returns early when
 * there is no options bean and then leaves both buttons without listeners. Start checks the typed
 * value. It either clamps the value and keeps the popup open, or it stores the value, sets
 * default_value to 1, notifies the listener and dismisses. Cancel stores nothing, sets
 * default_value to 0, notifies and dismisses.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.ext.debounceClick
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.data.response.StirPropertiesRes
import ac.cloud.workbench.onlineSlice.databinding.FilePopupMixSettingBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.core.CenterPopupView

class PrintMixTimeSettingPopup(context: Context) : CenterPopupView(context) {

    private val binding: FilePopupMixSettingBinding by lazy { FilePopupMixSettingBinding.bind(popupImplView) }

    private var optionsBean: OptionsListBean? = null

    private var timeChangeListener: TimeChangeListener? = null

    private var stirProperties: StirPropertiesRes? = null

    override fun getImplLayoutId() = R.layout.file_popup_mix_setting

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val data = optionsBean ?: return

        // Without stir properties the default is 3 and the accepted range is 1 to 60.
        val defaultMixTime = stirProperties?.default_stir_time ?: 3
        val maxMixTime = stirProperties?.max_stir_time ?: 60
        val minMixTime = stirProperties?.min_stir_time ?: 1
        binding.etTime.hint = "$minMixTime ~ $maxMixTime"
        // A stored stir time is shown in preference to the default, and the cursor is then placed
        // after the last digit.
        binding.etTime.setText("${data.stir_settings?.stirTime ?: defaultMixTime}")
        binding.etTime.setSelection(binding.etTime.text?.length ?: 0)

        binding.btnStart.setOnClickListener { onStartClick(maxMixTime, minMixTime, data, it) }
        binding.tvCancel.setOnClickListener { onResetClick(data, defaultMixTime, it) }
    }

    private fun onStartClick(
        maxMixTime: Int,
        minMixTime: Int,
        data: OptionsListBean,
        view: View
    ) {
        binding.btnStart.debounceClick()
        // Empty or non-numeric input counts as 0, so with the fallback minimum of 1 it is replaced
        // by 1. With a range of 1 to 60, typing 75 changes the text to 60, and a second tap
        // accepts it.
        val time = binding.etTime.text.toString().toIntOrNull() ?: 0
        // Out of range: clamp the input to the nearest bound and keep the popup open
        if (time < minMixTime || time > maxMixTime) {
            if (time > maxMixTime) {
                binding.etTime.setText("$maxMixTime")
            } else if (time < minMixTime) {
                binding.etTime.setText("$minMixTime")
            }
            return
        }
        // When the bean has no stir settings the time is dropped, but default_value is still set
        // and the listener still fires.
        data.stir_settings?.stirTime = binding.etTime.text.toString().toIntOrNull() ?: 0
        // optionsBean is the same object as data, captured in onCreate.
        optionsBean?.default_value = 1
        timeChangeListener?.onTimeChanged()
        dismiss()
    }

    private fun onResetClick(
        data: OptionsListBean,
        defaultMixTime: Int,
        view: View
    ) {
        // The text shows the stored time again, discarding whatever was typed.
        binding.etTime.setText("${data.stir_settings?.stirTime ?: defaultMixTime}")
        binding.etTime.setSelection(binding.etTime.text?.length ?: 0)
        optionsBean?.default_value = 0
        timeChangeListener?.onTimeChanged()
        dismiss()
    }

    /**
     * The properties object is required, but each of its stir fields can still fall back to the
     * defaults in onCreate; the call returns this for chaining.
     */
    fun configure(optionsBean: OptionsListBean?, stirPropertiesRes: StirPropertiesRes): PrintMixTimeSettingPopup {
        this.optionsBean = optionsBean
        this.stirProperties = stirPropertiesRes
        return this
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnTimeChangeListener(timeChangeListener: TimeChangeListener) {
        this.timeChangeListener = timeChangeListener
    }

    interface TimeChangeListener {
        fun onTimeChanged()
    }
}
