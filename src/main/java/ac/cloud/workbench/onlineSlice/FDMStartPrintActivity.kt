/*
 * Shows the start-print screen for an FDM printer and sends the cloud print command once the user
 * confirms. initView acquires a device lease and calls loadShelves. When the shelves arrive,
 * showPrinterMaterialShelves resolves the filament-to-slot mappings and appends the model item. It
 * then calls loadPrintParams, which appends the options item and switches the page to content.
 * Adapter callbacks update amsBoxMappings and selectedParam, and MQTT replies update the options
 * and slots in place. For .3mf files the start button first runs the view model's slice-parameter
 * check; other files go straight to submitPrint.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.PrinterNavigation
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import ac.cloud.publicbean.main.data.response.PeripheralStateResponse
import ac.cloud.publicbean.main.data.response.PrinterMaterialShelvesResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.workbench.onlineSlice.adapter.StartPrintAdapter
import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.data.StartPrintParamsBean
import ac.cloud.workbench.onlineSlice.data.response.CheckSliceParamAmsBoxMapping
import ac.cloud.workbench.onlineSlice.data.response.CheckSliceParamAmsInfo
import ac.cloud.workbench.onlineSlice.data.response.CheckSliceParamData
import ac.cloud.workbench.onlineSlice.data.response.CheckSliceParamRequest
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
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
import com.cloud.internet.factory.data.MqttOrder
import com.cloud.mqttservice.flow.util.FlowBus
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import ams.AmsMappingHelper
import lease.DeviceLease
import ac.cloud.common.utils.SettingUtil
import com.zy.multistatepage.bindMultiState
import org.opencv.android.OpenCVLoader
import com.alibaba.android.arouter.launcher.ARouter
import services.ServiceLocator as ServiceRegistry

//FDM切片参数
@Route(path = "/file/FDMStartPrintActivity")
class FDMStartPrintActivity :
    BaseMqttHandleActivity<StartPrintViewModel, FileActivityStartPrintBinding>() {

    companion object
    /**
     * Filled from the intent's "cloud_print_param" extra. When it is null, submitPrint sends
     * nothing, and the start button still takes the check branch because its file-name test is not
     * false.
     */
    @JvmField
    @Autowired(name = "cloud_print_param")
    var cloudPrintParam: SendCommandRequest? = null //云打印参数
    /**
     * Keeps 0 when the intent has no "printerId" extra, because the injector falls back to the
     * current value.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId = 0 //打印机ID

    @JvmField
    @Autowired(name = "machine_type")
    var machineType = 0 //打印机型号ID
    @JvmField
    @Autowired(name = "url")
    var url: String? = null //模型预览图
    @JvmField
    @Autowired(name = "NO_LIGHT_URL")
    var noLightUrl: String? = null //无光模型预览图
    /**
     * Set when an options row is tapped and cleared once a peripheral-state reply has been
     * handled. A reply that arrives while it is null changes nothing.
     */
    private var selectedParam: OptionsListBean? = null
    /**
     * Current filament-to-slot mapping. It is replaced by resolveMappings after the shelves load
     * and by the adapter's onMaterialChange. buildAmsInfo, buildModel and the slice check read it.
     */
    private var amsBoxMappings: List<AmsBoxMapping>? = null
    /**
     * True when the shelves response contains at least one multi-color box. buildAmsInfo reads it,
     * so it is only meaningful after showPrinterMaterialShelves has run.
     */
    private var hasColorBox = false
    private var externalShelve: ExternalShelve? = null
    private var dialog: MaterialDialog? = null
    /**
     * Device key used to filter MQTT messages, to acquire the lease and to pass to the material
     * edit screen.
     */
    @JvmField
    @Autowired(name = "key")
    var key: String = ""
    @JvmField
    @Autowired(name = "EXTRUDER_URL")
    var extruderUrl: String = ""
    /**
     * Holds multiColorBoxList, whose slot objects are changed in place by slot-info messages.
     */
    var startPrintBean: StartPrintBean? = StartPrintBean()
    /**
     * initView sets this to false only when plate_id is 0 or less and matrix is not blank. In
     * every other case it stays true.
     */
    var plateValid = true
    /**
     * Backing list handed to adapter.setList. The model item is added first by
     * showPrinterMaterialShelves, then the options item by loadPrintParams. It is cleared only by
     * the shelves retry.
     */
    private val items = mutableListOf<Any>()
    private var adapter = StartPrintAdapter()
    private val amsHelper = AmsMappingHelper()
    /**
     * Acquired in initView and released in onDestroy. Subscription leases are tagged
     * "fdm-start-print".
     */
    private val deviceLease = DeviceLease(
        { machineType, deviceKey -> ServiceRegistry.leaseService().acquireSubscriptionLease(machineType, deviceKey, "fdm-start-print") },
        { leaseId -> ServiceRegistry.leaseService().releaseSubscriptionLease(leaseId) }
    )

    /**
     * Lazy, so printerId is read after injection. The same instance is reused on every load, and
     * its lists are overwritten each time.
     */
    private val paramsBean: StartPrintParamsBean by lazy {
        StartPrintParamsBean(printerId)
    }

    /**
     * Wires the adapter callbacks before the adapter is attached to the RecyclerView.
     */
    private fun initAdapter() {
        adapter.setOnStartPrintClickListener(object : StartPrintAdapter.StartPrintClickListener {
            override fun onParamsClick(data: OptionsListBean, position: Int) {
                selectedParam = data
                requestPeripheralState()
            }

            // The color is formatted from three channels. For example, [255, 128, 0] becomes
            // "#FF8000"; a null color array gives "#000000".
            override fun onColorClick(colorInfo: MultiColorBox.Slot) {
                val bean = MultiColorEchoBean(
                    value = String.format(
                        "#%02X%02X%02X", colorInfo.color?.get(0) ?: 0,
                        colorInfo.color?.get(1) ?: 0, colorInfo.color?.get(2) ?: 0
                    ),
                    type = "FDM",
                    materialType = colorInfo.type,
                    printer_id = printerId,
                    index = colorInfo.index,
                    id = colorInfo.boxId,
                    icon_type = colorInfo.icon_type,
                    color_group = colorInfo.color_group,
                    brandName = colorInfo.brandName,
                    materialName = colorInfo.materialName
                )
                ARouter.getInstance().build("/onlineSlice/MultiColorBoxEditMaterialsActivity")
                    .withParcelable("data", bean)
                    .withString("key", key)
                    .navigation()
            }

            // The start button is enabled only while isMapping is true. The mapping list is stored
            // either way, so buildAmsInfo always sees the latest choice.
            override fun onMaterialChange(isMapping: Boolean, amsBoxMapping: List<AmsBoxMapping>?) {
                amsBoxMappings = amsBoxMapping
                if (isMapping) {
                    mViewBind.txtStartPrint.isEnabled = true
                    mViewBind.txtStartPrint.background =
                        R.drawable.common_button_blue_round_8.loadDrawable()
                } else {
                    mViewBind.txtStartPrint.isEnabled = false
                    mViewBind.txtStartPrint.background =
                        R.drawable.common_button_round_8_disable.loadDrawable()
                }
            }

        })
        mViewBind.rvContent.adapter = this.adapter
    }

    /**
     * The .3mf flag is a case-insensitive suffix test. A null file name yields false.
     */
    private fun buildModel(multiColorBoxInitValue: List<Int>?): StartPrintModelBean {
        return StartPrintModelBean(
            url,
            noLightUrl,
            extruderUrl,
            plateValid,
            startPrintBean?.multiColorBoxList,
            amsBoxMappings,
            machineType,
            key,
            cloudPrintParam?.data?.file_name?.endsWith(".3mf", true) == true,
            multiColorBoxInitValue
        )
    }

    /** 关闭加载弹窗 */
    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Registers for peripheral-state and multi-color-box slot messages, each filtered to this
     * device's key.
     */
    override fun createObserver() {
        super.createObserver()
        // 监听检测外设状态
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PeripheralStateResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_PERIPHERAL_STATE
                deviceId = key
                targetClazz = PeripheralStateResponse::class.java
            }
        )
        // 缓存多色盒子耗材信息
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
                deviceId = key
                targetClazz = SlotInfoResponse::class.java
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.main_start_printing)
        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.color_F5F5F6)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The container switches between loading, error and content states for the llContent area.
        multiStateContainer = mViewBind.llContent.bindMultiState()
        OpenCVLoader.initDebug()
        initAdapter()
        // Needs machineType and key to be injected already, which happens before initView.
        deviceLease.acquire(machineType, key)
        cloudPrintParam?.let {
            it.data?.apply {
                // A positive plate_id keeps the plate valid even when a matrix is also present.
                if (plate_id > 0) {
                    plateValid = true
                } else if (matrix.isNotBlank()) {
                    plateValid = false
                }
            }
        }

        // Starts the load chain: shelves, then model item, then print options.
        loadShelves()
        mViewBind.txtStartPrint.setOnClickListener {
            //提交订单
            fun submitPrint(amsBoxMappings: List<CheckSliceParamAmsBoxMapping>?) {
                // Builds task settings from the options item. itemType 1 maps name to
                // default_value. itemType 2 writes dry_mode, plus drying_settings as JSON when
                // dry_mode is not 0; for example, dry_mode 0 gives only {"dry_mode": 0}.
                val slicerParamMap = hashMapOf<String, Any?>()
                (adapter.data.filterIsInstance<StartPrintParamsBean>().firstOrNull())?.paramsList
                    ?.forEach { item ->
                        when (item.itemType) {
                            1 -> {
                                slicerParamMap[item.name] = item.default_value
                            }

                            2 -> {
                                if (item.dry_mode == 0) {
                                    slicerParamMap["dry_mode"] = 0
                                } else {
                                    slicerParamMap["dry_mode"] = item.dry_mode
                                    slicerParamMap["drying_settings"] =
                                        Gson().toJson(item.drying_settings)
                                }
                            }
                        }
                    }

                // The label lets the MqttOrder below refer to this SendCommandRequest as its
                // requestBean.
                cloudPrintParam?.apply command@{
                    printer_id = printerId   // 设置目标打印机id
                    order_id = 1 //云打印命令类型
                    // AMS info is rebuilt at send time from the current mappings, shelf flag and
                    // external shelf.
                    ams_info = buildAmsInfo()
                    ACLogUtil.getLogd(
                        "Ams_Box_Mapping" +
                                "-- -----分隔线------"
                    )
                    ams_info?.ams_box_mapping?.let {
                        it.forEach { info ->
                            ACLogUtil.getLogd("Ams_Box_Mapping sync checkSliceParam ${info.ams_index} - ${info.material_type}")
                        }
                    }

                    data?.let {
                        // An empty settings map is sent as null rather than as an empty object.
                        it.task_settings = slicerParamMap.takeIf { task_settings -> task_settings.size > 0 }
                    }
                    sendMqttOrder(MqttOrder().apply {
                        isShowDialog = true     //加载状态
                        requestBean = this@command
                        // On success, event 1009 is posted, the preview screen is closed, the app
                        // navigates to the printer workbench and this screen finishes.
                        sendCommandApiCallSuccessCallBack = { _ ->
                            FlowBus.postAppKeyEvent(EventMessage(1009))
                            ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
                            dismissLoading()
                            PrinterNavigation.navigateWorkbenchPrinter(printerId)
                            finish()
                        }
                        sendCommandApiCallErrorCallBack = { _, msg ->
                            showToast(msg)
                        }
                    })
                }
            }

            // 文件名后缀不是 .3mf 直接打印,不校验
            if (cloudPrintParam?.data?.file_name?.endsWith(".3mf", true) == false) {
                ACLogUtil.getLogd("check_slice_param 开始打印页面 stl不用校验耗材类型，直接发起打印")
                submitPrint(null)
            } else {
                //校验切片参数
                fun checkSliceParam(amsBoxMappings: List<CheckSliceParamAmsBoxMapping>?) {
                    val amsInfo = buildAmsInfo()
                    // When buildAmsInfo returns null, the request carries no ams_info.
                    val checkSliceParamAmsInfo =
                        amsInfo?.let { source ->
                            CheckSliceParamAmsInfo(amsBoxMappings, source.use_ams)
                        }
                    mViewModel.checkSliceParam(
                        CheckSliceParamRequest().apply {
                            printer_id = printerId
                            data = CheckSliceParamData().apply {
                                ams_info = checkSliceParamAmsInfo
                                // Missing file fields fall back to type 0 and the id strings "0".
                                filetype = cloudPrintParam?.data?.filetype ?: 0
                                file_id =
                                    cloudPrintParam?.data?.file_id?.toString() ?: "0"
                                file_key =
                                    cloudPrintParam?.data?.file_key?.toString() ?: "0"
                            }
                        },
                        success = {
                            ACLogUtil.getLogd("check_slice_param 匹配成功了 使用对应的真实耗材类型切片参数")
                            amsBoxMappings?.forEach {
                                ACLogUtil.getLogd("Ams_Box_Mapping checkSliceParam ${it.ams_index} - ${it.material_type}")
                            }
                            submitPrint(amsBoxMappings)
                        }, error = {
                            ACLogUtil.getLogd("check_slice_param 匹配失败了: ${it.message}")
                            showToast(it.message ?: "")
                        }
                    )
                }

                // Copies each current mapping into the check request format, keeping only
                // ams_index, material_type and material name. A null mapping list sends an empty
                // list.
                val amsList = ArrayList<CheckSliceParamAmsBoxMapping>()
                amsBoxMappings?.forEach { item ->
                    amsList.add(
                        CheckSliceParamAmsBoxMapping(
                            ams_index = item.ams_index,
                            material_type = item.material_type,
                            material_name = item.materialName,
                        )
                    )
                }
                checkSliceParam(amsList)
            }
        }
    }

    /**
     * Delegates to the helper using whatever mappings, shelf flag and external shelf are current
     * at call time.
     */
    fun buildAmsInfo(): AmsInfo? {
        return amsHelper.buildAmsInfo(amsBoxMappings, hasColorBox, externalShelve)
    }

    /**
     * 查询外设状态（AI检测、延时摄影需要摄像头）
     */
    private fun requestPeripheralState() {
        sendMqttOrder(MqttOrder().apply {
            val baseCommandRequest = BaseCommandRequest()
            baseCommandRequest.printer_id = printerId
            baseCommandRequest.order_id = MQTTConstants.COMMAND_ID_QUERY_PERIPHERAL
            requestBean = baseCommandRequest
            sendCommandApiCallErrorCallBack = { _, msg ->
                showToast(msg)
            }
        })
    }

    /**
     * Creates the dialog once and reuses it on later calls, so cancelable only takes effect on the
     * first call. An empty message hides the title view.
     */
    fun showLoadingDialog(message: String = "", cancelable: Boolean = true) {
        if (dialog == null) {
            dialog = MaterialDialog(this@FDMStartPrintActivity)
                .cancelable(cancelable)
                .cancelOnTouchOutside(false)
                .cornerRadius(12f)
                .customView(ac.cloud.common.R.layout.common_layout_custom_progress_dialog_view)
                .maxWidth(ac.cloud.common.R.dimen.size_100dp)
                .also {
                    // Tints the spinner with the color from SettingUtil.
                    it.getCustomView()?.let { customView ->
                        customView.findViewById<ProgressBar>(ac.cloud.common.R.id.progressBar)
                            .indeterminateTintList = SettingUtil.getOneColorStateList(this@FDMStartPrintActivity)
                    }
                }
        }
        dialog?.let { dialog ->
            dialog.getCustomView()?.let { customView ->
                customView.findViewById<TextView>(ac.cloud.common.R.id.tv_title).apply {
                    // 如果文本内容为空，则不显示该 View
                    if (!TextUtils.isEmpty(message)) {
                        text = message
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
        dialog?.show()
    }

    /**
     * 显示错误页面
     */
    private fun showLoadError() {
        // Retry clears items before reloading, so the model and options items are not added twice.
        multiStateContainer.onErrorState {
            it.retry {
                multiStateContainer.onLoadingState()
                items.clear()
                loadShelves()
            }
        }
    }


    /**
     * On success the response goes to showPrinterMaterialShelves. On error any dialog is closed, a
     * toast is shown and the error page with retry is displayed.
     */
    private fun loadShelves() {
        multiStateContainer.onLoadingState()
        // 获取打印机多色盒子和外部货架
        mViewModel.getPrinterMaterialShelves(printerId,
            false,
            success = {
                showPrinterMaterialShelves(it)
            },
            error = {
                dismissDialog()
                showToast(it.errorMsg)
                showLoadError()
            })
    }

    private fun loadPrintParams(hasColorBox: Boolean) {
        // PART_SKIP options are dropped. Every other option receives the response-level drying
        // ranges and defaults, and a null response yields an empty options list.
        // showPrinterMaterialShelves passes false, so a success from there always switches to
        // content.
        mViewModel.getPrinterOptions(machineType, printerId, false, success = { response ->
            val optionsList = mutableListOf<OptionsListBean>()
            if (response != null) {
                response.list?.forEach { item ->
                    if (item.type_function_id == PrinterFunctionType.PART_SKIP.value) return@forEach
                    item.dry_duration_range = response.dry_duration_range
                    item.dry_temperature_range = response.dry_temperature_range
                    item.dry_duration = response.dry_duration
                    item.dry_temperature = response.dry_temperature
                    optionsList.add(item)
                }
            }
            paramsBean.printerId = printerId
            paramsBean.paramsList = optionsList
            paramsBean.tips = response?.tips
            items.add(paramsBean)
            adapter.setList(items)
            // 没有多色盒子时显示内容
            if (!hasColorBox) {
                multiStateContainer.onCustomState()
            }
        }, error = {
            showToast(it.errorMsg)
            multiStateContainer.onErrorState {
                // Retry repeats only the options request, keeping the model item already in items.
                it.retry {
                    multiStateContainer.onLoadingState()
                    loadPrintParams(hasColorBox)
                }
            }
        })
    }

    /**
     * 显示内容页面并关闭加载弹窗
     */
    private fun showContentAndDismiss() {
        // Switches to content and closes any loading dialog.
        multiStateContainer.onCustomState()
        dismissDialog()
    }


    override fun onDestroy() {
        // The lease is released before the base class tears down.
        deviceLease.release()
        dismissDialog()
        super.onDestroy()
    }

    /**
     * 多色盒子材料同步刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintMultiColorBoxSetInfoEvent(response: SlotInfoResponse?) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(response)
        if (response?.deviceId == key) {
            val slotList = mutableListOf<MultiColorBox.Slot>()
            response?.data?.multi_color_box?.forEach { multiColorBox ->
                multiColorBox.slots?.let { slots -> slotList.addAll(slots) }
            }
            slotList.forEach { slotInfo ->
                startPrintBean?.multiColorBoxList?.find { it.id == slotInfo.boxId }?.slots?.find { it.index == slotInfo.index }
                    ?.apply {
                        this.color = slotInfo.color
                        this.color_group = slotInfo.color_group
                        this.icon_type = slotInfo.icon_type
                        this.edit_status = slotInfo.edit_status
                        this.status = slotInfo.status
                        this.type = slotInfo.type
                        this.sku = slotInfo.sku
                    }
            }
            adapter.refreshMaterial()
        }
    }

    /**
     * Finds the options item in adapter.data, then the option whose type_function_id matches the
     * tapped one. AI detection and time-lapse are set to 1 only when camera equals 1; otherwise a
     * toast asks to check the camera.
     */
    override fun onMqttPrintPeripheralState(response: PeripheralStateResponse?) {
        super.onMqttPrintPeripheralState(response)
        response?.let { bean ->
            bean.data?.let { result ->
                selectedParam?.let { param ->
                    var index = 0
                    var startPrintParamsBean: StartPrintParamsBean? = null
                    val listAll = adapter.data
                    // Keeps the last options item found, together with its position.
                    for (i in listAll.indices) {
                        val entry = listAll[i]
                        if (entry is StartPrintParamsBean) {
                            index = i
                            startPrintParamsBean = entry
                        }
                    }
                    // 找到对应需要更改的类型
                    val paramsBean: OptionsListBean? = startPrintParamsBean?.paramsList?.find { item ->
                        item.type_function_id == param.type_function_id
                    }

                    // 摄像头已打开则修改状态
                    paramsBean?.let {
                        if (it.type_function_id == PrinterFunctionType.AI_DETECTION.value) {
                            if (result.camera == 1) {
                                it.default_value = 1
                            } else {
                                showToastResource(R.string.tip_verify_camera_connect)
                            }
                        } else if (it.type_function_id == PrinterFunctionType.TIME_LAPSE.value) {
                            if (result.camera == 1) {
                                it.default_value = 1
                            } else {
                                showToastResource(R.string.tip_verify_camera_connect)
                            }
                        }
                        // The same options object is removed and reinserted at its position, then
                        // that row is redrawn.
                        items.removeAt(index)
                        startPrintParamsBean?.let { items.add(index, it) }
                        adapter.notifyItemChanged(index)
                    }
                    // Cleared even when no matching option is found, so each tap handles one
                    // reply.
                    selectedParam = null
                }
            }
        }
    }

    /**
     * Uses the stored mappings, or the command's ams_box_mapping when none are stored yet. These
     * are matched against the slice's filament types, then resolved against the box and
     * external-shelf layout. The model item is appended before the options request starts.
     */
    fun showPrinterMaterialShelves(printerMaterialShelves: PrinterMaterialShelvesResponse?) {
        // 没有amsBoxMappings时使用cloudPrintParam中的ams_box_mapping
        var amsBoxMapping = this.amsBoxMappings
        if (amsBoxMapping == null) {
            amsBoxMapping = cloudPrintParam?.ams_info?.ams_box_mapping
        }

        val matchMaterial = amsHelper.matchMaterial(
            amsBoxMapping,
            cloudPrintParam?.data?.slice_param?.filament_type
        )
        val multiColorBoxList = printerMaterialShelves?.multiColorBox
        hasColorBox = !multiColorBoxList.isNullOrEmpty()
        externalShelve = printerMaterialShelves?.externalShelves

        this.amsBoxMappings = amsHelper.resolveMappings(
            matchMaterial,
            hasColorBox,
            externalShelve
        )
        val multiColorBoxInitValue = amsHelper.getMultiColorBoxInitValue(
            hasColorBox,
            externalShelve
        )
        startPrintBean?.multiColorBoxList = multiColorBoxList
        items.add(buildModel(multiColorBoxInitValue))
        loadPrintParams(false)
    }
}
