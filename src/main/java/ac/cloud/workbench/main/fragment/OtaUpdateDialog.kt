/*
 * Shows a printer firmware-upgrade dialog in one of two layouts, chosen by a DialogType passed in
 * the arguments: a version prompt with confirm and cancel buttons, or a live progress view. The
 * companion factory packs OtaInfo, a printer key, the type and a position into arguments.
 * onCreateView unpacks them and inflates the matching binding, and onViewCreated then wires either
 * the buttons or an event subscription. In progress mode, EventBusCore messages for this printer
 * are parsed as JSON, and their state decides how the bar, texts and colors change. The
 * subscription and binding are released in onDestroyView, and neither the back key nor an outside
 * touch closes the dialog.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.mqtt.MqttPrinterOTAData
import ac.cloud.common.data.mqtt.OtaUpdatingBean
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.OtaInfo
import ac.cloud.workbench.main.databinding.DialogPrinterOtaUpdateBinding
import ac.cloud.workbench.main.databinding.MainPrinterUpgradeProgressActivityBinding
import com.blankj.utilcode.util.GsonUtils

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.json.JSONObject

/**
 * 打印机固件升级弹窗
 */
class OtaUpdateDialog : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Holds whichever of the two bindings onCreateView inflated; each binder casts it with as?, so
     * code for the other layout is skipped rather than failing. Cleared in onDestroyView.
     */
    private var viewBinding: ViewBinding? = null
    private var otaInfo: OtaInfo? = null
    /**
     * Device id that incoming events must match; it stays empty when the "key" argument is absent,
     * and then only events whose deviceId is also empty get through.
     */
    private var printerKey = ""
    private var position = 0
    private var dialogType = DialogType.VERSION
    private var context: Context? = null
    /**
     * Run just before dismiss when confirm is tapped in VERSION mode.
     */
    var onConfirm:(()->Unit)? = null
    /**
     * Subscription job created in bindDownloadProgress; it is cancelled in onDestroyView.
     */
    private var dataJob: Job? = null

    /**
     * Shows firmware progress by subscribing to event 10011 for printers or 10017 otherwise,
     * collecting on the main dispatcher while at least STARTED. It drops events for other devices
     * and updates the progress layout.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDownloadProgress() {
        (viewBinding as? MainPrinterUpgradeProgressActivityBinding)?.apply {
            // 监听tv_confirm点击事件，关闭弹窗
            tvConfirm.setOnClickListener {
                dismiss()
            }
        }

        // 根据otaInfo的isPrinter判断eventCode
        val eventCode = if (otaInfo?.isPrinter == true) 10011 else 10017
        // 订阅升级进度事件
        dataJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(this, eventCode, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { eventMessage: EventMessage ->
            // 判断是否实体的刷新信息
            if (eventMessage.deviceId != printerKey) {
                return@observeEvent
            }
            // A message without a body is dropped. The JSONObject getters below throw when state,
            // code or data is missing.
            val msgContent = eventMessage.msgContent?: return@observeEvent
            val jsonObject = JSONObject(msgContent)
            val state = jsonObject.getString("state")
            val code = jsonObject.getInt("code")
            val payload = jsonObject.getString("data")
            // Only three states are handled: "updating" moves the bar, "downloading" also restyles
            // it and shows the install time, and "download-failed" turns it red with an error
            // text. Any other state is ignored.
            when(state) {
                "updating" -> {
                    val gson = GsonUtils.getGson()
                    // A payload that fails to parse is logged and becomes null, so the bar falls
                    // back to 0.
                    val prinInfo = runCatching {
                        gson.fromJson<OtaUpdatingBean>(payload, object : TypeToken<OtaUpdatingBean>() {}.type)
                    }.onFailure { it.printStackTrace() }.getOrNull()
                    // 当前进度
                    prinInfo?.current_progress.let {
                        // A null bean or a null current_progress both show as 0%; a value of 42
                        // sets the bar to 42 and the label to "42%".
                        val currentProgress = it?:0
                        // 更新进度条
                        (viewBinding as? MainPrinterUpgradeProgressActivityBinding)?.apply {
                            progressBar.progress = currentProgress
                            progressBarText.text = "$currentProgress%"
                        }
                    }
                }
                "downloading" -> {
                    val gson = GsonUtils.getGson()
                    val prinInfo = runCatching {
                        gson.fromJson<MqttPrinterOTAData>(payload, object : TypeToken<MqttPrinterOTAData>() {}.type)
                    }.onFailure { it.printStackTrace() }.getOrNull()
                    prinInfo?.progress.let {
                        val progress = it?:0
                        (viewBinding as? MainPrinterUpgradeProgressActivityBinding)?.apply {
                            progressBar.progress = progress
                            progressBarText.text = "$progress%"
                            // The normal drawable and tip color are set again on each downloading
                            // event, so a display that had turned red shows normal styling once
                            // downloading resumes.
                            progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.main_progress)
                            updateTips.setTextColor(ContextCompat.getColor(requireContext(), R.color.login_model))
                            val minutes = otaInfo?.timeCost?:0L
                            // timeCost is split as seconds into minutes and remainder, e.g. 130
                            // gives 2 minutes and 10 seconds; a missing value shows 0 and 0.
                            val mtime = (minutes / 60).toInt()
                            val stime = (minutes % 60).toInt()
                            installTime.text =
                                getString(R.string.main_printer_firmware_install_time) + mtime + getString(
                                    R.string.common_minutes
                                ) + stime + getString(R.string.common_seconds)
                            // The success title appears only at exactly 100; any other value keeps
                            // the downloading title.
                            if (progress == 100) {
                                tvUpdateTitle.text = getString(R.string.main_printer_firmware_download_success)
                            } else {
                                tvUpdateTitle.text = getString(R.string.main_printer_firmware_downloading2)
                            }
                        }
                    }
                }
                "download-failed" -> {
                    val gson = GsonUtils.getGson()
                    val prinInfo = runCatching {
                        gson.fromJson<MqttPrinterOTAData>(payload, object : TypeToken<MqttPrinterOTAData>() {}.type)
                    }.onFailure { it.printStackTrace() }.getOrNull()
                    prinInfo?.progress.let {
                        val progress = it?:0
                        (viewBinding as? MainPrinterUpgradeProgressActivityBinding)?.apply {
                            // The red drawable is set before the progress, so the bar keeps the
                            // last reported value in red.
                            progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.main_progress_scale_red)
                            progressBar.progress = progress
                            updateTips.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_normal))
                            // The numeric code is looked up in ERROR_MAP; a code with no entry
                            // sets the tip text to null.
                            updateTips.text = GlobalConstants.ERROR_MAP[code]?.desc
                            installTime.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定版本信息
     */
    private fun bindVersionInfo() {
        val updateContent = getString(R.string.main_printer_update_content) + "\n" + otaInfo?.updateDesc
        (viewBinding as? DialogPrinterOtaUpdateBinding)?.apply {
            // 标题
            titleText.text = getString(R.string.main_printer_firmware_updating_text)
            // 内容
            contentText.text = updateContent
            // 版本号
            versionText.text = getString(R.string.main_printer_update_version) + otaInfo?.lastVersion
            // 确定按钮
            confirmButton.setOnClickListener {
                // The callback runs before dismiss, while the fragment is still attached.
                onConfirm?.invoke()
                dismiss()
            }
            // 取消按钮
            cancelText.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        this.context = context
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // API 33 and later use the typed getter. Older versions use the deprecated one with a safe
        // cast, so a wrong type gives null.
        otaInfo = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ota_info", OtaInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("ota_info") as? OtaInfo
            }
        }
        printerKey = arguments?.getString("key")?:""
        // A missing or unreadable type falls back to VERSION.
        dialogType = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("dialog_type", DialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("dialog_type") as? DialogType
            }
        }?:DialogType.VERSION
        position = arguments?.getInt("position")?:0
        // The dialog already exists when onCreateView runs, so both settings apply: outside
        // touches don't cancel, and keys go to onKey.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(this)
        // The when covers both enum values, so a binding is always inflated.
        viewBinding = when(dialogType){
            DialogType.VERSION -> {
                DialogPrinterOtaUpdateBinding.inflate(inflater,container,false)
            }
            DialogType.DOWNLOAD -> {
                MainPrinterUpgradeProgressActivityBinding.inflate(inflater,container,false)
            }
        }
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // Cancelling here stops further events from writing to the binding that was just cleared.
        dataJob?.cancel() // 取消订阅
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes every back event, both press and release, so the dialog ignores
        // back. Other keys return false and are handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog is shown: a fixed 325dp width, converted
        // to pixels, and wrap-content height.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.common_bg_round_8)

            val params = attributes
            //设置窗口的宽度为325dp
            params.width = ConvertUtils.dp2px(325f)
            // 设置窗口高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until the view exists, so the listeners and the subscription attach to the
        // inflated layout.
        when(dialogType){
            DialogType.VERSION -> {
                bindVersionInfo()
            }
            DialogType.DOWNLOAD -> {
                bindDownloadProgress()
            }
        }
    }

    companion object Factory {
        /**
         * Everything is passed through arguments so that a fragment recreated by the framework can
         * rebuild the same dialog in onCreateView.
         */
        fun newInstance(
            otaInfo: OtaInfo,
            printerKey: String,
            type: DialogType,
            position: Int
        ): OtaUpdateDialog {
            return OtaUpdateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ota_info", otaInfo)
                    putString("key", printerKey)
                    // The enum goes in as a Serializable, which matches the getSerializable read
                    // in onCreateView.
                    putSerializable("dialog_type", type)
                    putInt("position", position)
                }
            }
        }
    }

    /**
     * 弹窗类型
     */
    enum class DialogType {
        // 版本信息
        VERSION,
        // 下载进度
        DOWNLOAD
    }
}
