/*
 * Shows the firmware download progress for one device, driven by MQTT OTA messages. createObserver
 * subscribes to OTA messages for deviceId and watches the view model's upgradeProgress result.
 * Each OTA bean passed to onMqttPrintOatEvent redraws the bar, title, tips and install time. The
 * last percentage is kept in a field so a failure can repaint the bar at the point it reached.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.mqtt.MqttPrinterOTABean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPrinterUpgradeProgressActivityBinding
import ac.cloud.workbench.main.viewmodel.FirmwareUpgradeProgressViewModel
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/FirmwareUpgradeProgressActivity")
class FirmwareUpgradeProgressActivity :
	BaseMqttHandleActivity<FirmwareUpgradeProgressViewModel, MainPrinterUpgradeProgressActivityBinding>() {
	/**
	 * Install time in seconds, read from the route extra "time".
	 */
	@Autowired(name = "time")
	@JvmField
    var installTimeSeconds: Long = 0

	@Autowired
	@JvmField
    var printerId = -1

	/**
	 * Read from the route extra "key"; it limits the MQTT OTA subscription to this device.
	 */
	@Autowired(name = "key")
	@JvmField
    var deviceId: String = ""

	/**
	 * Route path of the opening screen, checked when closing.
	 */
	@Autowired
	@JvmField
    var lastRouterPath: String = ""

	/**
	 * Last download percentage received, starting at 0; reused to draw the red bar when the
	 * download fails.
	 */
	private var progress = 0

	/**
	 * Closes the LCD or FDM printer detail screen only when lastRouterPath names it, then this
	 * screen.
	 */
	private fun onCloseClick(activity: FirmwareUpgradeProgressActivity, view: View) {
		if (activity.lastRouterPath == "/main/LCDPrinterDetailsActivity") {
			com.blankj.utilcode.util.ActivityUtils.finishActivity(LCDPrinterDetailsActivity::class.java)
		}
		if (activity.lastRouterPath == "/main/FDMPrinterDetailsActivity") {
			com.blankj.utilcode.util.ActivityUtils.finishActivity(FDMPrinterDetailsActivity::class.java)
		}
		activity.finish()
	}

	@SuppressLint("SetTextI18n")
	@Override
	override fun createObserver() {
		super.createObserver()
		// Tells observeMQTTReceiveEvent which event key, device and bean class to watch for.
		val param = ReceivedMqttMsgEventParamBean<MqttPrinterOTABean>()
		param.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_OTA
		param.deviceId = deviceId
		param.targetClazz = MqttPrinterOTABean::class.java
		observeMQTTReceiveEvent(param)
		(mViewModel as FirmwareUpgradeProgressViewModel).upgradeProgress
			.observe(this) { result ->
				parseState(
                    result,
                    { data ->
						if (data.isSuccess) {
							// A successful result closes the screen; an unsuccessful one only
							// shows its message.
							finish()
						} else {
							showToast(data.msg)
						}
					},
                    {
						showToast(it.errorMsg)
					}
                )
			}
	}

	override fun finish() {
		super.finish()
		// No exit animation, matching the zero transition set in initView.
		overridePendingTransition(0, 0)
	}

	@Override
	override fun initView(savedInstanceState: Bundle?) {
		if (Build.VERSION.SDK_INT != 26) { // 8.0禁掉它
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //强制为竖屏
		}
		initBaseData()
		overridePendingTransition(0, 0)
		mViewBind.tvConfirm.setOnClickListener { onCloseClick(this, it) }
	}

	@SuppressLint("SetTextI18n")
	@Override
	override fun onMqttPrintOatEvent(bean: MqttPrinterOTABean) {
		super.onMqttPrintOatEvent(bean)
        val state = bean?.state
		// Only the "downloading" and "download-failed" states change the screen; any other state
		// is ignored.
		if (bean != null && state != null) {
			if (state == "downloading") {
				// A missing progress value counts as 0.
				progress = bean.data?.progress ?: 0
				mViewBind.progressBar.progress = progress
				mViewBind.progressBarText.text = "${progress}%"
				mViewBind.progressBar.progressDrawable =
					ContextCompat.getDrawable(this, R.drawable.main_progress)
				// The title switches to download success only at exactly 100.
				if (progress != 100) {
					mViewBind.tvUpdateTitle.text =
						getString(R.string.main_printer_firmware_downloading2)
				} else mViewBind.tvUpdateTitle.text =
					getString(R.string.main_printer_firmware_download_success)
				mViewBind.tvConfirm.setBackgroundResource(R.drawable.common_button_round_8)
				mViewBind.tvConfirm.text = getString(R.string.common_ok)
				mViewBind.updateTips.setTextColor(
					ContextCompat.getColor(
						this,
						R.color.login_model
					)
				)

				// Whole minutes and leftover seconds, e.g. 125 gives 2 minutes 5 seconds.
				val minutes = installTimeSeconds / 60
				val remainingSeconds = installTimeSeconds % 60
				val min = minutes.toInt()
				val sec = remainingSeconds.toInt()
				mViewBind.installTime.text =
					getString(R.string.main_printer_firmware_install_time) + min + getString(R.string.common_minutes) + sec + getString(
						R.string.common_seconds
					)
			} else if (state == "download-failed") {
				mViewBind.progressBar.progressDrawable =
					ContextCompat.getDrawable(this, R.drawable.main_progress_scale_red)
				mViewBind.progressBar.progress = progress
				mViewBind.updateTips.setTextColor(
					ContextCompat.getColor(
						this,
						R.color.red_normal
					)
				)
				// Error text is looked up by the bean's code in the global error map; a code with
				// no entry leaves the tip empty.
				mViewBind.updateTips.text =
					(GlobalConstants.ERROR_MAP[bean.code] as ErrorCodeResponse?)?.desc
				// The install time is hidden once the download has failed.
				mViewBind.installTime.visibility = View.GONE
			}
		}
	}
}
