/*
 * Lists the Wi-Fi networks a printer reports over a socket and sends the chosen network's
 * credentials back to it. On start it sends a getConfigId request. The reply triggers a getList
 * request, and that reply fills the adapter. Picking a network, or entering one by hand from the
 * footer, sends a config message, and the config reply opens PrinterConnectNetworkActivity.
 * Replies arrive as event-bus code 2002, while code 2004 and the 10-second fallback jobs run
 * onWifiConnected, which the connected flag lets act only once.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.socket.ReceiveSocketData
import ac.cloud.common.data.socket.SendSocketData
import ac.cloud.common.data.socket.SocketData
import ac.cloud.common.data.socket.WifiData
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.popup.StringsCallback
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.TrackingUtil
import ac.cloud.common.tracking.event.ClickWiFiPasswordConfirmCacheResultEvent
import ac.cloud.common.tracking.event.ConnectPrinterCacheResultEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.WifiUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterWifiInfoAdapter
import ac.cloud.workbench.main.databinding.MainActivityPrinterWifiListBinding
import ac.cloud.workbench.main.popup.WifiListTipsBottomPopup
import ac.cloud.workbench.main.popup.WifiNamePwdPopup
import ac.cloud.workbench.main.popup.WifiPwdPopup
import ac.cloud.workbench.main.utils.SocketUtils
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.DialogBuilder
import com.blankj.utilcode.util.GsonUtils
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ac.cloud.common.utils.ACLogUtil.ACLog

@Route(path = "/main/PrinterWifiListActivity")
class PrinterWifiListActivity : BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterWifiListBinding>() {

    /**
     * Both event-bus subscriptions are kept so onDestroy can cancel them before the socket is
     * closed.
     */
    private var socketSubscription: Job? = null
    private var eventSubscription: Job? = null
    /**
     * The getList reply cancels timeoutJob, and the config reply cancels connectJob; while a job
     * still runs it is the fallback for a missing reply.
     */
    private var timeoutJob: Job? = null
    private var connectJob: Job? = null
    /**
     * Set by the config reply or by the first onWifiConnected call, after which onWifiConnected
     * does nothing, so the stop dialog appears at most once.
     */
    private var connected = false
    private var progressDialog: MaterialDialog? = null
    private var footView: View? = null
    /**
     * Filled from the getConfigId reply and forwarded as the "config" extra when the config reply
     * arrives.
     */
    var configId = ""
    /**
     * Built in initView from the wifiTip entries and shown by the tips popup.
     */
    private var wifiTipText = ""
    val adapter by lazy { PrinterWifiInfoAdapter(ArrayList()) }

    /**
     * Not read here; it is only passed on to PrinterConnectNetworkActivity.
     */
    @Autowired
    @JvmField
    var tips: ArrayList<String>? = null

    @Autowired
    @JvmField
    var wifiTip: ArrayList<String>? = null

    @Autowired
    @JvmField
    var errorUrl: String = ""

    @Autowired
    @JvmField
    var modelId = 0

    /**
     * Both observers run on Main.immediate only while the activity is at least STARTED.
     */
    override fun createObserver() {
        super.createObserver()
        // Any event with code 2004 ends the flow through onWifiConnected.
        eventSubscription = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2004, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                onWifiConnected()
            }

        // Code 2002 carries the printer's JSON reply in strValue, which is parsed as
        // ReceiveSocketData and dispatched on its action; actions other than the three below are
        // ignored.
        socketSubscription = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 2002, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                val msg = it.strValue
                ACLogUtil.getLogd(msg)
                val receiveSocketData = GsonUtils.fromJson(msg, ReceiveSocketData::class.java)
                when (receiveSocketData.action) {
                    "getConfigId" -> {
                        //发送获取列表
                        configId = receiveSocketData.data.config_id.toString()
                        // Sent with null data, because getList needs no arguments.
                        val sendSocketData = SendSocketData(
                            "network",
                            "getList",
                            System.currentTimeMillis(),
                            UuidGenerator.generateId(),
                            null
                        )
                        SocketUtils.sendMsg(data = GsonUtils.toJson(sendSocketData))
                    }
                    "getList" -> {
                        // Cancelling first stops a reply that arrives near the 10-second mark from
                        // also producing the stop dialog.
                        timeoutJob?.cancel()
                        val ssids = receiveSocketData.data.ssids
                        mViewBind.progressBar.visibility = View.GONE
                        mViewBind.wifiRecycler.visibility = View.VISIBLE
                        // setList replaces the rows, and the manual-entry footer is added after
                        // them so it sits below the networks.
                        adapter.setList(ssids)
                        footView?.let { adapter.addFooterView(it) }
                    }
                    "config" -> {
                        // Set before the socket is closed so a later 2004 event or fallback job
                        // shows no stop dialog.
                        connected = true
                        dismissProgressDialog()
                        connectJob?.cancel()
                        closeSocketAndWifi()
                        ARouter.getInstance()
                            .build("/main/PrinterConnectNetworkActivity")
                            .withStringArrayList("tips", tips)
                            .withString("config", configId)
                            .withString("errorUrl", errorUrl)
                            .withInt("modelId", modelId)
                            .navigation()
                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
        initWifiRecycler()
        // Shows the phone's current SSID after the label text.
        mViewBind.wifiName.text = getString(R.string.wifi_connected) + NetworkUtils.getSSID()

        // Joins the entries with a blank line between them, e.g. ["a", "b"] gives "a\n\nb".
        wifiTip?.forEach {
            wifiTipText = if (wifiTipText == "") it else "$wifiTipText\n\n$it"
        }
        mViewBind.questionImage.setOnClickListener { onTipsClick(it) }
        // Built before the request goes out, so footView already exists when the getList reply
        // adds it.
        initFootView()

        // If building or sending the request throws, the exception is only printed and the timeout
        // below is never started.
        try {
            val sendSocketData = SendSocketData(
                "network",
                "getConfigId",
                System.currentTimeMillis(),
                UuidGenerator.generateId(),
                null
            )
            SocketUtils.sendMsg(data = GsonUtils.toJson(sendSocketData))
            // If no getList reply cancels this within 10000 ms, the screen shows the stop dialog
            // and closes the socket and Wi-Fi; lifecycleScope drops the job on destroy.
            timeoutJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(10000)
                onWifiConnected()
                closeSocketAndWifi()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Closes the progress dialog before the default back handling.
     */
    override fun onBackPressed() {
        dismissProgressDialog()
        super.onBackPressed()
    }

    /**
     * Cancels the subscriptions and jobs first so none of them runs after the socket and Wi-Fi are
     * closed.
     */
    override fun onDestroy() {
        socketSubscription?.cancel()
        eventSubscription?.cancel()
        connectJob?.cancel()
        timeoutJob?.cancel()
        closeSocketAndWifi()
        super.onDestroy()
    }

    /**
     * The guarded branch hides the progress bar, caches a ConnectPrinterHotspotResult event with
     * status 3, and shows a one-button dialog whose confirm finishes the activity.
     */
    fun onWifiConnected() {
        if (!connected) {
            connected = true
            mViewBind.progressBar.visibility = View.GONE
            TrackingUtil.putEventListCache(
                ConnectPrinterCacheResultEvent(
                    status = 3,
                    eventName = TrackingManager.TrackingTag.ConnectPrinterHotspotResult.name
                )
            )
            DialogBuilder(this)
                .setContent(getString(R.string.wifi_connected_stop))
                .setSingleButton(true)
                .setOnConfirmListener { finishActivity() }
                .show()
        }
    }

    /**
     * Called from both config paths, the listed network and the manual entry, just before the
     * request is sent.
     */
    fun trackPasswordConfirmClick() {
        TrackingUtil.putEventListCache(
            ClickWiFiPasswordConfirmCacheResultEvent(
                eventName = TrackingManager.TrackingTag.ClickWiFiPasswordConfirm.name
            )
        )
    }

    /**
     * Clearing the reference makes repeated calls harmless, and it lets showProgressDialog create
     * a fresh dialog.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Runs on every way out: the config reply, each 10-second fallback, and onDestroy.
     */
    private fun closeSocketAndWifi() {
        SocketUtils.closeSocket()
        WifiUtils.disconnect(true)
    }

    /**
     * A null encrypType is sent as an empty string; the request is tracked, the progress dialog is
     * shown, and a 10-second fallback starts that the config reply is meant to cancel.
     */
    private fun sendWifiConfig(pwd: String, data: WifiData) {
        val ssid = data.ssid
        val bssid = data.bssid
        val authMode = data.authMode
        val encrypType = data.encrypType ?: ""
        trackPasswordConfirmClick()
        showProgressDialog()
        val sendSocketData = SendSocketData(
            "network",
            "config",
            System.currentTimeMillis(),
            UuidGenerator.generateId(),
            SocketData(ssid, bssid, pwd, authMode, encrypType)
        )
        SocketUtils.sendMsg(data = GsonUtils.toJson(sendSocketData))
        // Only the latest job is kept in connectJob, so the config reply cancels only that one.
        connectJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(10000)
            dismissProgressDialog()
            onWifiConnected()
            closeSocketAndWifi()
        }
    }

    /**
     * The row is read from the activity's own adapter by position, not from the callback's adapter
     * parameter.
     */
    private fun onWifiItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this.adapter.data[position]
        val ssid = data.ssid
        val authMode = data.authMode
        ACLogUtil.run { getLogd("initWifiAdapter: authMode = $authMode".ACLog("PrinterWifiListActivity")) }
        // Open networks (authMode "NONE") are configured right away with an empty password; any
        // other mode asks for one first.
        if (authMode == "NONE") sendWifiConfig("", data)
        else {
            val pwdPopup = WifiPwdPopup(this, ssid, "8-32")
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .hasAnimation(true)
                .dismissOnTouchOutside(false)
                .asCustom(pwdPopup)
                .show()
            // The password entered is checked in WifiPwdConfirmListener before anything is sent.
            pwdPopup.setOnInputMoreConfirmListener(WifiPwdConfirmListener(this, data))
        }
    }

    /**
     * Skipped while finishing; the dialog is bound to this activity as its lifecycle owner and
     * stays cancelable by back but not by outside touches.
     */
    fun showProgressDialog() {
        if (!isFinishing) {
            progressDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(12f)
                .customView(R.layout.common_layout_custom_progress_dialog_view)
                .maxWidth(R.dimen.size_100dp)
                .lifecycleOwner(this)
            progressDialog?.show()
        }
    }

    private fun initWifiRecycler() {
        mViewBind.wifiRecycler.run {
            layoutManager = LinearLayoutManager(this@PrinterWifiListActivity)
            adapter = this@PrinterWifiListActivity.adapter
        }
        // Clicks go to onWifiItemClick, which ignores the view argument.
        adapter.setOnItemClickListener { adapter, view, position ->
            onWifiItemClick(adapter, view, position)
        }
    }

    /**
     * Reuses the shared "no more data" footer as a primary-coloured link that opens manual network
     * entry.
     */
    private fun initFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.common_no_more_data_footview, null, false)
        // Resource id 0 removes the footer's background.
        footView?.findViewById<ConstraintLayout>(R.id.layout_foot)?.setBackgroundResource(0)
        footView?.findViewById<TextView>(R.id.foot_text)?.run {
            text = getString(R.string.printer_add_manually_wifi)
            textSize = 13f
            setTextColor(ContextCompat.getColor(this@PrinterWifiListActivity, R.color.colorPrimary))
            setOnClickListener { onAddManuallyClick(it) }
        }
    }

    private fun onAddManuallyClick(view: View) {
        val pwdPopup = WifiNamePwdPopup(this)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .hasAnimation(true)
            .dismissOnTouchOutside(false)
            .asCustom(pwdPopup)
            .show()
        // Whatever the user enters is handled by NamePwdConfirmListener.
        pwdPopup.setOnInputMoreConfirmListener(NamePwdConfirmListener(this))
    }

    private fun onBackClick(view: View) {
        dismissProgressDialog()
        finish()
    }

    /**
     * Shows the joined wifiTipText; the popup closes neither on back nor on outside touches.
     */
    private fun onTipsClick(view: View) {
        val tipsBottomPopup = WifiListTipsBottomPopup(this, wifiTipText)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .hasAnimation(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(tipsBottomPopup)
            .show()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * string[0] is the password, and null becomes empty. A length outside 8..64 shows a toast and
     * sends nothing; for example 7 characters are rejected, while 8 or 64 are sent.
     */
    private class WifiPwdConfirmListener(
        private val activity: PrinterWifiListActivity,
        private val data: WifiData
    ) : StringsCallback {
        override fun onMessages(vararg string: String?) {
            val pwd = string[0].orEmpty()
            if (pwd.length !in 8..64) {
                activity.dismissProgressDialog()
                CommonExtUtils.showToastResource(R.string.bluetooth_showmessage)
                return
            }
            activity.sendWifiConfig(pwd, data)
        }
    }

    /**
     * string[0] is the network name and string[1] the password, with no length check. The bssid is
     * sent empty and the other SocketData fields keep their defaults; the tracking, progress
     * dialog and 10-second fallback match sendWifiConfig.
     */
    private class NamePwdConfirmListener(private val activity: PrinterWifiListActivity) :
        StringsCallback {
        override fun onMessages(vararg string: String?) {
            activity.trackPasswordConfirmClick()
            val name = string[0].orEmpty()
            val pwd = string[1].orEmpty()
            activity.showProgressDialog()
            val sendSocketData = SendSocketData(
                "network",
                "config",
                System.currentTimeMillis(),
                UuidGenerator.generateId(),
                SocketData(name, "", pwd)
            )
            SocketUtils.sendMsg(data = GsonUtils.toJson(sendSocketData))
            activity.connectJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                delay(10000)
                activity.dismissProgressDialog()
                activity.onWifiConnected()
                activity.closeSocketAndWifi()
            }
        }
    }
}
