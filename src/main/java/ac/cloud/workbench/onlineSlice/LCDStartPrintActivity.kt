/*
 * Runs the start-print page for one printer: a model-file row and a list of print options, with
 * the print command sent over MQTT. initView binds the views, shows the loading dialog, installs
 * the adapter and takes a subscription lease. It then calls setupFileModels, whose options query
 * appends a StartPrintParamsBean to items, looks up stir settings and sends a status query. MQTT
 * replies for peripheral state and current status then change option values in the adapter. items
 * backs the adapter, and selectedOption is set by an option tap and cleared by the next matching
 * peripheral reply. Tapping start gathers the option values into task_settings and sends
 * printParam.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.PrinterNavigation
import ac.cloud.common.data.mqtt.CurrentStatusData
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.common.data.request.SendStatusCommandRequest
import ac.cloud.publicbean.main.data.response.PeripheralStateResponse
import ac.cloud.uikit.ext.uiString as toResString
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.workbench.onlineSlice.adapter.LCDStartPrintAdapter
import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.data.response.StirBeforePrintSetting
import ac.cloud.workbench.onlineSlice.data.response.StirPropertiesRes
import ac.cloud.workbench.onlineSlice.databinding.FileActivityStartPrintBinding
import ac.cloud.workbench.onlineSlice.viewmodel.StartPrintViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import com.cloud.internet.factory.data.MqttOrder
import com.cloud.mqttservice.flow.util.FlowBus
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.gyf.immersionbar.ImmersionBar
import lease.DeviceLease as LeaseManager
import services.ServiceLocator
import com.zy.multistatepage.bindMultiState
import ac.cloud.common.utils.SettingUtil
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/file/LCDStartPrintActivity")
class LCDStartPrintActivity : BaseMqttHandleActivity<StartPrintViewModel, FileActivityStartPrintBinding>() {

    /**
     * startPrint changes this request in place and sends it, and does nothing when it is null.
     */
    @JvmField
    @Autowired(name = "cloud_print_param")
    var printParam: SendCommandRequest? = null

    /**
     * Sent as printer_id in every command and used in the options and properties queries.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    /**
     * Passed to the options query, the lease and the model row.
     */
    @JvmField
    @Autowired(name = "machine_type")
    var machineType: Int = 0

    /**
     * Null or empty means no model row is added and the loading dialog closes at once.
     */
    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    /**
     * Set on any option tap. Only onMqttPrintPeripheralState reads and clears it.
     */
    private var selectedOption: OptionsListBean? = null
    /**
     * Filled by StirSettingsUpdater after queryStirSettings. Before that, a stir tap gets a fresh
     * StirPropertiesRes.
     */
    private var stirProperties: StirPropertiesRes? = null

    /**
     * Set to null on every dismiss, so the next showLoadingDialog builds a new dialog.
     */
    private var loadingDialog: MaterialDialog? = null

    // 设备key：
    @JvmField
    @Autowired(name = "key")
    var deviceKey: String = ""

    /** 列表数据 */
    private val items = mutableListOf<Any>()
    /**
     * Built on first use, and one instance is reused for every options load. loadPrintParams also
     * resets its printerId.
     */
    private val startPrintParamsBean by lazy { StartPrintParamsBean(printerId) }
    private fun getParamsBean(): StartPrintParamsBean {
        return startPrintParamsBean
    }

    private var adapter = LCDStartPrintAdapter()

    /**
     * Given a function that takes a subscription lease tagged "lcd-start-print" for the machine
     * type and key, and one that releases it by id. It is acquired in initView and released in
     * onDestroy.
     */
    private val leaseManager = LeaseManager(StartPrintKeyCreator::createLeaseId, LeaseReleaser::release)

    companion object {
        // Makes the retry on the error page reload the options with the same hasColorBox flag as
        // the load that failed.
        class ErrorRetryHandler(private val activity: LCDStartPrintActivity, private val hasColorBox: Boolean) {
            fun showErrorState(state: ErrorState) {
                state.retry { retryLoad(activity, hasColorBox) }
            }

            companion object {
                private fun retryLoad(activity: LCDStartPrintActivity, hasColorBox: Boolean) {
                    // Switches the container back to loading before the reload, so the error view
                    // does not stay while the request runs.
                    activity.multiStateContainer.showLoading()
                    activity.loadPrintParams(hasColorBox)
                }
            }
        }

        // Turns the "stir_settings" property reply into a StirPropertiesRes for the given
        // callback.
        class StirSettingsCallback(private val function: ((StirPropertiesRes) -> Unit)?, private val activity: LCDStartPrintActivity) {
            @Suppress("UNCHECKED_CAST")
            fun handleStirResponse(it: HashMap<String, HashMap<String, Any?>>?) {
                // When the reply is null or has no "stir_settings" key, the callback gets default
                // values.
                if (it == null || !it.containsKey("stir_settings")) {
                    function?.invoke(StirPropertiesRes())
                    return
                }
                // map stays null when "value" is absent or is not a LinkedTreeMap. Then nothing
                // below runs and the callback is not called.
                var map: LinkedTreeMap<String, Any?>? = null
                if (it["stir_settings"]?.containsKey("value") == true) {
                    val value = it.getValue("stir_settings").getOrDefault("value", null)
                    map = value as? LinkedTreeMap<String, Any?>
                }
                if (map != null) {
                    runCatching {
                        StirPropertiesRes().apply {
                            // Gson decodes JSON numbers into a LinkedTreeMap as Double, hence each
                            // cast. Any other absent key yields an Int default, the cast throws, and
                            // runCatching hands the callback a fresh StirPropertiesRes instead of
                            // a partial one.
                            this.default_stir_time = (map.getOrDefault("default_stir_time", 3) as Double).toInt()
                            this.default_status = (map.getOrDefault("default_status", 0) as Double).toInt()
                            this.max_stir_time = (map.getOrDefault("max_stir_time", 60) as Double).toInt()
                            this.min_stir_time = (map.getOrDefault("min_stir_time", 1) as Double).toInt()
                            this.status = (map.getOrDefault("status", 0) as Double).toInt()
                            // A missing stir_time takes the default_stir_time set just above, so
                            // this line must stay after that one. For example, only
                            // default_stir_time 5.0 gives stir_time 5.
                            this.stir_time = map["stir_time"]?.let { (it as Double).toInt() } ?: this.default_stir_time
                        }
                    }.onSuccess { function?.invoke(it) }
                        .onFailure { function?.invoke(StirPropertiesRes()) }
                }
            }
        }

        // Any API error hands the callback default values instead of leaving it uncalled.
        class StirSettingsErrorCallback(private val function: ((StirPropertiesRes) -> Unit)?) {
            fun handleStirError(it: ApiError) {
                function?.invoke(StirPropertiesRes())
            }
        }

        object ParamDefaultResetter {
            fun resetDefaultValue(bean: OptionsListBean) {
                // Every option starts at 0 whatever the server sent. The MQTT current-status reply
                // can set real values later.
                bean.default_value = 0
            }
        }

        class StirSettingsUpdater(private val activity: LCDStartPrintActivity, private val paramItem: OptionsListBean) {
            fun applyStirSettings(it: StirPropertiesRes) {
                activity.stirProperties = it
                // Uses a stir time of 3 when the reply has none.
                paramItem.stir_settings = StirBeforePrintSetting(it.stir_time ?: 3)
            }
        }

        object StartPrintKeyCreator {
            fun createLeaseId(machineType: Int, deviceKey: String): String? {
                // Can return null. What the lease manager does with a null id is decided outside
                // this class.
                return ServiceLocator.leaseService().acquireSubscriptionLease(machineType, deviceKey, "lcd-start-print")
            }
        }

        object LeaseReleaser {
            fun release(leaseId: String) {
                ServiceLocator.leaseService().releaseSubscriptionLease(leaseId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = R.string.main_start_printing.toResString()
        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.color_F5F5F6)
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Must be bound before setupFileModels, which calls showLoading on it.
        multiStateContainer = mViewBind.llContent.bindMultiState()
        // Closed when url is empty, by finishLoading, by startPrint's callbacks, or in onDestroy.
        showLoadingDialog()
        initAdapter()
        leaseManager.acquire(machineType, deviceKey)
        setupFileModels()
        mViewBind.txtStartPrint.setOnClickListener {
            ACLogUtil.getLogd("check_slice_param 开始打印页面 stl不用校验耗材类型，直接发起打印")
            startPrint()
        }
    }

    /**
     * Registers MQTT listeners for peripheral-state and auto-operation messages from deviceKey.
     * Each is decoded into the given class.
     */
    override fun createObserver() {
        super.createObserver()
        val peripheralParam = ReceivedMqttMsgEventParamBean<PeripheralStateResponse>()
        peripheralParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_PERIPHERAL_STATE
        peripheralParam.deviceId = deviceKey
        peripheralParam.targetClazz = PeripheralStateResponse::class.java
        observeMQTTReceiveEvent(peripheralParam)
        val currentStatusParam = ReceivedMqttMsgEventParamBean<CurrentStatusData>()
        currentStatusParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_M7PRO_AUTO_OPERATION
        currentStatusParam.deviceId = deviceKey
        currentStatusParam.targetClazz = CurrentStatusData::class.java
        observeMQTTReceiveEvent(currentStatusParam)
    }


    /** 数据加载阶段 */
    // 显示LCD 模型文件信息
    fun setupFileModels() {
        multiStateContainer.showLoading()
        if (url.isNullOrEmpty()) {
            dismissLoadingDialog()
        } else {
            // is3mf is true when the file name ends in ".3mf" in any case, so "part.3MF" gives
            // true.
            items.add(StartPrintModelBean(url, "", "", false, null, null, machineType, is3mf = printParam?.data?.file_name?.endsWith(".3mf", true) == true))
        }
        // Called with false, so a successful load shows the content at once.
        loadPrintParams(false)
    }

    // 查下当前打印参数
    private fun loadPrintParams(hasColorBox: Boolean) {
        // On success this appends the params bean to items and refreshes the adapter. It queries
        // stir settings only if a stir option exists, then sends the status query. On failure it
        // shows a toast and an error page with retry.
        mViewModel.getPrinterOptions(machineType, printerId, false, success = { data ->
            getParamsBean().apply {
                printerId = this@LCDStartPrintActivity.printerId
                val list = data?.list ?: ArrayList()
                // Each element is reset on its own, so the order of the parallel stream does not
                // matter.
                list.parallelStream().forEach(ParamDefaultResetter::resetDefaultValue)
                paramsList = list.toMutableList()
                tips = data?.tips
            }.also { items.add(it) }
            adapter.setList(items)
            if (!hasColorBox) {
                // With hasColorBox true the container stays in its loading state.
                multiStateContainer.showContent()
            }
            getParamsBean().paramsList.find { it.type_function_id == PrinterFunctionType.STIR_PRINT.value }
                ?.let { queryStirSettings(StirSettingsUpdater(this, it)::applyStirSettings) }
            sendStatusRequest()
        }, error = {
            showToast(it.errorMsg)
            multiStateContainer.showError(ErrorRetryHandler(this, hasColorBox)::showErrorState)
        })
    }

    // 发送状态查询命令
    private fun sendStatusRequest() {
        // Status query with no data and order id 1228, sent with isShowDialog off.
        SendStatusCommandRequest().apply {
            data = null
            order_id = 1228
            printer_id = printerId
        }.also { request ->
            MqttOrder().apply {
                isShowDialog = false
                requestBean = request
            }.also(::sendMqttOrder)
        }
    }

    // 发送命令：获取外部设备状态
    private fun sendPeripheralStateRequest() {
        // Asks the printer for its peripheral state. A failed send only shows a toast.
        BaseCommandRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.COMMAND_ID_QUERY_PERIPHERAL
        }.also { request ->
            MqttOrder().apply {
                requestBean = request
                sendCommandApiCallErrorCallBack = { _, errorMsg -> showToast(errorMsg) }
            }.also(::sendMqttOrder)
        }
    }

    private fun initAdapter() {
        adapter.setOnStartPrintClickListener(object : LCDStartPrintAdapter.LcdPrintClickListener {
            // Stir taps are answered at once from the cached stirProperties. Any other tap sends a
            // peripheral query, and its reply handler reads selectedOption.
            override fun onParamClick(data: OptionsListBean, code: Int, callback: ((StirPropertiesRes) -> Unit)?) {
                selectedOption = data
                if (data.type_function_id == PrinterFunctionType.STIR_PRINT.value) {
                    callback?.invoke(stirProperties ?: StirPropertiesRes())
                } else {
                    sendPeripheralStateRequest()
                }
            }
        })
        mViewBind.rvContent.adapter = adapter
    }

    // 开始打印
    private fun startPrint() {
        // Keys are option names, plus "stirBeforePrint" and "stir_settings" for the stir option.
        val optionParam = HashMap<String, Any?>()
        for (data in adapter.data) {
            when (data) {
                is StartPrintParamsBean -> {
                    for (bean in data.paramsList) {
                        // Only itemType 1 and the stir option of itemType 2 go into the map. Other
                        // options are left out.
                        if (bean.itemType == 1) {
                            optionParam[bean.name] = bean.default_value

                        } else if (bean.itemType == 2 && bean.type_function_id == PrinterFunctionType.STIR_PRINT.value) {
                            // The stir time falls back to 3. For example, default_value 1 adds
                            // both stirBeforePrint=1 and stir_settings, while 0 adds only
                            // stirBeforePrint=0.
                            val paramsFix = Gson().toJsonTree(StirBeforePrintSetting().also { it.stirTime = bean.stir_settings?.stirTime ?: 3 })
                            optionParam["stirBeforePrint"] = bean.default_value
                            if (bean.default_value == 1) {
                                optionParam["stir_settings"] = paramsFix
                            }
                        }
                    }
                    // Stops after the first StartPrintParamsBean, so any later params beans are
                    // ignored.
                    break
                }
            }
        }
        // When printParam is null nothing is sent and the loading dialog stays open.
        printParam?.apply {
            printer_id = printerId
            order_id = 1
            // An empty map sends task_settings as null instead of an empty object.
            data?.task_settings = if (optionParam.isNullOrEmpty()) null else optionParam
        }?.also { request ->
            MqttOrder().apply {
                isShowDialog = false
                requestBean = request
                // On success it posts event 1009, closes ModelPreviewActivity and the loading
                // views, opens the printer workbench for printerId and closes this page.
                sendCommandApiCallSuccessCallBack = { _ ->
                    dismissLoadingDialog()
                    FlowBus.postAppKeyEvent(EventMessage(1009))
                    ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
                    dismissLoading()
                    PrinterNavigation.navigateWorkbenchPrinter(printerId)
                    finish()
                }
                // On failure the page stays open, so start can be tapped again.
                sendCommandApiCallErrorCallBack = { _, des ->
                    showToast(des)
                    dismissLoadingDialog()
                }
            }.also(::sendMqttOrder)
        }

    }

    // 查询搅拌设置
    fun queryStirSettings(function: ((StirPropertiesRes) -> Unit)?) {
        // Asks only for the "stir_settings" property. Both paths end in function, except when the
        // reply has a stir_settings key but no usable map.
        mViewModel.getPrinterProperties(printerId = printerId, argsKeys = listOf("stir_settings"),
            onSuccess = StirSettingsCallback(function, this)::handleStirResponse,
            onError = StirSettingsErrorCallback(function)::handleStirError)
    }

    override fun onMqttPrintPeripheralState(data: PeripheralStateResponse?) {
        super.onMqttPrintPeripheralState(data)
        data?.let { response ->
            val state = response.data
            if (state != null && selectedOption != null) {
                // When there are several params beans, the last one wins. adapterIndex is only
                // used when a bean was found.
                var adapterIndex = 0
                var paramsBean: StartPrintParamsBean? = null
                for (i in adapter.data.indices) {
                    val item = adapter.data[i]
                    if (item is StartPrintParamsBean) {
                        adapterIndex = i
                        paramsBean = item
                    }
                }
                // Matches the option that was tapped by type_function_id.
                val textParam = paramsBean?.paramsList?.find { it.type_function_id == selectedOption!!.type_function_id }
                if (textParam != null) {
                    // AI detection and time-lapse turn on only when state.camera is 1. Otherwise a
                    // toast appears and the value stays 0.
                    if (textParam.type_function_id == PrinterFunctionType.AI_DETECTION.value) {
                        if (state.camera == 1) {
                            textParam.default_value = 1
                        } else {
                            showToastResource(R.string.tip_verify_camera_connect)
                        }
                    } else if (textParam.type_function_id == PrinterFunctionType.TIME_LAPSE.value) {
                        if (state.camera == 1) {
                            textParam.default_value = 1
                        } else {
                            showToastResource(R.string.tip_verify_camera_connect)
                        }
                    }
                    // Puts the same bean back at the same index, then redraws only that row.
                    items.removeAt(adapterIndex)
                    if (paramsBean != null) {
                        items.add(adapterIndex, paramsBean)
                    }
                    adapter.notifyItemChanged(adapterIndex)
                }
                // Cleared whenever a state arrives while an option is selected, even if no
                // matching option was found.
                selectedOption = null
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintM7proAutoOperationEvent(data: CurrentStatusData?) {
        super.onMqttPrintM7proAutoOperationEvent(data)
        data?.data?.currentStatus?.forEach { status ->
            for (i in adapter.data.indices) {
                val item = adapter.data[i]
                if (item is StartPrintParamsBean) {
                    item.paramsList.find { it.name == status.name && status.support == 1 }?.default_value = status.status
                }
            }
        }
        // Redraws the whole list even when data is null.
        adapter.notifyDataSetChanged()
    }

    private fun showLoadingDialog(message: String = "", cancelable: Boolean = true) {
        if (loadingDialog == null) {
            // Built only when no dialog exists yet. The progress bar is tinted with the app
            // colour.
            loadingDialog = MaterialDialog(this).cancelable(cancelable).cancelOnTouchOutside(false)
                .cornerRadius(12f)
                .customView(ac.cloud.common.R.layout.common_layout_custom_progress_dialog_view)
                .maxWidth(ac.cloud.common.R.dimen.size_100dp)
                .apply {
                    getCustomView()?.let { customView ->
                        customView.findViewById<ProgressBar>(ac.cloud.common.R.id.progressBar)
                            .indeterminateTintList = SettingUtil.getOneColorStateList(this@LCDStartPrintActivity)
                    }
                }
        }


        // The default empty message hides the title.
        loadingDialog?.run {
            val tvTitle = getCustomView()?.findViewById<TextView>(ac.cloud.common.R.id.tv_title)
            if (!TextUtils.isEmpty(message)) {
                tvTitle?.text = message
                tvTitle?.visibility = View.VISIBLE
            } else {
                tvTitle?.visibility = View.GONE
            }
        }
        loadingDialog?.show()

    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Shows the content view as well as closing the dialog.
     */
    fun finishLoading() {
        multiStateContainer.showContent()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Releases the lease before the base class's teardown.
        leaseManager.release()
        dismissLoadingDialog()
        super.onDestroy()
    }

}
