/*
 * Shows one printer's settings as a list and lets the user change the hotbed material, nozzle,
 * screen-off time and sleep time, run calibration, open the OTA update screen, reset the printer
 * to factory settings, or delete it. Every command goes through a DeviceSettingProtocol, which is
 * built for either the new or the legacy MQTT protocol depending on the printer. Incoming state
 * arrives in two ways: as DeviceSettingEffect values collected from the protocol, or as legacy
 * MQTT callbacks forwarded to the protocol's handler. The effect handlers update the same row
 * objects that the adapter holds. Shared fields tie the flow together: printStatus must be 1
 * before the printer is changed, and nozzleTipTab and nozzleTabIndex link a user edit to the
 * printer's echo, the tip dialog and the calibration request. initView binds the page, builds the
 * adapter and requests the options; the rows are built only once those options arrive.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.protocol.feature.FeatureBinder
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.UnbindPrinterMqttReceiveInfo
import ac.cloud.publicbean.main.data.response.DeviceSettingItemBean
import ac.cloud.publicbean.main.data.response.DeviceSettingMultiBean
import ac.cloud.publicbean.main.data.response.HardwareProfileBean
import ac.cloud.publicbean.main.data.response.HotbedMaterialBean
import ac.cloud.publicbean.main.data.response.HotbedMaterialItemBean
import ac.cloud.publicbean.main.data.response.HotbedMaterialValueItemBean
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.publicbean.main.data.response.NozzleMaterialItemBean
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.ScreenOffTimeItemBean
import ac.cloud.publicbean.main.data.response.SettingsOptionsResponse
import ac.cloud.publicbean.mqtt.PrinterDeviceSettingsState
import ac.cloud.publicbean.mqtt.PrinterHardwareProfileState
import ac.cloud.publicbean.mqtt.PrinterStatusState
import ac.cloud.uikit.dialog.DeviceCalibrationDialog
import dimen.dp2px
import ac.cloud.common.ext.formatString as getStringRes
import ac.cloud.common.ext.showToast
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.popup.DeletePopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.DeviceSettingAdapter
import ac.cloud.workbench.main.databinding.MainActivityDeviceSettingBinding
import ac.cloud.workbench.main.dialog.DeviceSettingMoreTipDialog
import ac.cloud.workbench.main.dialog.HotbedMaterialSelectDialog
import ac.cloud.workbench.main.dialog.HotbedNozzleTipDialog
import ac.cloud.workbench.main.dialog.NozzleSettingDialog
import ac.cloud.workbench.main.popup.DeviceSingleSelectBottomPopup
import ac.cloud.workbench.main.protocol.devicesetting.DeviceSettingEffect
import ac.cloud.workbench.main.protocol.devicesetting.DeviceSettingMqttHandler
import ac.cloud.workbench.main.protocol.devicesetting.DeviceSettingProtocol
import ac.cloud.workbench.main.protocol.devicesetting.LegacyDeviceSettingProtocol
import ac.cloud.workbench.main.protocol.devicesetting.NewDeviceSettingProtocol
import ac.cloud.workbench.main.protocol.devicesetting.DeviceSettingRepository
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import ac.cloud.workbench.main.widget.ResetFactoryTipDialog
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.cloud.mqttservice.flow.util.FlowBus
import com.lxj.xpopup.XPopup
import services.ServiceLocator
import com.zy.multistatepage.MultiStatePage
import model.SelectionResult as NozzleSelection

/**
 * The caller passes the printer as a parcelable under "printer_info", and ARouter injects it into
 * printerInfo.
 */
@Route(path = "/main/DeviceSettingActivity")
class DeviceSettingActivity :
    BaseMqttHandleActivity<WorkbenchViewModel, MainActivityDeviceSettingBinding>() {
    companion object {
        /**
         * getSelectedCalibrationItems sends both keys for tab 1 (nozzle) and only auto leveling
         * for tab 0 (hotbed).
         */
        private val calibrationKeys = listOf("pid_calibration", "auto_leveling")
        private val autoLevelingKeys = listOf("auto_leveling")
    }

    /**
     * Most uses fall back to printer id 0 when this is null.
     */
    @Autowired(name = "printer_info")
    @JvmField
    var printerInfo: PrinterHomePrinterResponse? = null             //获取上一页的信息

    /**
     * Seeded from printerInfo in initView and replaced by handleHardwareProfile; its first value
     * backs the nozzle row.
     */
    private var hardwareProfile: HardwareProfileBean? = null  //硬件配置
    /**
     * hotbedItem and nozzleItem are the same objects the adapter's rows hold, so changing them and
     * calling notifyDataSetChanged updates the list.
     */
    private var hotbedItem: DeviceSettingItemBean? = null       //热床温度
    private var nozzleItem: DeviceSettingItemBean? = null       //喷嘴直径
    private var hotbedMaterial: HotbedMaterialBean? = null //热床选择 materialBean
    /**
     * Stores the chosen option's value so the popup can preselect it, not the label shown in the
     * row.
     */
    private var screenOffTime: Int? = null                 //息屏时间
    private var sleepTime: Int? = null                     //休眠时间
    /**
     * Decides whether the screen-off and sleep rows exist and whether calibration is refreshed
     * after loading.
     */
    private var screenSleepSupported: Boolean = false

    private var loadingDialog: MaterialDialog? = null

    private var settingsAdapter: DeviceSettingAdapter? = null

    /**
     * 1 means the printer is free and may take commands; -1 covers busy, offline or unknown. It
     * starts from is_printing and is then updated by handlePrintStatus.
     */
    private var printStatus: Int = -1 //当前打印机打印状态，判断是否可以发送相关命令

    /**
     * The builder reads printerInfo, so it must run after injection. It falls back to printer id 0
     * and an empty device key. The legacy protocol gets a lambda that returns this activity.
     */
    private val protocolDelegate = FeatureBinder.bindProtocol(this) {
        val ctx = ProtocolContext(
            printerId = printerInfo?.id ?: 0,
            deviceId = printerInfo?.key.orEmpty(),
            pageName = this::class.java.simpleName
        )
        if (PrinterDetailsMemoryCache.isNewMqttProtocol(ctx.printerId)) {
            NewDeviceSettingProtocol(ctx, DeviceSettingRepository(mViewModel))
        } else {
            LegacyDeviceSettingProtocol(ctx) { this@DeviceSettingActivity }
        }
    }
    private val protocol: DeviceSettingProtocol by protocolDelegate
    /**
     * Only a protocol that also implements DeviceSettingMqttHandler receives the legacy MQTT
     * callbacks; otherwise this is null and those callbacks run only their super calls.
     */
    private val protocolHandler: DeviceSettingMqttHandler?
        get() = protocol as? DeviceSettingMqttHandler

    private var settingsOptions: SettingsOptionsResponse? = null
    private var calibrationItems: List<CalibrationItemUiModel>? = null
    /**
     * Which part the calibration concerns: 0 hotbed, 1 nozzle, -1 none. It is set when the tip
     * opens and again from each calibration report.
     */
    private var nozzleTabIndex: Int = -1
    /**
     * Current and target nozzle temperature from legacy MQTT, or null while the target is not
     * above 0.
     */
    private var nozzleTemperature: Pair<Int, Int>? = null

    private var nozzleTipDialog: HotbedNozzleTipDialog? = null
    // The tab (0 hotbed, 1 nozzle) of the user change whose echo opens the tip; -1 when none is
    // pending.
    private var nozzleTipTab = -1
    /**
     * Kept only while a calibration is running; while it is set, tapping the matching hotbed or
     * nozzle row reopens the calibration dialog.
     */
    private var calibrationData: DeviceCalibrationData? = null
    private var calibrationDialog: DeviceCalibrationDialog? = null
    /**
     * Registered by the open calibration dialog through subscribe, and cleared in notifyResult so
     * updates stop once the dialog reports its result.
     */
    private var calibrationCallback: ((
        DeviceCalibrationData?,
        Pair<Int, Int>?,
        List<CalibrationItemUiModel>?,
        Boolean
    ) -> Unit)? = null

    /**
     * On success it stops reconnect tracking for this printer, posts an app event with code 1030
     * and the printer id, then closes the screen. On error it only shows the server message.
     */
    private fun unbindPrinter() {
        mViewModel.deleteDevice(
            (printerInfo?.id ?: 0),
            onSuccess = {
                sendTimeoutEvent()

                FlowBus.postAppKeyEvent(
                    EventMessage(
                        1030,
                        printerInfo?.id ?: 0
                    )
                )
                finish()
            },
            onError = {
                showToast(it.errorMsg)
            }
        )
    }

    private fun showDeleteConfirm() {
        val popup = DeletePopup(
            context = this,
            title = getString(R.string.common_delete),
            content = getString(R.string.main_is_delete_printer)
        )
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .asCustom(popup)
            .show()
        // The listener is attached after show; confirming dismisses the popup before the delete
        // request starts.
        popup.setListener {
            popup.dismiss()
            unbindPrinter()
        }
    }

    /**
     * The more icon opens the restore/delete menu; loadSettings makes it visible once options have
     * loaded.
     */
    private fun setupTitleBar() {
        mViewBind.toolBar.run {
            visibility = View.VISIBLE
            setLineSplitVisibility(View.GONE)
            setBackground(R.color.color_fff1f2f3)
            setTitle(getStringRes(R.string.common_setting))
            setMoreResource(R.drawable.main_details_more_icon)
            setMoreClickListener { showMoreTipDialog() }
        }
    }

    /**
     * Unsubscribes the reconnect controller for this model and printer; it does nothing if either
     * id is missing.
     */
    private fun sendTimeoutEvent() {
        val modelId = printerInfo?.model_id
        val printerId = printerInfo?.id
        if (modelId != null && printerId != null) {
            ServiceLocator.reconnectController().unSubscription(modelId, printerId.toString())
        }
    }

    private fun isNewMqttProtocol() = PrinterDetailsMemoryCache.isNewMqttProtocol(printerInfo?.id ?: 0)

    /**
     * The keys depend on nozzleTabIndex; while calibrationItems has not loaded, an empty list is
     * sent.
     */
    private fun sendCalibrationKeys() {
        val keys = getSelectedCalibrationItems()?.map { it.key }.orEmpty()
        protocol.requestCalibration(keys)
    }

    /**
     * Sends one map per nozzle, built by buildSettingsMaps.
     */
    private fun sendSettingsData() {
        protocol.submitSettings(buildSettingsMaps())
    }

    // 0: 息屏时间, 1: 休眠时间
    private fun setSettingValue(type: Int, value: Int) {
        // Any type other than 0 or 1 returns without sending anything.
        val key = when (type) {
            0 -> "screen_off_time"
            1 -> "sleep_time"
            else -> return
        }
        protocol.setSetting(key, value)
    }

    private fun sendHotbedValue() {
        // Sends the hotbed row's material value as an integer, or 0 when there is no hotbed row.
        protocol.setHotbedTemperature(hotbedItem?.value?.toInt() ?: 0)
    }

    private fun showCalibrationDialog(data: DeviceCalibrationData?) {
        // Only one calibration dialog exists at a time; the field stays set until the dialog
        // reports its result.
        if (calibrationDialog == null) {
            calibrationDialog = DeviceCalibrationDialog.show(
                data,
                supportFragmentManager,
                object : DeviceCalibrationDialog.CalibrationListener {
                    override fun subscribe(function: (
                        DeviceCalibrationData?,
                        Pair<Int, Int>?,
                        List<CalibrationItemUiModel>?,
                        Boolean
                    ) -> Unit) {
                        calibrationCallback = function
                    }

                    // A toast appears only on success: "completed" gives the completed message,
                    // and any other status gives the partial-failure message. All three
                    // calibration fields are then cleared so the next run starts fresh.
                    override fun notifyResult(success: Boolean, status: String) {
                        if (success) {
                            if (status == "completed") {
                                showToast(getStringRes(R.string.main_calibration_completed))
                            } else {
                                showToast(getStringRes(R.string.main_calibration_some_one_fail))
                            }
                        }
                        calibrationDialog = null
                        calibrationCallback = null
                        calibrationData = null
                    }
                }
            )
        }
    }

    /**
     * The two arguments only act as a gate: if either the hotbed or the first nozzle is known, the
     * printer's calibration items are fetched into calibrationItems. Errors are ignored, so the
     * field can stay null.
     */
    private fun applyHotbedMaterial(
        selected: HotbedMaterialItemBean?,
        hardwareItem: HotbedMaterialValueItemBean?,
    ) {

        if (selected != null || hardwareItem != null) {
            printerInfo?.run {
                mViewModel.getCalibrationItems(id, onSuccess = { calibrationItems = it }, onError = { })
            }
        }
    }

    /**
     * Protocol effects are collected for both protocols. The legacy MQTT subscriptions are added
     * only for old-protocol printers: unbind and reset-factory are not filtered by device, while
     * the other four are filtered by this printer's key.
     */
    override fun createObserver() {
        super.createObserver()
        collectNewProtocolEffects()
        if (!isNewMqttProtocol()) {
            //接收解绑打印机Mqtt
            ReceivedMqttMsgEventParamBean<UnbindPrinterMqttReceiveInfo>().run {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_UNBIND_PRINTER
                this.targetClazz = UnbindPrinterMqttReceiveInfo::class.java
                observeMQTTReceiveEvent(this)
            }//接收MQTT设备属性反馈
            ReceivedMqttMsgEventParamBean<MqttReceivedPropertiesResponse>().run {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PROPERTIES
                this.deviceId = printerInfo?.key
                this.targetClazz = MqttReceivedPropertiesResponse::class.java
                observeMQTTReceiveEvent(this)
            }//接收Mqtt打印状态
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().run {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                this.deviceId = printerInfo?.key
                this.targetClazz = ReceivedMqttMsgBeanNoData::class.java
                observeMQTTReceiveEvent(this)
            }//事件回调
            ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().run {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RESET_FACTORY
                this.targetClazz = BaseReceivedMqttMsgBean::class.java
                observeMQTTReceiveEvent(this)
            }
            //热床/喷嘴校准数据
            ReceivedMqttMsgEventParamBean<PrinterMqttDeviceCalibrationBean>().run {
                this.eventMessageKey = EventMessage.MQTT_CALIBRATION
                this.deviceId = printerInfo?.key
                this.targetClazz = PrinterMqttDeviceCalibrationBean::class.java
                observeMQTTReceiveEvent(this)
            }//热床/喷嘴状态
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().run {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE
                this.deviceId = printerInfo?.key
                this.targetClazz = PrinterMqttPrintingBean::class.java
                observeMQTTReceiveEvent(this)
            }
        }
    }

    /**
     * Builds one map per profile nozzle, or a single map when the profile is empty. Index 0 always
     * comes from nozzleItem, the current selection. Example: profile [0.4/1, 0.6/2] with
     * nozzleItem "0.2" on tab 2 gives [{diameter "0.2", material 2}, {diameter "0.6", material
     * 2}]. With no nozzleItem, entry 0 is {"" , 1}.
     */
    private fun buildSettingsMaps(): List<Map<String, Any>> {
        val values = hardwareProfile?.value.orEmpty()
        val diameter = nozzleItem?.value.orEmpty()
        val tabIndex = nozzleItem?.tabIndex ?: 1
        return values.ifEmpty { listOf(null) }.mapIndexed { index, data ->
            if (index == 0) {
                mapOf(
                    "diameter" to diameter,
                    "material" to tabIndex
                )
            } else {
                mapOf(
                    "diameter" to (data?.diameter?.toString() ?: ""),
                    "material" to (data?.material ?: 1)
                )
            }
        }
    }

    /**
     * True only during the nozzle preheat stage of auto leveling; only then are temperatures
     * forwarded to the calibration dialog.
     */
    private fun isAutoLevelingPreheat(data: DeviceCalibrationData?): Boolean {
        return data?.current_item == "auto_leveling" && data.current_stage == "preheat_nozzle"
    }

    /**
     * Compares both the tab and the value string, so picking the current choice again sends
     * nothing.
     */
    private fun matchesNozzleSelection(result: NozzleSelection): Boolean {
        return nozzleItem?.tabIndex == result.tabIndex &&
                nozzleItem?.value == result.option.value.toString()
    }

    /**
     * Creates the adapter and sends each row tap by its itemType. On the hotbed and nozzle rows,
     * the calibration check runs before the busy check, so a running calibration can still be
     * viewed while the printer is busy.
     */
    fun loadSettingsList() {
        settingsAdapter = DeviceSettingAdapter { item ->
            when (item.itemType) {
                "item_type_printer_info" -> {
                    ARouter.getInstance()
                        .build("/main/DeviceInfoActivity")
                        .withParcelable("printer_info", printerInfo)
                        .navigation()
                }

                "item_type_ace_info" -> {
                    ARouter.getInstance()
                        .build("/main/AceInfoActivity")
                        .withParcelable("printer_info", printerInfo)
                        .navigation()
                }

                "item_type_hot_bed_temperature" -> {
                    // Reopens calibration only when the running calibration concerns the hotbed
                    // (tab 0).
                    if (nozzleTabIndex == 0 && calibrationData != null) {
                        showCalibrationDialog(calibrationData)
                        return@DeviceSettingAdapter
                    }
                    if (this.printStatus != 1) {
                        showToast(getString(R.string.printer_busy_or_offline))
                        return@DeviceSettingAdapter
                    }
                    showHotbedMaterialPicker()
                }

                "item_type_printer_nozzle" -> {
                    if (nozzleTabIndex == 1 && calibrationData != null) {
                        showCalibrationDialog(calibrationData)
                        return@DeviceSettingAdapter
                    }
                    if (printStatus != 1) {
                        showToast(getString(R.string.printer_busy_or_offline))
                        return@DeviceSettingAdapter
                    }
                    showNozzleSettingDialog()
                }

                "item_type_setting_screen_off" -> {
                    // These rows exist only when the feature is supported; the guard repeats that
                    // rule for the tap.
                    if (!screenSleepSupported) return@DeviceSettingAdapter
                    if (printStatus != 1) {
                        showToast(getString(R.string.printer_busy_or_offline))
                        return@DeviceSettingAdapter
                    }
                    showScreenOffDialog()
                }

                "item_type_setting_dormancy" -> {
                    if (!screenSleepSupported) return@DeviceSettingAdapter
                    if (printStatus != 1) {
                        showToast(getString(R.string.printer_busy_or_offline))
                        return@DeviceSettingAdapter
                    }
                    showDormancyPicker()
                }

                "item_type_setting_update" -> {
                    if (printStatus != 1) {
                        showToast(getString(R.string.printer_busy_or_offline))
                        return@DeviceSettingAdapter
                    }
                    navigateToOtaUpdate()
                }
            }
        }
        // Both sides of the list get a 16dp margin through the adapter's decoration.
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        settingsAdapter?.let { adapter ->
            mViewBind.recyclerView.addItemDecoration(
                adapter.createItemDecoration(
                    left = (dp2px(16f)),
                    right = (dp2px(16f))
                )
            )
        }

        mViewBind.recyclerView.adapter = settingsAdapter
    }

    /**
     * Fetches the options and builds the rows: items paired two per grid row (type 2 cells: type
     * 1), followed by full-width rows of type 2. With a null response it shows the empty state. In
     * both cases it then shows the more button and calls refreshAfterResume, so effects that
     * arrive afterwards can look up labels in settingsOptions.
     */
    fun loadSettings() {

        mViewModel.getSettingsOptions(
            printerInfo?.id ?: 0,
            onSuccess = { settings ->
                settingsOptions = settings
                multiStateContainer.onCustomState()
                settings?.let {
                    val deviceSettingBeans = arrayListOf<DeviceSettingMultiBean>()
                    val itemsList = arrayListOf<DeviceSettingItemBean?>()

                    // The ACE row appears only when the printer reports at least one multi-color
                    // box version.
                    val aceInfo = if (printerInfo?.material_shelves?.multi_color_box_version.isNullOrEmpty()) {
                        null
                    } else {
                        DeviceSettingItemBean().apply {
                            title = getStringRes(R.string.main_device_setting_ace_info)
                            itemType = "item_type_ace_info"
                        }
                    }

                    // The stored hotbed material is matched by value against the offered options;
                    // if nothing matches, no hotbed row is built.
                    val selectedHotbed =
                        hotbedMaterial?.let { material ->
                            it.hotbed_material?.find { item -> item.value == material.value }
                        }

                    val selectedFirstNozzle =
                        hardwareProfile?.value?.getOrNull(0)

                    // Starts the calibration item fetch as a side effect; the arguments only
                    // decide whether it runs.
                    applyHotbedMaterial(selectedHotbed, selectedFirstNozzle)

                    DeviceSettingItemBean().apply {
                        title = getStringRes(R.string.main_device_setting_printer_info)
                        itemType = "item_type_printer_info"
                        itemsList.add(this)
                    }

                    //如果有盒子的版本
                    aceInfo?.let { itemsList.add(it) }

                    //添加热床数据
                    selectedHotbed?.let {
                        hotbedItem = DeviceSettingItemBean().apply {
                            title = getStringRes(R.string.main_device_setting_hot_bed_temperature)
                            itemType = "item_type_hot_bed_temperature"
                            titleDes = (selectedHotbed.label ?: "")
                            value = selectedHotbed.value.toString()
                        }
                        itemsList.add(hotbedItem)
                    }
                    //添加喷嘴数据
                    selectedFirstNozzle?.let {
                        nozzleItem = DeviceSettingItemBean().apply {
                            title = getStringRes(R.string.printer_nozzle)
                            // The diameter float becomes the label, for example 0.4 gives "0.4mm".
                            titleDes = selectedFirstNozzle.diameter.toString() + "mm"
                            editable = (hardwareProfile?.editable ?: true)
                            itemType = "item_type_printer_nozzle"
                            value = selectedFirstNozzle.diameter.toString()
                            // A missing material defaults to tab 1.
                            tabIndex = (selectedFirstNozzle.material ?: 1)
                            itemsList.add(this)
                        }
                    }

                    // Items are paired in order. Example: printer info, ACE, hotbed, nozzle give
                    // (info, ACE) and (hotbed, nozzle); without ACE they give (info, hotbed) and
                    // (nozzle, null).
                    itemsList.chunked(2).forEach { childList ->
                        if (childList.isNotEmpty()) {
                            childList[0]?.let {
                                val left = childList.getOrNull(0)
                                val right = childList.getOrNull(1)
                                DeviceSettingMultiBean(Pair(left, right)).apply {
                                    itemType = 1
                                    deviceSettingBeans.add(this)
                                }
                            }
                        }
                    }

                    // The screen-off and sleep rows are single rows whose second cell is null;
                    // updateSettingValue relies on that.
                    if (screenSleepSupported) {
                        //添加息屏
                        DeviceSettingItemBean().apply {
                            title = getStringRes(R.string.main_device_screen_off)
                            itemType = "item_type_setting_screen_off"
                        }.let { screenOff ->
                            DeviceSettingMultiBean(Pair(screenOff, null)).apply {
                                itemType = 2
                                deviceSettingBeans.add(this)
                            }
                        }
                        DeviceSettingItemBean().apply {
                            title = getStringRes(R.string.main_device_dormancy_time)
                            itemType = "item_type_setting_dormancy"
                        }.let { dormancy ->
                            DeviceSettingMultiBean(Pair(dormancy, null)).apply {
                                itemType = 2
                                deviceSettingBeans.add(this)
                            }
                        }
                    }

                    //设备固件升级
                    DeviceSettingItemBean().apply {
                        title = getStringRes(R.string.main_device_setting_update)
                        //如果打印机模块需要升级或者有盒子需要升级，则显示需要升级提示
                        isUpdate = printerInfo?.version?.need_update == 1 || printerInfo?.material_shelves?.multi_color_box_version?.find { item ->
                            item.need_update == 1
                        } != null
                        itemType = "item_type_setting_update"
                    }.let { update ->
                        DeviceSettingMultiBean(Pair(update, null)).apply {
                            itemType = 2
                            deviceSettingBeans.add(this)
                        }
                    }

                    //最后更新数据源
                    settingsAdapter?.addData(deviceSettingBeans)
                } ?: multiStateContainer.onEmptyState { }
                //显示更多
                mViewBind.toolBar.setMoreVisibility(View.VISIBLE)
                refreshAfterResume()
            },
            onError = {
                multiStateContainer.onErrorState(RetryErrorHandler(this))
            }
        )
    }

    /**
     * Uses printer id -1 when none is known. Restore needs a free printer; delete asks for
     * confirmation first.
     */
    private fun showMoreTipDialog() {
        val tipDialog = DeviceSettingMoreTipDialog

        tipDialog.show(
            printId = printerInfo?.id ?: -1,
            fragmentManager = supportFragmentManager,
            listener = object : DeviceSettingMoreTipDialog.TipActionListener {
                override fun onRestore() {
                    // 先检查打印机状态
                    if (printStatus != 1) {
                        showToast(getString(R.string.printer_busy_or_offline))
                        return
                    }
                    ResetFactoryTipDialog.show(supportFragmentManager, ResetConfirmListener(this@DeviceSettingActivity))
                }

                override fun onDelete() {
                    showDeleteConfirm()
                }
            }
        )
    }

    /**
     * The two tabs take the first two nozzle option groups, or empty beans when the options are
     * missing.
     */
    private fun showNozzleSettingDialog() {
        val nozzleOptions = settingsOptions?.nozzle_material
        val firstNozzle = nozzleOptions?.getOrNull(0) ?: NozzleMaterialItemBean()
        val secondNozzle = nozzleOptions?.getOrNull(1) ?: NozzleMaterialItemBean()
        val dialog = NozzleSettingDialog

        dialog.show(
            tabOneList = firstNozzle,
            tabTwoList = secondNozzle,
            fragmentManager = getSupportFragmentManager(),
            listener = object : NozzleSettingDialog.ResultListener {
                // A selection identical to the current one is ignored. Otherwise the nozzle row is
                // updated in place, nozzleTipTab is set to 1 so the printer's echoed profile opens
                // the tip, and the settings are sent.
                override fun onResult(result: NozzleSelection) {
                    if (result == null) {
                        return
                    }
                    if (matchesNozzleSelection(result)) {
                        return
                    }
                    settingsAdapter?.let {

                        it.data.find { item ->
                            item.data?.first?.itemType == "item_type_printer_nozzle" ||
                                    item.data?.second
                                        ?.itemType == "item_type_printer_nozzle"
                        }?.data?.apply {
                            if (first?.itemType == "item_type_printer_nozzle") {
                                nozzleItem = first?.apply {
                                    tabIndex = result.tabIndex
                                    value = result.option.value.toString()
                                    titleDes = (result.option.label ?: "")
                                }
                            } else if (second?.itemType == "item_type_printer_nozzle") {
                                nozzleItem = second?.apply {
                                    tabIndex = result.tabIndex
                                    value = result.option.value.toString()
                                    titleDes = (result.option.label ?: "")
                                }
                            }
                        }
                    }
                    settingsAdapter?.notifyDataSetChanged()
                    nozzleTipTab = 1
                    sendSettingsData()
                }

                override fun onCancel() {
                }
            },
            selectedTab = (nozzleItem?.tabIndex
                ?: ((if (hardwareProfile?.value?.getOrNull(0)?.material ?: 0 == 1) 1 else 2))),
            selectedValue = if (nozzleItem == null) {
                hardwareProfile?.value?.getOrNull(0)?.diameter.toString()
            } else {
                nozzleItem?.value
            },
            tag = "NozzleSettingDialog"
        )
    }

    private fun showHotbedMaterialPicker() {
        // Does nothing when the printer offers no hotbed options.
        val materialList = settingsOptions?.hotbed_material ?: return

        // The preselected value comes from the hotbed row (treating a null value as "1"), then
        // from the stored material, then 0.
        val materialNumber = hotbedItem?.let { (it.value ?: "1").toInt() } ?: hotbedMaterial?.value ?: 0

        HotbedMaterialSelectDialog.show(
            selectValue = materialNumber,
            hotbedMaterialList = materialList,
            fragmentManager = getSupportFragmentManager(),
            listener = object : HotbedMaterialSelectDialog.MaterialSelectListener {
                // The row's value is always overwritten, but existedText is true when the new
                // label equals the old one. In that case the list is not refreshed and nothing is
                // sent, so only a visible change sets the tip for tab 0 and sends the value.
                override fun onSelected(selected: HotbedMaterialItemBean?) {
                    var existedText = false
                    settingsAdapter?.let { adapter ->
                        adapter.data.find { item ->
                            item.data?.first?.itemType == "item_type_hot_bed_temperature" ||
                                    item.data?.second
                                        ?.itemType == "item_type_hot_bed_temperature"
                        }?.data?.apply {
                            if (first?.itemType == "item_type_hot_bed_temperature") {
                                hotbedItem = first?.apply {
                                    value = selected?.value.toString()
                                }
                                existedText = first?.titleDes == selected?.label
                                first?.apply { titleDes = (selected?.label ?: "") }
                            } else if (second?.itemType == "item_type_hot_bed_temperature") {
                                hotbedItem = second?.apply {
                                    value = selected?.value.toString()
                                }
                                existedText = second?.titleDes == selected?.label
                                second?.apply { titleDes = (selected?.label ?: "") }
                            }
                        }
                    }
                    if (!existedText) {
                        settingsAdapter?.notifyDataSetChanged()
                        nozzleTipTab = 0
                        sendHotbedValue()
                    }
                }
            },
            dialogTag = "HotbedMaterialSelectDialog"
        )
    }

    private fun showNozzleTipDialog(tabIndex: Int) {
        // The tip is shown at most once per user change. The pending tab is set only after the
        // user edits the nozzle or hotbed, and only the echo of that tab consumes it, so profile
        // updates the printer sends on its own, or for the other part, never open it.
        if (nozzleTipDialog == null && tabIndex == nozzleTipTab) {
            nozzleTipTab = -1
            // This records which part the calibration concerns before the user confirms, so
            // sendCalibrationKeys picks the matching keys.
            nozzleTabIndex = tabIndex
            nozzleTipDialog = HotbedNozzleTipDialog.show(
                tabIndex,
                supportFragmentManager,
                listener = object : HotbedNozzleTipDialog.NozzleTipListener {
                    // Confirming requests calibration with the keys for nozzleTabIndex; cancelling
                    // only clears the dialog.
                    override fun onConfirm() {
                        nozzleTipDialog = null
                        sendCalibrationKeys()
                    }

                    override fun onCancel() {
                        nozzleTipDialog = null
                    }
                },
                "HotbedNozzleTipDialog"
            )
        }
    }

    /**
     * An option without a value is ignored. Otherwise the stored value and the row label are
     * updated before sending type 0 to the printer.
     */
    private fun showScreenOffDialog() {
        val title = getStringRes(R.string.main_device_screen_off)
        showOptionsPopup(
            title = title,
            data = settingsOptions?.screen_off_time,
            selectedValue = screenOffTime
        ) { selected ->
            val value = selected.value?.toInt() ?: return@showOptionsPopup
            screenOffTime = selected.value
            updateSettingValue(0, selected.label ?: "")
            setSettingValue(0, value)
        }
    }

    /**
     * Same flow as the screen-off picker, but it stores sleepTime and sends type 1.
     */
    private fun showDormancyPicker() {
        val title = getStringRes(R.string.main_device_dormancy_time)

        showOptionsPopup(
            title = title,
            data = settingsOptions?.sleep_time,
            selectedValue = sleepTime
        ) { selected ->
            val value = selected.value?.toInt() ?: return@showOptionsPopup
            sleepTime = (selected.value)
            updateSettingValue(1, selected.label ?: "")
            setSettingValue(1, value)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSettingValue(index: Int, value: String) {
        when (index) {
            0 -> {
                settingsAdapter?.data?.forEach { item ->
                    if (item.data?.first?.itemType == "item_type_setting_screen_off") {
                        item.data?.first?.value = value
                    }
                }
                settingsAdapter?.notifyDataSetChanged()
            }

            1 -> {

                settingsAdapter?.data?.forEach { item ->
                    if (item.data?.first?.itemType == "item_type_setting_dormancy") {
                        item.data?.first?.value = value
                    }
                }
                settingsAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * An empty or missing option list shows a no-data toast instead. A new popup is built for each
     * call and destroyed on dismiss.
     */
    private fun showOptionsPopup(
        title: String,
        data: ArrayList<ScreenOffTimeItemBean>?,
        selectedValue: Int?,
        confirmBlock: (ScreenOffTimeItemBean) -> Unit,
    ) {
        if (data.isNullOrEmpty()) {
            showToast(getStringRes(R.string.common_no_data_to_show))
            return
        }

        val popup = DeviceSingleSelectBottomPopup(this, title, data, selectedValue)
        popup.setOnConfirmListener(confirmBlock)

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    /**
     * multiStateContainer must be bound before loadSettings uses it, and the hardware fields are
     * seeded from printerInfo before any rows are built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recyclerView)
        hardwareProfile = printerInfo?.hardware_profile
        hotbedMaterial = printerInfo?.hotbed_material
        // Evaluates the delegated protocol here, after printerInfo is injected, because its
        // builder reads that field.
        protocol
        screenSleepSupported = PrinterFeaturesUtils.screenSleepSupport(printerInfo?.id ?: 0)
        multiStateContainer.onLoadingState()
        setupTitleBar()
        loadSettingsList()
        loadSettings()
        printStatus = printerInfo?.is_printing ?: -1

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog if one is still showing, so it does not outlive the screen.
        loadingDialog?.let { dialog ->
            dialog.dismiss()
            loadingDialog = null
        }
    }

    /**
     * The legacy MQTT callbacks below pass their data to the protocol handler when one exists.
     */
    override fun onMqttCalibration(bean: PrinterMqttDeviceCalibrationBean?) {
        super.onMqttCalibration(bean)
        protocolHandler?.handleCalibration(bean)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttMessageProperties(response: MqttReceivedPropertiesResponse?) {
        super.onMqttMessageProperties(response)
        protocolHandler?.handleProperties(response)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        protocolHandler?.handlePrintStatus(data)
    }

    /**
     * Stores the nozzle temperature only while a target is set. For example, current 180 and
     * target 200 give Pair(180, 200), and target 0 clears it.
     */
    override fun onMqttPrintTemperatureEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureEvent(bean)
        bean?.data?.let {
            nozzleTemperature = if (it.target_nozzle_temp > 0) {
                Pair(it.curr_nozzle_temp, it.target_nozzle_temp)
            } else {
                null
            }
        }
        protocolHandler?.handlePrinting(bean)
    }

    /**
     * Finishes every open instance of this screen, then this one.
     */
    override fun onMqttResetFactory(bean: BaseReceivedMqttMsgBean?) {
        super.onMqttResetFactory(bean)
        ActivityUtils.finishActivity(DeviceSettingActivity::class.java)
        finish()
    }

    override fun onMqttUnbindPrinter(bean: UnbindPrinterMqttReceiveInfo?) {
        super.onMqttUnbindPrinter(bean)
        // Ignores events for other printers, and closes only when the reported result is 1.
        if ((printerInfo?.id ?: "") != bean?.deviceId) {
            return
        }

        bean?.data?.takeIf { it.result == 1 }?.let {
            finish()
        }
    }

    /**
     * Passes the printer's identity, its firmware version and the box versions to the OTA screen;
     * it does nothing without printerInfo.
     */
    private fun navigateToOtaUpdate() {
        printerInfo?.let { model ->
            ARouter.getInstance()
                .build("/main/OtaUpdateActivity")
                .withInt("printerId", model.id)
                .withString("key", model.key)
                .withString("model", model.model_name)
                .withString("printer_name", model.name)
                .withString("printer_image", model.img)
                .withInt("machine_type", model.model_id)
                .withParcelable("printerOtaVersion", model.version)
                .withParcelableArrayList("boxOtaVersion", model.material_shelves?.multi_color_box_version)
                .navigation()
        }
    }

    fun requestCalibrationRefresh() {
        protocol.refreshCalibration()
    }

    /**
     * Legacy printers only refresh calibration, and only when screen sleep is supported.
     * New-protocol printers also reload settings and subscribe to status, and the results come
     * back as effects.
     */
    fun refreshAfterResume() {
        if (!isNewMqttProtocol()) {
            if (screenSleepSupported) requestCalibrationRefresh()
            return
        }
        if (screenSleepSupported) protocol.refreshCalibration()
        protocol.loadSettings()
        protocol.subscribeStatus()
    }

    /**
     * The protocol sends the factory reset; the Finished effect or the reset MQTT event then
     * closes the screen.
     */
    fun resetDevice() {
        protocol.resetFactory()
    }

    private fun collectNewProtocolEffects() {
        // Maps each effect to a handler. A blank toast message falls back to the busy-or-offline
        // text, and Finished closes every instance of this screen.
        FeatureBinder.collectEffects(this, protocol) { effect ->
            when (effect) {
                is DeviceSettingEffect.Settings -> handleScreenSettings(effect.state)
                is DeviceSettingEffect.HardwareProfile -> handleHardwareProfile(effect.state)
                is DeviceSettingEffect.Status -> handlePrintStatus(effect.state)
                is DeviceSettingEffect.Temperature -> handleNozzleTemperature(
                    effect.data.curr_nozzle_temp,
                    effect.data.target_nozzle_temp
                )
                is DeviceSettingEffect.Calibration -> handleCalibrationData(effect.data)
                is DeviceSettingEffect.ShowCalibration -> showCalibrationDialog(calibrationData)
                is DeviceSettingEffect.Toast -> showToast(effect.message.ifBlank { getString(R.string.printer_busy_or_offline) })
                DeviceSettingEffect.Finished -> {
                    ActivityUtils.finishActivity(DeviceSettingActivity::class.java)
                    finish()
                }
            }
        }
    }

    /**
     * Idle reports are ignored entirely. Running data is kept, and any other status clears
     * calibrationData. One result means tab 0 and anything else means tab 1; for example, two
     * results select both calibration keys. The open dialog, if any, is then given the update.
     */
    private fun handleCalibrationData(data: DeviceCalibrationData?) {
        if (data?.status == DeviceCalibrationDialog.CalibrationStatus.IDLE_STATUS.value) return
        calibrationData = data?.takeIf { it.status == DeviceCalibrationDialog.CalibrationStatus.RUNNING_STATUS.value }
        nozzleTabIndex = if (data?.results?.size == 1) 0 else 1
        calibrationCallback?.invoke(data, null, getSelectedCalibrationItems(), false)
    }

    /**
     * Each reported value is matched against the offered options. A value with no match clears the
     * stored choice and blanks the row label.
     */
    private fun handleScreenSettings(state: PrinterDeviceSettingsState) {
        state.screenOffTime?.let { value ->
            val selected = settingsOptions?.screen_off_time?.find { it.value == value.toInt() }
            screenOffTime = selected?.value
            updateSettingValue(0, selected?.label.orEmpty())
        }
        state.sleepTime?.let { value ->
            val selected = settingsOptions?.sleep_time?.find { it.value == value.toInt() }
            sleepTime = selected?.value
            updateSettingValue(1, selected?.label.orEmpty())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleHardwareProfile(state: PrinterHardwareProfileState) {
        state.nozzle?.let { nozzleValue ->
            hardwareProfile = (hardwareProfile ?: HardwareProfileBean()).copy(
                value = nozzleValue.map { HotbedMaterialValueItemBean(it.diameter?.toFloatOrNull(), it.material) }
            )
        }
        state.nozzle?.firstOrNull()?.let { nozzle ->
            val material = nozzle.material ?: 1
            val diameter = nozzle.diameter.orEmpty()
            if (diameter.isNotBlank()) {
                nozzleItem = nozzleItem?.apply {
                    tabIndex = material
                    value = diameter
                    titleDes = "${diameter}mm"
                }
                settingsAdapter?.data?.find { item ->
                    item.data?.first?.itemType == "item_type_printer_nozzle" ||
                        item.data?.second?.itemType == "item_type_printer_nozzle"
                }?.data?.apply {
                    if (first?.itemType == "item_type_printer_nozzle") {
                        first?.tabIndex = material
                        first?.value = diameter
                        first?.titleDes = "${diameter}mm"
                        nozzleItem = first
                    } else if (second?.itemType == "item_type_printer_nozzle") {
                        second?.tabIndex = material
                        second?.value = diameter
                        second?.titleDes = "${diameter}mm"
                        nozzleItem = second
                    }
                }
                settingsAdapter?.notifyDataSetChanged()
                // This shows the tip only if the user changed the nozzle beforehand.
                showNozzleTipDialog(1)
            }
        }
        state.hotbed?.material?.toInt()?.takeIf { it > 0 }?.let { material ->
            hotbedMaterial = (hotbedMaterial ?: HotbedMaterialBean()).copy(value = material)
            val label = settingsOptions?.hotbed_material?.find { it.value == material }?.label.orEmpty()
            settingsAdapter?.data?.find { item ->
                item.data?.first?.itemType == "item_type_hot_bed_temperature" ||
                    item.data?.second?.itemType == "item_type_hot_bed_temperature"
            }?.data?.apply {
                if (first?.itemType == "item_type_hot_bed_temperature") {
                    first?.titleDes = label
                    first?.value = material.toString()
                    hotbedItem = first
                } else if (second?.itemType == "item_type_hot_bed_temperature") {
                    second?.titleDes = label
                    second?.value = material.toString()
                    hotbedItem = second
                }
            }
            settingsAdapter?.notifyDataSetChanged()
            showNozzleTipDialog(0)
        }
    }

    /**
     * A status that is neither free nor busy/offline keeps the previous value.
     */
    private fun handlePrintStatus(status: PrinterStatusState) {
        printStatus = when {
            status.isFree -> 1
            status.isBusy || status.isOffline -> -1
            else -> printStatus
        }
    }

    /**
     * Forwards a temperature pair only during auto-leveling preheat, while a dialog is subscribed
     * and both values are present.
     */
    private fun handleNozzleTemperature(current: Int?, target: Int?) {
        if (!isAutoLevelingPreheat(calibrationData)) return
        if (calibrationCallback != null && current != null && target != null) {
            calibrationCallback?.invoke(null, Pair(current, target), getSelectedCalibrationItems(), true)
        }
    }

    /**
     * Returns null until calibrationItems has loaded. Tab -1 matches no keys, so it yields an
     * empty list.
     */
    private fun getSelectedCalibrationItems(): List<CalibrationItemUiModel>? {
        val keys = when (nozzleTabIndex) {
            0 -> autoLevelingKeys
            1 -> calibrationKeys
            else -> emptyList()
        }
        return calibrationItems?.filter { it.key in keys }
    }
}
