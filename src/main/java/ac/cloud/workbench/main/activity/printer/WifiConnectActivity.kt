/*
 * Lets the user pick or type a Wi‑Fi network, join it, then keep trying to open a socket to a
 * configured printer host and port, and opens PrinterWifiListActivity once the socket reports
 * success. initView registers the broadcast receiver and the WifiUtils connection callback, then
 * starts a scan, and the ViewModel's LiveData drives the spinner and the list. A successful Wi‑Fi
 * join calls startConnectFlow. That method subscribes to event-bus keys 2000, 2001 and 2004 and
 * starts a 500 ms main-thread tick that calls connectSocket until success or a 10 s timeout. The
 * tick count elapsedTime, the isAwait guard and the three subscription jobs are shared across
 * these paths and are reset on success, timeout or destroy.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.TrackingUtil
import ac.cloud.common.tracking.event.ConnectPrinterCacheResultEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.WifiUtils
import ac.cloud.common.utils.wifi.ConnectionErrorCode
import ac.cloud.common.utils.wifi.WifiConnectionCallback
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.WifiAdapter
import ac.cloud.workbench.main.databinding.MainActivityWifiConnectBinding
import ac.cloud.workbench.main.popup.WifiConnectTipsBottomPopup
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.utils.SocketUtils
import ac.cloud.workbench.main.viewmodel.WifiConnectViewModel
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import dialog.DialogBuilder
import dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.lxj.xpopup.XPopup

@Route(path = "/main/WifiConnectActivity")
class WifiConnectActivity : BaseActivity<WifiConnectViewModel, MainActivityWifiConnectBinding>() {

    /**
     * The four route parameters are only read in navigateToWifiList, which passes them unchanged
     * to the next screen under the keys tips, wifiTip, errorUrl and modelId.
     */
    @Autowired
    @JvmField
    var tipList: ArrayList<String>? = null

    @Autowired
    @JvmField
    var wifiTipList: ArrayList<String>? = null

    @Autowired
    @JvmField
    var modelId: Int = 0    //MID

    @Autowired
    @JvmField
    var errorUrl: String = ""

    private var wifiAdapter: WifiAdapter? = null

    /**
     * Event-bus subscriptions for socket results. subscribeSocketEvents cancels and replaces them
     * on every connect flow, and onDestroy cancels them.
     */
    private var connectSuccess: Job? = null
    private var connectFail: Job? = null
    private var disconnect: Job? = null

    /**
     * Returned by the ViewModel's tryScanWifi and cancelled in onPause.
     */
    private var scanJob: Job? = null

    /**
     * True once initSocket has been called and no success, fail or disconnect event has arrived
     * yet. It stops the 500 ms tick from starting a new socket on every pass.
     */
    private var isAwait = false

    private var tipsPopup: WifiConnectTipsBottomPopup? = null

    override fun createObserver() {
        super.createObserver()
        // Only one of the refresh text and the spinner is shown at a time. INVISIBLE keeps each
        // view's space, so the toolbar row does not shift while scanning.
        mViewModel.scanning.observe(this, Observer {
            if (it) {
                mViewBind.tvRefresh.visibility = View.INVISIBLE
                mViewBind.miniLoading.visibility = View.VISIBLE
            } else {
                mViewBind.tvRefresh.visibility = View.VISIBLE
                mViewBind.miniLoading.visibility = View.INVISIBLE
            }
        })
        mViewModel.scanResults.observe(this, Observer {
            wifiAdapter?.setList(it)
        })
    }

    /**
     * The receiver is registered before initWifiCallback because that call starts a scan, and the
     * scan's SCAN_RESULTS_AVAILABLE_ACTION broadcast must already be caught.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        initRecyclerView()
        registerWifiReceiver()
        initWifiCallback()
        tipsPopup = WifiConnectTipsBottomPopup(this)
        // 刷新按钮点击事件
        mViewBind.tvRefresh.setOnClickListener { startScanWifi() }
        // 连接提示按钮点击事件
        mViewBind.tvConnectFailSpannable.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(tipsPopup)
                .show()
        }
        // 手动连接按钮点击事件
        mViewBind.tvHandConnectSpannable.setOnClickListener {
            // Shows an input dialog whose text field starts as "AC-". The confirmed text goes to
            // connectByInputSsid, and no cancel listener is set.
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false)
                .hasAnimation(true)
                .hasShadowBg(false)
                .asInputConfirm(
                    getString(R.string.add_printer_hand_connect_dialog_title),
                    getString(R.string.add_printer_hand_connect_dialog_input_content),
                    "AC-",
                    getString(R.string.add_printer_hand_connect_dialog_input_hint),
                    { connectByInputSsid(it) },
                    null,
                    R.layout.dialog_hand_connect_wifi_layout
                ).show()
        }
    }

    /**
     * Registered with WifiUtils in initWifiCallback and cleared in onDestroy. Success moves on to
     * the socket phase. Failure hides the loading dialog, calls WifiUtils.disconnect, and shows a
     * toast unless the user cancelled.
     */
    private val connectionCallback = object : WifiConnectionCallback {
        override fun successfulConnect() {
            startConnectFlow()
        }

        override fun errorConnect(connectionErrorCode: ConnectionErrorCode?) {
            ACLogUtil.getLoge("wifi connect error: $connectionErrorCode")
            DialogHelper.hideLoading(this@WifiConnectActivity)
            WifiUtils.disconnect(true)
            if (connectionErrorCode != ConnectionErrorCode.USER_CANCELLED) {
                ToastUtils.showShort(R.string.add_printer_wifi_connect_fail)
            }
        }
    }

    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                when (it) {
                    //wifi状态改变广播
                    WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                        // Only DISCONNECTED and CONNECTED change state; intermediate states are
                        // ignored. The boolean updates the ViewModel's connectedBssid, which the
                        // list click handler compares against.
                        val netWorkInfo =
                            intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                        if (netWorkInfo != null) {
                            if (NetworkInfo.State.DISCONNECTED == netWorkInfo.state) {
                                ACLogUtil.getLogd("wifi disconnected...")
                                mViewModel.updateConnectedBssid(false)
                            } else if (NetworkInfo.State.CONNECTED == netWorkInfo.state) {
                                ACLogUtil.getLogd("wifi connected: networkInfo = $netWorkInfo")
                                mViewModel.updateConnectedBssid(true)
                            }
                        }
                    }
                    //wifi列表扫描结果广播
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                        // resultsUpdated is only logged. filterAcOpenNetworks runs whether or not
                        // the scan produced fresh results.
                        val resultsUpdated =
                            intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                        Log.w(TAG, "wifi scan results success: $resultsUpdated")
                        mViewModel.filterAcOpenNetworks()
                    }
                }
            }
        }
    }

    /**
     * Milliseconds of socket retrying, counted in 500 ms steps by timerHandler. It is reset to 0
     * on timeout and on success.
     */
    private var elapsedTime: Long = 0L

    private val timerHandler = @SuppressLint("HandlerLeak")
    /**
     * Runs on the main looper, so connectSocket and navigation always run on the UI thread. Each
     * CYCLE message either times out or calls connectSocket, adds 500 and posts itself again 500
     * ms later.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                CYCLE_TIMER_MESSAGE_CHANGE -> {
                    // Exact equality works because the count starts at 0 and grows by 500. Ticks
                    // at 0, 500, … 9500 make 20 connect attempts, and the 21st message, about 10 s
                    // in, hits 10000 and times out.
                    if (elapsedTime == 10000L) {
                        onConnectTimeout()
                    } else {
                        connectSocket()
                        elapsedTime += 500L
                        sendEmptyMessageDelayed(CYCLE_TIMER_MESSAGE_CHANGE, 500L)
                    }
                }
                // Posted by finishConnectAndNavigate after it clears the queue, so navigation runs
                // on a later main-loop pass.
                NAVIGATE_WIFI_LIST_MESSAGE_CHANGE -> {
                    navigateToWifiList()
                }
            }
        }
    }

    /**
     * Removing every message stops the retry loop. Resetting elapsedTime lets the next
     * startConnectFlow count a full 10 s again.
     */
    private fun onConnectTimeout() {
        timerHandler.removeCallbacksAndMessages(null)
        elapsedTime = 0L
        DialogHelper.hideLoading(this)
        ToastUtils.showShort(R.string.add_printer_wifi_connect_time_out)
    }

    /**
     * Undoes each registration made in initView and subscribeSocketEvents, and drops pending
     * handler messages so no tick or navigation runs after destruction.
     */
    override fun onDestroy() {
        unregisterReceiver(wifiReceiver)
        WifiUtils.setConnectionCallback(null)
        connectSuccess?.cancel()
        connectFail?.cancel()
        disconnect?.cancel()
        timerHandler.removeCallbacksAndMessages(null)
        tipsPopup = null
        super.onDestroy()
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        wifiAdapter = WifiAdapter()
        val emptyView = this.layoutInflater.inflate(R.layout.layout_wifi_list_empty, null)
        // The empty view is shown whenever setList receives an empty list.
        wifiAdapter?.setEmptyView(emptyView)
        // 列表子item点击事件
        wifiAdapter?.setOnItemClickListener { _, _, position ->
            val scanResult = wifiAdapter?.data?.get(position) ?: return@setOnItemClickListener
            // If the phone is already on this network's BSSID, the Wi‑Fi join is skipped and the
            // socket phase starts directly.
            if (scanResult.BSSID == mViewModel.connectedBssid.value) {
                startConnectFlow()
            } else {
                connectToScanResult(scanResult)
            }
        }
        mViewBind.wifiList.apply {
            adapter = wifiAdapter
            layoutManager = LinearLayoutManager(this@WifiConnectActivity)
            addItemDecoration(createItemDecoration {
                all(5, 0, 0, 5)
            })
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitleBar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        // 返回按钮点击事件
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
    }

    /**
     * 手动连接ssid
     */
    private fun connectByInputSsid(ssid: String) {
        // Empty input is ignored. The join goes through the ViewModel, and its outcome arrives
        // through connectionCallback.
        if (ssid.isNotEmpty()) {
            ensureWifiReady()
            mViewModel.connectSsid(ssid)
        }
    }

    /**
     * 注册wifi监听广播
     */
    private fun registerWifiReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(wifiReceiver, intentFilter)
    }

    /**
     * Cancelling the scan and clearing the scanning flag leaves the refresh button visible when
     * the user returns.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.setScanning(false)
        scanJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs again after returning from the settings screens opened by the dialogs below. It
        // re-filters the current results but does not start a new scan.
        mViewModel.filterAcOpenNetworks()
    }

    /**
     * 初始化wifi连接状态回调
     */
    private fun initWifiCallback() {
        // The callback is set before the first scan, so joins started from the list always report
        // back.
        WifiUtils.setConnectionCallback(connectionCallback)
        startScanWifi()
    }

    /**
     * 开始连接
     */
    private fun startConnectFlow() {
        // Subscribing before the first tick means a success event from the first initSocket call
        // is already observed.
        subscribeSocketEvents()
        DialogHelper.showLoading(this)
        timerHandler.sendEmptyMessage(CYCLE_TIMER_MESSAGE_CHANGE)
    }

    /**
     * 开始扫描
     */
    private fun startScanWifi() {
        // A scan only starts when location services are on; otherwise the user is asked to enable
        // them.
        val localServiceEnable = WifiUtils.isLocServiceEnable()
        Log.w(TAG, "startScanWifi: localServiceEnable = $localServiceEnable")
        if (localServiceEnable) {
            scanJob = mViewModel.tryScanWifi()
        } else {
            showLocationPermissionDialog()
        }
    }

    /**
     * 点击列表后连接
     */
    private fun connectToScanResult(scanResult: ScanResult) {
        ensureWifiReady()
        // This loading dialog is hidden by errorConnect, by the timeout, or by
        // finishConnectAndNavigate.
        DialogHelper.showLoading(this)
        mViewModel.connectScanResult(scanResult)
    }

    /**
     * 确保wifi可以开启
     */
    private fun ensureWifiReady() {
        // Location is checked first, and returning early avoids stacking the Wi‑Fi dialog on top
        // of the location dialog. The method returns nothing, so callers go on to connect whether
        // or not a dialog was shown.
        val localServiceEnable = WifiUtils.isLocServiceEnable()
        if (!localServiceEnable) {
            showLocationPermissionDialog()
            return
        }
        if (!WifiUtils.isEnable()) {
            showWifiEnableDialog()
        }
    }

    /**
     * 位置服务dialog提示
     */
    private fun showLocationPermissionDialog() {
        // Confirming opens the system location settings. Cancelling only closes the dialog.
        DialogBuilder(this)
            .message(getString(R.string.permission_request_location_service))
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.user_center_message_center_open_notification_button))
            .setOnConfirmListener { openLocationSettings() }
            .show()
    }

    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * wifi可用dialog提示
     */
    private fun showWifiEnableDialog() {
        // Confirming opens the system Wi‑Fi settings. Cancelling only closes the dialog.
        DialogBuilder(this)
            .message(getString(R.string.permission_request_wifi_enable))
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.user_center_message_center_open_notification_button))
            .setOnConfirmListener { openWifiSettings() }
            .show()
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * 连接socket
     */
    private fun connectSocket() {
        Log.w(TAG, "connectSocket =====>>>>> needAwait: $isAwait")
        // While a result is pending, ticks do nothing here and only advance elapsedTime.
        if (!isAwait) {
            // Host and port come from PropertiesUtil. The application context is passed rather
            // than the activity.
            SocketUtils.initSocket(PropertiesUtil.printerSocketHost, PropertiesUtil.printerSocketPort, AppContext.appContext)
            isAwait = true
        }
    }

    /**
     * 跳转到打印机wifi列表页面
     */
    private fun navigateToWifiList() {
        // The current activity is not finished, so back navigation returns here.
        ARouter.getInstance().build("/main/PrinterWifiListActivity")
            .withStringArrayList("tips", tipList)
            .withStringArrayList("wifiTip", wifiTipList)
            .withString("errorUrl", errorUrl)
            .withInt("modelId", modelId)
            .navigation()
    }

    /**
     * socket事件合集
     */
    private fun subscribeSocketEvents() {
        // Cancelling first keeps repeated connect flows, such as several list clicks, from
        // stacking duplicate observers.
        connectSuccess?.cancel()
        connectFail?.cancel()
        disconnect?.cancel()
        connectSuccess = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2000, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                Log.w(TAG, EVENT_SOCKET_CONNECT_SUCCESS)
                finishConnectAndNavigate()
                isAwait = false
                val connectPrinterCacheResultEvent =
                    ConnectPrinterCacheResultEvent(
                        1,
                        0,
                        TrackingManager.TrackingTag.ConnectPrinterHotspotResult.name
                    )
                TrackingUtil.putEventListCache(connectPrinterCacheResultEvent)
            }
        connectFail = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2001, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                Log.w(TAG, EVENT_SOCKET_CONNECT_FAIL)
                isAwait = false
                val connectPrinterCacheResultEvent =
                    ConnectPrinterCacheResultEvent(
                        2,
                        0,
                        TrackingManager.TrackingTag.ConnectPrinterHotspotResult.name
                    )
                TrackingUtil.putEventListCache(connectPrinterCacheResultEvent)
            }
        disconnect = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2004, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                Log.w(TAG, EVENT_SOCKET_DISCONNECT)
                isAwait = false
            }
    }

    /**
     * 连接成功，清除定时器
     */
    private fun finishConnectAndNavigate() {
        // Clearing the queue before posting the navigate message stops further connect ticks
        // without losing the navigation.
        timerHandler.removeCallbacksAndMessages(null)
        elapsedTime = 0L
        DialogHelper.hideLoading(this@WifiConnectActivity)
        timerHandler.sendEmptyMessage(NAVIGATE_WIFI_LIST_MESSAGE_CHANGE)
    }

    companion object {
        private const val TAG = "WifiConnectActivity"

        /**
         * Handler message codes; they only need to differ from each other.
         */
        private const val CYCLE_TIMER_MESSAGE_CHANGE = 17
        private const val NAVIGATE_WIFI_LIST_MESSAGE_CHANGE = 18
        private const val EVENT_SOCKET_CONNECT_SUCCESS = "SOCKET_CONNECT_SUCCESS"//socket连接成功
        private const val EVENT_SOCKET_CONNECT_FAIL = "SOCKET_CONNECT_FAILED"//socket连接失败
        private const val EVENT_SOCKET_DISCONNECT = "SOCKET_DISCONNECT"//socket断开连接
    }


}
