/*
 * Lets the user pick a Wi-Fi network for a printer over Bluetooth LE, then sends the chosen
 * network and password to the printer. Each request is a SendSocketData object turned into JSON
 * and passed to writeAndReadData, which writes it and hands replies to handleReceiveData.
 * handleReceiveData picks a branch by the reply's action: it stores the config id, fills the list,
 * moves on to the next screen, or ends the session. A single CountDownTimer field is shared by the
 * list fetch and the connect attempt, so starting one countdown cancels the other. The configSent
 * flag lets onConnectFinished show its disconnect dialog only once, and stops it after a "config"
 * reply has been handled.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.socket.ReceiveSocketData
import ac.cloud.common.data.socket.SendSocketData
import ac.cloud.common.data.socket.SocketData
import ac.cloud.common.data.socket.WifiData
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.popup.StringsCallback
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.TrackingUtil
import ac.cloud.common.tracking.event.ClickWiFiPasswordConfirmCacheResultEvent
import ac.cloud.common.tracking.event.ConnectPrinterCacheResultEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterWifiInfoAdapter
import ac.cloud.workbench.main.ble.BleConnectManager
import ac.cloud.workbench.main.ble.BleMsgHelper
import ac.cloud.workbench.main.ble.BleState
import ac.cloud.workbench.main.databinding.MainActivityPrinterWifiListByBleBinding
import ac.cloud.workbench.main.popup.WifiListTipsBottomPopup
import ac.cloud.workbench.main.popup.WifiPwdPopup
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.clj.fastble.data.BleDevice

import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

import com.lxj.xpopup.XPopup

import dialog.DialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


@Route(path = "/main/PrinterWifiListByBleActivity")
class PrinterWifiListByBleActivity :
    BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterWifiListByBleBinding>() {
    private var progressDialog: MaterialDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true by a "config" reply and by the first onConnectFinished call, and reset to false
     * by "errReport" so that onConnectFinished can still run.
     */
    var configSent = false
    /**
     * Filled from the "bleDevice" extra. writeAndReadData uses it with !!, so a null device throws
     * inside the try blocks there and is only logged.
     */
    @Autowired
    @JvmField
    var bleDevice: BleDevice? = null
    @Autowired
    @JvmField
    var tips: ArrayList<String>? = null
    /**
     * Filled from the extra named "wifiTip". When that extra is absent the value stays null and no
     * tip text is built.
     */
    @Autowired
    @JvmField
    var wifiTips: ArrayList<String>? = null
    @Autowired
    @JvmField
    var modelId: Int = 0
    private val tag: String = PrinterWifiListByBleActivity::class.java.simpleName
    private val wifiAdapter by lazy { PrinterWifiInfoAdapter(arrayListOf()) }
    /**
     * Stays empty until a "getConfigId" reply arrives. It is forwarded as the "config" extra when
     * the next screen opens.
     */
    private var configId = ""
    private var wifiTipText = ""
    @Autowired
    @JvmField
    var errorUrl: String = ""

    override fun createObserver() {
        super.createObserver()
        // Any Disconnected state goes to onConnectFinished, which ignores it once configSent is
        // true.
        BleConnectManager.observeState().observe(this) { state ->
            if (state is BleState.Disconnected) {
                Log.e(
                    tag,
                    "createObserver: ble disconnected. isActiveDisConnected = ${state.isActiveDisConnected}, status = ${state.status}"
                )
                onConnectFinished()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener {
            dismissProgressDialog()
            finish()
        }

        mViewBind.wifiName.text = getString(R.string.wifi_connected) + (bleDevice?.name ?: "Unknown")

        // Joins the tips with a blank line between them. For ["A", "B"], the first pass gives "A"
        // because the text is still empty, and the second gives "A\n\nB".
        wifiTips?.forEach {
            var text = it
            if (!wifiTipText.equals("")) {
                text = wifiTipText + "\n\n" + text
            }

            wifiTipText = text
        }
        mViewBind.question.setOnClickListener {
            val popup = WifiListTipsBottomPopup(this, wifiTipText)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .hasAnimation(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }


        // The adapter and its click listener are attached before the fetch starts, so replies
        // always have a list to fill.
        setupWifiList()
        fetchDataFromBle()
    }

    override fun onBackPressed() {
        dismissProgressDialog()
        super.onBackPressed()
    }

    private fun connectWifi(password: String, data: WifiData) {
        val ssid = data.ssid
        val bssid = data.bssid
        val authMode = data.authMode
        // A null encryption type is sent as an empty string.
        val encrypType = data.encrypType ?: ""

        trackClickWifiPasswordConfirm()
        showProgressDialog()

        val socketData = SocketData(
            ssid,
            bssid,
            password,
            authMode,
            encrypType
        )

        val request = SendSocketData(
            action = "network",
            type = "config",
            timestamp = System.currentTimeMillis(),
            msgid = UuidGenerator.generateId(),
            data = socketData
        )
        lifecycleScope.launch {
            // The 10-second timeout is started before the write. When it fires, it only closes the
            // dialog and shows a toast; the config is not sent again.
            startCountDown(10) {
                Log.e(tag, "connect wifi timeout.")
                dismissProgressDialog()
                showToastResource(R.string.add_printer_wifi_connect_time_out)
            }
            writeAndReadData(request)
        }
    }

    private fun fetchDataFromBle() {
        lifecycleScope.launch {
            // When 20 seconds pass with no "getList" reply, the whole fetch runs again: this
            // restarts the countdown and sends both requests again. This repeats until a "getList"
            // reply cancels the timer.
            startCountDown(20) {
                Log.w(tag, "fetch data timeout...")
                fetchDataFromBle()
            }
            // Both requests run one after the other in the same coroutine, because each one
            // suspends inside writeAndReadData.
            requestConfigId()
            requestWifiList()
        }

    }

    private suspend fun requestConfigId() {
        val request = SendSocketData(
            action = "network",
            type = "getConfigId",
            timestamp = System.currentTimeMillis(),
            msgid = UuidGenerator.generateId(),
            data = null
        )

        writeAndReadData(request)
    }

    private suspend fun requestWifiList() {
        val request = SendSocketData(
            action = "network",
            type = "getList",
            timestamp = System.currentTimeMillis(),
            msgid = UuidGenerator.generateId(),
            data = null
        )

        writeAndReadData(request)
    }

    /**
     * Expects an 8-byte header followed by the body. For bodyLength 120, totalBytes must be 128
     * long, and bytes 8 to 127 are decoded. A null array or a size that does not match is dropped
     * without any notice.
     */
    private suspend fun handleReceiveData(totalBytes: ByteArray?, bodyLength: Int) {
        Log.w(tag, "totalBytes: ${totalBytes?.size}, bodyLength: $bodyLength")

        // The first 8 bytes are the packet header, the rest is the JSON body
        if (totalBytes != null && totalBytes.size == 8 + bodyLength) {
            val bodyByteArray = totalBytes.sliceArray(8 until 8 + bodyLength)
            val bodyStr = ConvertUtils.bytes2String(bodyByteArray)

            ACLogUtil.getLogd(ACLogUtil.ACLog("handleReceiveDataBody: bodyStr = $bodyStr", tag))
            // A body that fails to parse becomes null, which matches no branch below.
            val param = try {
                GsonUtils.getGson().fromJson(bodyStr, ReceiveSocketData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The branches update views and start navigation, so they run on the main thread.
            withContext(Dispatchers.Main) {
                when (param?.action) {
                    "getConfigId" -> {
                        configId = param.data.config_id.toString()
                    }

                    "getList" -> {
                        // Only the list reply stops the fetch retry timer; the config id reply
                        // does not.
                        cancelCountDown()
                        val data = param.data.ssids

                        mViewBind.progressBar.visibility = View.GONE
                        mViewBind.wifiRecycler.visibility = View.VISIBLE
                        wifiAdapter.setList(data)
                    }

                    "config" -> {
                        // Setting this before leaving the screen keeps later disconnect events
                        // from showing the disconnect dialog.
                        configSent = true
                        dismissProgressDialog()
                        cancelCountDown()
                        ARouter.getInstance()
                            .build("/main/PrinterConnectNetworkByBleActivity")
                            .withStringArrayList("tips", tips)
                            .withString("config", configId)
                            .withString("errorUrl", errorUrl)
                            .withInt("modelId", modelId)
                            .withParcelable("bleDevice", bleDevice)
                            .navigation()
                    }

                    "errReport" -> {
                        // Cleared first, so that the onConnectFinished call below is not skipped.
                        configSent = false
                        dismissProgressDialog()
                        Log.e(tag, "handleReceiveData: receive notify error...")

                        onConnectFinished()
                    }
                }
            }

        }
    }

    private fun initWifiAdapter() {
        wifiAdapter.setOnItemClickListener { _, _, position ->
            val data = wifiAdapter.data[position]

            val ssid = data.ssid
            val authMode = data.authMode

            ACLogUtil.getLogd(ACLogUtil.ACLog("initWifiAdapter: authMode = $authMode", tag))
            // Open networks are sent at once with an empty password, and no prompt is shown.
            if (authMode == "NONE") {
                connectWifi("", data)
            } else {
                val popup = WifiPwdPopup(this, ssid, "8-64")
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .hasAnimation(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show()
                popup.setOnInputMoreConfirmListener(object : StringsCallback {
                    override fun onMessages(vararg strings: String?) {
                        val passWord = strings[0].orEmpty()
                        val passWordSize = passWord.length
                        // Accepts lengths from 8 to 64 inclusive. For example, 64 passes, while 7
                        // and 65 show the error toast.
                        if (8 <= passWordSize && passWordSize < 65) {
                            // 合格
                            connectWifi(passWord, data)
                        } else {
                            dismissProgressDialog()
                            showToastResource(R.string.bluetooth_showmessage)
                        }
                    }

                })
            }
        }
    }

    private fun setupWifiList() {
        mViewBind.wifiRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.wifiRecycler.adapter = wifiAdapter

        initWifiAdapter()
    }

    private fun showProgressDialog() {
        if (!isFinishing) {
            // Replaces the stored reference with a new dialog each time. dismissProgressDialog
            // then closes only the newest one.
            progressDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(literalDp = 12f)
                .customView(R.layout.common_layout_custom_progress_dialog_view)
                .maxWidth(res = R.dimen.size_100dp)
                .lifecycleOwner(this)

            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }


    /**
     * Runs at most once while configSent is false. It stops the spinner and the timer, caches a
     * tracking event with status 3, and shows a dialog whose confirm button closes the screen.
     */
    private fun onConnectFinished() {
        if (configSent) return
        configSent = true

        mViewBind.progressBar.visibility = View.GONE
        cancelCountDown()

        val resultEvent = ConnectPrinterCacheResultEvent(
            status = 3,
            eventName = TrackingManager.TrackingTag.ConnectPrinterHotspotResult.name
        )
        TrackingUtil.putEventListCache(resultEvent)

        DialogBuilder(this)
            .setMessage(getString(R.string.dialog_tip_ble_disconnect))
            .setCancelable(true)
            .setOnConfirmListener {
                finish()
            }
            .show()
    }

    /**
     * Cancels any running timer first, so only one countdown is active at a time. A value of 20
     * seconds becomes 20000 ms, and onTick does nothing.
     */
    private fun startCountDown(second: Int, countDownFinish: () -> Unit) {
        cancelCountDown()
        countDownTimer =
            object : CountDownTimer(second.toLong() * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // The field is cleared before the callback runs. If it were cleared after, the
                    // new timer started by the fetch retry would be cancelled at once.
                    cancelCountDown()
                    countDownFinish.invoke()
                }

            }
        countDownTimer?.start()
    }

    private fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending timeout so that its callback cannot fire after the screen is
        // destroyed.
        cancelCountDown()
    }

    /**
     * If serializing or writing fails, the error is logged and no read is started. Otherwise
     * handleReceiveData is passed as the handler for the read, and read failures are only logged.
     */
    private suspend fun writeAndReadData(request: SendSocketData) {
        try {
            val dataStr = GsonUtils.toJson(request)
            BleMsgHelper.writeDataToDevice(bleDevice!!, dataStr)
        } catch (e: Exception) {
            ACLogUtil.getLogd(ACLogUtil.ACLog(e.message, tag))
            return
        }

        try {
            BleMsgHelper.readDataWithHandler(bleDevice!!, this@PrinterWifiListByBleActivity::handleReceiveData)
        } catch (e: Exception) {
            ACLogUtil.getLogd(ACLogUtil.ACLog(e.message, tag))
        }


    }

    /**
     * Caches a tracking event each time a connection attempt starts, whether or not a password was
     * typed.
     */
    private fun trackClickWifiPasswordConfirm() {
        val resultEvent =
            ClickWiFiPasswordConfirmCacheResultEvent(eventName = TrackingManager.TrackingTag.ClickWiFiPasswordConfirm.name)
        TrackingUtil.putEventListCache(resultEvent)
    }

}
