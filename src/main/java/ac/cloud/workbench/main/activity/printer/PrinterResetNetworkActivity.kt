/*
 * Shows the steps for resetting a printer's network connection and sends the user onward once
 * location permission is settled. initView fills the header, shows a loading state and asks the
 * view model for Wi-Fi guidance for modelId. createObserver turns the reply into images, tip lists
 * and URLs, or into an error state with retry. The reset button then chooses a destination from
 * the permission status and a cached refusal, and the stored tips and URLs go along as extras.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterNetworkAdapter
import ac.cloud.workbench.main.databinding.MainActivityPrinterResetNetworkBinding
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/PrinterResetNetworkActivity")
class PrinterResetNetworkActivity : BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterResetNetworkBinding>() {

    /**
     * Starts empty and gets its rows only when a successful reply arrives, through setList with
     * designed_images.
     */
    private val adapter by lazy { PrinterNetworkAdapter(mutableListOf()) }

    /**
     * Filled from the launching intent by PrinterResetNetworkActivity$$ARouter$$Autowired.inject
     * and sent with every onward route and every Wi-Fi info request.
     */
    @JvmField
    @Autowired
    var modelId = 0

    @JvmField
    @Autowired(name = "name")
    var printerName = ""

    @JvmField
    @Autowired(name = "net_function_ids")
    var netFunctionIds = arrayListOf<Int>()

    /**
     * Stays 0 unless more than one function id arrived, and then only 2001 makes the "other"
     * button navigate.
     */
    private var selectedFunctionId = 0

    /**
     * Empty until a reply with data arrives, so the reset button sends empty lists and an empty
     * help URL if tapped before loading finishes.
     */
    var tipUrl = ""
    var tipList: ArrayList<String> = arrayListOf()
    var wifiTipList: ArrayList<String> = arrayListOf()
    var helpUrl = ""
    private var permissionDenied = false
    private val refuseKey = "isRefuse"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupHeader()
        // Wraps the recycler so the loading, error and custom states take its place on screen.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recycler)
        multiStateContainer.onLoadingState()
        initRecyclerView()

        // The alternative route only makes sense when the printer offers another network function
        // besides this one.
        mViewBind.other.visibility = if (netFunctionIds.size > 1) View.VISIBLE else View.GONE
        if (netFunctionIds.size > 1) {
            // Pick the first alternative network function other than 2003
            val functionIds = netFunctionIds.clone() as ArrayList<Int>
            // Example: [2003, 2001] becomes [2001], so selectedFunctionId is 2001.
            functionIds.remove(2003)
            selectedFunctionId = functionIds[0]
        }

        // The observer in createObserver handles the reply, and it replaces the loading state set
        // above.
        mViewModel.getWifiInfo(modelId)

        mViewBind.resetButton.setOnClickListener {
            TrackingManager.getInstance.sendClickResetNetwork(this::class.java.simpleName, mViewBind.toolbar.titleText.text.toString(), mViewBind.resetButton.text.toString())
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            val status = application.checkSelfPermission(permission)

            when {
                // The second argument reads the public store, where the launcher caches a refusal;
                // a missing "isRefuse" entry reads as false. Once a refusal is cached, this sends
                // the user to the alternate reset screen instead of the system prompt.
                status != PackageManager.PERMISSION_GRANTED && CacheUtil.getBoolean(refuseKey, true) -> {
                    // Gets the same extras as navigateToWifiConnect, so both screens receive
                    // identical tips and URLs.
                    ARouter.getInstance()
                        .build("/main/PrinterResetNetwork2Activity")
                        .withStringArrayList("tips", tipList)
                        .withStringArrayList("wifiTip", wifiTipList)
                        .withString("errorUrl", helpUrl)
                        .withInt("modelId", modelId)
                        .navigation()
                }

                // Reached when permission is missing and no refusal has been cached.
                status != PackageManager.PERMISSION_GRANTED -> {
                    // The result arrives in permissionLauncher, which either continues to Wi-Fi
                    // connect or caches the refusal.
                    permissionLauncher.launch(arrayOf(permission))
                }

                else -> {
                    navigateToWifiConnect()
                }
            }
        }
        mViewBind.other.setOnClickListener {
            // Any id other than 2001, including the default 0, makes this tap do nothing.
            when (selectedFunctionId) {
                2001 -> {
                    ARouter.getInstance()
                        .build("/main/ScanAddPrinterActivity")
                        .withInt("modelId", modelId)
                        .withIntegerArrayList("net_function_ids", netFunctionIds)
                        .withString("name", printerName)
                        .navigation()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.wifiInfoLiveData.observe(this) { wifiInfoLiveData ->
            parseState(wifiInfoLiveData, { wifi ->
                if (wifi.isSuccess()) {
                    // The custom state shows the recycler content again, and the bottom bar
                    // carrying the reset button appears only on this path.
                    multiStateContainer.onCustomState()
                    mViewBind.layoutBottom.visibility = View.VISIBLE
                    val wifiInfo = wifi.data
                    if (wifiInfo != null) {
                        tipUrl = wifiInfo.tip_url
                        // An empty tip_url hides the help button, because its click handler would
                        // open a page built from this URL.
                        if (tipUrl.isEmpty()) {
                            mViewBind.toolbar.commitButton.visibility = View.GONE
                        } else {
                            mViewBind.toolbar.commitButton.text = getString(R.string.printer_network_help)
                            mViewBind.toolbar.commitButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                            mViewBind.toolbar.commitButton.textSize = 15f
                            mViewBind.toolbar.commitButton.visibility = View.VISIBLE
                        }
                        adapter.setList(wifiInfo.designed_images)
                        // A null tips list leaves the earlier list unchanged instead of clearing
                        // it.
                        wifiInfo.tips?.toList()?.let { safeTips -> tipList = ArrayList(safeTips) }
                        wifiInfo.wifi_tip?.toList()?.let { safeWifiTip -> wifiTipList = ArrayList(safeWifiTip) }
                        helpUrl = wifiInfo.help_url ?: ""
                    } else {
                        // A successful status with no data is treated like a failure, so retry can
                        // fetch again.
                        multiStateContainer.onErrorState { errorState ->
                            errorState.retry {
                                multiStateContainer.onLoadingState()
                                mViewModel.getWifiInfo(modelId)
                            }
                        }
                        mViewBind.layoutBottom.visibility = View.GONE
                    }
                } else {
                    multiStateContainer.onErrorState { errorState ->
                        errorState.retry {
                            multiStateContainer.onLoadingState()
                            mViewModel.getWifiInfo(modelId)
                        }
                    }
                    mViewBind.layoutBottom.visibility = View.GONE
                }
            }, {
                // Request failures reach this second lambda of parseState and get the same retry
                // handling as a failed status.
                multiStateContainer.onErrorState { errorState ->
                    errorState.retry {
                        multiStateContainer.onLoadingState()
                        mViewModel.getWifiInfo(modelId)
                    }
                }
                mViewBind.layoutBottom.visibility = View.GONE
            })
        }
    }

    /**
     * Public so the permission callback can call it too, and it reads the lists as they stand at
     * the moment of the tap.
     */
    fun navigateToWifiConnect() {
        ARouter.getInstance()
            .build("/main/WifiConnectActivity")
            .withStringArrayList("tips", tipList)
            .withStringArrayList("wifiTip", wifiTipList)
            .withString("errorUrl", helpUrl)
            .withInt("modelId", modelId)
            .navigation()
    }

    private fun initRecyclerView() {
        mViewBind.recycler.apply {
            layoutManager = LinearLayoutManager(this@PrinterResetNetworkActivity)
            adapter = this@PrinterResetNetworkActivity.adapter
        }

    }

    private fun setupHeader() {
        // The printer name is appended directly to the machine type label.
        mViewBind.tvTitle.text = getString(R.string.printer_machine_type) + printerName
        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        // The button is only visible when tipUrl is non-empty, as set in createObserver.
        mViewBind.toolbar.commitButton.setOnClickListener {
            ARouter.getInstance()
                .build("/common/H5RouterActivity")
                .withString("url", PropertiesUtil.getLoadUrl(tipUrl, 8))
                .navigation()
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        result.forEach { entry ->
            if (entry.value) {
                navigateToWifiConnect()
            } else {
                permissionDenied = true
                // Uses the same key the reset button checks, so later taps skip the system prompt
                // and open the alternate reset screen.
                CacheUtil.put(refuseKey, true, true)
            }
        }
    }
}
