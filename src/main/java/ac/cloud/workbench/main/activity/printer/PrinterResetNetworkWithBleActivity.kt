/*
 * Shows the Bluetooth network-reset guide for one printer model and decides where the reset button
 * leads. initView asks the view model for Wi-Fi guide data by modelId. The observer in
 * createObserver fills the image list, the tip lists and the help URLs from the response. The
 * reset button's target depends on the fine-location permission and on the refusal flag cached
 * under refuseKey. The permission launcher writes that flag when a request is denied. Every next
 * screen receives the tips, wifiTips, helpUrl and modelId held at the time of the tap.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onLoadingState
import com.zy.multistatepage.bindMultiState
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterNetworkAdapter
import ac.cloud.workbench.main.databinding.MainActivityPrinterResetNetworkBinding
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/PrinterResetNetworkWithBleActivity")
class PrinterResetNetworkWithBleActivity : BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterResetNetworkBinding>() {

    /**
     * Only set to true by the permission callback on denial.
     */
    private var refused = false

    /**
     * Injected from the route extra; used for loading and for retry, and passed to every next
     * screen.
     */
    @JvmField
    @Autowired
    var modelId = 0

    /**
     * Derived in initView only when more than one network function id arrives; otherwise it stays
     * 0.
     */
    var netFunctionId: Int = 0

    private val adapter: PrinterNetworkAdapter by lazy { PrinterNetworkAdapter(arrayListOf()) }

    /**
     * Starts empty and is replaced only when a loaded response carries tips, so a tap before
     * loading forwards an empty list.
     */
    var tips = arrayListOf<String>()

    var wifiTips = arrayListOf<String>()

    /**
     * Cache key shared by the permission callback, which stores a refusal, and the reset button,
     * which reads it back.
     */
    private val refuseKey = "isRefuse"
    @JvmField
    @Autowired(name = "name")
    var printerName: String = ""

    var tipUrl = ""

    var helpUrl = ""


    @JvmField
    @Autowired(name = "net_function_ids")
    var netFunctionIds: ArrayList<Int> = ArrayList()


    /**
     * Only one permission is ever requested, so the loop runs once. Granted opens the BLE connect
     * screen. Denied persists the refusal, which the reset button's first branch checks.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.forEach { (_, isGranted) ->
                if (isGranted) {
                    navigateToBleConnect()
                } else {
                    refused = true
                    CacheUtil.put(refuseKey, true, true)
                }
            }
        }

    /**
     * The error state with a retry that reloads modelId is shown in three cases: a success with
     * null data, a non-success response, and a failed request. Each also hides the bottom layout.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.wifiInfoLiveData.observe(this) { resultState ->
            parseState(resultState, { response ->
                if (response.isSuccess()) {
                    multiStateContainer.show<SuccessState>()
                    mViewBind.layoutBottom.visibility = View.VISIBLE
                    response.data?.let {
                        tipUrl = it.tip_url

                        // An empty tip_url hides the help button, because its click would open
                        // tipUrl.
                        if (tipUrl.isEmpty()){
                            mViewBind.toolbar.commitButton.visibility = View.GONE
                        }else{
                            mViewBind.toolbar.commitButton.text = getString(R.string.printer_network_help)
                            mViewBind.toolbar.commitButton.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                            mViewBind.toolbar.commitButton.textSize = 15f
                            mViewBind.toolbar.commitButton.visibility = View.VISIBLE
                        }
                        // The designed images become the rows of the recycler.
                        adapter.setList(it.designed_images)
                        it.tips?.let { itList ->
                            tips = ArrayList(itList.toList())
                        }
                        it.wifi_tip?.let { itList ->
                            wifiTips = ArrayList(itList.toList())
                        }
                        // A missing help_url becomes "", which is then forwarded as errorUrl.
                        helpUrl = it.help_url ?: ""
                    } ?: kotlin.run {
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


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupTitleBar()

        // The state container wraps the recycler and stays in loading until the observer replaces
        // it.
        multiStateContainer = mViewBind.recycler.bindMultiState()
        multiStateContainer.onLoadingState()
        setupRecyclerView()

        mViewBind.other.visibility = if(netFunctionIds.size > 1) View.VISIBLE else View.GONE

        // The copy keeps netFunctionIds intact for the ScanAddPrinterActivity route. remove drops
        // only the first 2003. For example, [2003, 2005] gives 2005, [2001, 2003] gives 2001, and
        // [2003, 2003] gives 2003. Since size is at least 2 before one removal, index 0 always
        // exists.
        if (netFunctionIds.size > 1) {
            // First network function id other than 2003
            val newNetFunctionIds = ArrayList(netFunctionIds)
            newNetFunctionIds.remove(2003)
            netFunctionId = newNetFunctionIds[0]
        }


        // The result arrives through wifiInfoLiveData in createObserver.
        mViewModel.getWifiInfo(modelId)


        val permission = "android.permission.ACCESS_FINE_LOCATION"
        mViewBind.resetButton.setOnClickListener {
            TrackingManager.getInstance.sendClickResetNetwork(
                javaClass.simpleName,
                mViewBind.toolbar.titleText.text.toString(),
                mViewBind.resetButton.text.toString()
            )

            val permissionStatus = application.checkSelfPermission(permission)
            // Branch order matters. When permission is missing and the cached refusal flag is
            // true, the second screen opens instead of asking again. When permission is missing
            // without that flag, the system request runs. Only when permission is granted does the
            // BLE connect screen open directly.
            when {
                permissionStatus != PackageManager.PERMISSION_GRANTED
                        && CacheUtil.getBoolean(refuseKey, true) -> {
                    ARouter.getInstance()
                        .build("/main/PrinterResetNetwork2Activity")
                        .withStringArrayList("tips", tips)
                        .withInt("navi_flag", 17)
                        .withStringArrayList("wifiTip", wifiTips)
                        .withString("errorUrl", helpUrl)
                        .withInt("modelId", modelId)
                        .navigation()
                }

                permissionStatus != PackageManager.PERMISSION_GRANTED -> {
                    permissionLauncher.launch(
                        arrayOf(
                            permission
                        )
                    )
                }

                else -> navigateToBleConnect()
            }
        }
        // This button is visible only when more than one network function id was passed in. It
        // forwards the full, unfiltered id list.
        mViewBind.other.setOnClickListener {
            ARouter.getInstance()
                .build("/main/ScanAddPrinterActivity")
                .withInt("modelId", modelId)
                .withIntegerArrayList("net_function_ids", netFunctionIds)
                .withString("name",printerName)
                .navigation()
        }
    }


    private fun setupRecyclerView() {
        mViewBind.recycler.layoutManager = LinearLayoutManager(this)
        mViewBind.recycler.adapter = adapter
    }
    private fun setupTitleBar() {
        // The model name is appended directly after the localized label.
        mViewBind.tvTitle.text = getString(R.string.printer_machine_type) + printerName
        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        // Uses tipUrl as loaded at click time; the button is visible only when that value is
        // non-empty.
        mViewBind.toolbar.commitButton.setOnClickListener {
            ARouter.getInstance()
                .build("/common/H5RouterActivity")
                .withString("url", PropertiesUtil.getLoadUrl(tipUrl, 8))
                .navigation()
        }
    }
    /**
     * Shared by the granted-permission branch of the reset button and the permission callback.
     */
    private fun navigateToBleConnect() {
        ARouter.getInstance()
            .build("/main/BleConnectActivity")
            .withStringArrayList("tips", tips)
            .withStringArrayList("wifiTip", wifiTips)
            .withString("errorUrl", helpUrl)
            .withInt("modelId", modelId)
            .navigation()
    }

}
