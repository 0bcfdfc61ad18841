/*
 * A centered popup that edits the drying options of an OptionsListBean. setOptionsBean must be
 * called before the popup is created, because onCreate reads the bean once. It uses the bean's
 * ranges, falling back to defaults, to fill in the hints and the current values, and it keeps the
 * radio buttons, the tip text and dry_mode in step. Start checks and clamps both fields, then
 * writes drying_settings and dry_mode back into the same bean object and reports the mode. Cancel
 * sets dry_mode to 0 and reports 0.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.ext.debounceClick
import ac.cloud.publicbean.main.data.response.DryingSettings
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.databinding.FilePopupDryingBinding
import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

class PrintDryingPopup(context: Context) : CenterPopupView(context) {

    interface OnDryStatusChangeListener {
        fun onDryStatusChanged(dryStatus: Int)
    }

    private var dryStatusChangeListener: OnDryStatusChangeListener? = null
    /**
     * This is the caller's own object, and the popup changes it in place rather than copying it.
     */
    private var optionsBean: OptionsListBean? = null

    /**
     * The binding is lazy because popupImplView exists only once the layout has been inflated, and
     * it is first used in onCreate.
     */
    private val binding by lazy {
        FilePopupDryingBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.file_popup_drying

    fun setOptionsBean(options: OptionsListBean?): PrintDryingPopup {
        this.optionsBean = options
        return this
    }

    fun setOnDryStatusChangeListener(dryStatusChangeListener: OnDryStatusChangeListener) {
        this.dryStatusChangeListener = dryStatusChangeListener
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // Each range is a list where index 0 is the minimum and index 1 the maximum. A missing
        // list or entry falls back to 1..24 for time and 35..55 for temperature.
        val minTimeLimit = optionsBean?.dry_duration_range?.getOrNull(0) ?: 1
        val maxTimeLimit = optionsBean?.dry_duration_range?.getOrNull(1) ?: 24

        val minTempLimit = optionsBean?.dry_temperature_range?.getOrNull(0) ?: 35
        val maxTempLimit = optionsBean?.dry_temperature_range?.getOrNull(1) ?: 55

        // With no bean, the fields, hints and radio buttons keep what the layout gives them.
        optionsBean?.let { options ->
            binding.etTemp.setText((options.dry_temperature ?: "").toString())
            binding.etTime.setText((options.dry_duration ?: "").toString())
            binding.etTime.hint = "$minTimeLimit~$maxTimeLimit"
            binding.etTemp.hint = "$minTempLimit~$maxTempLimit"
            binding.etTemp.setSelection(binding.etTemp.text?.length ?: 0)
            // 0 表示不烘干 1 边烘边打 2 先烘干再打印
            if (options.dry_mode == 0) {
                options.dry_mode = 1
                binding.txtDryingTips.text = context.getString(R.string.dry_mode_dry_print)
            }
            // Any mode other than 1 or 2 leaves both radio buttons as the layout has them.
            when (options.dry_mode) {
                1 -> {
                    binding.rbDryingWhilePrint.isChecked = true
                    binding.txtDryingTips.text = context.getString(R.string.dry_mode_dry_print)
                }
                2 -> {
                    binding.rbDryFirst.isChecked = true
                    binding.txtDryingTips.text = context.getString(R.string.dry_mode_com_print)
                }
            }
        }

        // This writes the mode into the bean as soon as the user picks it, before Start is tapped.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_drying_while_print -> {
                    optionsBean?.dry_mode = 1
                    binding.txtDryingTips.text = context.getString(R.string.dry_mode_dry_print)
                }
                R.id.rb_dry_first -> {
                    optionsBean?.dry_mode = 2
                    binding.txtDryingTips.text = context.getString(R.string.dry_mode_com_print)
                }
            }
        }

        binding.btnStart.setOnClickListener {
            binding.btnStart.debounceClick()
            val drySettings = DryingSettings()

            val temp = binding.etTemp.text
            val time = binding.etTime.text

            // Empty or non-numeric text counts as 0. For example, "" with a minimum of 1 fails the
            // check and the field is reset to "1".
            val isTimeLegal =
                time != null && (time.toString().toIntOrNull() ?: 0) in minTimeLimit..maxTimeLimit
            if (!isTimeLegal) {
                val timeNumber = time?.toString()?.toIntOrNull() ?: 0
                // Clamping only rewrites the field, and the check result stays false. For example,
                // 30 with a maximum of 24 shows 24, but this tap still returns, so the user must
                // tap Start again.
                if (timeNumber > maxTimeLimit) {
                    binding.etTime.setText(maxTimeLimit.toString())
                } else if (timeNumber < minTimeLimit) {
                    binding.etTime.setText(minTimeLimit.toString())
                }
            }
            // Temperature is checked the same way. For example, 60 with a maximum of 55 becomes 55
            // in the field.
            val isTempLegal =
                temp != null && (temp.toString().toIntOrNull() ?: 0) in minTempLimit..maxTempLimit
            if (!isTempLegal) {
                val numberValue = temp?.toString()?.toIntOrNull() ?: 0
                if (numberValue > maxTempLimit) {
                    binding.etTemp.setText(maxTempLimit.toString())
                } else if (numberValue < minTempLimit) {
                    binding.etTemp.setText(minTempLimit.toString())
                }
            }

            // Both checks run before this return, so a single tap clamps both fields.
            if (!isTempLegal || !isTimeLegal) return@setOnClickListener
            // Both fields are read again here, and they have just passed the range check.
            drySettings.target_temp = binding.etTemp.text?.toString()?.toIntOrNull()
            // The entered time is multiplied by 60, so 2 becomes 120.
            drySettings.duration = (binding.etTime.text?.toString()?.toIntOrNull() ?: 0) * 60
            optionsBean?.drying_settings = drySettings
            // The mode comes from the checked radio button, not from the bean, and anything other
            // than drying while printing is stored as 2.
            if (binding.radioGroup.checkedRadioButtonId == R.id.rb_drying_while_print) {
                optionsBean?.dry_mode = 1
            } else {
                optionsBean?.dry_mode = 2
            }
            // This reports 0 only when there is no bean.
            dryStatusChangeListener?.onDryStatusChanged(optionsBean?.dry_mode ?: 0)
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            // Cancel resets only dry_mode, and any drying_settings already on the bean stay as
            // they are.
            optionsBean?.dry_mode = 0
            dryStatusChangeListener?.onDryStatusChanged(0)
            dismiss()
        }
    }
}
