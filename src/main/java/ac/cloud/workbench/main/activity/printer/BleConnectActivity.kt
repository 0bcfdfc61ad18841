/*
 * Lets the user find a Bluetooth LE printer, connect to it, and then open the printer Wi-Fi list
 * screen with the connected device and the routed tips, error URL and model id. Scanning is gated
 * in a fixed order: Bluetooth on, then location service on, then runtime permissions, after which
 * the view model registers its scan callback. Three observers drive the UI: the view model's
 * scanning flag swaps the refresh button and spinner, its device list feeds the adapter, and the
 * shared BleConnectManager state shows or dismisses a loading dialog and navigates once connected.
 * The permissionsGranted flag lets onResume rescan on its own once permissions are held.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.WifiUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BleListAdapter
import ac.cloud.workbench.main.ble.BleConnectManager
import ac.cloud.workbench.main.ble.BleState
import ac.cloud.workbench.main.databinding.MainActivityBleConnectBinding
import ac.cloud.workbench.main.viewmodel.BleConnectViewModel
import app.context.AppContext
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import dialog.DialogBuilder
import dialog.DialogHelper

/**
 * 蓝牙连接绑定打印机
 */
@Route(path = "/main/BleConnectActivity")
class BleConnectActivity : BaseActivity<BleConnectViewModel, MainActivityBleConnectBinding>() {

    private val logTag: String = BleConnectActivity::class.java.simpleName

    private var deviceAdapter: BleListAdapter? = null

    /**
     * Set true only when every requested permission is granted or none were pending; onResume
     * reads it, so before the first grant, returning to the screen does not rescan.
     */
    private var permissionsGranted = false

    @Autowired(name = "tips")
    @JvmField
    var tipList: ArrayList<String>? = null

    @Autowired(name = "wifiTip")
    @JvmField
    var wifiTipList: ArrayList<String>? = null

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Used instead of the location pair on API 31 and above; checkPermissionsAndScan picks one
     * array by SDK level, never both.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private val bluetoothPermissions = arrayOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE
    )

    /**
     * Only passed on to the Wi-Fi list screen; it stays 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var modelId: Int = 0


    /**
     * 错误跳转链接，传递给下一个页面加载
     */
    @Autowired
    @JvmField
    var errorUrl: String = ""

    /**
     * Every observer uses this activity as lifecycle owner. The connection state comes from the
     * BleConnectManager singleton, not from the view model.
     */
    override fun createObserver() {
        super.createObserver()

        // 扫描状态
        mViewModel.getScanning().observe(this, LoadingObserver())

        // 设备列表
        mViewModel.getDevices().observe(this, DeviceListObserver())


        // 连接状态
        BleConnectManager.observeState().observe(this, BleEventObserver())

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupTitleBar()

        setupRecyclerView()

        // initBleManager ends by calling startScan, so the first Bluetooth, location and
        // permission checks run during view setup.
        initBleManager()

        mViewBind.tvRefresh.setOnClickListener { startScan() }

    }

    /* ---------------- 权限 & 蓝牙 ---------------- */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // result: Map<String, Boolean> 哪些同意了、哪些被拒了
        var allGranted = true
        // One denial fails the whole request: for example, BLUETOOTH_SCAN granted but
        // BLUETOOTH_CONNECT denied leads to the settings dialog instead of a scan.
        result.forEach { (perm, granted) ->
            if (!granted) {
                allGranted = false
                Log.d(logTag, "no permission: $perm")
            }
        }
        permissionsGranted = allGranted
        if (allGranted) {
            mViewModel.registerScanCallback()
        } else {
            showBluetoothPermissionDialog()
        }
    }

    private fun isBleEnabled(): Boolean = BleManager.getInstance().isBlueEnable

    private fun showEnableBluetoothDialog() {
        DialogBuilder(this)
            .setMessage(getString(R.string.dialog_tip_ble_enable))
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.user_center_message_center_open_notification_button))
            .setOnConfirmListener { openBluetoothSettings() }
            .show()
    }

    private fun showBluetoothPermissionDialog() {
        DialogBuilder(this)
            .setMessage(getString(R.string.dialog_tip_ble_permission))
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.user_center_message_center_open_notification_button))
            .setOnConfirmListener { startActivity(Intent().apply {
                // Opens this app's details page in system settings, where denied permissions can
                // be granted by hand.
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:$packageName")
            }) }
            .show()
    }

    private fun openBluetoothSettings() = startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))

    /* -------------- GPS -------------- */
    private fun showEnableGpsDialog() {
        DialogBuilder(this)
            .setMessage(getString(R.string.dialog_tip_gps_enable))
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.user_center_message_center_open_notification_button))
            .setOnConfirmListener { openLocationSettings() }
            .show()
    }

    private fun openLocationSettings() = startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    /* -------------- 主流程 -------------- */
    private fun startScan() {
        // Checks stop at the first failure, so each call shows at most one dialog. Permissions are
        // checked only when Bluetooth and location service are both on.
        val bleEnable = isBleEnabled()
        Log.w(logTag, "startScanBle: bleEnable = $bleEnable")
        if (!bleEnable) {
            showEnableBluetoothDialog()
            return
        }
        if (!WifiUtils.isLocServiceEnable()) {
            showEnableGpsDialog()
            return
        }
        checkPermissionsAndScan()
    }

    /* ----------- 动态权限检查 & 扫描 ----------- */
    private fun checkPermissionsAndScan() {
        // Only permissions not yet granted are requested. For example, if both location
        // permissions are already held below API 31, pending is empty and the scan callback is
        // registered at once.
        val pending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
        } else {
            locationPermissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
        }
        ACLogUtil.getLogd(ACLogUtil.ACLog("checkBlePermissionsAndScan: permissionList = ${pending.size}", logTag))
        if (pending.isEmpty()) {
            mViewModel.registerScanCallback()
            permissionsGranted = true
        } else {
            permissionLauncher.launch(pending.toTypedArray())
        }
    }

    /* -------------- 连接 -------------- */
    private fun connectDevice(device: BleDevice) {
        // Progress is not handled here; it arrives through BleConnectManager's state and is
        // handled by BleEventObserver.
        BleConnectManager.connect(device)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any printer connection when the screen is destroyed.
        BleConnectManager.disconnect()
    }

    override fun onPause() {
        super.onPause()
        // Scanning stops whenever the screen leaves the foreground; onResume starts it again only
        // if permissions were granted.
        BleConnectManager.stopScan()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, before the optional rescan.
        BleConnectManager.reset()
        // 自动刷新
        if (permissionsGranted) startScan()
    }

    private fun initBleManager() = with(BleManager.getInstance()) {
        init(AppContext.application)
        enableLog(false)
        // Allows one reconnect attempt with a 5000 ms interval.
        setReConnectCount(1, 5000L)
        setSplitWriteNum(20)// 发送数据分包
        startScan()
    }



    private fun setupRecyclerView() {
        deviceAdapter = BleListAdapter().apply {
            // position indexes the adapter's current data, which is the list last set by
            // DeviceListObserver.
            setOnItemClickListener { _, _, position ->
                // 点击事件
                connectDevice(data[position])
            }
        }
        mViewBind.bleList.apply {
            adapter = deviceAdapter
            layoutManager = LinearLayoutManager(this@BleConnectActivity)
            addItemDecoration(
                createItemDecoration {
                    all(5, 0, 0, bottom = 5)
                }
            )
        }
    }


    private fun setupTitleBar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
    }

    private fun navigateToPrinterWifiList(bleDevice: BleDevice) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("navigationToNextPage bleDevice: $bleDevice", logTag))
        // The extra keys match the names this screen received them under, so the values pass
        // through unchanged; the device is sent as a Parcelable.
        ARouter.getInstance().build("/main/PrinterWifiListByBleActivity")
            .withStringArrayList("tips", tipList)
            .withStringArrayList("wifiTip", wifiTipList)
            .withString("errorUrl", errorUrl)
            .withInt("modelId", modelId)
            .withParcelable("bleDevice", bleDevice)
            .navigation()
    }

    private inner class BleEventObserver : Observer<BleState> {
        override fun onChanged(state: BleState) {
            when (state) {
                // Neither idle nor disconnected changes the UI.
                BleState.Idle, is BleState.Disconnected -> {

                }

                BleState.Connecting -> {
                    DialogHelper.showLoading(this@BleConnectActivity)
                }

                is BleState.Connected -> {
                    DialogHelper.dismissLoading(this@BleConnectActivity)
                    // Closes the dialog shown on Connecting before leaving for the Wi-Fi list.
                    navigateToPrinterWifiList(state.device)
                }

                is BleState.ConnectFailed -> {
                    // A failure only closes the dialog; the list stays, so the user can tap the
                    // device again.
                    DialogHelper.dismissLoading(this@BleConnectActivity)
                }
            }

        }
    }

    private inner class DeviceListObserver : Observer<List<BleDevice>> {
        override fun onChanged(list: List<BleDevice>) {
            deviceAdapter?.setList(list)
        }
    }

    private inner class LoadingObserver : Observer<Boolean> {
        override fun onChanged(loading: Boolean) {
            mViewBind.apply {
                if (loading) {
                    // INVISIBLE rather than GONE keeps both views' space, so swapping them does
                    // not shift the layout.
                    tvRefresh.visibility =  View.INVISIBLE
                    miniLoading.visibility = View.VISIBLE
                } else {
                    tvRefresh.visibility =  View.VISIBLE
                    miniLoading.visibility = View.INVISIBLE
                }
            }
        }
    }
}
