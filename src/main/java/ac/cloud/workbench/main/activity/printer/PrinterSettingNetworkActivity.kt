/*
 * Guides the user to join a printer's Wi-Fi hotspot through the system Wi-Fi settings, opens a
 * socket to the printer, then moves on to the printer Wi-Fi list screen. Tapping the button
 * launches the settings screen for a result. On return, connectPrinter checks the socket state and
 * an SSID starting with "AC-". On HarmonyOS 3, the network listener finishes the connection once
 * Wi-Fi comes up. Events 2000 and 2001 from the app-scoped event bus record a tracking cache
 * entry, and 2000 also navigates forward. Subscriptions and the listener are released in
 * onDestroy.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.TrackingUtil
import ac.cloud.common.tracking.event.ConnectPrinterCacheResultEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.OSSystemUtils
import com.lxj.xpopup.XPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrinterSettingNetworkBinding
import ac.cloud.workbench.main.popup.WifiConnectTipsBottomPopup
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.utils.SocketUtils
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import app.context.AppContext

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@Route(path = "/main/PrinterSettingNetworkActivity")
class PrinterSettingNetworkActivity : BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterSettingNetworkBinding>() {

    /**
     * Handles returned by observeEvent, kept so that onDestroy can cancel both subscriptions.
     */
    private var navigationJob: Job? = null
    private var cacheJob: Job? = null

    /**
     * Marked for ARouter injection; modelId, tips, wifiTip and errorUrl are passed unchanged to
     * /main/PrinterWifiListActivity.
     */
    @Autowired
    @JvmField
    var modelId:Int = 0

    @Autowired
    @JvmField
    var tips: ArrayList<String>? = null

    @Autowired
    @JvmField
    var wifiTip: ArrayList<String>? = null

    private var lastSsid: String = ""

    @Autowired
    @JvmField
    var errorUrl: String = ""

    /**
     * All of onConnected sits behind isHarmonyOs() && isHarmonyOs3(), so on other systems a
     * network change only gets logged.
     */
    var networkListener: NetworkUtils.OnNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        @SuppressLint("MissingPermission")
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            if (OSSystemUtils.isHarmonyOs() && OSSystemUtils.isHarmonyOs3()){
                // 鸿蒙系统需要去主动连接
                val ssid = NetworkUtils.getSSID()
                // There are four cases: Wi-Fi with an AC- SSID starts the socket; Wi-Fi with
                // another SSID hides loading; no Wi-Fi with an AC- SSID only logs; no Wi-Fi with
                // any other SSID hides loading.
                if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI){
                    if (ssid.startsWith("AC-")){
                        // When a socket is already connected this branch does nothing, and loading
                        // is not dismissed either.
                        if (!SocketUtils.isConnect()) {
                            // 初始化Socket 去连接
                            SocketUtils.initSocket(PropertiesUtil.printerSocketHost, PropertiesUtil.printerSocketPort, AppContext.getAppContext())
                            dismissLoading()
                            ACLogUtil.getLogd("是WIFI,是热点, 网络状态=${networkType?.name}, 网络名字=${ssid}")
                        }
                    }else{
                        dismissLoading()
                        ACLogUtil.getLogd("是WIFI,不是热点, 网络状态=${networkType?.name}, 网络名字=${ssid}")
                    }
                }else{
                    // Loading is left visible here, so the spinner shown by the result callback
                    // lasts until Wi-Fi arrives.
                    if (ssid.startsWith("AC-")){
                        ACLogUtil.getLogd("不是WIFI,是热点, 网络状态=${networkType?.name}, 网络名字=${ssid}")
                    }else{
                        dismissLoading()
                        ACLogUtil.getLogd("不是WIFI,不是热点, 网络状态=${networkType?.name}, 网络名字=${ssid}")
                    }
                }
            }
        }

        override fun onDisconnected() {
            ACLogUtil.getLogd("网络状态: onDisconnected")
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Listens for event code 2000 while the activity is at least STARTED, and runs on
        // Main.immediate.
        navigationJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2000, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                // Records result 1 under the ConnectPrinterHotspotResult tag before navigating, so
                // the outcome is cached even if navigation fails.
                val cacheResultEvent = ConnectPrinterCacheResultEvent(1, eventName = TrackingManager.TrackingTag.ConnectPrinterHotspotResult.name)
                TrackingUtil.putEventListCache(cacheResultEvent)
                // Navigates with this activity as context and without a transition animation,
                // unlike the path in connectPrinter.
                ARouter.getInstance().build("/main/PrinterWifiListActivity").withStringArrayList("tips",tips).withTransition(0,0).withStringArrayList("wifiTip",wifiTip).withString("errorUrl",errorUrl).withInt("modelId",modelId).navigation(this)
            }
        cacheJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2001, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                // Event 2001 records result 2 and stays on this screen.
                val cacheResultEvent = ConnectPrinterCacheResultEvent(2, eventName = TrackingManager.TrackingTag.ConnectPrinterHotspotResult.name)
                TrackingUtil.putEventListCache(cacheResultEvent)
            }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener {finish()}
        // Runs when the user comes back from the system Wi-Fi settings; the result code is
        // ignored.
        val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // On HarmonyOS 3 it connects only if the phone is already on an AC- Wi-Fi, and
            // otherwise waits for networkListener. Other systems call connectPrinter right away.
            if (OSSystemUtils.isHarmonyOs() && OSSystemUtils.isHarmonyOs3()){
                if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                    //已连接热点
                    val ssid = NetworkUtils.getSSID()
                    if (ssid.startsWith("AC-")){
                        connectPrinter()
                    }
                }else{
                    // 未连接热点
                    val ssid = NetworkUtils.getSSID()
                    // The isFinishing check keeps the loading dialog from opening on an activity
                    // that is closing.
                    if (ssid.startsWith("AC-") && !isFinishing){
                        showLoading()
                    }
                }
            }else{
                connectPrinter()
            }
        }
        mViewBind.openWifiButton.setOnClickListener {
            TrackingManager.getInstance.sendClickConnectPrinterHotspot(javaClass.simpleName, mViewBind.toolbar.titleText.text.toString(), mViewBind.openWifiButton.text.toString())
            val ssid = NetworkUtils.getSSID()
            lastSsid = ssid
            // The user joins the hotspot by hand in the system settings, and the return comes back
            // to startForResult.
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startForResult.launch(intent)
        }
        mViewBind.clickToViewResolutionGuide.setOnClickListener {
            val wifiConnectTipsBottomPopup = WifiConnectTipsBottomPopup(this)
            // The popup is destroyed on dismiss, so each tap builds a new
            // WifiConnectTipsBottomPopup.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(wifiConnectTipsBottomPopup)
                .show()
        }
        // Paired with the unregister call in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    /**
     * 去连接打印机热点
     */
    private fun connectPrinter() {
        // With no socket, one starts only on Wi-Fi whose SSID begins with "AC-". For example,
        // "AC-1234" starts it and "Home" does nothing. If a socket is already connected, this goes
        // straight to the Wi-Fi list.
        if (!SocketUtils.isConnect()){
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                //已连接热点
                val ssid = NetworkUtils.getSSID()
                if (ssid.startsWith("AC-")){
                    // 初始化Socket 去连接
                    SocketUtils.initSocket(PropertiesUtil.printerSocketHost, PropertiesUtil.printerSocketPort, AppContext.getAppContext())
                }
            }
        }else{
            // Uses the default navigation() call, with no context and no transition, and forwards
            // the same four route arguments.
            ARouter.getInstance().build("/main/PrinterWifiListActivity").withStringArrayList("tips",tips).withStringArrayList("wifiTip",wifiTip).withString("errorUrl",errorUrl).withInt("modelId",modelId).navigation()
        }
    }

    override fun onDestroy() {
        // Subscriptions and the listener are released before super.onDestroy, so no callback
        // reaches a destroyed activity.
        navigationJob?.cancel()
        cacheJob?.cancel()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        super.onDestroy()
    }
}
