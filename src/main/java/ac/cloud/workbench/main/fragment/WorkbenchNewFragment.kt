/*
 * Runs the printer workbench screen: it loads the selected printer's home data and the user's
 * printer list, then shows a child fragment for adding a printer or for an FDM or LCD printer. It
 * also owns an MQTT connection, which it connects on view creation, subscribes once connected and
 * disconnects in onDestroyView. Printer selection can come from arguments, saved state, event-bus
 * events or the filter popup, and each path ends in fetchPrinterHome. A first-use guide overlay is
 * built from views in this screen and in the child fragment, and is requested through the view
 * model. Fragment transactions are deferred while state is saved, and pendingRefresh makes the
 * next resume reload.
 */
package ac.cloud.workbench.main.fragment

import com.alibaba.android.arouter.launcher.ARouter

import com.lxj.xpopup.XPopup
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseMqttHandleFragment
import app.context.AppContext as AppContextHolder
import ac.cloud.common.protocol.feature.bindFeature
import ac.cloud.common.protocol.feature.collectEvents
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.LogUtils
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterInfoReportBean
import ac.cloud.publicbean.main.data.mqtt.MqttState
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.PrinterHomeResponse
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.collectWithViewLifecycle
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.ext.showToast
import ac.cloud.workbench.main.data.response.PrinterListResponse
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttAction
import app.mqtt.MqttCallbackHandler
import app.mqtt.MqttConnection
import app.mqtt.MqttLogger
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.PrinterListItemResponse
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchNewBinding
import ac.cloud.workbench.main.guide.WorkbenchGuideOverlayView
import ac.cloud.workbench.main.popup.PrinterFilterAttachPopup
import ac.cloud.workbench.main.viewmodel.GuideTrigger
import ac.cloud.workbench.main.viewmodel.MainViewModel
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cloud.mqttservice.QoS
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import com.cloud.mqttservice.flow.util.FlowBus
import app.mqtt.ActionListener
import ac.cloud.common.mqtt.model.ConnectionModel
import com.cloud.mqttservice.model.Subscription
import com.lxj.xpopup.core.BasePopupView
import guide.GuideAnchor
import guide.GuideStep
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mqtt.SubscriptionManager
import protocol.ProtocolDelegate
import protocol.ProtocolDelegateImpl
import protocol.ProtocolEventHandler
import protocol.SliceEvent
import ac.cloud.common.utils.ACLogUtil.ACLog

/**
 * Hosts exactly one printer child fragment in R.id.fl_fragment and forwards MQTT print and slice
 * events to the protocol delegate.
 */
class WorkbenchNewFragment : BaseMqttHandleFragment<WorkbenchViewModel, MainFragmentWorkbenchNewBinding>() {

    /**
     * The lambda reads currentPrinter when bindFeature runs it, so the id and key in the context
     * are the ones known at that moment; with no printer loaded the id falls back to 0.
     */
    private val printerDelegate: ProtocolDelegate by bindFeature {
        ProtocolDelegateImpl(
            ProtocolContext(
                currentPrinter?.id ?: 0,
                currentPrinter?.key.orEmpty(),
                this@WorkbenchNewFragment.javaClass.simpleName
            )
        )
    }
    /**
     * The child fragment now in the container; restorePrinterFragment and showPrinterFragment set
     * it, and home-data handling reuses it when the printer key is unchanged.
     */
    private var currentPrinterFragment: BaseWorkbenchPrinterFragment<*, *>? = null
    /**
     * Set by onPause and deferIfStateSaved; refreshIfPending and onResume consume it and reload
     * home data once.
     */
    private var pendingRefresh = false
    /**
     * Elapsed-realtime stamp of the last accepted fetchPrinterHome, used for the 200 ms throttle;
     * reset to 0 where a reload must not be dropped.
     */
    private var lastClickTime = 0L
    /**
     * Printer id sent to loadPrinterHome; null asks for the default printer. Values come from
     * saved state, arguments, events or the popup, and are always positive.
     */
    private var selectedPrinterId: Int? = null
    /**
     * Mirrors selectedPrinterId whenever a printer is chosen from arguments or events;
     * onPrinterRemoved clears it.
     */
    private var pendingPrinterId: Int? = null
    private var guideOverlay: WorkbenchGuideOverlayView? = null
    /**
     * triggerTime of the last guide trigger that actually showed the overlay; older or equal
     * triggers are ignored.
     */
    private var lastGuideTrigger = 0L
    /**
     * Steps cached by tryShowGuide so handleGuideTrigger can reuse them instead of measuring views
     * again.
     */
    private var guideSteps: List<GuideStep> = emptyList()
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Counts delayed retries of tryShowGuide; capped at 5 and reset by tryShowGuideOnPost.
     */
    private var guideRetryCount = 0

    /**
     * Listens to the delegate's slice events for the view lifetime: a refresh-delay event
     * schedules a reload and a success event shows a toast.
     */
    private fun observeProtocolDelegateEvents() {
        viewLifecycleOwner.collectEvents(getPrinterViewModel()) { event ->
            when (event) {
                is SliceEvent.RefreshDelay -> {
                    // scheduleDelayedRefresh treats this value as seconds.
                    val slicingTipsTime = event.delayTime
                    scheduleDelayedRefresh(slicingTipsTime)
                }

                is SliceEvent.SliceSuccess -> {
                    showToast(getString(R.string.slice_success))
                }

                else -> {}
            }
        }
    }
    /**
     * Created in initView and nulled in onDestroyView; createConnection may return null, so every
     * use is null-guarded.
     */
    private var mqttConnection: MqttConnection? = null
    private var lastResumeTime = 0L
    private lateinit var mainViewModel: MainViewModel
    private var delayedRefreshJob: Job? = null
    /**
     * Remembers how a printer model was subscribed, so a reconnect can restore it with the same
     * protocol variant.
     */
    private data class PrinterMqttSubscription(
        val modelId: Int,
        val deviceId: String,
        val useNewProtocol: Boolean
    )

    /**
     * Keyed by model id; after subscribeTopics runs with a current printer it holds only that
     * printer's entry.
     */
    private var subscribedModels: MutableMap<Int, PrinterMqttSubscription> = mutableMapOf()
    private var currentPrinter: PrinterHomePrinterResponse? = null
    private var currentProject: PrinterProjectResponse? = null
    /**
     * Only logged on refresh; never changed here.
     */
    private var pageIndex = 1
    /**
     * Shared list filled by fetchPrinterList and pushed to the child fragment; the filter arrow is
     * visible only while it has items.
     */
    private val printerList = arrayListOf<PrinterListItemResponse>()
    /**
     * The event jobs below are cancelled in onDestroyView.
     */
    private var workbenchEventJob: Job? = null
    private var removePrinterEventJob: Job? = null
    private var printerEventJob: Job? = null
    private var refreshEventJob: Job? = null
    private var connectionStateJob: Job? = null
    private var printerSwitchEventJob: Job? = null

    /**
     * Called after a successful connect or when home data arrives on a live connection. It marks
     * the connection CONNECTED, re-subscribes every stored subscription, registers two per-user
     * slice report topics, restores earlier printer subscriptions, and then subscribes the current
     * printer.
     */
    private fun subscribeTopics() {
        val connection = mqttConnection ?: return
        connection.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTED)
        for (subscription in connection.subscriptions) {
            ACLogUtil.getLogd("MQTT:订阅主题:${subscription.topic}")
            connection.client.subscribe(subscription.topic, subscription.qos.value)
        }
        val uid = CacheUtil.getUser()?.id
        // Topic path includes the user id and the lowercase MD5 hex of that id.
        val topic = "talbenex/talbenexCloud/v1/server/app/$uid/${
            EncryptUtils.encryptMD5ToString(uid.toString()).lowercase()
        }/slice/report"
        // Delivered with at-most-once QoS and registered under the shared client handle.
        val subscription = Subscription(topic, QoS.AtMostOnce, ConnectionModel.clientHandle, false)
        connection.addNewSubscription(subscription)
        ACLogUtil.getLogd(with(ACLogUtil) { topic.ACLog("MQTT") })

        val topic2 = "talbenex/talbenexCloud/v1/server/app/$uid/${
            EncryptUtils.encryptMD5ToString(uid.toString()).lowercase()
        }/fdmslice/report"
        val subscription2 = Subscription(topic2, QoS.AtMostOnce, ConnectionModel.clientHandle, false)
        connection.addNewSubscription(subscription2)
        LogUtils.debugInfo("MQTT", topic)
        LogUtils.debugInfo("MQTT", topic2)

        // Previous printers are restored first, so they come back after a reconnect even when the
        // current printer is unchanged.
        if (subscribedModels.isNotEmpty()) {
            subscribedModels.forEach { (_, mqtt) ->
                if (mqtt.useNewProtocol) {
                    SubscriptionManager.getInstance().restore(mqtt.modelId, mqtt.deviceId)
                } else {
                    SubscriptionManager.getInstance().restoreLegacy(mqtt.modelId, mqtt.deviceId)
                }
            }
        }

        currentPrinter?.let { printer ->
            val modelId = printer.model_id
            val deviceId = printer.key
            // The protocol variant is looked up by printer id in the memory cache, which
            // PrinterHomeCallback fills before calling this.
            val useNewProtocol = PrinterDetailsMemoryCache.isNewMqttProtocol(printer.id)
            if (useNewProtocol) {
                SubscriptionManager.getInstance().subscribe(modelId, deviceId)
            } else {
                SubscriptionManager.getInstance().subscribeLegacy(modelId, deviceId)
            }
            // Cleared before insertion, so later restores only touch the printer currently shown.
            subscribedModels.clear()
            subscribedModels[modelId] = PrinterMqttSubscription(modelId, deviceId, useNewProtocol)
        }
    }

    /**
     * Starts an asynchronous connect; the outcome arrives later as an app event, which
     * observeMqttEvents handles. It does nothing once the view is gone or when there is no
     * connection.
     */
    private fun connectMqtt() {
        if (!isViewAlive()) return
        ACLogUtil.getLogd(with(ACLogUtil) { Calendar.getInstance().timeInMillis.toString().ACLog("start") })
        mqttConnection?.let {
            it.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTING)
            // Callback and trace handler are set before connect so no early message or trace is
            // lost.
            it.client.setCallback(
                MqttCallbackHandler(
                    AppContextHolder.getAppContext(),
                    ConnectionModel.clientHandle
                )
            )
            it.client.setTraceCallback(MqttLogger())
            it.client.connect(
                it.connectionOptions,
                AppContextHolder.getAppContext(),
                ActionListener(
                    AppContextHolder.getAppContext(),
                    MqttAction.CONNECT,
                    it,
                    "adada"
                )
            )
        }
    }

    /**
     * Watches connection-state events and registers typed handlers for slice and printer-info
     * report messages; returns early when no connection exists.
     */
    private fun observeMqttEvents() {
        val connection = mqttConnection ?: return
        connectionStateJob = FlowBus.observeAppKeyEventWithoutLifecycle(1003) { event ->
            when (event.mState) {
                MqttState.CONNECT_SUCCESS -> {
                    // A success arriving after the view is destroyed is ignored so no subscription
                    // or request runs on a dead screen.
                    if (!isViewAlive()) return@observeAppKeyEventWithoutLifecycle
                    ACLogUtil.getLogd("CONNECT_SUCCESS")
                    subscribeTopics()
                    mainViewModel.getUserInfo()
                    // The MQTT type list is fetched only while the global list is still empty.
                    if (GlobalConstants.MQTT_TYPE_LIST.size == 0) {
                        mViewModel.getMqttType()
                    }
                    val loginInfo = ConnectionModel.getLoginInfo()
                    // Credentials from the connection model are written back into the options
                    // before the connection is stored in the registry, so the stored copy carries
                    // them.
                    mqttConnection?.connectionOptions?.userName = loginInfo.first
                    mqttConnection?.connectionOptions?.password = loginInfo.second.toCharArray()
                    ConnectionRegistry.getInstance(AppContextHolder.getAppContext()).storeConnection(connection)
                }

                MqttState.CONNECT_FAIL -> ACLogUtil.getLogd("CONNECT_FAILED")

                else -> {}
            }
        }
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<MqttPrinterInfoReportBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_INFO_REPORT
                targetClazz = MqttPrinterInfoReportBean::class.java
            }
        )
    }

    private fun launchBackgroundInit() {
        mViewModel.coroutineScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Restores the printer id, builds and connects MQTT, wires the filter and add buttons and
     * swipe-to-refresh, then reattaches or creates the child fragment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Saved state wins over arguments; takeIf turns 0 or negative into null, for example
        // argument 0 gives a null id and the default printer.
        selectedPrinterId = savedInstanceState?.getInt("key_selected_printer_id")?.takeIf { it > 0 }
            ?: arguments?.getInt("printerId", 0)?.takeIf { it > 0 }
        pendingPrinterId = selectedPrinterId
        (mActivity as? BaseActivity<*, *>)?.addPaddingBottom()
        // Registered before any guide can show, because the guide enables this callback.
        initBackCallback()
        mViewBind?.let {
            ImmersionBar.with(mActivity).fitsSystemWindows(false).statusBarDarkFont(false).statusBarView(it.topView).init()
        }
        val connection = MqttConnection.createConnection(
            AppContextHolder.getAppContext(),
            ConnectionModel.clientHandle
        )
        mqttConnection = connection
        connection?.let {
            // Registered in the registry before connecting so the global callback handler can find
            // it by client handle.
            ConnectionRegistry.getInstance(AppContextHolder.getAppContext()).addConnection(it)
        }
        connectMqtt()
        // Touching the delegate here makes bindFeature create it before events are collected.
        getPrinterViewModel()
        mViewBind?.apply {
            filterPrinterText.setOnClickListener(clickListener)
            filterArrowImage.setOnClickListener(clickListener)
            filterPrinterClickArea.setOnClickListener(clickListener)
            printerAddImage.setOnClickListener(clickListener)
            rotateFilterArrow(false)
            updateFilterVisibility()
            // A pull reloads user info and home data; home data also reloads the printer list.
            swipeRefreshLayout.setOnRefreshListener {
                ACLogUtil.getLogd("loadMoreModule Refresh :$pageIndex")
                mainViewModel.getUserInfo()
                fetchPrinterHome()
            }
            restorePrinterFragment()
        }
        launchBackgroundInit()
    }

    /**
     * First data load; an argument id consumed here becomes the selected printer before the
     * request.
     */
    override fun lazyLoadData() {
        consumeArgumentPrinterId()
        fetchPrinterHome(showLoading = false)
    }

    /**
     * Registers event-bus and flow observers; each job is kept so onDestroyView can cancel it.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        workbenchEventJob = ApplicationScopeViewModelProvider
            .getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                viewLifecycleOwner,
                1022,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: EventMessage ->
                mViewBind
            }
        printerEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1009) { }
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )
        // After a printer is added or deleted, the list and home data both reload;
        // onPrinterFragmentReady also tells the view model a printer was added.
        refreshEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS) {
            fetchPrinterList()
            onPrinterFragmentReady()
        }
        // The event's integer value carries the removed or selected printer id.
        removePrinterEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1030) { event ->
            onPrinterRemoved(event.intValueOne)
        }
        printerSwitchEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1023) { event ->
            selectPrinter(event.intValueOne)
        }
        // Guide triggers come from requestGuide in tryShowGuide and are collected only for the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.guideTrigger
                .collectWithViewLifecycle { trigger ->
                    handleGuideTrigger(trigger)
                }
        }
        observeProtocolDelegateEvents()
        observeMqttEvents()
    }

    override fun onPause() {
        super.onPause()
        // Any pause causes one reload on the next resume.
        pendingRefresh = true
    }

    /**
     * A new printer id in the arguments forces a reload and cancels the pending one; otherwise
     * only a pending reload runs.
     */
    override fun onResume() {
        super.onResume()
        val argPrinterId = consumeArgumentPrinterId()
        if (argPrinterId) {
            fetchPrinterHome(showLoading = false)
            pendingRefresh = false
        } else {
            refreshIfPending()
        }
        lastResumeTime = System.currentTimeMillis()
    }

    /**
     * Only a non-null selection is saved; initView ignores non-positive values on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedPrinterId?.let {
            outState.putInt("key_selected_printer_id", it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintSliceEvent(event: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(event)
        getPrinterCallback()?.onPrintSliceEvent(event, currentPrinter, currentProject)
    }

    override fun onMqttPrintEvent(event: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(event)
        getPrinterCallback()?.onPrintEvent(event, currentPrinter, currentProject)
    }

    fun getPrinterViewModel(): ProtocolDelegate = printerDelegate

    /**
     * Null when the delegate does not also handle protocol events, and then MQTT print events are
     * dropped.
     */
    private fun getPrinterCallback(): ProtocolEventHandler? = getPrinterViewModel() as? ProtocolEventHandler

    /**
     * Reads the printerId argument once and removes it, so it is not applied again. Returns true
     * only for a positive id that differs from the selection: argument 7 with selection 5 gives
     * true, argument 7 with selection 7 gives false but is still removed.
     */
    private fun consumeArgumentPrinterId(): Boolean {
        val argId = arguments?.getInt("printerId", 0)?.takeIf { it > 0 } ?: return false
        arguments?.remove("printerId")
        val current = selectedPrinterId
        if (argId != current) {
            selectedPrinterId = argId
            pendingPrinterId = argId
            return true
        }
        return false
    }

    /**
     * Reloads the printer list and the home data. Calls without a loading indicator are dropped
     * when they come under 200 ms after the last accepted one: calls at 1000 ms and 1150 ms run
     * only the first. Calls with loading always run.
     */
    fun fetchPrinterHome(showLoading: Boolean = false) {
        val now = SystemClock.elapsedRealtime()
        if (!showLoading && now - lastClickTime < 200L) return
        lastClickTime = now
        fetchPrinterList()
        mViewModel.loadPrinterHome(
            selectedPrinterId, showLoading, PrinterHomeCallback(showLoading),
            FetchErrorCallback()
        )
    }

    /**
     * Replaces printerList with the server page, pushes it to the child fragment and updates the
     * filter controls before the optional callbacks run; errors pass only the message text to
     * onError.
     */
    fun fetchPrinterList(
        showLoading: Boolean = false,
        onSuccess: ((PrinterListResponse) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        mViewModel.loadPrinterList(showLoading, { page ->
            val list = page.printers
            // Refilled in place rather than reassigned, so every holder of this list reference
            // sees the new contents.
            printerList.clear()
            printerList.addAll(list)
            currentPrinterFragment?.setPrinterList(printerList)
            updateFilterVisibility()
            onSuccess?.invoke(page)
        }, { error ->
            onError?.invoke(error.message.orEmpty())
        })
    }

    /**
     * Only stops the refresh spinner; no message is shown for home-data errors.
     */
    private inner class FetchErrorCallback : (NetworkError) -> Unit {
        override fun invoke(error: NetworkError) {
            if (!isViewAlive()) return
            mViewBind?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Applies home data: it may retry without the selection, then caches the printer, updates the
     * connection, swaps or updates the child fragment and header, and finally tries the guide.
     */
    private inner class PrinterHomeCallback(
        private val showLoading: Boolean
    ) : (PrinterHomeResponse?) -> Unit {
        override fun invoke(data: PrinterHomeResponse?) {
            if (!isViewAlive()) return
            // When state is saved, deferIfStateSaved sets pendingRefresh, so the data is fetched
            // again on resume instead of applied now.
            if (deferIfStateSaved()) return
            mViewBind?.swipeRefreshLayout?.isRefreshing = false
            // The requested printer no longer exists: fall back to the default one
            if (selectedPrinterId != null && data?.printer == null) {
                selectedPrinterId = null
                // Resetting the throttle lets this immediate retry run; otherwise a call within
                // 200 ms of the first would be dropped.
                lastClickTime = 0L
                fetchPrinterHome(showLoading)
                return
            }
            val printer = data?.printer
            // The project status is adjusted in place before the printer goes into the memory
            // cache, so cache readers see the adjusted value.
            normalizeProjectStatus(printer?.current_project)
            PrinterDetailsMemoryCache.put(printer)
            currentPrinter = printer
            currentProject = printer?.current_project
            // A live connection only needs the new printer's topics; otherwise a connect is
            // started and subscribeTopics runs after its success event.
            val connection = mqttConnection
            if (connection != null && connection.isConnected) {
                subscribeTopics()
            } else {
                connectMqtt()
            }
            // No printer: show the add-printer fragment unless it is already shown, and hide
            // device settings.
            if (currentPrinter == null) {
                if (currentPrinterFragment !is WorkbenchAddPrinterFragment) {
                    showPrinterFragment(WorkbenchAddPrinterFragment.newInstance())
                }
                mViewBind?.printerSettingImage?.visibility = View.GONE
                mViewBind?.filterPrinterText?.text = getString(R.string.main_add_printer)
                return
            }
            mViewBind?.printerSettingImage?.visibility = View.VISIBLE
            mViewBind?.printerSettingImage?.setOnClickListener { openDeviceSetting(data) }
            mViewBind?.filterPrinterText?.text = printer?.name
            // Type id 2 picks the FDM fragment; any other type picks the LCD fragment.
            if (PrinterTypeUtils.getPrinterTypeById(printer?.model_id ?: 0) == 2) {
                val fragment = currentPrinterFragment
                // The existing fragment is updated in place only when it is the right type and
                // shows the same printer key; otherwise it is replaced.
                if (fragment is WorkbenchFDMPrinterFragment && !isPrinterChanged(printer)) {
                    fragment.updatePrinter(printer?.id ?: 0, currentPrinter)
                } else {
                    showPrinterFragment(
                        WorkbenchFDMPrinterFragment.newInstance(printer?.id ?: 0, currentPrinter)
                    )
                }
            } else {
                val fragment = currentPrinterFragment
                if (fragment is WorkbenchLCDPrinterFragment && !isPrinterChanged(printer)) {
                    fragment.updatePrinterData(printer?.id ?: 0, currentPrinter)
                } else {
                    showPrinterFragment(
                        WorkbenchLCDPrinterFragment.newInstance(printer?.id ?: 0, currentPrinter)
                    )
                }
            }
            tryShowGuideOnPost()
        }

        /**
         * The route depends on the type of currentPrinter: type 0 opens the LCD settings screen,
         * any other the general one; both receive the printer from this response.
         */
        private fun openDeviceSetting(data: PrinterHomeResponse?) {
            val printerType = PrinterTypeUtils.getPrinterTypeById(currentPrinter?.model_id ?: 0)
            if (printerType == 0) {
                ARouter.getInstance().build("/main/LCDDeviceSettingActivity")
                    .withParcelable("printer_info", data?.printer)
                    .navigation()
            } else {
                ARouter.getInstance().build("/main/DeviceSettingActivity")
                    .withParcelable("printer_info", data?.printer)
                    .navigation()
            }
        }
    }

    private inner class PrinterListHandler : (PrinterListResponse) -> Unit {
        /**
         * Success path of the filter click: show the popup with the freshly loaded printers.
         */
        override fun invoke(data: PrinterListResponse) = showPrinterFilterPopup(data.printers)
    }

    private inner class ErrorMessageHandler : (String) -> Unit {
        override fun invoke(message: String) {
            showToast(message)
        }
    }

    /**
     * Debounced so quick repeated taps fire once.
     */
    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(view: View) {
            val binding = mViewBind ?: return
            when (view) {
                binding.filterPrinterText, binding.filterArrowImage, binding.filterPrinterClickArea -> {
                    // No popup without printers; the list is reloaded with a loading indicator
                    // before the popup opens.
                    if (printerList.isEmpty()) return
                    fetchPrinterList(showLoading = true, onSuccess = PrinterListHandler(), onError = ErrorMessageHandler())
                }

                binding.printerAddImage -> {
                    // The global flag is set before the camera permission request, so the
                    // add-printer flow started by the listener can read it.
                    AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
                    checkAndRequestPermission(Manifest.permission.CAMERA, CameraPermissionListener())
                }
            }
        }
    }


    /**
     * Attaches the printer filter popup under the toolbar, marks the selected printer and rotates
     * the arrow while it is open.
     */
    private fun showPrinterFilterPopup(printers: List<PrinterListItemResponse>) {
        val context = context ?: return
        val binding = mViewBind ?: return
        val maxWidth = XPopupUtils.getAppWidth(context)
        val filterRect = getScreenRect(binding.filterPrinterText)
        // Falls back to the loaded printer's id when nothing was chosen explicitly.
        val selectedId = selectedPrinterId ?: currentPrinter?.id
        // Mutates the passed items, so the selection flag reflects this call only.
        printers.forEach { it.isSelected = it.id == selectedId }
        val rootRect = getScreenRect(binding.toolbarLayout)
        val clickAreaRect = getScreenRect(binding.filterPrinterClickArea)
        val popup = PrinterFilterAttachPopup(context)
            .setData(printers)
            .setHeaderInfo(
                binding.filterPrinterText.text?.toString().orEmpty(),
                filterRect,
                getScreenRect(binding.filterArrowImage),
                maxOf(rootRect.bottom, maxOf(clickAreaRect.bottom, filterRect.bottom))
            )
        popup.mOnItemFilterClickListener = object : PrinterFilterAttachPopup.OnItemFilterClickListener {
            override fun onItemClick(position: Int, data: PrinterListItemResponse) {
                val preferredId = selectedPrinterId
                // Choosing the printer already selected does nothing; any other choice reloads
                // with a loading indicator, which bypasses the throttle.
                if (preferredId != data.id) {
                    selectedPrinterId = data.id
                    fetchPrinterHome(true)
                }
            }
        }
        popup.mOnAddPrinterClickListener = {
            AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
            checkAndRequestPermission(Manifest.permission.CAMERA, CameraPermissionListener())
        }
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    rotateFilterArrow(false)
                }

                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    rotateFilterArrow(true)
                }
            })
            .hasStatusBar(false)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(true)
            .shadowBgColor(R.color.translucence.resolveColor())
            .isTouchThrough(true)
            .maxWidth(maxWidth)
            .popupWidth(maxWidth)
            .maxHeight((XPopupUtils.getScreenHeight(context) * 0.8f).toInt())
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    /**
     * Compares keys of the child's printer and the new one; two null keys count as unchanged.
     */
    private fun isPrinterChanged(printerHome: PrinterHomePrinterResponse?): Boolean {
        return currentPrinterFragment?.currentPrinter()?.key != printerHome?.key
    }

    /**
     * Every child fragment gets the shared list and a listener that reloads home data on request.
     */
    private fun bindPrinterListener(fragment: BaseWorkbenchPrinterFragment<*, *>) {
        fragment.setPrinterList(printerList)
        fragment.onPrinterDataListener = object : BaseWorkbenchPrinterFragment.OnPrinterDataListener {
            override fun onRefreshData(refreshProjectList: Boolean) {
                if (refreshProjectList) {
                    // Clearing the selection makes the next load return the default printer.
                    selectedPrinterId = null
                }
                fetchPrinterHome(showLoading = false)
            }

        }
    }

    /**
     * INVISIBLE keeps the arrow's layout space so the header does not shift when printers appear.
     */
    private fun updateFilterVisibility() {
        val hasPrinter = printerList.isNotEmpty()
        mViewBind?.filterArrowImage?.visibility = if (hasPrinter) View.VISIBLE else View.INVISIBLE
        mViewBind?.filterPrinterClickArea?.apply {
            isEnabled = hasPrinter
            isClickable = hasPrinter
            isFocusable = hasPrinter
        }
    }

    private fun rotateFilterArrow(expanded: Boolean) {
        val binding = mViewBind ?: return
        binding.filterArrowImage.animate()
            ?.rotation(if (expanded) 180f else 0f)
            ?.setDuration(200)
            ?.start()
    }

    /**
     * Lets a child that implements GuideAnchor lay out its guide views before steps are measured.
     */
    private fun notifyCurrentFragment() {
        val anchor = currentPrinterFragment as? GuideAnchor
        anchor?.prepareGuide()
    }

    /**
     * The view model is notified even if the view is gone; the reload needs a live view and a
     * FragmentManager whose state is not saved.
     */
    fun onPrinterFragmentReady() {
        mViewModel.onPrinterAdded()
        if (!isViewAlive()) return
        if (deferIfStateSaved()) return
        fetchPrinterHome(showLoading = false)
    }

    /**
     * Measures guide steps and asks the view model for a guide only when all three steps resolve;
     * otherwise it retries after layout. The view model answers through guideTrigger, which
     * handleGuideTrigger handles.
     */
    private fun tryShowGuide() {
        if (!isViewAlive() || guideOverlay != null) return
        val decor = getDecorView() ?: return
        val steps = buildGuideSteps(decor)
        if (steps.size < 3) {
            scheduleGuideRetry()
            return
        }
        guideSteps = steps
        mViewModel.requestGuide(currentPrinter != null)
    }

    /**
     * Resets the retry budget and waits one layout pass before measuring, because child views may
     * not have sizes yet.
     */
    fun tryShowGuideOnPost() {
        guideRetryCount = 0
        notifyCurrentFragment()
        mViewBind?.contentLayout?.post { tryShowGuide() }
    }

    /**
     * At most 5 retries 120 ms apart, so the guide gives up about 600 ms after the first attempt.
     */
    private fun scheduleGuideRetry() {
        if (guideRetryCount >= 5) return
        guideRetryCount += 1
        mViewBind?.contentLayout?.postDelayed({ tryShowGuide() }, 120L)
    }

    fun dismissGuideAndReload() {
        dismissGuide(shouldReloadData = true)
    }

    /**
     * Removes the overlay from its parent and clears the cached steps; the view model hears of it
     * only when shouldReloadData is true.
     */
    private fun dismissGuide(shouldReloadData: Boolean) {
        val overlay = guideOverlay ?: return
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        guideOverlay = null
        guideSteps = emptyList()
        setRefreshEnabled(false)
        if (shouldReloadData) {
            mViewModel.onGuideFinished()
        }
    }

    /**
     * Passing true, while the guide shows, turns swipe-to-refresh off and lets the back callback
     * intercept back presses; false reverses both.
     */
    private fun setRefreshEnabled(enabled: Boolean) {
        mViewBind?.swipeRefreshLayout?.isEnabled = !enabled
        backPressedCallback?.isEnabled = enabled
    }

    /**
     * Triggers not newer than the last shown one are ignored; the stamp moves forward only when an
     * overlay actually appears.
     */
    private fun handleGuideTrigger(trigger: GuideTrigger) {
        if (trigger.triggerTime <= lastGuideTrigger) return
        val decor = getDecorView() ?: return
        val steps = guideSteps.ifEmpty { buildGuideSteps(decor) }
        if (showGuideOverlay(steps)) {
            lastGuideTrigger = trigger.triggerTime
        }
    }

    /**
     * Returns false when fewer than three steps exist, no decor or context is available, or the
     * overlay rejects the steps; a previous overlay is removed first without reloading.
     */
    private fun showGuideOverlay(steps: List<GuideStep>): Boolean {
        if (steps.size < 3) return false
        val decor = getDecorView() ?: return false
        dismissGuide(false)
        val context = context ?: return false
        val overlay = WorkbenchGuideOverlayView(context)
        overlay.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Finishing the overlay's steps dismisses it and tells the view model the guide finished.
        overlay.start(steps) {
            dismissGuideAndReload()
        }
        if (!overlay.hasSteps()) return false
        decor.addView(overlay)
        guideOverlay = overlay
        setRefreshEnabled(true)
        return true
    }

    /**
     * Builds up to three steps: switch device, device settings, and the child's control entry.
     * listOfNotNull drops any that cannot be measured, and callers require all three.
     */
    private fun buildGuideSteps(decor: ViewGroup): List<GuideStep> {
        val binding = mViewBind ?: return emptyList()
        val radius = resources.getDimension(R.dimen.size_24dp)
        val anchor = currentPrinterFragment as? GuideAnchor
        val controlView = anchor?.getGuideControlView()
        return listOfNotNull(
            buildPrinterGuideStep(decor, R.string.workbench_guide_switch_device, radius),
            createGuideStep(binding.printerSettingImage, decor, R.string.workbench_guide_device_setting, radius),
            controlView?.let { createGuideStep(it, decor, R.string.workbench_guide_control_entry, radius) }
        )
    }

    /**
     * One highlight covering the filter click area and all visible switch views from the child;
     * null when the child offers none or none is on screen.
     */
    private fun buildPrinterGuideStep(decor: ViewGroup, @StringRes textRes: Int, radius: Float): GuideStep? {
        val binding = mViewBind ?: return null
        val anchor = currentPrinterFragment as? GuideAnchor
        val rects = mutableListOf<Rect>()
        getRelativeRect(binding.filterPrinterClickArea, decor)?.let { rects.add(it) }
        val printerViews = anchor?.getGuideSwitchViews() ?: return null
        val printerRects = printerViews.mapNotNull { view ->
            getRelativeRect(view, decor)
        }
        if (printerRects.isEmpty()) return null
        rects.addAll(printerRects)
        val union = unionRects(rects) ?: return null
        // The left edge is pinned to 12dp in pixels but never past the right edge: a union from
        // 300 to 900 with 12dp as 36 px becomes 36 to 900.
        union.left = resources.getDimensionPixelSize(R.dimen.size_12dp).coerceAtMost(union.right)
        return GuideStep(union, textRes, radius)
    }

    /**
     * Grows a copy of the first rect, so the caller's rects are not changed; null for an empty
     * list.
     */
    private fun unionRects(rects: List<Rect>): Rect? {
        if (rects.isEmpty()) return null
        val union = Rect(rects.first())
        rects.drop(1).forEach { union.union(it) }
        return union
    }

    private fun createGuideStep(view: View, decor: ViewGroup, @StringRes textRes: Int, radius: Float): GuideStep? {
        val rect = getRelativeRect(view, decor) ?: return null
        return GuideStep(rect, textRes, radius)
    }

    /**
     * Gives the view's bounds relative to the decor view, or null when it is hidden, has no size,
     * or lies fully outside the decor. Example: view on screen at (100, 300), 50 by 40, decor at
     * (0, 0) gives Rect(100, 300, 150, 340).
     */
    private fun getRelativeRect(view: View, decor: ViewGroup): Rect? {
        if (!view.isShown || view.width <= 0 || view.height <= 0 || decor.width <= 0 || decor.height <= 0) return null
        val viewLocation = IntArray(2)
        val decorLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        decor.getLocationOnScreen(decorLocation)
        val left = viewLocation[0] - decorLocation[0]
        val top = viewLocation[1] - decorLocation[1]
        val rect = Rect(left, top, left + view.width, top + view.height)
        if (rect.right <= 0 || rect.bottom <= 0 || rect.left >= decor.width || rect.top >= decor.height) return null
        return rect
    }

    /**
     * Unlike getRelativeRect this returns raw screen coordinates, which the popup header uses.
     */
    private fun getScreenRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    private fun getDecorView(): ViewGroup? = activity?.window?.decorView as? ViewGroup


    /**
     * Ignores non-positive ids; the argument is removed so a later resume does not apply an older
     * id over this choice.
     */
    private fun selectPrinter(printerId: Int, showLoading: Boolean = true) {
        if (printerId <= 0) return
        arguments?.remove("printerId")
        selectedPrinterId = printerId
        pendingPrinterId = printerId
        fetchPrinterHome(showLoading)
    }

    /**
     * Clears every reference to the removed printer, refreshes the filter, and resets the throttle
     * so the next reload is not dropped; it does not reload by itself.
     */
    private fun onPrinterRemoved(printerId: Int) {
        if (printerId <= 0) return
        if (selectedPrinterId == printerId) {
            selectedPrinterId = null
        }
        if (pendingPrinterId == printerId) {
            pendingPrinterId = null
        }
        currentPrinter?.takeIf { it.id == printerId }?.let { printer ->
            subscribedModels.remove(printer.model_id)
            currentPrinter = null
            currentProject = null
        }
        printerList.removeAll { it.id == printerId }
        currentPrinterFragment?.setPrinterList(printerList)
        updateFilterVisibility()
        lastClickTime = 0L
    }

    /**
     * Mutates the project in place: unless its type is 2 or print_status is already 2 or 3, a
     * pause value from 1 to 5 sets print_status to 1. Example: type 1, status 0, pause 3 becomes
     * status 1; pause 0 leaves it unchanged.
     */
    fun normalizeProjectStatus(project: PrinterProjectResponse?) {
        if (project == null) return
        if (project.project_type == 2) return
        if (project.print_status == 2 || project.print_status == 3) return
        if (project.pause == 1 || project.pause == 2 || project.pause == 3 || project.pause == 4 || project.pause == 5) {
            project.print_status = 1
        }
    }

    /**
     * Alive means attached and still holding the view binding; used before touching views from
     * async callbacks.
     */
    private fun isViewAlive(): Boolean {
        return isAdded && mViewBind != null
    }

    fun refreshIfPending() {
        if (pendingRefresh) {
            fetchPrinterHome(showLoading = false)
            pendingRefresh = false
        }
    }

    /**
     * After recreation the FragmentManager may have restored child fragments; the first in the
     * container is adopted and bound, and any extras are removed. When none exists the add-printer
     * fragment is shown.
     */
    fun restorePrinterFragment() {
        if (currentPrinterFragment != null) return
        val existingFragments = childFragmentManager.fragments
            .filter { it.id == R.id.fl_fragment && it is BaseWorkbenchPrinterFragment<*, *> }
        val primary = existingFragments.firstOrNull() as? BaseWorkbenchPrinterFragment<*, *>
        if (primary != null) {
            currentPrinterFragment = primary
            bindPrinterListener(primary)
            if (existingFragments.size > 1) {
                // Removing the extras is skipped when state is saved, since a commit then would
                // throw.
                if (deferIfStateSaved()) return
                childFragmentManager.beginTransaction().apply {
                    existingFragments.drop(1).forEach { remove(it) }
                }.commit()
            }
        } else {
            showPrinterFragment(WorkbenchAddPrinterFragment.newInstance())
        }
    }

    /**
     * Skipped entirely when state is saved, and then a reload is queued instead. The listener is
     * bound before replace so the child can call back at once. The header background follows the
     * fragment type.
     */
    fun showPrinterFragment(fragment: BaseWorkbenchPrinterFragment<*, *>?) {
        if (fragment == null) return
        if (deferIfStateSaved()) return
        bindPrinterListener(fragment)
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, fragment)
            .commit()
        currentPrinterFragment = fragment
        if (fragment is WorkbenchAddPrinterFragment) {
            mViewBind?.topBackgroundImage?.setBackgroundResource(R.drawable.main_workbench_no_printer_bg)
        } else {
            mViewBind?.topBackgroundImage?.setBackgroundResource(R.drawable.main_workbench_bg)
        }
    }

    /**
     * Cancels any earlier delayed reload; the delay is in seconds, so 5 waits 5000 ms, and 0 or
     * less reloads at once. After the wait it reloads only if the fragment is at least STARTED.
     */
    fun scheduleDelayedRefresh(slicingTipsTime: Long) {
        delayedRefreshJob?.cancel()
        if (slicingTipsTime <= 0L) {
            fetchPrinterHome(showLoading = false)
            return
        }
        delayedRefreshJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(slicingTipsTime * 1000)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                fetchPrinterHome(showLoading = false)
            }
        }
    }

    /**
     * Created disabled and tied to the view lifecycle; setRefreshEnabled(true) enables it while
     * the guide is on screen, so back asks before leaving the guide.
     */
    private fun initBackCallback() {
        if (backPressedCallback != null) return
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                showExitGuideDialog()
            }
        }
        (activity as? ComponentActivity)
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, backPressedCallback!!)
    }

    private fun showExitGuideDialog() {
        val context = context ?: return
        // Confirming ends the guide and lets the view model reload.
        AlertDialogBuilder(context)
            .setContent(getString(R.string.beginner_guide_exit_des))
            .setOnConfirmListener { dismissGuideAndReload() }
            .show()
    }

    /**
     * Disabled and removed from the dispatcher so a later view does not inherit it.
     */
    private fun releaseBackCallback() {
        backPressedCallback?.isEnabled = false
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    /**
     * Returns true when the child FragmentManager has saved its state, so no transaction may be
     * committed; it also queues a reload and stops the spinner.
     */
    fun deferIfStateSaved(): Boolean {
        if (childFragmentManager.isStateSaved) {
            pendingRefresh = true
            mViewBind?.swipeRefreshLayout?.isRefreshing = false
            ACLogUtil.getLogd("WorkbenchNewFragment defer printer fragment transaction: state already saved")
            return true
        }
        return false
    }

    /**
     * Removes the guide without a reload, releases the back callback, cancels all event jobs and
     * disconnects MQTT before the base class destroys the view. Disconnect errors are swallowed by
     * runCatching, and the connection reference is dropped either way.
     */
    override fun onDestroyView() {
        dismissGuide(shouldReloadData = false)
        releaseBackCallback()
        printerEventJob?.cancel()
        workbenchEventJob?.cancel()
        refreshEventJob?.cancel()
        removePrinterEventJob?.cancel()
        connectionStateJob?.cancel()
        printerSwitchEventJob?.cancel()
        mqttConnection?.let { runCatching { it.client.disconnect() } }
        mqttConnection = null
        super.onDestroyView()
    }

    fun showToastMessage(message: String) = showToast(message)

    /**
     * A null response shows an empty popup rather than nothing.
     */
    fun dispatchShowPrinterFilter(data: PrinterListResponse?) = showPrinterFilterPopup(data?.printers.orEmpty())

    companion object
}
