/*
 * Shows a bottom-anchored dialog that tracks a device calibration run, driven entirely by
 * callbacks from a listener passed to the companion's show. The show method replaces any dialog
 * already under the same tag, puts the optional initial data into the fragment arguments, and
 * records the listener and the instance that owns it in companion state. onCreateView reads that
 * data, then subscribes to the listener; each callback either redraws the step title, remaining
 * time, progress and illustration, or only refreshes the temperature line. A completed or failed
 * status reports to the listener and closes the dialog, and a user cancel reports false.
 */
package ac.cloud.uikit.dialog

import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.DeviceCalibrationDialogBinding
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.ext.formatString

class DeviceCalibrationDialog: AppCompatDialogFragment() {

    companion object Factory {

        /**
         * A null or empty tag falls back to the class name, so repeated calls without a tag share
         * one slot. With a null manager the fragment is still built and the listener still stored,
         * but nothing is added or shown.
         */
        fun show(
            data: DeviceCalibrationData?,
            manager: FragmentManager?,
            listener: CalibrationListener,
            tag: String? = null
        ): DeviceCalibrationDialog {
            val fragmentTag =
                if (tag.isNullOrEmpty()) DeviceCalibrationDialog::class.java.name else tag
            val fragmentByTag = manager?.findFragmentByTag(fragmentTag)
            // Dismissing the previous fragment under this tag keeps at most one such dialog per
            // tag from the calls made here.
            if (fragmentByTag is DialogFragment) {
                fragmentByTag.dismissAllowingStateLoss()
            }
            val fragment = DeviceCalibrationDialog()
            // When data is null the arguments bundle stays empty, so onCreateView reads null and
            // the loading group stays visible until the first callback with data.
            fragment.arguments = Bundle().apply {
                data?.let {
                    putParcelable("device_calibration_data", it)
                }
            }
            fragment.isCancelable = true
            // The listener lives in the companion, so it is shared by every instance; each show
            // replaces it, and onDestroyView of the instance that owns it clears it.
            this.listener = listener
            owner = fragment
            // The transaction is committed even if the manager's state is already saved, so a call
            // made late in the host lifecycle does not throw.
            manager?.beginTransaction()?.add(fragment, fragmentTag)?.commitAllowingStateLoss()
            return fragment
        }

        /**
         * Stays null before the first show and after the owning instance's view is destroyed;
         * every use goes through a safe call, so callbacks then do nothing.
         */
        private var listener: CalibrationListener? = null
        /**
         * Compared by identity in onDestroyView, so when an older dialog is destroyed after a
         * newer show, the newer listener is not cleared.
         */
        private var owner: DeviceCalibrationDialog? = null
    }

    /**
     * Null between onDestroyView and the next onCreateView; the subscribe callback only touches
     * views through safe calls, so updates that arrive in that window change nothing on screen.
     */
    private var binding: DeviceCalibrationDialogBinding? = null
    /**
     * Snapshot taken from the arguments; the temperature path uses its current_item as a fallback
     * when a progress callback carries no data.
     */
    private var calibrationData: DeviceCalibrationData? = null

    /**
     * In the subscribe callback, isProgress false selects the status path that reads data and
     * items, and true selects the temperature path that reads the pair. notifyResult gets false
     * with empty text on a user cancel, and true with the final status string when calibration
     * ends.
     */
    interface CalibrationListener {
        fun subscribe(callback: (
                DeviceCalibrationData?,  // data
                Pair<Int, Int>?, // Pair<temperature, target_temperature>
                List<CalibrationItemUiModel>?,  // items
                Boolean // isProgress
        ) -> Unit)
        fun notifyResult(result: Boolean, text: String)
    }

    /**
     * The value strings are compared with data.status and with the state of each result entry.
     */
    enum class CalibrationStatus(val value: String) {
        IDLE_STATUS("idle"),
        RUNNING_STATUS("running"),
        COMPLETED_STATUS("completed"),
        FAILED_STATUS("failed")
    }

    /**
     * The value strings are compared with data.current_item and with the item of each result
     * entry.
     */
    enum class CalibrationStep(val value: String) {
        // 喷头校准
        PID_CALIBRATION_STEP("pid_calibration"),
        // 共振补偿
        RESONANCE_COMPENSATION_STEP("shaper_calibration"),
        // 热床调平
        AUTO_LEVELING_STEP("auto_leveling"),
        // 主动隔振去噪
        ACTIVE_NOISE_CANCELLATION_STEP("active_noise_reduction"),
    }

    /**
     * Only a user cancel (back press or touch outside) reaches here; closing through
     * dismissAllowingStateLoss does not call onCancel, so a finished run is not also reported as
     * false.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.notifyResult(false, "")
    }

    /**
     * The animation style is set on the window before it is shown, so it applies to both the enter
     * and exit transitions.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置dialog弹出动画
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.bottomFragmentDialog
        }
        return dialog
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 点击外部区域关闭dialog
        this.dialog?.setCanceledOnTouchOutside(true)
        binding = DeviceCalibrationDialogBinding.inflate(inflater, container, false)
        // From API 33 the typed getParcelable overload is used; older releases need the deprecated
        // untyped one.
        this.calibrationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "device_calibration_data",
                DeviceCalibrationData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("device_calibration_data")
        }
        binding?.groupLoading?.isVisible = calibrationData == null
        // The callback captures this instance, so a later instance created by another show
        // subscribes its own callback.
        listener?.subscribe { data, pair, items, isProgress ->
            if (!isProgress) {
                // A status callback with null data is ignored entirely.
                if (data != null) {
                    // The matching item's value is treated as minutes for the step: a value of 5
                    // gives 300 expected seconds. No match gives 0, which later forces progress to
                    // 0.
                    val stepData = items?.find { item -> item.key == data.current_item }
                    val calibrationRemainTimeS = (stepData?.value
                        ?.times(60)) ?: 0
                    // 正在执行校准的对应的步骤
                    val step = data.current_item
                    binding?.groupLoading?.isVisible = false
                    // 校准结束
                    if (data.status == CalibrationStatus.COMPLETED_STATUS.value ||
                        data.status == CalibrationStatus.FAILED_STATUS.value) {
                        binding?.progressBar?.progress = 0
                        binding?.progressNumber?.text = "0%"
                        listener?.notifyResult(true, data.status)
                        this@DeviceCalibrationDialog.dismissAllowingStateLoss()
                        return@subscribe
                    }
                    // 校准结果，进度
                    val maxCount = data.results?.size ?: 1
                    // With 4 results where one is completed and one failed, finishCount is 2 and
                    // the prefix is "3/4 ", naming the step now running. With zero or one result
                    // the prefix is empty.
                    val space = if (maxCount > 1) {
                        data.results?.let { results ->
                            val finishCount = results.count { item ->
                                item.state == CalibrationStatus.COMPLETED_STATUS.value ||
                                        item.state == CalibrationStatus.FAILED_STATUS.value
                            }
                            "${finishCount + 1}/${maxCount} "
                        } ?: "1/${maxCount} "
                    } else ""
                    // remain_time_s is in seconds, e.g. 125 gives "2" and
                    // "05", and 45 gives "0" and "45".
                    val remainSeconds = data.remain_time_s
                    val minute =
                        if (remainSeconds >= 60) (remainSeconds / 60).toString()
                        else "0"
                    val second = if (remainSeconds >= 60)
                    {
                        val toSecond = remainSeconds % 60
                        if (toSecond < 10)
                            "0" + toSecond.toString()
                        else
                            toSecond.toString()
                    } else {
                        if (remainSeconds < 10)
                            "0" + remainSeconds.toString()
                        else
                            remainSeconds.toString()
                    }
                    binding?.tvTime?.text = R.string.main_calibration_remaining.formatString(
                        minute,
                        second
                    )
                    // 进度
                    val progress = if (calibrationRemainTimeS == 0) {
                        0
                    } else {
                        (calibrationRemainTimeS - remainSeconds) * 100 / calibrationRemainTimeS
                    }
                    binding?.progressBar?.progress = progress
                    binding?.progressNumber?.text = "$progress%"
                    // The red tip shows only when the result entry for the current step exists and
                    // its state is failed; a missing entry gives false.
                    val isExcFailed = data.results
                        ?.find { it.item == step }
                        ?.state == CalibrationStatus.FAILED_STATUS.value
                    binding?.ivTipRed?.isVisible = isExcFailed
                    binding?.tvIngTitle?.isVisible = true
                    // An unrecognised step only updates the shared fields above, and leaves title,
                    // tip and image as the previous callback set them.
                    when (step) {
                        CalibrationStep.PID_CALIBRATION_STEP.value -> {
                            binding?.tvTitle?.text = R.string.main_pid_calibration_title.formatString(
                                space
                            )
                            binding?.tvIngTip?.text = R.string.main_pid_calibration_des.formatString()
                            binding?.ivView?.setImageDrawable(R.drawable.icon_pid_calibration.loadDrawable())
                        }
                        // The tip is given the same stepData value that the progress calculation
                        // reads as minutes, or 0 if no item matched.
                        CalibrationStep.RESONANCE_COMPENSATION_STEP.value -> {
                            binding?.tvIngTitle?.isVisible = true
                            binding?.ivIng?.isVisible = true
                            binding?.tvTitle?.text = R.string.main_resonance_compensation_title.formatString(
                                space
                            )
                            binding?.tvIngTitle?.text = R.string.main_resonance_compensation_tip.formatString(
                                stepData?.value ?: 0
                            )
                            binding?.tvIngTip?.text = R.string.main_resonance_compensation_des.formatString()
                            binding?.ivView?.setImageDrawable(
                                R.drawable.icon_resonance_compensation.loadDrawable()
                            )
                        }
                        CalibrationStep.AUTO_LEVELING_STEP.value -> {
                            binding?.tvTitle?.text = R.string.main_auto_leveling_title.formatString(
                                space
                            )
                            binding?.tvIngTip?.text = R.string.main_auto_leveling_des.formatString()
                            // Only the clean_nozzle and probe_hotbed stages show the stage line.
                            // Any other stage hides it and blanks its text, including
                            // preheat_nozzle, whose temperature text is written by the progress
                            // path.
                            binding?.tvIngTitle?.text = when (data.current_stage) {
                                "clean_nozzle" -> {
                                    binding?.tvIngTitle?.isVisible = true
                                    binding?.ivIng?.isVisible = true
                                    R.string.main_clean_nozzle.formatString()
                                }
                                "probe_hotbed" -> {
                                    binding?.tvIngTitle?.isVisible = true
                                    binding?.ivIng?.isVisible = true
                                    R.string.main_probe_hotbed.formatString()
                                }
                                else -> {
                                    binding?.tvIngTitle?.isVisible = false
                                    binding?.ivIng?.isVisible = false
                                    ""  // 当调平校准步骤下没有已知阶段时，显示空字符串
                                }
                            }
                            binding?.ivView?.setImageDrawable(
                                R.drawable.icon_auto_leveling.loadDrawable()
                            )
                        }
                        CalibrationStep.ACTIVE_NOISE_CANCELLATION_STEP.value -> {
                            binding?.tvTitle?.text = R.string.main_active_noise_cancellation_title.formatString(
                                space
                            )
                            binding?.tvIngTitle?.isVisible = true
                            binding?.ivIng?.isVisible = false
                            binding?.tvIngTitle?.text = R.string.main_active_noise_cancellation_tip.formatString(
                                stepData?.value ?: 0
                            )
                            binding?.tvIngTip?.text = R.string.main_active_noise_cancellation_des.formatString()
                            // The illustration follows stage_extra.vibration_status; anything
                            // other than "on", including a missing stage_extra, shows the off
                            // image.
                            if (data.stage_extra?.vibration_status == "on") {
                                binding?.ivView?.setImageDrawable(R.drawable.icon_vibration_status_on.loadDrawable())
                            } else {
                                binding?.ivView?.setImageDrawable(R.drawable.icon_vibration_status_off.loadDrawable())
                            }
                        }
                    }
                }
            } else {
                // 更新温度
                pair?.let{
                    // 正在执行校准的对应的步骤
                    val step = data?.current_item ?: calibrationData?.current_item
                    // The step comes from the callback's data when present, otherwise from the
                    // initial argument snapshot.
                    when (step) {
                        CalibrationStep.PID_CALIBRATION_STEP.value -> {
                            // 喷头温度
                            if (it.second <= 0) {
                                binding?.tvIngTitle?.isVisible = false
                                binding?.ivIng?.isVisible = false
                            } else {
                                binding?.tvIngTitle?.isVisible = true
                                binding?.ivIng?.isVisible = true
                                binding?.tvIngTitle?.text = R.string.main_pid_calibration_tip.formatString(
                                    "${it.first}/${it.second}℃"
                                )
                            }
                        }
                        CalibrationStep.AUTO_LEVELING_STEP.value -> {
                            // The stage is read only from the callback's data, so with null data
                            // or any stage other than preheat_nozzle the line is left as it was.
                            val stage = data?.current_stage
                            if (stage == "preheat_nozzle") {
                                binding?.tvIngTitle?.isVisible = true
                                binding?.ivIng?.isVisible = true
                                binding?.tvIngTitle?.text = R.string.main_auto_leveling_tip.formatString(
                                    "${it.first}/${it.second}℃"
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        // The binding was assigned just above in this call, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Only the instance that the latest show registered releases the shared listener and
        // owner.
        if (owner === this) {
            listener = null
            owner = null
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this rounded-top background replaces the
        // transparent one set there.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.common_round_top_24)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pins the window to the bottom edge at full width, with a height that wraps the content.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
