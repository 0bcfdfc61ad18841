/*
 * Shows the settings list for one LCD printer held in printerInfo and opens a separate screen for
 * each tapped entry. initView builds a RecyclerView whose rows come from buildSettingList. The
 * list has three parts: a two-per-row grid of top items enabled by the printer's tools function
 * IDs, a general section holding firmware update, and an optional advanced section enabled by the
 * advance function IDs. printStatus starts from printerInfo and is then kept current by MQTT
 * print-status events, and most navigation methods pass it to the next screen. A matching MQTT
 * unbind event closes the screen, and so does a confirmed delete, which also drops the MQTT
 * subscription first.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.showToast
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.UnbindPrinterMqttReceiveInfo
import ac.cloud.publicbean.main.data.response.DeviceSettingItemBean
import ac.cloud.publicbean.main.data.response.DeviceSettingMultiBean
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import dimen.dpToPx
import ac.cloud.common.popup.DeletePopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.LCDDeviceSettingAdapter
import ac.cloud.workbench.main.databinding.MainActivityLcdDeviceSettingBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.mqttservice.internal.logd
import services.ServiceLocator
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/main/LCDDeviceSettingActivity")
class LCDDeviceSettingActivity :
    BaseMqttHandleActivity<WorkbenchViewModel, MainActivityLcdDeviceSettingBinding>() {

    /**
     * Filled from the "printer_info" extra. Every list builder and navigation method reads it, so
     * while it is null only the device info row, the general header and the firmware row are
     * built, and ids fall back to 0.
     */
    @JvmField
    @Autowired(name = "printer_info")
    var printerInfo: PrinterHomePrinterResponse? = null

    @JvmField
    var adapter: LCDDeviceSettingAdapter? = null
    /**
     * 1 means the printer is free; any other value is treated as busy or offline, which blocks
     * openOtaUpdate and is forwarded to the control screens.
     */
    @JvmField
    var printStatus = 1
    /**
     * Cached copy of printerInfo.advance that findAdvanceTool searches; findToolOrOpen reloads it
     * before a second lookup.
     */
    @JvmField
    var advanceTools: List<PrinterDetailsTool> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        initRecyclerView()
        // Must run after initRecyclerView, because refreshAdapter uses a safe call on adapter and
        // would silently drop the list while adapter is still null.
        refreshAdapter()
        mViewBind.deleteText.setOnClickListener {
            showDeleteConfirm()
        }
        mViewBind.deleteText.visibility = View.VISIBLE
        // Replaces the default of 1 with the printer's is_printing value, or -1 when there is no
        // printer info; MQTT status events overwrite it later.
        printStatus = printerInfo?.is_printing ?: -1
        loadAdvanceTools()
    }

    override fun createObserver() {
        super.createObserver()
        // unbind printer events
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<UnbindPrinterMqttReceiveInfo>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_UNBIND_PRINTER
                targetClazz = UnbindPrinterMqttReceiveInfo::class.java
            }
        )
        // print status events of this printer
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                // Only status messages for this printer's key are requested;
                // onMqttPrintStatusEvent then also compares the message deviceId against the
                // printer id.
                deviceId = printerInfo?.key
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
    }

    override fun onMqttPrintStatusEvent(mqttBean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(mqttBean)
        mqttBean?.let {
            // Messages for another printer are ignored; with no printer info the id falls back to
            // "", so no deviceId can match.
            if ((printerInfo?.id ?: "") != it.deviceId) return
            // For example, state "free" gives 1; any other state, or a null state, gives -1.
            printStatus = if (it.state == ONLINE_STATE_FREE) 1 else -1
        }
    }

    override fun onMqttUnbindPrinter(mqttBean: UnbindPrinterMqttReceiveInfo?) {
        super.onMqttUnbindPrinter(mqttBean)
        // A null message has a null deviceId, which never equals the non-null left side, so it
        // returns here; the screen closes only on a matching device with result 1.
        if ((printerInfo?.id ?: "") != mqttBean?.deviceId) return
        if (mqttBean?.data?.result == 1) {
            finish()
        }
    }

    private fun deletePrinter() {
        // On success the MQTT subscription is dropped before finish() so no further events arrive
        // for the deleted printer; on failure the screen stays open and shows the server's
        // message.
        mViewModel.deleteDevice(printerInfo?.id ?: 0, onSuccess = {
            unsubscribeMqttDevice()
            finish()
        }, onError = { errorBean ->
            showToast(errorBean.errorMsg)
        })
    }

    private fun unsubscribeMqttDevice() {
        // Both the model id and the printer id are needed to unsubscribe; if either is missing,
        // nothing is unsubscribed and only a log line is written.
        val machineType = printerInfo?.model_id
        val deviceId = printerInfo?.id
        if (machineType != null) {
            if (deviceId != null) {
                ServiceLocator.reconnectController().unSubscription(machineType.toInt(), deviceId.toInt().toString())
            } else {
                logd("MQTT unSubscribe deviceId is null")
            }
        } else {
            logd("MQTT unSubscribe machineType is null")
        }
    }

    private fun showDeleteConfirm() {
        val popup = DeletePopup(
            this,
            getString(R.string.common_delete),
            getString(R.string.main_is_delete_printer),
        )
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(popup)
            .show()
        // The confirm listener dismisses the popup before deleting, so the dialog is already gone
        // when deletePrinter later finishes the activity.
        popup.setListener {
            popup.dismiss()
            deletePrinter()
        }
    }

    private fun initRecyclerView() {
        adapter = LCDDeviceSettingAdapter {
            handleItemClick(it)
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter builds the spacing decoration itself, given two 16dp values converted to
        // pixels; the !! relies on the assignment just above.
        mViewBind.recyclerView.addItemDecoration(adapter!!.createItemDecoration(dpToPx(16f), dpToPx(16f)))
        mViewBind.recyclerView.adapter = adapter
    }

    private fun initTitleBar() {
        mViewBind.toolBar.visibility = View.VISIBLE
        mViewBind.toolBar.setLineSplitVisibility(View.GONE)
        mViewBind.toolBar.setBackground(R.color.color_fff1f2f3)
        mViewBind.toolBar.setTitle(getString(R.string.common_setting))
    }

    fun loadAdvanceTools() {
        advanceTools = printerInfo?.advance ?: emptyList()
    }

    fun refreshAdapter() {
        adapter?.setList(buildSettingList())
    }

    /**
     * Row order is fixed: the top grid first (device info plus any enabled top tools), then the
     * general header with firmware update, then the advanced header and its items, but only if at
     * least one advanced item exists.
     */
    fun buildSettingList(): List<DeviceSettingMultiBean> {
        val settingList = mutableListOf<DeviceSettingMultiBean>()
        val topFunctionList = mutableListOf<DeviceSettingItemBean>()
        val basicFunctionList =
            printerInfo?.tools?.map { it.type_function_id } ?: mutableListOf()
        val residueClean = buildResidueCleanItem(basicFunctionList)
        val exposureTest = buildExposureTestItem(basicFunctionList)
        val releaseFilm = buildReleaseFilmItem(basicFunctionList)
        val intelligentMaterialsBox = buildIntelligentBoxItem(basicFunctionList)
        val autoOutInMaterials = buildAutoOutInItem(basicFunctionList)
        topFunctionList.add(
            newSettingItem(
                title = getString(R.string.main_device_setting_printer_info),
                itemType = ITEM_TYPE_DEVICE_INFO,
                isNew = false,
            ),
        )
        // Optional items are added only when their builder returned non-null, and they keep this
        // fixed order in the grid.
        residueClean?.let(topFunctionList::add)
        exposureTest?.let(topFunctionList::add)
        releaseFilm?.let(topFunctionList::add)
        intelligentMaterialsBox?.let(topFunctionList::add)
        autoOutInMaterials?.let(topFunctionList::add)
        // For example, device info plus four enabled tools gives 5 items, which chunk into rows of
        // 2, 2 and 1; the last row's second slot is null.
        groupIntoRows(settingList, topFunctionList)
        settingList.add(buildClassificationHeader(getString(R.string.main_device_setting_classification_general)))
        settingList.add(wrapItem(buildFirmwareUpdateItem()))
        val advanceFuncList = printerInfo?.advance?.map {
            it.type_function_id
        } ?: mutableListOf<Int>()
        val spFunctionItems = buildItems(advanceFuncList)
        // With no advanced items, both the advanced header and its rows are left out.
        if (spFunctionItems.isNotEmpty()) {
            settingList.add(buildClassificationHeader(getString(R.string.main_device_setting_classification_advanced)))
            spFunctionItems.forEach { settingList.add(wrapItem(it)) }
        }
        return settingList
    }

    fun buildClassificationHeader(title: String): DeviceSettingMultiBean {
        return DeviceSettingMultiBean(
            Pair(
                newSettingItem(
                    title = title,
                    itemType = ITEM_TYPE_CLASSIFICATION_HEADER,
                ),
                null,
            ),
        ).apply {
            // section header row
            itemType = 3
        }
    }

    /**
     * Returns null to hide the item; it is shown when either the generic or the P1 residue-clean
     * function ID is present.
     */
    fun buildResidueCleanItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!hasResidueCleanFunc(functionIds)) return null
        return newSettingItem(
            title = getString(R.string.main_lcd_residue_clean),
            itemType = ITEM_TYPE_RESIDUE_CLEAN,
            isNew = false,
        )
    }

    fun buildExposureTestItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasExposureTestFunc(functionIds)) return null
        return newSettingItem(
            title = getString(R.string.main_lcd_exposure_test),
            itemType = ITEM_TYPE_EXPOSURE_TEST,
            isNew = false,
        )
    }

    fun buildReleaseFilmItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasReleaseFilmFunc(functionIds)) return null
        return newSettingItem(
            title = getString(R.string.main_release_film),
            itemType = ITEM_TYPE_RELEASE_FILM,
            isNew = false,
        )
    }

    fun buildIntelligentBoxItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.LCD_INTELLIGENT_MATERIALS_BOX)) return null
        return newSettingItem(
            title = getString(R.string.main_intelligent_materials_box),
            itemType = ITEM_TYPE_INTELLIGENT_MATERIALS_BOX,
            isNew = false,
        )
    }

    fun buildAutoOutInItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.LCD_AUTO_OUT_IN_MATERIALS)) return null
        return newSettingItem(
            title = getString(R.string.main_auto_out_in_materials),
            itemType = ITEM_TYPE_AUTO_OUT_IN_MATERIALS,
            isNew = false,
        )
    }

    fun buildFirmwareUpdateItem(): DeviceSettingItemBean {
        val hasFirmwareUpgrade = needsFirmwareUpdate()
        return newSettingItem(
            title = getString(R.string.main_device_setting_update),
            itemType = ITEM_TYPE_FIRMWARE_UPDATE,
            isNew = hasFirmwareUpgrade,
            subTitle = "",
        )
    }

    /**
     * True when the printer's own version needs an update, or when any multi-color box version
     * does; a null or empty box list counts as not needing one.
     */
    fun needsFirmwareUpdate(): Boolean {
        val singleNeedUpdate = printerInfo?.version?.need_update == 1
        val multiVersionList = printerInfo?.material_shelves?.multi_color_box_version
        val multiboxNeedUpdate = !multiVersionList.isNullOrEmpty() && multiVersionList.any { version ->
            version.need_update == 1
        }
        return singleNeedUpdate || multiboxNeedUpdate
    }

    /**
     * listOfNotNull drops the missing functions first, so tab positions are numbered over only the
     * items that are actually shown.
     */
    fun buildItems(functionIds: List<Int>): List<DeviceSettingItemBean> {
        return listOfNotNull(
            buildPowerSelfTestItem(functionIds),
            buildPrintingSelfTestItem(functionIds),
            buildAutoOperationItem(functionIds),
            buildPrintFunctionItem(functionIds),
        ).assignTabIndex()
    }

    fun buildPowerSelfTestItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasPowerSelfTestFunc(functionIds)) return null
        return newSettingItem(
            title = getString(R.string.main_lcd_power_self_test),
            itemType = ITEM_TYPE_POWER_SELF_TEST,
            isNew = false,
        )
    }

    fun buildPrintingSelfTestItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasStartupSelfTestFunc(functionIds)) return null
        return newSettingItem(
            title = getString(R.string.main_lcd_printing_self_test),
            itemType = ITEM_TYPE_PRINTING_SELF_TEST,
            isNew = false,
        )
    }

    fun buildAutoOperationItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasAutoOperateFunc(functionIds)) return null
        return newSettingItem(
            title = getString(R.string.main_lcd_automatic_intervention),
            itemType = ITEM_TYPE_AUTO_OPERATION,
            isNew = false,
        )
    }

    fun buildPrintFunctionItem(functionIds: List<Int>): DeviceSettingItemBean? {
        if (!PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.M7PRO_AUTOMATIC_OPERATION)) return null
        return newSettingItem(
            title = getString(R.string.main_lcd_print_function_setting),
            itemType = ITEM_TYPE_LEFT_SIDE_TOOLS,
            isNew = false,
        )
    }

    /**
     * Maps the short parameter names onto the bean's fields: subTitle goes to titleDes, isNew to
     * isUpdate, and isEnabled to editable.
     */
    fun newSettingItem(
        title: String,
        itemType: String,
        subTitle: String = "",
        isNew: Boolean = false,
        isEnabled: Boolean = true,
    ): DeviceSettingItemBean {
        return DeviceSettingItemBean(
            title = title,
            titleDes = subTitle,
            isUpdate = isNew,
            itemType = itemType,
            editable = isEnabled,
        )
    }

    // 1 = only item, 2 = first, 3 = middle, 4 = last
    fun List<DeviceSettingItemBean>.assignTabIndex(): List<DeviceSettingItemBean> {
        // The items are changed in place and the same list is returned. For example, three items
        // get 2, 3 and 4; a single item gets 1.
        forEachIndexed { index, item ->
            item.tabIndex = when {
                size == 1 -> 1
                index == 0 -> 2
                index == lastIndex -> 4
                else -> 3
            }
        }
        return this
    }

    fun wrapItem(item: DeviceSettingItemBean): DeviceSettingMultiBean {
        return DeviceSettingMultiBean(Pair(item, null)).apply {
            // single item row
            itemType = 2
        }
    }

    /**
     * Appends one row per pair of items in their given order; an odd count leaves null in the last
     * row's second slot.
     */
    fun groupIntoRows(settingList: MutableList<DeviceSettingMultiBean>, items: List<DeviceSettingItemBean>) {
        items.chunked(2).forEach { chunk ->
            val row = DeviceSettingMultiBean(Pair(chunk.getOrNull(0), chunk.getOrNull(1)))
            // two items side by side
            row.itemType = 1
            settingList.add(row)
        }
    }

    /**
     * Either residue-clean ID makes the item visible; openResidueClean then decides which screen
     * to open.
     */
    fun hasResidueCleanFunc(functionIds: List<Int>): Boolean {
        return PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.RESIDUE_CLEAN) ||
            PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.P1_RESIDUE_CLEAN)
    }

    /**
     * Types without a branch, such as the classification header, do nothing when tapped.
     */
    fun handleItemClick(item: DeviceSettingItemBean) {
        when (item.itemType) {
            ITEM_TYPE_DEVICE_INFO -> {
                openDeviceInfo()
            }

            ITEM_TYPE_FIRMWARE_UPDATE -> {
                openOtaUpdate()
            }

            ITEM_TYPE_RESIDUE_CLEAN -> {
                openResidueClean()
            }

            ITEM_TYPE_LEFT_SIDE_TOOLS -> {
                openFunction(PrinterFunctionType.M7PRO_AUTOMATIC_OPERATION, item.title)
            }

            ITEM_TYPE_INTELLIGENT_MATERIALS_BOX -> {
                openIntelligentMaterialsBox(item.title)
            }

            ITEM_TYPE_EXPOSURE_TEST -> {
                openExposureTest()
            }

            ITEM_TYPE_RELEASE_FILM -> {
                openReleaseFilm(item.title)
            }

            ITEM_TYPE_AUTO_OPERATION -> {
                openFunction(PrinterFunctionType.AUTOMATIC_OPERATION, item.title)
            }

            ITEM_TYPE_POWER_SELF_TEST -> {
                openFunction(PrinterFunctionType.DEVICE_STARTUP_SELF_TEST, item.title)
            }

            ITEM_TYPE_PRINTING_SELF_TEST -> {
                openFunction(PrinterFunctionType.PRINT_STARTUP_SELF_TEST, item.title)
            }

            ITEM_TYPE_AUTO_OUT_IN_MATERIALS -> {
                openAutoInOutMaterials(item.title)
            }
        }
    }

    /**
     * Tries the cached advanceTools first; a tool found there is opened straight away.
     */
    fun openFunction(functionType: PrinterFunctionType, title: String?) {
        val tool = findAdvanceTool(functionType)
        if (tool != null) {
            openAdvancedFunc(functionType, title, tool)
            return
        }
        // not in the cached list: reload it and try again
        findToolOrOpen(functionType, title)
    }

    /**
     * Overwrites the cache with printerInfo.advance and searches once more; if the tool is still
     * missing, the user sees a no-data toast and nothing opens.
     */
    fun findToolOrOpen(functionType: PrinterFunctionType, title: String?) {
        advanceTools = printerInfo?.advance ?: emptyList()
        val tool = findAdvanceTool(functionType)
        if (tool != null) {
            openAdvancedFunc(functionType, title, tool)
        } else {
            showToast(getString(R.string.common_empty_state_no_data))
        }
    }

    fun findAdvanceTool(functionType: PrinterFunctionType): PrinterDetailsTool? {
        // Matches on the tool's type_function_id against the enum's value; when several tools
        // share a type, the first one in the list wins.
        return advanceTools.firstOrNull { it.type_function_id == functionType.value }
    }

    fun openDeviceInfo() {
        ARouter.getInstance().build("/main/LcdDeviceInfoActivity")
            .withParcelable("printer_info", printerInfo).navigation()
    }

    fun openIntelligentMaterialsBox(title: String?) {
        ARouter.getInstance().build("/control/IntelligentMaterialsBoxActivity")
            .withInt("printerId", printerInfo?.id ?: 0)
            .withInt("machine_type", printerInfo?.model_id ?: 0)
            .withInt("printerStatus", printStatus)
            .withString("DEVICE_ID", printerInfo?.key)
            .withString("title", title)
            .navigation()
    }

    fun openAutoInOutMaterials(title: String?) {
        ARouter.getInstance().build("/control/AutoInOutMaterialsActivity")
            .withInt("printerId", printerInfo?.id ?: 0)
            .withInt("machine_type", printerInfo?.model_id ?: 0)
            .withInt("printerStatus", printStatus)
            .withString("DEVICE_ID", printerInfo?.key)
            .withString("title", title)
            .navigation()
    }

    fun openExposureTest() {
        ARouter.getInstance().build("/control/ControlExposureTestActivity")
            .withInt("printerId", printerInfo?.id ?: 0)
            .withInt("machine_type", printerInfo?.model_id ?: 0)
            .withInt("printerStatus", printStatus)
            .withString("DEVICE_ID", printerInfo?.key)
            .withString("title", getString(R.string.main_lcd_exposure_test))
            .navigation()
    }

    fun openReleaseFilm(title: String?) {
        // The help link is taken only from the first advance tool's parameter named
        // "dynamicRelease"; when any step is missing, null is passed as the extra.
        val dynamicHelpUrl = printerInfo?.advance
            ?.getOrNull(0)
            ?.param
            ?.firstOrNull { it.name == "dynamicRelease" }
            ?.help_url
        ARouter.getInstance().build("/control/ReleaseFilmActivity")
            .withInt("printerId", printerInfo?.id ?: 0)
            .withString("printerKey", printerInfo?.key)
            .withInt("printerStatus", printStatus)
            .withString("title", title)
            .withString("printerReleaseFilmUrl", dynamicHelpUrl)
            .navigation()
    }

    fun openOtaUpdate() {
        // Firmware updates open only while the printer is free (printStatus 1); otherwise a
        // busy-or-offline toast is shown.
        if (printStatus != 1) {
            val errorMsg =
                getString(R.string.printer_busy_or_offline)
            showToast(errorMsg)
            return
        }
        // Without printer info it returns silently, since every extra below needs a non-null
        // printer.
        val printer = printerInfo ?: return
        ARouter.getInstance().build("/main/OtaUpdateActivity")
            .withInt("printerId", printer.id)
            .withString("key", printer.key)
            .withString("model", printer.model_name)
            .withString("printer_name", printer.name)
            .withString("printer_image", printer.img)
            .withInt("machine_type", printer.model_id)
            .withParcelable("printerOtaVersion", printer.version)
            .withParcelableArrayList("boxOtaVersion", printer.material_shelves?.multi_color_box_version)
            .navigation()
    }

    fun openResidueClean() {
        val functionIds = printerInfo?.tools?.map { it.type_function_id } ?: mutableListOf()
        // The P1 ID selects the P1 screen; any other case, including the generic residue-clean ID,
        // uses the default screen.
        val route = if (PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.P1_RESIDUE_CLEAN)) {
            "/control/P1ControlResidueCleanActivity"
        } else {
            "/control/ControlResidueCleanActivity"
        }
        ARouter.getInstance().build(route)
            .withInt("printerId", printerInfo?.id ?: 0)
            .withInt("machine_type", printerInfo?.model_id ?: 0)
            .withInt("printerStatus", printStatus)
            .withString("DEVICE_ID", printerInfo?.key)
            .withString("title", getString(R.string.main_lcd_residue_clean))
            .navigation()
    }

    fun openAdvancedFunc(
        functionType: PrinterFunctionType,
        title: String?,
        tool: PrinterDetailsTool,
    ) {
        // Only the M7 Pro automatic operation type has its own screen; every other advanced type
        // shares the generic screen, which receives the matched tool under "data".
        val route = when (functionType) {
            PrinterFunctionType.M7PRO_AUTOMATIC_OPERATION -> "/control/M7ProAutomaticInterventionActivity"
            else -> "/control/AdvancedFuncActivity"
        }
        ARouter.getInstance().build(route).withParcelable("data", tool)
            .withInt("printerId", printerInfo?.id ?: 0)
            .withInt("machine_type", printerInfo?.model_id ?: 0)
            .withInt("printerStatus", printStatus)
            .withString("DEVICE_ID", printerInfo?.key)
            .withString("title", title)
            .navigation()
    }

    companion object {
        /**
         * Compared with the MQTT state string; only this exact value sets printStatus to 1.
         */
        private const val ONLINE_STATE_FREE = "free"
        /**
         * These strings tag each DeviceSettingItemBean, and handleItemClick switches on them to
         * decide which screen to open.
         */
        private const val ITEM_TYPE_DEVICE_INFO = "item_type_lcd_device_info"
        private const val ITEM_TYPE_FIRMWARE_UPDATE = "item_type_lcd_firmware_update"
        const val ITEM_TYPE_RESIDUE_CLEAN = "item_type_lcd_residue_clean"
        const val ITEM_TYPE_LEFT_SIDE_TOOLS = "item_type_lcd_print_function_setting"
        const val ITEM_TYPE_POWER_SELF_TEST = "item_type_lcd_power_self_test"
        const val ITEM_TYPE_PRINTING_SELF_TEST = "item_type_lcd_printing_self_test"
        const val ITEM_TYPE_AUTO_OPERATION = "item_type_lcd_auto_operation"
        const val ITEM_TYPE_CLASSIFICATION_HEADER = "item_type_lcd_classification"
        const val ITEM_TYPE_EXPOSURE_TEST = "item_type_lcd_exposure_test"
        const val ITEM_TYPE_RELEASE_FILM = "item_type_lcd_release_film"
        const val ITEM_TYPE_INTELLIGENT_MATERIALS_BOX = "item_type_lcd_intelligent_materials_box"
        const val ITEM_TYPE_AUTO_OUT_IN_MATERIALS = "item_type_auto_out_in_materials"
    }

}
