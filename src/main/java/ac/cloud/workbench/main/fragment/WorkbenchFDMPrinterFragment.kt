/*
 * Shows one FDM printer's workbench card: its status, temperatures, current task, multi-color box
 * material card, firmware update tip and video entry. The data comes from a
 * PrinterHomePrinterResponse passed in the arguments, and MQTT messages and protocol-controller
 * updates keep it current. Raw MQTT callbacks from the base class are forwarded to the controller
 * when it implements FdmMqttHandler. The controller then emits sequenced state updates and one-off
 * events, and observeProtocolDelegateEvents turns those into view changes. Most UI decisions
 * depend on mutable fields shared by several paths, such as printerState, the skip flags, cached
 * temperatures and the box data. refreshPrinterView recomputes them in a fixed order whenever the
 * printer changes.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.ext.PrinterCommandSender
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.navigator.PrinterNavigator
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.protocol.feature.collectProtocolDelegate
import ac.cloud.common.protocol.feature.bindFeature
import ac.cloud.common.protocol.mqtt.MqttProgressCalculator
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.FdmTaskStatusTextUtils
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo
import ac.cloud.publicbean.main.data.request.SkipPartDetailsBody
import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.MultiColorBoxVersion
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.ext.BackgroundStyle as ButtonStyle
import dimen.dp2px
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.uikit.popup.InputConfirmListener
import ac.cloud.uikit.popup.PrinterTempSettingPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchFdmPrinterBinding
import ac.cloud.workbench.main.protocol.fdmprinter.FdmLegacyController
import ac.cloud.workbench.main.protocol.fdmprinter.FdmMqttHandler
import ac.cloud.workbench.main.protocol.fdmprinter.FdmNewController
import ac.cloud.workbench.main.protocol.fdmprinter.FdmPrinterController
import ac.cloud.workbench.main.protocol.fdmprinter.FdmProtocolEvent
import ac.cloud.workbench.main.protocol.fdmprinter.FdmTaskState
import ac.cloud.workbench.main.protocol.fdmprinter.FdmTaskStatus
import ac.cloud.workbench.main.protocol.fdmprinter.FdmViewModelAdapter
import ac.cloud.workbench.main.protocol.fdmprinter.ProtocolUpdate
import ac.cloud.workbench.main.video.VideoManager
import ac.cloud.workbench.main.view.WorkbenchMaterialCard
import ac.cloud.workbench.main.viewmodel.MaterialsViewModel
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.talbenex.lib.video.PeerVideoViewModel
import com.blankj.utilcode.util.CacheDiskUtils
import functiongroup.FunctionGroup
import functiongroup.FunctionGroupMapper
import material.MaterialSelectionFactory
import material.PrintStateChecker
import printerdata.PrinterLightCommandFactory
import guide.GuideAnchor as PrinterInfoProvider
import printstatus.PrintStatusChecker
import selector.MaterialSelectorLauncher
import ac.cloud.common.utils.CacheUtil as AppStateStore

/**
 * Also acts as the PrinterInfoProvider. It answers currentPrinter, printerState and the guide
 * views straight from its own fields and binding.
 */
class WorkbenchFDMPrinterFragment :
    BaseWorkbenchPrinterFragment<WorkbenchViewModel, MainFragmentWorkbenchFdmPrinterBinding>(),
    PrinterInfoProvider {

    /**
     * 打印机id
     */
    private var printerId = 0

    /**
     * 打印机信息
     */
    private var printer: PrinterHomePrinterResponse? = null
    /**
     * Starts at -1 until a status is applied. showDisconnected sets 0, showFreeState sets 1 and
     * showBusyState sets 2. isOffline treats 0 as offline, and the temperature dialogs use only 1
     * and 2 to choose a limit set.
     */
    private var printerState: Int = -1
    /**
     * Copied from printer.model_id in updatePrinterInfo, or 0 when that is missing. It is passed
     * to the task screens, the printer control screen, the material selector and the video
     * manager.
     */
    private var modelId = 0
    /**
     * Set to 1 when hasPendingUpdate finds a printer or box update, otherwise 0. updatePrinterInfo
     * uses it to decide whether the firmware tip may appear.
     */
    private var boxVersionState: Int = 0
    /**
     * Filled from printer.version only when an update is pending and version is present; in other
     * cases it keeps whatever it held before.
     */
    private var targetVersion: String = ""
    private var updateDesc: String = ""
    private var updateTimeCost: Long = 0L
    private var dataLoaded: Boolean = false
    /**
     * Created at most once per attach cycle by refreshMaterialCard. clearMaterialCard removes it
     * from its container and sets it back to null.
     */
    private var materialCard: WorkbenchMaterialCard? = null
    /**
     * Feature flags are reset and then refilled by parseFeatures on every refreshPrinterView.
     * openPrinterDetail forwards them to the control screen.
     */
    private var deleteBatchSupported: Boolean = false
    private var rdtSupported: Boolean = false
    // 一键跳过
    private var skipAvailable: Boolean = false
    /**
     * Holds the last value requested by the task logic. The skip control actually shows only when
     * skipAvailable is also true, and updateSkipState reapplies this stored value after
     * skipAvailable changes.
     */
    private var skipEnabled: Boolean = false
    /**
     * Last known temperatures. updatePrinterInfo seeds them from printer.temperature, and each
     * Temperature update overwrites only the fields it carries, so missing fields keep their
     * earlier values.
     */
    private var nozzleTargetTemp: Int? = null
    private var hotbedTargetTemp: Int? = null
    private var nozzleCurrentTemp: Int? = null
    private var hotbedCurrentTemp: Int? = null

    /**
     * Both view models are scoped to this fragment through the viewModels delegate.
     */
    private val peerVideoViewModel: PeerVideoViewModel by viewModels()
    private val materialsViewModel: MaterialsViewModel by viewModels()
    /**
     * The same instance is handed to whichever controller the protocol delegate builds.
     */
    private val dataStore = PrinterLightCommandFactory()
    /**
     * Turns the printer's type_function_ids into a FunctionGroup in refreshFunctionGroup. A null
     * group means no video function.
     */
    private val functionMapper = FunctionGroupMapper()
    private val printStatusChecker = PrintStatusChecker()
    private var videoManager: VideoManager? = null
    /**
     * Set only by errors whose ui_style is 2. While it is set, showPrintTipCode records new tips
     * but does not overwrite the banner text.
     */
    private var persistentErrorTip: ErrorCodeResponse? = null
    private var functionGroup: FunctionGroup? = null
    private var videoEnabled: Boolean = false
    /**
     * The last known tip-code error. clearPrintErrorTip(false) shows it again in place of a
     * cleared persistent error.
     */
    private var pendingErrorTip: ErrorCodeResponse? = null
    private var fodSupported: Boolean = false
    /**
     * Gates the temperature dialogs. Through filterTemp it also decides whether target
     * temperatures are shown at all.
     */
    private var preheatingSupported: Boolean = false
    /**
     * A null or empty list makes loadMultiColorBoxesIfNeeded request the boxes from the server.
     */
    private var multiColorBoxes: List<MultiColorBox>? = null
    private var externalShelve: ExternalShelve? = null
    /**
     * The tab key returned by the material selector. applyPendingTabKey applies it to the card
     * once and then clears it.
     */
    private var pendingTabKey: String? = null
    /**
     * Filled from SkipParts updates and sent to the part-skip screen as its preselected list.
     */
    private var selectedPartList: List<String>? = null

    /**
     * The builder reads printerId, printer and the protocol cache when it runs. New-protocol
     * printers get FdmNewController, which works through the view model adapter. Others get
     * FdmLegacyController, which sends orders itself and calls resetPrintTask when it needs the
     * task cleared. updatePrinter calls switchPrinter on this existing instance and does not rerun
     * the builder.
     */
    private val fdmPrinterProtocolHandler: FdmPrinterController by bindFeature {
        val context = ProtocolContext(
            printerId,
            printer?.key ?: "",
            this@WorkbenchFDMPrinterFragment.javaClass.simpleName,
        )
        if (usesNewProtocol()) {
            FdmNewController(context, dataStore, FdmViewModelAdapter(mViewModel))
        } else {
            FdmLegacyController(context, dataStore, OrderSender(this)) { resetPrintTask() }
        }
    }
    /**
     * Starts at -1, so the first state whose sequence differs from -1 is always processed.
     */
    private var lastEventSeq: Long = -1L

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Only RESULT_OK results that carry a tab key have any effect.
     */
    private val materialSelectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("material_selected_tab_key")?.let {
                setPendingTabKey(it)
            }
        }
    }

    /** 初始化UI控制类 */
    override fun initView(savedInstanceState: Bundle?) {
        // The base class setup runs first. After that the arguments written by newInstance or
        // updatePrinter are read back under the keys "printerId" and "data".
        super.initView(savedInstanceState)
        arguments?.let {
            printerId = it.getInt("printerId")
            // On API 33 and later the typed getParcelable overload is used; older releases fall
            // back to the untyped call.
            printer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", PrinterHomePrinterResponse::class.java)
            } else {
                it.getParcelable<PrinterHomePrinterResponse>("data")
            }
        }
        // The printer is cached before the protocol delegate is touched below. usesNewProtocol and
        // refreshPrinterView query that cache by printerId.
        printer?.let {
            PrinterDetailsMemoryCache.put(it)
        }
        // Creates the protocol delegate before the views are bound.
        fdmPrinterProtocolHandler
        // Order matters here. The listeners need the binding, and the video manager must exist
        // before refreshPrinterView, which binds the printer and its video support to it; if the
        // manager were created later, those calls would be skipped.
        bindRefreshListeners()
        bindTaskViewListeners()
        initVideoManager()
        refreshPrinterView()
    }

    override fun currentPrinter(): PrinterHomePrinterResponse? = printer

    override fun printerState(): Int = printerState

    override fun getGuideControlView(): View? = mViewBind?.controlView

    /**
     * Returns an empty list when the view binding is gone.
     */
    override fun getGuideSwitchViews(): List<View> = mViewBind?.let {
            listOf(
                it.printerName,
                it.printerStatus,
            )
        } ?: emptyList()

    /**
     * MQTT subscriptions are registered first, then collection of the protocol controller's state
     * and events.
     */
    override fun createObserver() {
        super.createObserver()
        observeMqttEvents()
        observeProtocolDelegateEvents()
    }

    /**
     * Each registration pairs an event key with a target class, and most also set deviceId to
     * printer?.key as it is when this runs. The slice, temperature-set and skip-part-query
     * registrations set no deviceId.
     */
    @SuppressLint("SetTextI18n")
    private fun observeMqttEvents() {
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PeerCredentials>().apply {
            eventMessageKey = 1001
            deviceId = printer?.key
            targetClazz = PeerCredentials::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            deviceId = printer?.key
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE
            deviceId = printer?.key
            targetClazz = PrinterMqttPrintingBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
            targetClazz = PrinterMqttPrintingBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
            deviceId = printer?.key
            targetClazz = PrinterMqttPrintingBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
            deviceId = printer?.key
            targetClazz = SlotInfoResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH
            deviceId = printer?.key
            targetClazz = SlotInfoResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ExternalRackSlotInfoResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT
            deviceId = printer?.key
            targetClazz = ExternalRackSlotInfoResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MultiBoxInfoResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_GET_INFO
            deviceId = printer?.key
            targetClazz = MultiBoxInfoResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterLightMqttResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_LIGHT_STATE
            deviceId = printer?.key
            targetClazz = PrinterLightMqttResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterLightChangeMqttResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SET_LIGHT_STATE
            deviceId = printer?.key
            targetClazz = PrinterLightChangeMqttResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_SET
            targetClazz = BaseReceivedMqttMsgBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<SkipPartMqttReceiveInfo>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SKIP_PART_QUERY
            targetClazz = SkipPartMqttReceiveInfo::class.java
        })
    }

    /**
     * Collection is tied to viewLifecycleOwner, so updates are handled only while the view exists.
     * State updates are matched by type, and any unlisted type is ignored.
     */
    private fun observeProtocolDelegateEvents() {
        viewLifecycleOwner.collectProtocolDelegate(
            fdmPrinterProtocolHandler,
            onState = state@{ state ->
                // Each state is handled only once, keyed by its sequence.
                if (lastEventSeq == state.sequence) return@state
                lastEventSeq = state.sequence
                when (val update = state.update) {
                    is ProtocolUpdate.PrinterStatus -> when (update.status) {
                        // Only the three status values 0, 1 and 2 change the view; any other value
                        // leaves it as it is.
                        0 -> showDisconnected()
                        1 -> showFreeState()
                        2 -> showBusyState()
                    }
                    is ProtocolUpdate.Temperature -> {
                        // Each non-null field refreshes the cache, so a later partial update can
                        // still show complete values.
                        update.currentNozzle?.let { nozzleCurrentTemp = it.toInt() }
                        update.currentHotbed?.let { hotbedCurrentTemp = it.toInt() }
                        update.targetNozzle?.let { nozzleTargetTemp = it.toInt() }
                        update.targetHotbed?.let { hotbedTargetTemp = it.toInt() }
                        // Each shown value falls back from the update, to the cache, to the
                        // printer's last HTTP temperature. For example, an update carrying only
                        // currentNozzle 210 shows nozzle 210 with the cached nozzle target, and
                        // leaves both hotbed values at their cached ones.
                        val hotbedNow = update.currentHotbed ?: hotbedCurrentTemp ?: printer?.temperature?.curr_hotbed_temp
                        val hotbedTarget = update.targetHotbed ?: hotbedTargetTemp ?: printer?.temperature?.target_hotbed_temp
                        val nozzleNow = update.currentNozzle ?: nozzleCurrentTemp ?: printer?.temperature?.curr_nozzle_temp
                        val nozzleTarget = update.targetNozzle ?: nozzleTargetTemp ?: printer?.temperature?.target_nozzle_temp
                        mViewBind?.let {
                            // Targets go through filterTemp, so they are hidden as null when
                            // preheating is not supported.
                            it.platformTemperature.setTemperatures(hotbedNow, filterTemp(hotbedTarget))
                            it.nozzleTemperature.setTemperatures(nozzleNow, filterTemp(nozzleTarget))
                        }
                    }
                    is ProtocolUpdate.VideoState -> updateVideoState(update.enabled)
                    is ProtocolUpdate.SkipParts -> {
                        // Only stored here; requestSkipInfo later passes the list to the part-skip
                        // screen.
                        selectedPartList = update.parts
                    }
                    is ProtocolUpdate.MultiColorBoxes -> onMultiColorBoxesChanged(update.boxes)
                    is ProtocolUpdate.ExternalRack -> onExternalShelveChanged(update.shelve)
                    is ProtocolUpdate.TaskStatus -> handleTaskState(update.status)
                    is ProtocolUpdate.TaskState -> handleProtocolTaskState(update.state)
                    else -> Unit
                }
            },
            onEvent = { event ->
                when (event) {
                    is FdmProtocolEvent.ShowToast -> {
                        showToast(event.text)
                    }
                    is FdmProtocolEvent.ShowMessage -> {
                        showToast(event.message)
                    }
                    is FdmProtocolEvent.VideoEvent -> videoManager?.onVideoEvent(event.data)
                    is FdmProtocolEvent.PrintErrorCode -> {
                        // toastOnly decides whether the code may change the error banner; see
                        // showPrintErrorCode.
                        showPrintErrorCode(event.code, event.message, event.toastOnly)
                    }
                    is FdmProtocolEvent.PrintTipCode -> {
                        showPrintTipCode(event.code)
                    }
                    is FdmProtocolEvent.RefreshMultiColorBox -> loadMultiColorBoxes()
                    is FdmProtocolEvent.NozzleTargetTemp -> {
                        // A bare target-temperature event changes only the target shown, after the
                        // same preheating filter.
                        mViewBind?.nozzleTemperature?.setTargetTemperature(filterTemp(event.temp))
                    }
                    is FdmProtocolEvent.HotbedTargetTemp -> {
                        mViewBind?.platformTemperature?.setTargetTemperature(filterTemp(event.temp))
                    }
                    else -> Unit
                }
            },
        )
    }

    /** 懒加载 */
    override fun lazyLoadData() {}

    /**
     * Returns null when the controller does not implement FdmMqttHandler. Every forwarding
     * callback below then does nothing beyond its super call.
     */
    private fun getMqttHandler(): FdmMqttHandler? = fdmPrinterProtocolHandler as? FdmMqttHandler

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        getMqttHandler()?.onPrintStatusEvent(data)
    }

    override fun onMqttPrintEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(bean)
        // The task id is refreshed on the task layout before the base-class check below can stop
        // further handling.
        mViewBind?.printerTaskLayout?.updateTaskId(bean?.data?.taskid)
        // When checkPrintingTask returns true, the message is not forwarded to the controller.
        if (checkPrintingTask(bean)) return
        // Task id and project type come from the cached current_project, and are null when no
        // project is cached.
        val task = printer?.current_project
        getMqttHandler()?.onPrintEvent(
            bean,
            task?.task_id,
            task?.project_type,
        )
    }

    override fun onMqttPrintSliceEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(bean)
        val task = printer?.current_project
        getMqttHandler()?.onSliceEvent(
            bean,
            task?.task_id,
            task?.project_type,
        )
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onMqttPrintTemperatureEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureEvent(bean)
        getMqttHandler()?.onTemperatureEvent(bean)
    }

    override fun onMqttPrintVideoCaptureEvent(credentials: PeerCredentials) {
        super.onMqttPrintVideoCaptureEvent(credentials)
        videoManager?.onCredentials(credentials)
    }

    override fun onMqttPrintExternalRackEditSlotEvent(response: ExternalRackSlotInfoResponse) {
        super.onMqttPrintExternalRackEditSlotEvent(response)
        getMqttHandler()?.onExternalRackEditSlot(response)
    }

    override fun onMqttPrintMultiColorBoxRefreshEvent(response: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxRefreshEvent(response)
        getMqttHandler()?.onMultiColorBoxRefresh(response)
    }

    override fun onMqttPrintMultiColorBoxGetInfoEvent(response: MultiBoxInfoResponse) {
        super.onMqttPrintMultiColorBoxGetInfoEvent(response)
        getMqttHandler()?.onMultiColorBoxGetInfo(response)
    }

    override fun onMqttPrintMultiColorBoxSetInfoEvent(response: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(response)
        getMqttHandler()?.onMultiColorBoxSetInfo(response)
    }

    override fun onMqttTempSet(bean: BaseReceivedMqttMsgBean?) {
        super.onMqttTempSet(bean)
        getMqttHandler()?.onTempSet(bean)
    }

    override fun onMqttPrinterLightState(response: PrinterLightMqttResponse?) {
        super.onMqttPrinterLightState(response)
        getMqttHandler()?.onLightState(response)
    }

    override fun onMqttPrinterLightStateChange(response: PrinterLightChangeMqttResponse?) {
        super.onMqttPrinterLightStateChange(response)
        getMqttHandler()?.onLightStateChange(response)
    }

    override fun onMqttQuerySkipPart(info: SkipPartMqttReceiveInfo?) {
        super.onMqttQuerySkipPart(info)
        getMqttHandler()?.onQuerySkipPart(info)
    }

    /**
     * Codes not found in ERROR_MAP are ignored. A known code always becomes the pending tip, but
     * the banner is updated only when no persistent error is on screen.
     */
    private fun showPrintTipCode(code: Int?) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("handlePrintTipCode code = $code", "TAG"))
        if (code == null) return

        val error = GlobalConstants.ERROR_MAP[code] ?: return
        pendingErrorTip = error

        if (persistentErrorTip == null) {
            mViewBind?.tipPrintFailed?.let { tip ->
                tip.root.isVisible = true
                tip.tipText.text = error.desc
            }
        }
    }

    /**
     * Null codes are ignored, and 0 or 200 clear the current error while restoring any pending
     * tip. With toastOnly, the mapped description or else the message is toasted and the banner is
     * left alone. Unmapped codes toast the message. Mapped codes follow ui_style: 1 toasts the
     * description, 2 becomes the persistent banner, and any other style does nothing.
     */
    private fun showPrintErrorCode(code: Int?, message: String? = null, toastOnly: Boolean = false) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("handlePrintErrorCode code = $code", "TAG"))
        if (code == null) return
        if (code == 0 || code == 200) {
            clearPrintErrorTip(clearPersistent = false)
            return
        }
        val error = GlobalConstants.ERROR_MAP[code]
        if (toastOnly) {
            val text = error?.desc ?: message
            text?.takeIf { it.isNotBlank() }?.let { showToast(it) }
            return
        }
        if (error == null) {
            message?.takeIf { it.isNotBlank() }?.let { showToast(it) }
            return
        }
        when (error.ui_style) {
            1 -> error.desc.takeIf { it.isNotBlank() }?.let { showToast(it) }
            2 -> {
                persistentErrorTip = error
                mViewBind?.tipPrintFailed?.let { tip ->
                    tip.root.isVisible = true
                    tip.tipText.text = error.desc
                }
            }
        }
    }

    /**
     * showDisconnected sets both printerState 0 and device_status 2, so either condition alone
     * also counts as offline.
     */
    private fun isOffline(): Boolean =
        printerState == 0 || printer?.device_status == 2

    private fun usesNewProtocol(): Boolean = PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)

    /**
     * Only these two exact strings count as a finished slice; any other value, including null,
     * does not.
     */
    private fun isSliceSuccess(status: String?): Boolean =
        status == "sliceSuccess" || status == "sliceSuccessProcessed"

    /**
     * The manager is released and set to null before the base teardown, so no later call reaches
     * it. initView creates a new one for the next view.
     */
    override fun onDestroyView() {
        videoManager?.release()
        videoManager = null
        super.onDestroyView()
    }

    override fun prepareGuide() {
        mViewBind?.scrollView?.scrollTo(0, 0)
    }

    /**
     * The primary action hides the tip and stores the current version summary under the printer
     * id. updatePrinterInfo compares against it to keep the same set of versions hidden. The
     * secondary action opens the OTA update.
     */
    private fun bindRefreshListeners() {
        val binding = mViewBind ?: return

        binding.firmwareUpdateTips.setOnPrimaryClick {
            updateRefreshVisibility(false)
            AppStateStore.put(printerId.toString(), buildVersionSummary(), false)
        }
        binding.firmwareUpdateTips.setOnSecondaryClick {
            openOtaUpdate()
        }
    }

    private fun bindTaskViewListeners() {
        val binding = mViewBind ?: return

        binding.printerTaskLayout.setOnTaskClickListener {
            // project_type 2 tasks ignore taps; handleTaskState and showTaskStatus also disable
            // clicks for them.
            val task = printer?.current_project ?: return@setOnTaskClickListener
            if (task.project_type == 2) {
                return@setOnTaskClickListener
            }

            // print_status 2 or 3 opens the printing-task screen, and it needs an attached
            // activity. Every other status opens the task detail.
            if (task.print_status != 2 && task.print_status != 3) {
                PrinterCommandSender.openTaskDetail(
                    task.task_id,
                    printerId,
                    modelId,
                )
            } else {
                activity?.let { activity ->
                    PrinterCommandSender.openPrintingTask(
                        activity,
                        modelId,
                        task.task_id,
                        printerId,
                        0,
                        true,
                    )
                }
            }
        }

        binding.printerTaskLayout.setOnSkipClickListener {
            requestSkipInfo()
        }

        binding.printerTaskLayout.setOnPauseClickListener {
            // pause values 1 or 2 send a resume; any other value, including null, sends a pause.
            val paused = printer?.current_project?.pause
            if (paused == 1 || paused == 2) {
                sendResumeOrder()
            } else {
                sendPauseOrder()
            }
        }

        binding.printerTaskLayout.setOnStopClickListener {
            showStopTaskDialog()
        }

        binding.printerTaskLayout.setOnRatingClickListener { score ->
            val task = printer?.current_project ?: return@setOnRatingClickListener
            // A score above 3 is accepted only when print_status is 2. For example, status 3 with
            // score 4 shows the tip and resets the stars to 0, while status 2 with score 5 opens
            // the rating popup.
            val printing = task.print_status == 2
            if (!printing && (score ?: 0) > 3) {
                showToast(R.string.main_task_rating_unfinished_high_score_tip)
                binding.printerTaskLayout.setRating(0)
                return@setOnRatingClickListener
            }

            showRatingPopup(
                task.task_id,
                2,
                score ?: 0,
                task.name.orEmpty(),
                task.img.orEmpty(),
                printing,
                { onPrinterDataListener?.onRefreshData() },
                { binding.printerTaskLayout.setRating(0) },
            )
        }

        // Without preheating support, taps on either temperature view do nothing.
        binding.nozzleTemperature.setOnClickListener {
            if (preheatingSupported) {
                showNozzleTempDialog()
            }
        }

        binding.platformTemperature.setOnClickListener {
            if (preheatingSupported) {
                showHotbedTempDialog()
            }
        }

        binding.goPrintButton.applyButtonStyle(
            getString(R.string.main_printing_btn),
            ButtonStyle.SOLID,
        ) {
            // Offline taps are ignored, and updateGoPrintEnabled also disables and dims the button
            // in that state.
            if (isOffline()) return@applyButtonStyle
            goPrint()
        }

        binding.controlView.onRootClick {
            openPrinterDetail()
        }

        binding.videoEntry.onRootClick {
            videoManager?.togglePanel()
        }
    }

    /**
     * Requests video on or off from the controller. The toggle listener passes the opposite of
     * videoEnabled, which changes only when a VideoState update arrives.
     */
    private fun setControllerEnabled(enabled: Boolean) {
        fdmPrinterProtocolHandler.requestVideo(enabled)
    }

    /**
     * Each function flag is tested against type_function_ids. The task id falls back to 0 when no
     * project is cached.
     */
    private fun openPrinterDetail() {
        val current = printer ?: run {
            showToast(R.string.common_empty_state_no_data)
            return
        }
        val task = current.current_project
        PrinterNavigator.openPrinterControl(
            task?.task_id ?: 0,
            current.id,
            modelId,
            printerState,
            current.key,
            current.type_function_ids.contains(PrinterFunctionType.FDM_PEER_VIDEO.value),
            current.type_function_ids.contains(PrinterFunctionType.CAMERA_LIGHT.value),
            current.type_function_ids.contains(PrinterFunctionType.VIDEO_LIGHT.value),
            current.type_function_ids.contains(PrinterFunctionType.BOX_LIGHT.value),
            fodSupported,
            deleteBatchSupported,
            rdtSupported,
            preheatingSupported,
            current.free_temp_limit,
            current.temp_limit,
        )
    }

    /**
     * Offline is judged only by device_status 2 here. tabCount falls back to 2 when the shelves or
     * max_box_num are missing.
     */
    private fun openMaterialSelector() {
        ACLogUtil.getLogd("Current printer status: ${printer?.device_status}")
        if (printer?.device_status == 2) {
            showToast(getString(R.string.printer_is_offline))
            return
        }
        val tabCount = printer?.material_shelves?.max_box_num ?: 2
        MaterialSelectorLauncher.launch(
            requireContext(),
            materialSelectLauncher,
            printerId,
            printer?.model_id ?: 0,
            printerState,
            printer?.key,
            tabCount,
            printer?.material_shelves,
            materialCard?.selectedTabKey,
        )
    }

    /**
     * Switching to a different id drops the box data, the pending tab, the card selection and the
     * video state. Reloading the same id keeps them, except for externalShelve, which is always
     * cleared below.
     */
    fun updatePrinter(newId: Int, newData: PrinterHomePrinterResponse?) {
        mViewBind?.scrollView?.saveAnchor()
        if (printerId != newId) {
            multiColorBoxes = null
            externalShelve = null
            pendingTabKey = null
            materialCard?.setSelectedTabKey(null)
            videoManager?.reset()
        }

        // setArguments throws once the fragment is added and its state is saved, so the arguments
        // are rewritten in every other case. This lets a recreated fragment restore the new
        // printer.
        if (!isAdded || !isStateSaved) {
            val args = Bundle()
            args.putInt("printerId", newId)
            args.putParcelable("data", newData)
            arguments = args
        }

        printerId = newId
        printer = newData
        newData?.let(PrinterDetailsMemoryCache::put)
        externalShelve = null
        // The existing controller is redirected to the new printer; the protocol type chosen when
        // it was built stays unchanged.
        fdmPrinterProtocolHandler.switchPrinter(newId, newData?.key ?: "")
        refreshPrinterView()
    }

    /**
     * parseFeatures runs before updatePrinterInfo because filterTemp reads preheatingSupported.
     * updateSkipState runs last, so skip visibility uses the new current_project even though
     * refreshPrinterState already applied skip flags with the old availability.
     */
    private fun refreshPrinterView() {
        dataLoaded = true
        parseFeatures()
        updatePrinterInfo()
        val hasPeerVideo = printer?.type_function_ids?.contains(
            PrinterFunctionType.FDM_PEER_VIDEO.value,
        ) == true
        videoManager?.bindPrinter(
            printerId,
            printer?.key ?: "",
            modelId,
            PrinterDetailsMemoryCache.isNewMqttProtocol(printerId),
        )
        videoManager?.setPeerVideoSupported(hasPeerVideo)
        mViewBind?.videoEntry?.setEntryVisible(hasPeerVideo)

        // An empty list is passed when the printer or its function ids are missing.
        val hasControl = PrinterFuncUtils.hasControlEntryFunc(printer?.type_function_ids ?: arrayListOf())
        mViewBind?.controlView?.isVisible = hasControl

        refreshFunctionGroup()
        updateSkipState()
    }

    /**
     * Handles TaskStatus updates. Progress is computed by MqttProgressCalculator from the cached
     * progress (or the update's own) and the reported progress, then written back into
     * current_project so later calls start from it. The go-print button is refreshed last, after
     * print_status may have changed.
     */
    private fun handleTaskState(state: FdmTaskStatus) {
        val binding = mViewBind ?: return
        setTaskVisible(true)
        binding.printerTaskLayout.setTaskClickEnabled(state.projectType != 2)

        val current = printer?.current_project
        val progress = MqttProgressCalculator.calculate(
            current?.progress ?: state.data.progress,
            state.data.reportedProgress,
        )
        current?.progress = progress
        binding.printerTaskLayout.updateFromMqtt(state.data, progress)
        setSkipEnabled(state.skipSupported)
        updateTaskViewState(
            stopEnabled = state.stopEnabled,
            pauseEnabled = state.pauseEnabled,
        )

        // A new print_status is stored on the cached project, so refreshGoPrintButton below and
        // later HTTP-style rendering see it.
        state.statusText?.let { showTaskStatusText(it) }
        state.printStatus?.let { printState ->
            printer?.current_project?.print_status = printState.toInt()
        }
        // Merges target_temp, unit_no and channel_no into status_params, where bindTaskProject
        // later reads them for the status text.
        if (state.hasStatusParams) {
            printer?.current_project?.let { project ->
                updateStatusParams(
                    project,
                    state.data.target_temp,
                    state.data.unit_no,
                    state.data.channel_no,
                )
            }
        }
        state.pause?.let { pause ->
            printer?.current_project?.pause = pause.toInt()
            setPauseState(pause.toInt())
        }
        // The busy text is set explicitly here, and then showBusyState also sets the busy colour
        // and state fields.
        if (state.isBusy) {
            binding.printerStatus.text = getString(R.string.main_printer_busy)
            showBusyState()
        }
        if (state.clearErrorTip) {
            clearPrintErrorTip(clearPersistent = true)
        }
        if (state.needRefresh) {
            onPrinterDataListener?.onRefreshData()
        }
        refreshGoPrintButton()
    }

    /**
     * Handles slicing-phase states. A successful slice clears the task entirely. An ongoing slice
     * shows monotonic progress with stop allowed, pause and clicks disabled, and the error banner
     * hidden. A failed slice keeps the banner and allows clicks. Both slice cases evaluate the
     * go-print button as if print_status were 7. Completed and canceled tasks only trigger a data
     * refresh.
     */
    private fun handleProtocolTaskState(state: FdmTaskState) {
        val binding = mViewBind ?: return
        when (state) {
            is FdmTaskState.Slicing -> {
                if (isSliceSuccess(state.state)) {
                    resetPrintTask()
                    return
                }

                showSliceStatus(state.state)
                val progress = normalizeProgress(state.progress)
                updateTaskViewState(true, true, false)
                setSkipEnabled(false)
                binding.printerTaskLayout.setTaskClickEnabled(false)
                setTaskVisible(true)
                binding.printerTaskLayout.bindResponseWithOverrides(
                    printer?.current_project,
                    progress,
                    state.imageHidden,
                )
                binding.tipPrintFailed.root.isVisible = false
                refreshGoPrintButton(7)
            }

            is FdmTaskState.SliceFailed -> {
                showSliceStatus(state.state)
                val progress = normalizeProgress(state.progress)
                updateTaskViewState(
                    stopEnabled = true,
                    pauseEnabled = false,
                )
                binding.printerTaskLayout.setTaskClickEnabled(true)
                setTaskVisible(true)
                binding.printerTaskLayout.bindResponseWithOverrides(
                    printer?.current_project,
                    progress,
                    state.imageHidden,
                )
                refreshGoPrintButton(7)
            }

            is FdmTaskState.Completed,
            is FdmTaskState.Canceled,
            -> {
                onPrinterDataListener?.onRefreshData()
            }

            else -> Unit
        }
    }

    /**
     * Marks the printer free: printerState 1, device_status 1 and is_printing 1. A finished task
     * is shown only for rating. project_type 2 tasks, and project_type 3 tasks at print_status 7,
     * stay visible with stop enabled. Every other case hides the task and the error banner.
     */
    private fun showFreeState() {
        val binding = mViewBind ?: return
        val task = printer?.current_project
        printerState = 1

        printer?.device_status = 1
        printer?.is_printing = 1

        binding.printerStatus.setTextColor(R.color.color_35C500.resolveColor())
        binding.printerStatus.text = getString(R.string.main_printer_free)

        if (PrintStateChecker.isFinishedTask(task?.print_status, task?.need_comment)) {
            task?.let {
                setSkipEnabled(false)
                updateTaskViewState(false, false, false)
                binding.printerTaskLayout.bindResponse(it)
                showFinishedTask(it)
            }
        } else if (task?.project_type == 2) {
            bindTaskProject(task)
            updateTaskViewState(true, true, false)
            setSkipEnabled(false)
            binding.printerTaskLayout.setTaskClickEnabled(false)
            setTaskVisible(true)
            binding.printerTaskLayout.bindResponseWithOverrides(task)
        } else if (task?.project_type == 3) {
            if (task.print_status == 7) {
                bindTaskProject(task)
                updateTaskViewState(
                    stopEnabled = true,
                    pauseEnabled = false,
                )
                binding.printerTaskLayout.setTaskClickEnabled(true)
                setTaskVisible(true)
                binding.printerTaskLayout.bindResponseWithOverrides(task)
            } else {
                setTaskVisible(false)
                binding.tipPrintFailed.root.isVisible = false
            }
        } else {
            setTaskVisible(false)
            binding.tipPrintFailed.root.isVisible = false
        }

        binding.printerImage.alpha = 1.0f
        materialCard?.alpha = 1.0f
        refreshGoPrintButton()
    }

    /**
     * Marks the printer busy (printerState 2, is_printing 2) without touching the task area; the
     * task logic decides that separately.
     */
    private fun showBusyState() {
        val binding = mViewBind ?: return
        binding.printerStatus.setTextColor(R.color.printer_busy.resolveColor())
        binding.printerStatus.text = getString(R.string.main_printer_busy)

        printerState = 2
        printer?.device_status = 1
        printer?.is_printing = 2
        binding.printerImage.alpha = 1.0f
        materialCard?.alpha = 1.0f
        refreshGoPrintButton()
    }

    /**
     * Sets printerState 0 and device_status 2, so isOffline is true whichever field is checked. It
     * also blanks both temperatures, dims the image and card to half opacity, disables pause and
     * skip, and hides the firmware tip.
     */
    private fun showDisconnected() {
        val binding = mViewBind ?: return
        printerState = 0
        binding.printerStatus.setTextColor(R.color.printer_disconnect.resolveColor())
        binding.printerStatus.text = getString(R.string.main_printer_disconnect)

        binding.platformTemperature.setTemperatureText("--\u2103")
        binding.nozzleTemperature.setTemperatureText("--\u2103")

        printer?.device_status = 2
        binding.printerImage.alpha = 0.5f
        materialCard?.alpha = 0.5f
        binding.printerTaskLayout.setPauseActionEnabled(false)
        binding.printerTaskLayout.setSkipActionEnabled(false)
        refreshGoPrintButton()
        updateRefreshVisibility(false)
    }

    /**
     * The limit set depends on printerState: 1 uses free_temp_limit and 2 uses temp_limit. In any
     * other state, or without nozzle limits or a context, nothing opens. A stored target of 0 is
     * replaced by the first entry of the limit list, or 0 when that list is empty.
     */
    private fun showNozzleTempDialog() {
        val temps = when (printerState) {
            1 -> printer?.free_temp_limit
            2 -> printer?.temp_limit
            else -> return
        } ?: return
        val limits = temps.nozzle_temp_limit ?: return
        val popupContext = context ?: return

        val popup = PrinterTempSettingPopup(
            popupContext,
            getString(R.string.task_nozzle_temperature),
            1,
        )
        popup.setToastHandler { msg -> showToast(msg) }
        if (nozzleTargetTemp == 0) {
            nozzleTargetTemp = limits.getOrNull(0) ?: 0
        }
        popup.updateTemperature(nozzleTargetTemp, limits)

        val builderContext = context ?: return
        XPopup.Builder(builderContext)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()

        // The confirm listener is attached after show. The first input is parsed as an Int, stored
        // as the new target and sent to the controller.
        popup.setOnInputMoreConfirmListener(object : InputConfirmListener {
            override fun onConfirm(vararg inputs: String) {
                nozzleTargetTemp = inputs[0].toInt()
                fdmPrinterProtocolHandler.setNozzleTargetTemp(nozzleTargetTemp)
            }
        })
    }

    /**
     * Same flow as the nozzle dialog, using hotbed_temp_limit and the hotbed target field, with
     * popup type 2.
     */
    private fun showHotbedTempDialog() {
        val temps = when (printerState) {
            1 -> printer?.free_temp_limit
            2 -> printer?.temp_limit
            else -> return
        } ?: return
        val limits = temps.hotbed_temp_limit ?: return
        val popupContext = context ?: return

        val popup = PrinterTempSettingPopup(
            popupContext,
            getString(R.string.task_hot_bed_temperature_c),
            2,
        )
        popup.setToastHandler { msg -> showToast(msg) }
        if (hotbedTargetTemp == 0) {
            hotbedTargetTemp = limits.getOrNull(0) ?: 0
        }
        popup.updateTemperature(hotbedTargetTemp, limits)

        val builderContext = context ?: return
        XPopup.Builder(builderContext)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()

        popup.setOnInputMoreConfirmListener(object : InputConfirmListener {
            override fun onConfirm(vararg inputs: String) {
                hotbedTargetTemp = inputs[0].toInt()
                fdmPrinterProtocolHandler.setHotbedTargetTemp(hotbedTargetTemp)
            }
        })
    }

    /**
     * Asks the server whether the current task can skip parts. If either support flag is 0, only
     * error_message is toasted. Otherwise, if either flag is 1, the SVG and PNG previews are
     * cached on disk and the part-skip screen opens with the task id, printer id and selected
     * parts. For example, file 1 with firmware 0 takes the toast branch, because that branch is
     * checked first.
     */
    private fun requestSkipInfo() {
        val current = printer ?: return
        mViewModel.getSkipPartDetails(
            SkipPartDetailsBody(
                printerId,
                null,
                null,
                null,
                current.current_project?.task_id,
            ),
            true,
            { info ->
                if (info != null) {
                    when {
                        info.file_support_skip == 0 || info.firmware_support_skip == 0 -> {
                            info.error_message?.let { msg ->
                                showToast(msg)
                            }
                        }

                        info.file_support_skip == 1 || info.firmware_support_skip == 1 -> {
                            CacheDiskUtils.getInstance().put("svgImage", info.svg_image)
                            CacheDiskUtils.getInstance().put("pngImage", info.png_image)
                            ARouter.getInstance()
                                .build("/file/PartSkipActivity")
                                .withInt(
                                    "projectId",
                                    printer?.current_project?.task_id ?: 0,
                                )
                                .withInt("printerId", printerId)
                                .withStringArrayList(
                                    "selected_part_list",
                                    ArrayList(selectedPartList ?: emptyList()),
                                )
                                .navigation()
                        }
                    }
                }
            },
            { error ->
                showToast(error.errorMsg)
            },
        )
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun updatePrinterInfo() {
        val binding = mViewBind ?: return
        // Removes every occurrence of a fixed substring from the model name before showing it.
        binding.printerName.text = printer?.model_name?.replace("Acme", "")
        context?.let { context ->
            ImageLoader.loadWithResources(
                context,
                printer?.img,
                binding.printerImage,
                0,
                0,
            )
        }

        // modelId and the four cached temperatures are reseeded from the HTTP data, which drops
        // values from earlier MQTT updates.
        modelId = printer?.model_id ?: 0

        nozzleCurrentTemp = printer?.temperature?.curr_nozzle_temp
        hotbedCurrentTemp = printer?.temperature?.curr_hotbed_temp
        nozzleTargetTemp = printer?.temperature?.target_nozzle_temp
        hotbedTargetTemp = printer?.temperature?.target_hotbed_temp

        binding.nozzleTemperature.setTemperatures(nozzleCurrentTemp, filterTemp(nozzleTargetTemp))
        binding.platformTemperature.setTemperatures(hotbedCurrentTemp, filterTemp(hotbedTargetTemp))

        binding.printerStatisticsLayout.bindStatistics(
            modelId,
            printer?.statistics,
        )

        // The multi-color box card and the firmware tip are handled only when a printer is
        // present. The card setup runs before the tip decision.
        printer?.let { current ->
            boxVersionState = if (hasPendingUpdate(current)) 1 else 0
            setupMultiColorBoxCard()

            when (boxVersionState) {
                0 -> updateRefreshVisibility(false)
                1 -> {
                    // The tip stays hidden when this exact version set was dismissed before.
                    if (AppStateStore.getString(printerId.toString(), false) == buildVersionSummary()) {
                        updateRefreshVisibility(false)
                    } else {
                        updateRefreshVisibility(true)
                    }
                    current.version?.let { version ->
                        targetVersion = version.target_version.orEmpty()
                        updateDesc = version.update_desc.orEmpty()
                        updateTimeCost = version.time_cost ?: 0L
                    }
                }
            }
        }

        // Runs last so that status, task and go-print logic see the modelId and temperatures set
        // above.
        refreshPrinterState()
    }

    /**
     * Printers without the multi-color box function lose all box state and the card. Others
     * rebuild the card from cached data and fetch boxes if none are cached.
     */
    private fun setupMultiColorBoxCard() {
        ACLogUtil.getLogd(
            "setupMultiColorBoxCardState: ${mViewBind?.multiColorBoxCardContainer?.childCount}",
        )
        if (!hasMultiColorBoxes()) {
            clearMultiColorBoxes()
            return
        }
        refreshMaterialCard()
        loadMultiColorBoxesIfNeeded()
    }

    private fun refreshMaterialCard() {
        if (!hasMultiColorBoxes()) {
            clearMultiColorBoxes()
            return
        }
        // A pending tab from the selector wins over the card's current selection. A null model
        // removes the card and leaves the cached box data as it is.
        val model = MaterialSelectionFactory.buildCardModel(
            printer?.material_shelves,
            multiColorBoxes,
            externalShelve,
            pendingTabKey ?: materialCard?.selectedTabKey,
        )
        if (model == null) {
            clearMaterialCard()
            return
        }
        // The card is created once and reused; it is added to the container whenever it is not
        // already there, and clearMaterialCard removes it again.
        if (materialCard == null) {
            // Without a context no card is created, and the steps below do nothing.
            val context = context ?: return
            val card = WorkbenchMaterialCard(context)
            card.layoutParams = createTaskLayoutParams()
            card.setOnWorkbenchMaterialCardClickListener(
                object : WorkbenchMaterialCard.ClickListener {
                    override fun onCardClick() {
                        openMaterialSelector()
                    }
                })
            materialCard = card
        }
        val container = mViewBind?.multiColorBoxCardContainer
        materialCard?.let { card ->
            if (container != null && card.parent !== container) {
                (card.parent as? ViewGroup)?.removeView(card)
                container.addView(card)
            }
        }
        materialCard?.bindData(model)
        // Runs after bindData so the selector's choice is applied on top of the new model, and
        // then it is cleared so it applies only once.
        applyPendingTabKey()
    }

    private fun clearMaterialCard() {
        val view = materialCard ?: return
        mViewBind?.multiColorBoxCardContainer?.removeView(view)
        materialCard = null
    }

    /**
     * Fetches only when nothing is cached and at least one slot reports isAceBox.
     */
    private fun loadMultiColorBoxesIfNeeded() {
        val cached = multiColorBoxes
        if (!cached.isNullOrEmpty()) return
        if (hasAceBox()) {
            loadMultiColorBoxes()
        }
    }

    private fun loadMultiColorBoxes() {
        materialsViewModel.getMultiColorBoxList(
            printerId,
            executeResponse = {
                if (multiColorBoxes != it || materialCard == null) {
                    onMultiColorBoxesChanged(it)
                }
            },
            error = {},
        )
    }

    private fun setPendingTabKey(tabKey: String) {
        pendingTabKey = tabKey
        refreshMaterialCard()
    }

    private fun applyPendingTabKey() {
        val tabKey = pendingTabKey ?: return
        materialCard?.setSelectedTabKey(tabKey)
        pendingTabKey = null
    }

    /**
     * Stores the rack data and drops the cached box list before rebuilding the card, so the card
     * model is built without box data until boxes arrive again.
     */
    private fun onExternalShelveChanged(shelve: ExternalShelve?) {
        if (!hasMultiColorBoxes()) {
            clearMultiColorBoxes()
            return
        }
        externalShelve = shelve
        multiColorBoxes = null
        refreshMaterialCard()
    }

    private fun onMultiColorBoxesChanged(boxes: List<MultiColorBox>?) {
        if (!hasMultiColorBoxes()) {
            clearMultiColorBoxes()
            return
        }
        multiColorBoxes = boxes
        refreshMaterialCard()
    }

    private fun clearMultiColorBoxes() {
        multiColorBoxes = null
        externalShelve = null
        clearMaterialCard()
    }

    private fun hasMultiColorBoxes(): Boolean = printer?.type_function_ids?.contains(
        PrinterFunctionType.MULTI_COLOR_BOX.value,
    ) == true

    /**
     * False when the printer has no shelves; true as soon as any slot of any box reports isAceBox.
     */
    private fun hasAceBox(): Boolean {
        val shelve = printer?.material_shelves ?: return false
        return shelve.multi_color_box.orEmpty().any { box ->
            box.slots.orEmpty().any { slot -> slot.isAceBox() }
        }
    }

    /**
     * A pending update means the printer firmware or at least one box version has need_update
     * equal to 1.
     */
    private fun hasPendingUpdate(response: PrinterHomePrinterResponse): Boolean {
        if (response.version?.need_update == 1) return true
        return response.material_shelves?.multi_color_box_version?.any { it.need_update == 1 } == true
    }

    /**
     * Applies an HTTP project snapshot. reason_id first goes through the error logic. project_type
     * 2 gets a fixed layout. Other tasks set the skip, stop and pause controls per print_status;
     * for example, print_status 20 falls in 16 to 28, so skip, stop and pause are all enabled.
     * Statuses not listed leave the controls unchanged, but bindResponse still runs at the end.
     * Skip is still gated by skipAvailable.
     */
    private fun showTaskStatus(response: PrinterProjectResponse) {
        showPrintErrorCode(response.reason_id)
        mViewBind?.let { binding ->
            binding.printerTaskLayout.setTaskClickEnabled(response.project_type != 2)
            binding.printerTaskLayout.setRatingVisible(false)

            if (response.project_type == 2) {
                setSkipEnabled(false)
                updateTaskViewState(true, true, false)
                setTaskVisible(true)
                binding.tipPrintFailed.root.isVisible = false
                bindTaskProject(response)
                binding.printerTaskLayout.bindResponseWithOverrides(response)
            } else {
                when (response.print_status) {
                    1 -> {
                        setSkipEnabled(true)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = true)
                        setTaskVisible(true)
                        when (response.pause) {
                            0, 1, 2, 3 -> bindTaskProject(response)

                            // pause 4 inside print_status 1 disables both actions and also clears
                            // a persistent error.
                            4 -> {
                                setSkipEnabled(false)
                                updateTaskViewState(stopEnabled = false, pauseEnabled = false)
                                bindTaskProject(response)
                                clearPrintErrorTip(clearPersistent = true)
                            }

                            5 -> {
                                setSkipEnabled(false)
                                updateTaskViewState(stopEnabled = true, pauseEnabled = false)
                                bindTaskProject(response)
                            }
                        }
                    }

                    2, 3 -> {
                        // Ended tasks defer visibility to showFinishedTask, which keeps them on
                        // screen only when a rating is needed.
                        setSkipEnabled(false)
                        updateTaskViewState(stopEnabled = false, pauseEnabled = false)
                        showFinishedTask(response)
                    }

                    4 -> {
                        setSkipEnabled(false)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = false)
                        setTaskVisible(true)
                        bindTaskProject(response)
                    }

                    6 -> {
                        setSkipEnabled(true)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = true)
                        setTaskVisible(true)
                        bindTaskProject(response)
                        when (response.pause) {
                            1, 2 -> bindTaskProject(response)
                        }
                    }

                    7 -> {
                        setSkipEnabled(false)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = false)
                        bindTaskProject(response)
                        setTaskVisible(true)
                    }

                    9, 10, 11, 13 -> {
                        setSkipEnabled(false)
                        // Stopping during these statuses depends on the printer's pre-cancel
                        // support.
                        updateTaskViewState(
                            stopEnabled = PrinterFeaturesUtils.preCancelSupport(printerId),
                            pauseEnabled = false,
                        )
                        setTaskVisible(true)
                        bindTaskProject(response)
                    }

                    12 -> {
                        setSkipEnabled(false)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = false)
                        setTaskVisible(true)
                        bindTaskProject(response)
                    }

                    in 16..28 -> {
                        // Every print_status from 16 through 28 enables skip, stop and pause.
                        setSkipEnabled(true)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = true)
                        setTaskVisible(true)
                        bindTaskProject(response)
                    }

                    29, 30, 31 -> {
                        setSkipEnabled(false)
                        updateTaskViewState(stopEnabled = true, pauseEnabled = true)
                        setTaskVisible(true)
                        bindTaskProject(response)
                    }

                    else -> Unit
                }
                mViewBind?.printerTaskLayout?.bindResponse(response)
            }
        }
    }

    /**
     * Enabled and full opacity when online; disabled and at half opacity when offline.
     */
    private fun updateGoPrintEnabled() {
        val button = mViewBind?.goPrintButton ?: return
        val enabled = !isOffline()
        button.isEnabled = enabled
        button.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * The default reads the cached print_status on each call. The slicing paths pass 7 to override
     * it. Visibility comes from printStatusChecker, and the enabled state from isOffline.
     */
    private fun refreshGoPrintButton(status: Int? = printer?.current_project?.print_status) {
        mViewBind?.goPrintButton?.isVisible = printStatusChecker.shouldShowGoPrint(printerState, status)
        updateGoPrintEnabled()
    }

    private fun setPauseState(pause: Int?) {
        mViewBind?.printerTaskLayout?.updatePauseIcon(pause)
    }

    /**
     * The control shows only when both skipAvailable and enabled are true, and its action is also
     * disabled offline. For example, a task that allows skip on a printer without the PART_SKIP
     * function shows nothing.
     */
    private fun setSkipEnabled(enabled: Boolean) {
        skipEnabled = enabled
        val effectiveSkip = skipAvailable && enabled
        mViewBind?.printerTaskLayout?.setPartSkipSupported(effectiveSkip)
        mViewBind?.printerTaskLayout?.setSkipActionEnabled(effectiveSkip && !isOffline())
    }

    /**
     * Clamps to 0..100 and never lets the cached project's progress go backwards. With cached 40,
     * an input of 150 becomes 100, and an input of 30 returns 40. A null input returns null
     * without touching the cache, and with no project the clamped value is returned as is.
     */
    private fun normalizeProgress(progress: Int?): Int? {
        val value = progress?.coerceIn(0, 100) ?: return null
        val current = printer?.current_project ?: return value
        current.progress = maxOf(current.progress, value)
        return current.progress
    }

    private fun getStatusParamInt(page: PrinterProjectResponse, key: String): Int? {
        // Reads a status parameter that may arrive as any numeric or string type.
        return toInteger(page.status_params[key])
    }

    private fun updateStatusParams(
        task: PrinterProjectResponse,
        targetTemp: Int?,
        unitNo: Int?,
        channelNo: Int?,
    ) {
        // Works on a mutable copy and reassigns it. Null arguments leave existing entries
        // untouched.
        val params = task.status_params.toMutableMap()
        targetTemp?.let { params["target_temp"] = it }
        unitNo?.let { params["unit_no"] = it }
        channelNo?.let { params["channel_no"] = it }
        task.status_params = params
    }

    /**
     * Numbers truncate toward zero, so 12.9 becomes 12. Strings must be whole integers: "12" gives
     * 12, while "12.5" or "abc" give null.
     */
    private fun toInteger(value: Any?): Int? {
        return when (value) {
            null -> null
            is Int -> value
            is Long -> value.toInt()
            is Double -> value.toInt()
            is Float -> value.toInt()
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    private fun showSliceStatus(status: String?) {
        // Unknown slice states yield no text and leave the previous status text on screen.
        FdmTaskStatusTextUtils.getMqttSliceStatusText(status)?.let {
            showTaskStatusText(it)
        }
    }

    /**
     * Passes the project's status, pause and three status parameters to the HTTP text builder,
     * leaving statusCode null.
     */
    private fun bindTaskProject(response: PrinterProjectResponse?) {
        showHttpStatusText(
            response?.print_status,
            response?.pause,
            targetTemp = response?.let { getStatusParamInt(it, "target_temp") },
            unitNo = response?.let { getStatusParamInt(it, "unit_no") },
            channelNo = response?.let { getStatusParamInt(it, "channel_no") },
        )
    }

    private fun showHttpStatusText(
        printStatus: Int?,
        pause: Int? = null,
        statusCode: Int? = null,
        targetTemp: Int? = null,
        unitNo: Int? = null,
        channelNo: Int? = null,
    ) {
        FdmTaskStatusTextUtils.getHttpStatusText(printStatus, pause, statusCode, targetTemp, unitNo, channelNo)?.let {
            showTaskStatusText(it)
        }
    }

    /**
     * The task area stays visible only when need_comment is 1, and the rating control follows it.
     * The error banner is always hidden.
     */
    private fun showFinishedTask(response: PrinterProjectResponse) {
        bindTaskProject(response)
        val showRating = response.need_comment == 1
        mViewBind?.printerTaskLayout?.setRatingVisible(showRating)
        setTaskVisible(showRating)
        mViewBind?.tipPrintFailed?.root?.isVisible = false
    }

    private fun setTaskVisible(visible: Boolean) {
        val binding = mViewBind ?: return
        // The task layout and the statistics layout are mutually exclusive.
        binding.printerTaskLayout.isVisible = visible
        binding.printerStatisticsLayout.isVisible = !visible
    }

    private fun updateRefreshVisibility(visible: Boolean) {
        // The firmware update tip is never shown while the printer is disconnected.
        if (printerState == 0) {
            mViewBind?.firmwareUpdateTips?.isVisible = false
            return
        }
        mViewBind?.firmwareUpdateTips?.isVisible = visible
    }

    /**
     * Also invoked by VideoManager's visibility callback. The video panel and the printer preview
     * replace each other.
     */
    fun setVideoPanelVisible(visible: Boolean) {
        val binding = mViewBind ?: return
        binding.videoPanel.isVisible = visible
        binding.printerPreviewGroup.isVisible = !visible
    }

    /**
     * Without a binding, context or activity no manager is created, and every later videoManager
     * call is skipped. The toggle listener requests the opposite of the current videoEnabled.
     */
    private fun initVideoManager() {
        val binding = mViewBind ?: return
        val context = context ?: return
        val activity = activity ?: return
        val manager = VideoManager(
            context,
            activity,
            lifecycle,
            viewLifecycleOwner,
            binding.videoPanel,
            peerVideoViewModel,
        ) { visible -> setVideoPanelVisible(visible) }
        manager.observe(viewLifecycleOwner)
        manager.setOnToggleListener {
            setControllerEnabled(!videoEnabled)
        }
        videoManager = manager
    }

    /**
     * Availability is also tied to whether a FunctionGroup was mapped for this printer.
     */
    private fun updateVideoState(enabled: Boolean) {
        videoEnabled = enabled
        videoManager?.setVideoAvailability(functionGroup != null, enabled)
    }

    @Synchronized
    private fun refreshPrinterState() {
        // device_status is checked first: anything but 1 means disconnected. Only then is
        // is_printing checked: anything but 1 means busy. For example, device_status 1 with
        // is_printing 2 shows busy.
        when {
            printer?.device_status != 1 -> {
                showDisconnected()
            }

            printer?.is_printing != 1 -> {
                showBusyState()
            }

            else -> {
                showFreeState()
            }
        }

        printer?.current_project?.let { task ->
            showTaskStatus(task)
        }
        // Without a project, the task and the banner are hidden. Otherwise the task is forced
        // visible unless an earlier step made the decision.
        val task = printer?.current_project
        if (task == null) {
            setTaskVisible(false)
            mViewBind?.tipPrintFailed?.root?.isVisible = false
        } else if (!PrintStateChecker.isFinishedTask(task.print_status, task.need_comment) &&
            !(task.project_type == 3 && task.print_status != 7)
        ) {
            // An ended task keeps what showFinishedTask decided (shown only for a rating), and a
            // project_type 3 task outside print_status 7 keeps what showFreeState and
            // showTaskStatus decided; other tasks are shown.
            setTaskVisible(true)
        }
        refreshGoPrintButton()
    }

    /**
     * Called on a finished slice and by the legacy controller. It drops the cached project, marks
     * the printer not printing, and hides the task and banner.
     */
    fun resetPrintTask() {
        printer?.current_project = null
        printer?.is_printing = 1
        mViewBind?.tipPrintFailed?.root?.isVisible = false
        setTaskVisible(false)
        refreshGoPrintButton()
    }

    /**
     * A group different from the last one turns the video flag off before availability is
     * reported. A null group means no video function, and then the controller's video start is not
     * requested.
     */
    private fun refreshFunctionGroup() {
        val group = functionMapper.map(
            printer?.type_function_ids ?: emptyList(),
        )
        val changed = functionGroup != group
        if (changed) {
            videoEnabled = false
        }
        functionGroup = group
        fdmPrinterProtocolHandler.setVideoFunctionType(group?.type)
        videoManager?.setVideoAvailability(group != null, videoEnabled)
        if (group != null) {
            requestRefresh()
        }
    }

    private fun requestRefresh() {
        fdmPrinterProtocolHandler.startVideoFunction()
    }

    /**
     * The persistent error is always dropped. With clearPersistent false and a pending tip, the
     * banner shows that tip instead and keeps it pending. In every other case the banner is hidden
     * and emptied, and the pending tip is discarded.
     */
    private fun clearPrintErrorTip(clearPersistent: Boolean) {
        persistentErrorTip = null
        val tip = mViewBind?.tipPrintFailed ?: return
        if (!clearPersistent) {
            pendingErrorTip?.let { error ->
                tip.tipText.text = error.desc
                tip.root.isVisible = true
                return
            }
        }
        if (tip.root.isVisible) {
            tip.root.isVisible = false
            tip.tipText.text = ""
        }
        pendingErrorTip = null
    }

    private fun showTaskStatusText(text: String) {
        mViewBind?.printerTaskLayout?.setTaskStatus(text)
    }

    private fun updateTaskViewState(
        actionsVisible: Boolean = true,
        stopEnabled: Boolean,
        pauseEnabled: Boolean,
    ) {
        // Pause is disabled whenever the printer is offline, whatever the caller asked for.
        mViewBind?.printerTaskLayout?.setControlsEnabled(
            actionsVisible,
            stopEnabled,
            pauseEnabled && !isOffline(),
        )
    }

    /**
     * Lists only the versions that still need an update. For example, printer target "v2" and one
     * box with box_id 1, model_id 5 and target "v3" give "printer:v2;box:1:5:v3". With nothing
     * pending, the result is "printer:;box:".
     */
    private fun buildVersionSummary(): String {
        val printerVersion = printer?.version?.takeIf {
            it.need_update == 1
        }?.target_version.orEmpty()
        val boxVersions = printer?.material_shelves
            ?.multi_color_box_version
            ?.filter { it.need_update == 1 }
            ?.joinToString("|") { formatBoxVersion(it) }
            .orEmpty()
        return listOf(
            "printer:$printerVersion",
            "box:$boxVersions",
        ).joinToString(";")
    }

    private fun formatBoxVersion(info: MultiColorBoxVersion): String = listOf(
        info.box_id,
        info.model_id,
        info.target_version,
    ).joinToString(":")

    /**
     * All flags are reset first, so a feature missing from the list reads as false. Unknown names
     * are ignored, and a repeated name keeps its last value.
     */
    private fun parseFeatures() {
        fodSupported = false
        deleteBatchSupported = false
        rdtSupported = false
        preheatingSupported = false
        printer?.features?.forEach { feature ->
            when (feature.name) {
                "shengwang_rdt_support" -> rdtSupported = feature.value
                "preheating_support" -> preheatingSupported = feature.value
                "fod_support" -> fodSupported = feature.value
                "delete_batch_support" -> deleteBatchSupported = feature.value
            }
        }
    }

    private fun updateSkipState() {
        // Part skip needs the PART_SKIP function and a current project whose type is not 2. A null
        // project passes the type check.
        skipAvailable = (printer?.type_function_ids?.contains(PrinterFunctionType.PART_SKIP.value) == true &&
                printer?.current_project?.project_type != 2)

        setSkipEnabled(skipEnabled)
    }

    private fun createTaskLayoutParams(): FrameLayout.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        // Applies 16dp side margins and a 12dp top margin, converted to pixels.
        layoutParams.setMargins(dp2px(16f).toInt(), dp2px(12f).toInt(), dp2px(16f).toInt(), 0)
        return layoutParams
    }

    /**
     * Returns null whenever preheating is not supported, so target temperatures are hidden.
     */
    private fun filterTemp(temp: Int?): Int? = temp?.takeIf { preheatingSupported }

    companion object {
        /**
         * Writes the same argument keys that initView reads and updatePrinter rewrites.
         */
        fun newInstance(
            printerId: Int,
            printerInfo: PrinterHomePrinterResponse?,
        ): WorkbenchFDMPrinterFragment {
            val fragment = WorkbenchFDMPrinterFragment()
            val bundle = Bundle()
            bundle.putInt("printerId", printerId)
            bundle.putParcelable("data", printerInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
