/*
 * Shows the waiting screen while a printer joins the network and ends the flow on success, timeout
 * or a printer-reported error. A one-second fixed-rate timer drives a 120-second progress display,
 * and BLE packets arrive through BleMsgHelper's flow and are parsed as ReceiveSocketData. A
 * "sucReport" packet only sets the shared connected flag. After that, the timer asks the view
 * model for the bind result every 5%, and the configIdLiveData observer handles a successful
 * reply. Each of the three endings cancels the timer, calls finishFlow and opens
 * PrinterNetworkResultActivity.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.socket.ReceiveSocketData
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.ble.BleConnectManager
import ac.cloud.workbench.main.ble.BleMsgHelper
import ac.cloud.workbench.main.databinding.MainActivityPrinterConnectNetworkBinding
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.clj.fastble.data.BleDevice

import drawable.createGradientDrawable

import com.blankj.utilcode.util.GsonUtils

import dimen.DimenUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.Timer

import kotlin.concurrent.fixedRateTimer

@Route(path = "/main/PrinterConnectNetworkByBleActivity")
class PrinterConnectNetworkByBleActivity :
    BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterConnectNetworkBinding>() {
    // 点击 Tips 时候切换的引导 Tips
    @JvmField
    @Autowired
    var tips: ArrayList<String>? = null

    /**
     * Forwarded to the result page on every outcome.
     */
    @JvmField
    @Autowired
    var modelId: Int = 0

    @JvmField
    @Autowired
    var bleDevice: BleDevice? = null

    /**
     * Cancelled on each ending and again in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Position in tips, wrapped back to 0 by cycleTip after the last entry.
     */
    private var tipIndex = 0
    /**
     * Incremented once per timer tick, so elapsedSeconds * 1000 is the connect duration in
     * milliseconds.
     */
    private var elapsedSeconds = 0
    /**
     * Set on the main thread by a "sucReport" packet and read on the timer thread to gate polling.
     */
    private var connected = false

    /**
     * Passed to getConfigId on every poll.
     */
    @JvmField
    @Autowired(name = "config")
    var config: String = ""

    @JvmField
    @Autowired
    var errorUrl: String = ""

    override fun createObserver() {
        super.createObserver()

        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // collectLatest cancels a handler still running when a newer pair arrives.
        lifecycleScope.launch {
            BleMsgHelper.observeData().flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collectLatest { msgPair ->
                msgPair.first?.let {
                    // The pair's first value is the raw packet and its second is the declared body
                    // length.
                    handleBleData(it, msgPair.second)
                    // The reset runs only after a non-null packet has been handled, including
                    // handleBleData's main-thread step.
                    BleMsgHelper.emitReset()
                }
            }
        }

        // Only a successful result acts here; failure and error states do nothing, so polling
        // continues until success or the timeout.
        mViewModel.configIdLiveData.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess()) {
                    FlowBus.postAppKeyEvent(EventMessage(EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS))
                    // Duration in milliseconds, for example 37 ticks gives 37000.
                    TrackingManager.getInstance.sendClickConfirmEvent(
                        it.data.id, true, addType = "wifi", connectDuration = elapsedSeconds * 1000
                    )
                    timer?.cancel()
                    // 成功添加打印机
                    finishFlow(true)
                    // The printer name and id on the result page come from the bind response.
                    ARouter.getInstance().build(
                        "/main/PrinterNetworkResultActivity"
                    ).withBoolean("result", it.isSuccess()).withString("printer_name", it.data.name)
                        .withString(
                            "printerId",
                            it.data.id
                        ).withString("errorUrl", errorUrl).withInt("modelId", modelId).navigation()
                }
            }, {
            })
        }
    }

    /**
     * The empty override makes back presses do nothing, so the screen closes only through
     * finishFlow.
     */
    override fun onBackPressed() {
        // 不需要返回逻辑
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.visibility = View.GONE

        mViewBind.layoutConnectTips.background = createGradientDrawable {
            setCornerRadius(DimenUtils.dpToPxFloat(8f))
            stroke {
                width = DimenUtils.dpToPx(0.5f)
                color = ContextCompat.getColor(this@PrinterConnectNetworkByBleActivity, R.color.color_line)
            }
            setSolidColor(ContextCompat.getColor(this@PrinterConnectNetworkByBleActivity, R.color.common_first_title_bg))
        }

        // If tips is null the next button gets no listener, and an empty list hides the bottom
        // layout.
        tips?.let { tipsList ->

            if (tipsList.size > 0) {
                mViewBind.content.text = tipsList[tipIndex]
            } else {
                mViewBind.bottomLayout.visibility = View.GONE
            }

            mViewBind.next.setOnClickListener { view ->
                cycleTip(tipsList, view)
            }

        }

        // Starts at once and fires every 1000 ms on the timer's own thread, which is why the text
        // update goes through runOnUiThread.
        timer = fixedRateTimer("", false, 0L, 1000L) {
            // 计算连接进度，120 秒超时
            val currentProgress = elapsedSeconds * 100 / 120

            if (currentProgress == 100) {
                timer?.cancel()
                TrackingManager.getInstance.sendClickConfirmEvent(
                    confirmSuccess = false, failReason = "timeout", addType = "wifi", connectDuration = elapsedSeconds * 1000
                )
                finishFlow(false)
                ARouter.getInstance().build(
                    "/main/PrinterNetworkResultActivity"
                ).withBoolean("result", false).withString("errorUrl", errorUrl)
                    .withInt("modelId", modelId).navigation()
            } else {
                // 打印机上报成功后，每 5% 进度查询一次绑定结果
                if (currentProgress % 5 == 0 && connected) {
                    mViewModel.getConfigId(config, true)
                }
                runOnUiThread {
                    mViewBind.connectTips.text =
                        "${getString(R.string.printer_network_connecting)}($currentProgress%)"
                }
                // Incremented only in this branch, so elapsedSeconds stops at 120.
                elapsedSeconds++
            }
        }
    }

    /**
     * 循环显示 tip
     */
    private fun cycleTip(tip: ArrayList<String>, view: View) {
        // Cycles through the list in order, so with three tips the index goes 0, 1, 2, 0.
        if (tipIndex == tip.size - 1) {
            tipIndex = 0
            mViewBind.content.text = tip[tipIndex]
        } else {
            tipIndex++
            mViewBind.content.text = tip[tipIndex]
        }
    }

    // 结束配网流程，成功时同时关闭之前的添加打印机页面
    private fun finishFlow(success: Boolean) {
        // On success the earlier add-printer pages are closed as well. Both paths close
        // PrinterSettingNetworkActivity and this activity.
        if (success) {
            ActivityUtils.finishActivity(PrinterResetNetworkWithBleActivity::class.java)
            ActivityUtils.finishActivity(PrinterTypeSelectActivity::class.java)
            ActivityUtils.finishActivity(ScanAddPrinterActivity::class.java)
            ActivityUtils.finishActivity(PrinterWifiListByBleActivity::class.java)
            ActivityUtils.finishActivity(BleConnectActivity::class.java)
        }
        ActivityUtils.finishActivity(PrinterSettingNetworkActivity::class.java)
        finish()
    }

    /**
     * Runs in the collector's coroutine and switches to Main only for the state changes and
     * navigation.
     */
    private suspend fun handleBleData(totalBytes: ByteArray?, bodyLength: Int) {

        Log.w(
            "PrinterConnectByBle",
            "totalBytes: ${totalBytes?.size}, bodyLength: $bodyLength"
        )

        totalBytes?.let { bytes ->
            // 前 8 个字节为包头，其后为 body
            if (bytes.size == bodyLength + 8) {
                val bodyBytes = bytes.sliceArray(
                    8 until bodyLength + 8
                )
                val bodyStr = ConvertUtils.bytes2String(bodyBytes)

                ACLogUtil.getLogd("handleReceiveDataBody: bodyStr = $bodyStr")

                // Malformed JSON yields null, which matches no branch below.
                val data = try {
                    GsonUtils.getGson().fromJson(bodyStr, ReceiveSocketData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                withContext(Dispatchers.Main) {
                    // Any other action is ignored.
                    when (data?.action) {
                        "sucReport" -> {
                            // Success here only disconnects BLE and enables polling; the page
                            // closes when the bind result comes back through configIdLiveData.
                            disconnectBle()
                            connected = true
                        }

                        "errReport" -> {
                            timer?.cancel()
                            finishFlow(false)
                            // Unlike the timeout path, this result also carries an errorType
                            // extra.
                            ARouter.getInstance()
                                .build("/main/PrinterNetworkResultActivity")
                                .withBoolean("result", false)
                                .withString("errorUrl", errorUrl)
                                .withInt("modelId", modelId)
                                .withInt(
                                    "errorType",
                                    16
                                ).navigation()
                        }
                    }
                }
            }
        }
    }

    private fun disconnectBle() {
        BleConnectManager.disconnect()
    }
}
