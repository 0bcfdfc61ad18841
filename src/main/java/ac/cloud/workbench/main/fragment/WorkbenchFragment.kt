/*
 * Drives the workbench home screen: it loads index data, the bound-printer list and the task list
 * through WorkbenchViewModel, shows them in a printer banner, a task-monitoring pager and a
 * recommended-model grid, and keeps them current from MQTT messages. initView creates the MQTT
 * connection and the views. createObserver wires event-bus and LiveData/Flow observers and starts
 * the connect, and the topics are subscribed once the connection reports success. Message handlers
 * patch deviceList, projectTasks and monitoredTasks in place and notify the adapters, or request a
 * fresh getIndex. The lists are positional: index i of projectTasks must match index i of
 * monitoredTasks, and index i of deviceList must match banner page i.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.FDMPrinterTemp
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.data.mqtt.MqttPrinterOTABean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.openPrintableFile
import ac.cloud.common.ext.openPrinterList
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.ext.setOnClickListenerForGroup
import ac.cloud.common.ext.showToast
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.common.jetpackmvvm.ext.parseState
import com.cloud.mqttservice.QoS
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import com.cloud.mqttservice.model.Subscription
import ac.cloud.common.notifacation.NotificationControlManager
import ac.cloud.common.tracking.AppViewScreenListener
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingAppViewScreen
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.AIClickEnterEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.uikit.MyScrollView
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.main.activity.printer.LCDPrintableFileNewActivity
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.main.activity.workbench.FileManagerI18NActivity
import ac.cloud.workbench.main.activity.workbench.SliceDetailsActivity
import ac.cloud.workbench.main.activity.workbench.SliceFileActivity
import ac.cloud.workbench.main.adapter.OnIndexChangedListener
import ac.cloud.workbench.main.adapter.PrinterBannerViewPagerAdapter
import ac.cloud.workbench.main.adapter.PrintingMonitoringTaskAdapter
import ac.cloud.workbench.main.adapter.WorkbenchRecommendAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchBinding
import ac.cloud.workbench.main.viewmodel.MainViewModel
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.context.appContext
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import dialog.DialogBuilder
import entry.QuickEntryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.PrintProgressLog
import app.mqtt.ActionListener
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttAction
import app.mqtt.MqttCallbackHandler
import ac.cloud.publicbean.main.data.mqtt.MqttState
import app.mqtt.MqttConnection
import app.mqtt.MqttLogger
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

/**
 * The on...Event methods below override hooks of BaseMqttHandleFragment, and each one calls super
 * before its own handling.
 */
class WorkbenchFragment : BaseMqttHandleFragment<WorkbenchViewModel, MainFragmentWorkbenchBinding>() {

    /**
     * Assigned only by setupNavigator; while it is null the banner's page callbacks forward
     * nothing, so the indicator stays idle.
     */
    private var commonNavigator: CommonNavigator? = null

    /**
     * Its indexes serve as banner positions: the status, temperature and OTA handlers and the page
     * clicks all address the banner with the deviceList index of the matching entry.
     */
    var deviceList: MutableList<DeviceInfoResponse> = ArrayList()
    /**
     * Replaced in place on every printersFlow emission. Its size chooses the send-printing path,
     * and each entry adds two MQTT topics in subscribeTopics.
     */
    val boundPrinters = ArrayList<DeviceInfoResponse>()
    /**
     * Backs the task pager. It is refilled from the same emission as projectTasks and in the same
     * order, so handlers can treat an index in projectTasks as the same task in this list.
     */
    var monitoredTasks = ArrayList<PrintProjectResponse>()
    /**
     * Searched by the MQTT print and slice handlers; a matched entry is written back into
     * monitoredTasks at the same index before the pager is notified.
     */
    var projectTasks = ArrayList<PrintProjectResponse>()
    private var bannerAdapter: PrinterBannerViewPagerAdapter? = null
    var printingTaskAdapter: PrintingMonitoringTaskAdapter? = null
    /**
     * Starts with an empty list; loadRecommendModels swaps in each successful result through
     * setList.
     */
    private val recommendAdapter by lazy { WorkbenchRecommendAdapter(ArrayList()) }

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * get; here it is only used to fetch error codes.
     */
    val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    private var exposureListener: RecyclerViewItemExposureListener? = null

    /**
     * Set in initView from MqttConnection.createConnection. While it is null, connectMqtt,
     * subscribeTopics and observeMqttConnection all do nothing.
     */
    var mqttClient: MqttConnection? = null

    /**
     * Scroll markers: currentScrollState starts at the top value, and onScrolled switches it to
     * the scrolled value the first time the page moves.
     */
    private val scrollStateTop = 1
    private val scrollStateScrolled = 2
    var currentScrollState = scrollStateTop
    var visibleItemCount: Int = 4

    /**
     * The three event-bus jobs are kept so that onDestroyView can cancel them; the LiveData
     * observers are bound to viewLifecycleOwner instead.
     */
    private var printTypeJob: Job? = null
    private var refreshJob: Job? = null
    private var connectStateJob: Job? = null

    /**
     * Raised on every onPause and cleared by the next refreshIfNeeded. It starts false, so the
     * first onResume after creation does not reload.
     */
    private var pendingRefresh = false
    private val requestCounter = AtomicInteger(0)

    /**
     * Written by banner page clicks and by the single-printer send path, and read immediately
     * afterwards to pick the detail screen or the file screen.
     */
    var selectedMachineType = 0
    var firstLoad = true

    /**
     * Registers, in order: the print-type and printer-change event observers, the MQTT observers,
     * the connect, and then the view-bound observers for printer updates, index data, printers and
     * tasks.
     */
    override fun createObserver() {
        super.createObserver()

        // PRINT_TYPE is set to 1 by the send-printing button and to 2 by the file card in this
        // fragment. When the event keyed 1009 arrives, the screens that belong to that flow are
        // closed; a value with no branch closes nothing.
        printTypeJob = observeEventInCoroutineScope(key = 1009) {
            when (GlobalConstants.PRINT_TYPE) {
                1 -> {
                    ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
                    ActivityUtils.finishActivity(FileManagerI18NActivity::class.java)
                    ActivityUtils.finishActivity(SliceFileActivity::class.java)
                    ActivityUtils.finishActivity(LCDPrintableFileNewActivity::class.java)
                }

                2 -> {
                    ActivityUtils.finishActivity(SliceFileActivity::class.java)
                    ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
                    ActivityUtils.finishActivity(SliceDetailsActivity::class.java)
                }

                3 -> {
                    ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
                    ActivityUtils.finishActivity(SliceFileActivity::class.java)
                }
            }
            // This call sits outside the when, so the task pager reloads on every 1009 event,
            // whatever PRINT_TYPE holds.
            mViewModel.getTaskList(1, 10000)
        }

        // Reloading the printers flow leads to a new emission, which the collector below turns
        // into a fresh boundPrinters list and a new round of topic subscriptions.
        refreshJob = observeEventInCoroutineScope(key = EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS) {
            mViewModel.getPrintersFlow(true, 10000)
        }

        // observeMqttConnection registers nothing while mqttClient is null, whereas
        // observeMqttPrinterEvents registers its observers unconditionally.
        observeMqttConnection()
        observeMqttPrinterEvents()

        // The connect waits for the created state because connectMqtt calls requireContext, which
        // throws when the fragment is not attached.
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycleScope.launchWhenCreated {
                connectMqtt()
            }
        }

        // After a printer update, success reloads the whole index so the banner and cards pick up
        // the change; failure only shows the error text.
        mViewModel.updatePrinterResult.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                mViewModel.getIndex()
            }, {
                showToast(it.errorMsg)
            })
        }

        // With no binding, none of the observers below are registered, including the printers and
        // task-list observers.
        mViewBind?.let { binding ->
            mViewModel.indexResult.observe(viewLifecycleOwner) { result ->
                parseState(result, { response ->
                    // The workbench handler takes the whole response: the spinner, counts, bound
                    // printers and their topics, the cards with their extra entry, monitored tasks.
                    WorkbenchDataHandler(binding, this)(response)
                }, {
                    // On failure the spinner is stopped here, because the error path never reaches
                    // the data handler.
                    binding.swipeRefresh.isRefreshing = false
                    showToast(it.errorMsg)
                })
            }

            lifecycleScope.launchWhenCreated {
                // clear plus addAll keeps the same list object, which the click listener reads. If
                // the client is not connected yet, subscribeTopics returns at once, and the
                // printers are subscribed later on CONNECT_SUCCESS.
                mViewModel.printersFlow.collect { printers ->
                    boundPrinters.clear()
                    boundPrinters.addAll(printers.listData)
                    subscribeTopics()
                }
            }

            // The task list as loaded: ProjectFlowMapper drops the flow's empty start, which would
            // hide the task banner before any load.
            ProjectFlowMapper(mViewModel.taskList).asLiveData().observe(viewLifecycleOwner) { projects ->
                projectTasks.clear()
                // Both lists are cleared and refilled from the same emission, which keeps their
                // indexes aligned. A null emission leaves both empty and hides the pager.
                monitoredTasks.clear()
                projects?.let {
                    projectTasks.addAll(it)
                    monitoredTasks.addAll(it)
                }
                binding.taskRecycler.isVisible = monitoredTasks.isNotEmpty()
                // The pager is rebuilt from monitoredTasks after each load, so live MQTT edits
                // start again from the loaded state.
                binding.taskRecycler.create(monitoredTasks)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen was left, so the next resume refreshes the index once.
        pendingRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. It reloads only after a pause, so a fragment that was merely
        // recreated does not fetch twice beyond lazyLoadData.
        refreshIfNeeded()
    }

    /**
     * Public, so it can also be triggered from outside. Example: pause, then resume: getIndex runs
     * and the flag resets; a second resume without a pause does nothing.
     */
    fun refreshIfNeeded() {
        if (pendingRefresh) {
            mViewModel.getIndex()
            pendingRefresh = false
        }
    }

    override fun onDestroyView() {
        // The jobs are cancelled before super so that their event handlers stop while the view and
        // binding still exist.
        printTypeJob?.cancel()
        refreshJob?.cancel()
        connectStateJob?.cancel()
        super.onDestroyView()
    }

    /**
     * The whole body is guarded by mqttClient: with no connection, neither the connect-state
     * observer nor the three message observers below are registered.
     */
    private fun observeMqttConnection() {
        mqttClient?.let { mqtt ->
            connectStateJob =
                observeEventInCoroutineScope(key = 1003) {
                    when (it.mState) {
                        MqttState.CONNECT_SUCCESS -> {
                            ACLogUtil.getLogd("CONNECT_SUCCESS")
                            // Subscribing here covers a printers list that arrived before the
                            // connection was up.
                            subscribeTopics()
                            // The MQTT type list is fetched only while the global list is empty,
                            // so it is loaded once and then reused.
                            if (GlobalConstants.MQTT_TYPE_LIST.size == 0) {
                                mViewModel.getMqttType()
                            }
                            // ConnectionModel's login pair is copied onto the connection options
                            // as user name and password, so the connection stored next carries the
                            // current credentials.
                            val loginInfo = ConnectionModel.getLoginInfo()
                            mqttClient?.connectionOptions?.userName = loginInfo.first
                            mqttClient?.connectionOptions?.password = loginInfo.second.toCharArray()

                            ConnectionRegistry.getInstance(appContext).storeConnection(mqtt)
                        }

                        MqttState.CONNECT_FAIL -> {
                            ACLogUtil.getLogd("CONNECT_FAILED")
                        }

                        else -> {}
                    }
                }
            ////////////////////////状态相关信息通知//////////////////////////////
            val prBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
            // Each bean pairs an event-bus key with the class that payload is parsed into before
            // it reaches the fragment.
            prBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
            prBean.targetClazz = PrinterMqttPrintingBean::class.java
            observeMQTTReceiveEvent(prBean)

            val statusBean = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
            statusBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            statusBean.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            observeMQTTReceiveEvent(statusBean)

            val tBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
            tBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
            tBean.targetClazz = PrinterMqttPrintingBean::class.java
            observeMQTTReceiveEvent(tBean)
        }
    }

    /**
     * MQTT切片与固件升级事件
     */
    private fun observeMqttPrinterEvents() {
        // Registered outside the mqttClient guard, so temperature and OTA observers exist even
        // when no connection was created.
        val slicerBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        slicerBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO
        slicerBean.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(slicerBean)

        val otaBean = ReceivedMqttMsgEventParamBean<MqttPrinterOTABean>()
        otaBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_OTA
        otaBean.targetClazz = MqttPrinterOTABean::class.java
        observeMQTTReceiveEvent(otaBean)
    }

    /**
     * Called on every connect success and on every printer-list emission. It first re-subscribes
     * every subscription already stored on the connection, then adds the user-level and
     * per-printer topics. Nothing happens while mqttClient is null or its client is not connected
     * (a printer list that comes before the connect is subscribed on CONNECT_SUCCESS).
     */
    fun subscribeTopics() {
        mqttClient?.let { mqtt ->
            if (!mqtt.client.isConnected) return@let
            // The status is set to CONNECTED only after the client itself reported isConnected, so
            // the two agree.
            mqtt.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTED)
            // Every stored subscription is subscribed again at its own QoS value before new ones
            // are added.
            val subs = mqtt.subscriptions
            subs.forEach { s ->
                Log.d("MQTT", "MQTT:订阅主题:${s.topic}")
                mqtt.client.subscribe(s.topic, s.qos.value)
            }

            // When no user is cached the id is null, and Kotlin turns both the id segment and the
            // hash input into the text null.
            val userId = CacheUtil.user?.id
            // User topic: the fixed prefix, the user id, the lowercase MD5 hex of the id's text,
            // then slice/report. Example: for id 42 the path is .../app/42/ followed by the MD5 of
            // "42" in lowercase.
            val token1 =
                "talbenex/talbenexCloud/v1/server/app/$userId/${
                    EncryptUtils.encryptMD5ToString(
                        userId.toString()
                    ).lowercase()
                }/slice/report"

            // Every subscription in this method uses at-most-once delivery and the shared
            // ConnectionModel.clientHandle.
            val subscribeInfo1 = Subscription(
                token1,
                QoS.AtMostOnce,
                ConnectionModel.clientHandle,
                false
            )
            mqtt.addNewSubscription(subscribeInfo1)

            ACLogUtil.getLogd(ACLogUtil.ACLog(token1, "MQTT"))

            // Same user path and hash as token1, ending in fdmslice/report instead of
            // slice/report.
            val token3 =
                "talbenex/talbenexCloud/v1/server/app/$userId/${
                    EncryptUtils.encryptMD5ToString(
                        userId.toString()
                    ).lowercase()
                }/fdmslice/report"

            val subscribeInfo3 = Subscription(
                token3,
                QoS.AtMostOnce,
                ConnectionModel.clientHandle,
                false
            )
            mqtt.addNewSubscription(subscribeInfo3)

            PrintProgressLog.logWithTag("MQTT", token1)
            PrintProgressLog.logWithTag("MQTT", token3)

            // Adds two topics per bound printer, so with no bound printers only the two user
            // topics are added. The trailing # matches every subtopic under the printer's machine
            // type and key.
            boundPrinters.forEach {
                // Example: machine_type 3 and key abc give .../printer/app/3/abc/#.
                val topic1 =
                    "talbenex/talbenexCloud/v1/printer/app/${it.machine_type}/${it.key}/#"

                val subscribeInfo1 = Subscription(
                    topic1,
                    QoS.AtMostOnce,
                    ConnectionModel.clientHandle,
                    false
                )
                ACLogUtil.getLogd(ACLogUtil.ACLog(topic1, "MQTT"))
                mqtt.addNewSubscription(subscribeInfo1)

                // In this topic the + wildcard matches any single level before public, so messages
                // under public for this type and key are received whatever that level holds.
                val topicLcdSlice =
                    "talbenex/talbenexCloud/v1/+/public/${it.machine_type}/${it.key}/#"

                val subscribeInfoLcdSlice = Subscription(
                    topicLcdSlice,
                    QoS.AtMostOnce,
                    ConnectionModel.clientHandle,
                    false
                )
                mqtt.addNewSubscription(subscribeInfoLcdSlice)
                ACLogUtil.getLogd(ACLogUtil.ACLog(topicLcdSlice, "MQTT"))
            }
        }
    }

    /**
     * Starts an asynchronous connect. The outcome goes to the ActionListener built with
     * MqttAction.CONNECT, not to the caller, and the fragment learns about it through the 1003
     * event observer.
     */
    fun connectMqtt() {
        // Logs the start time in milliseconds under the start tag.
        ACLogUtil.getLogd(ACLogUtil.ACLog(Calendar.getInstance().timeInMillis.toString(), "start"))

        mqttClient?.let { it ->
            it.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTING)
            val client = it.client
            // The message callback and the trace logger are installed before connect, so traffic
            // from the first moment reaches them.
            client.setCallback(MqttCallbackHandler(requireContext(), ConnectionModel.clientHandle))
            it.client.setTraceCallback(MqttLogger())

            it.client.connect(
                it.connectionOptions, requireContext(), ActionListener(
                    requireContext(), MqttAction.CONNECT, it, "adada"
                )
            )
        }
    }

    /**
     * Handles the slicing progress and result messages that are keyed to
     * MQTT_RECEIVED_MESSAGE_SLICE.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintSliceEvent(data: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(data)
        data?.let { item ->
            when (item.state) {
                "slicing" -> {
                    // Walks projectTasks by index. The first index past the end of monitoredTasks
                    // returns from the whole handler. Example: 3 project tasks and 2 monitored
                    // tasks, so indexes 0 and 1 are handled and index 2 stops it.
                    projectTasks.forEachIndexed { i, it ->
                        if (i >= monitoredTasks.size) return@onMqttPrintSliceEvent
                        // Only a task whose printer key and task id both match is changed.
                        // print_status 7 marks it as slicing, and it takes the reported slice end
                        // time.
                        if (item.deviceId == it.key && item.data.taskid == it.id) {
                            it.slice_end_time = item.data.slice_end_timestamp
                            it.print_status = 7
                        }
                        // Every visited index is written back, matched or not, and the pager is
                        // refreshed in full at each step.
                        monitoredTasks[i] = it
                        printingTaskAdapter?.notifyDataSetChanged()
                    }
                }

                "sliceFailed" -> {
                    // Matched by task id alone, without the device check used for slicing. Any
                    // number of matches each raise a notification, and getIndex runs even when
                    // nothing matched.
                    projectTasks.forEach {
                        val taskType = it.project_type
                        val fileName = it.gcode_name
                        if (item.data.taskid == it.id) {
                            when (taskType) {
                                // Project type 2 announces a failed slice; type 3 announces a
                                // cancelled task; any other type raises no notification.
                                2 -> {
                                    val title =
                                        getString(R.string.slice_failed)
                                    showTaskNotification(
                                        title, fileName + " " +
                                                getString(
                                                    R.string.reason_slice_failed
                                                ), it.id, it.machine_type
                                    )
                                }

                                3 -> {
                                    val title =
                                        getString(R.string.task_cancel)
                                    // The error description is looked up in ERROR_MAP by the
                                    // message code; an unknown code adds empty text between the
                                    // two fixed strings.
                                    val content = fileName + " " +
                                            getString(R.string.reason_task_cancel) +
                                            GlobalConstants.ERROR_MAP[item.code]?.desc.orEmpty() + getString(
                                        R.string.reason_task_report
                                    )
                                    showTaskNotification(title, content, it.id, it.machine_type)
                                }
                            }
                        }

                    }
                    mViewModel.getIndex()
                }

                "sliceSuccessProcessed" -> {
                    // Only project type 2 raises the slice-finished notification; the index
                    // reloads afterwards in every case.
                    projectTasks.forEach {
                        val taskType = it.project_type
                        val fileName = it.gcode_name
                        if (item.data.taskid == it.id) {
                            when (taskType) {
                                2 -> {
                                    val title =
                                        getString(R.string.slice_success)
                                    showTaskNotification(
                                        title, fileName + " " +
                                                getString(R.string.reason_slice_finish), it.id,
                                        it.machine_type
                                    )
                                }
                            }
                        }
                    }

                    mViewModel.getIndex()
                }
            }
        }
    }

    /**
     * Maps printer status messages onto the banner. busy sets device_status 1 and is_printing 2,
     * free sets 1 and 1, and offline sets 2 and 1. Other states leave both fields as they are, but
     * the page is still refreshed.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)

        data?.let { msg ->
            deviceList.forEachIndexed { i, deviceInfoResponse ->
                if (msg.deviceId == deviceInfoResponse.key) {
                    when (msg.state) {
                        "busy" -> {
                            deviceInfoResponse.apply {
                                device_status = 1
                                is_printing = 2
                            }
                        }

                        "free" -> {
                            deviceInfoResponse.apply {
                                device_status = 1
                                is_printing = 1
                            }
                        }

                        "offline" -> {
                            deviceInfoResponse.apply {
                                device_status = 2
                                is_printing = 1
                            }
                        }
                    }
                    // The same object is written back, and the banner is notified at position i,
                    // the index of the matching entry in deviceList.
                    deviceList[i] = deviceInfoResponse
                    bannerAdapter?.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Only messages in the done state carry temperatures; all other states are ignored.
     */
    override fun onMqttPrintTemperatureAutoEvent(data: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureAutoEvent(data)
        if (data != null) {
            if (data.state == "done") {
                val printData = data.data
                // Argument order: current nozzle, current hotbed, target nozzle, target hotbed.
                val temp = FDMPrinterTemp(
                    printData.curr_nozzle_temp,
                    printData.curr_hotbed_temp,
                    printData.target_nozzle_temp,
                    printData.target_hotbed_temp
                )
                // Every banner page and every monitored task whose key matches the device gets the
                // reading, so several tasks on one printer all update.
                deviceList.forEachIndexed { i, deviceInfoResponse ->
                    if (deviceInfoResponse.key == data.deviceId) {
                        bannerAdapter?.updateTemp(i, temp)
                    }
                }

                monitoredTasks.forEachIndexed { i, it ->
                    if (it.key == data.deviceId) {
                        printingTaskAdapter?.updateTemperature(i, temp)
                    }
                }
            }
        }
    }

    /**
     * Applies print progress to the task whose printer key and task id both match. List-changing
     * states set print_status and pause as follows: downloading 4; preheating 6; printing 1 with
     * pause 0; resumed 1/0; paused 1/1; pausing 1/2; resuming 1/3; stopping 1/4; waiting 1/5.
     */
    override fun onMqttPrintEvent(data: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(data)
        data?.let { taskItem ->
            taskItem.data?.let { printItem ->
                val progress = printItem.progress
                val remainTime = printItem.remain_time
                val printTime = printItem.print_time

                // In the list-changing branches, an index past the end of monitoredTasks returns
                // from the whole handler. failed, stoped and finished never touch the lists.
                projectTasks.forEachIndexed { index, it ->
                    if (taskItem.deviceId == it.key && printItem.taskid == it.id) {
                        when (taskItem.state) {
                            "downloading" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 4
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }

                            "failed" -> {
                                // A failed print only reloads the index; no notification is raised
                                // here.
                                mViewModel.getIndex()
                            }

                            "preheating" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 6
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }

                            "printing" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 0
                                it.progress = progress
                                // A missing remaining time or print time keeps the previous value,
                                // while progress is always overwritten.
                                it.remain_time = remainTime ?: it.remain_time
                                it.print_time = printTime ?: it.print_time
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }

                            "stoped" -> {
                                // stoped announces a cancelled task: the file name has its
                                // extension removed, and the ERROR_MAP description for the code is
                                // added, or empty text when the code is unknown.
                                val fileName = it.gcode_name
                                val title =
                                    getString(R.string.task_cancel)
                                val content = FileUtil.removeExtensionName(fileName) + " " +
                                        getString(R.string.reason_task_cancel) +
                                        GlobalConstants.ERROR_MAP[taskItem.code]?.desc.orEmpty() + getString(
                                    R.string.reason_task_report
                                )
                                showTaskNotification(title, content, it.id, it.machine_type)
                                mViewModel.getIndex()
                            }

                            "finished" -> {
                                val fileName = it.gcode_name
                                val title =
                                    getString(R.string.task_finish)
                                // finished announces completion with the same name handling, then
                                // reloads the index.
                                val content = FileUtil.removeExtensionName(fileName) + " " +
                                        getString(
                                            R.string.reason_print_finish
                                        )
                                showTaskNotification(title, content, it.id, it.machine_type)
                                mViewModel.getIndex()
                            }

                            "resumed" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 0
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }

                            "paused" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 1
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                                // paused and waiting also pass the code to notifyPrintError, which
                                // raises a dialog only for codes flagged for push.
                                notifyPrintError(taskItem.code, it)
                            }

                            "waiting" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 5
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                                notifyPrintError(taskItem.code, it)
                            }

                            "pausing" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 2
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }

                            "resuming" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 3
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }

                            "stopping" -> {
                                if (index >= monitoredTasks.size) return@onMqttPrintEvent
                                it.print_status = 1
                                it.pause = 4
                                monitoredTasks[index] = it
                                printingTaskAdapter?.notifyItemChanged(index)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * MQTT固件升级中的状态回调
     */
    override fun onMqttPrintOatEvent(data: MqttPrinterOTABean) {
        // Applies OTA messages of type ota to the banner page of the matching printer. Download
        // progress updates the page, failures show the ERROR_MAP text, and the processed results
        // reload the index.
        super.onMqttPrintOatEvent(data)
        data?.let { item ->

            deviceList.forEachIndexed { i, deviceInfoResponse ->
                if (item.deviceId == deviceInfoResponse.key && item.type == "ota") {
                    when (item.state) {
                        "downloading" -> {
                            PrintProgressLog.log("MQTT OTA DOWNLOADING")
                            val data1 = data.data
                            // A missing payload or progress counts as 0. Below or above 100 the
                            // page shows downloading; exactly 100 switches the label to updating.
                            // Example: 60 shows downloading, 100 shows updating.
                            val progress = data1?.progress ?: 0
                            if (progress != 100) {
                                bannerAdapter?.updateOtaProgress(
                                    i,
                                    progress, "downloading"
                                )
                            } else {
                                bannerAdapter?.updateOtaProgress(
                                    i,
                                    progress, "updating"
                                )
                            }
                        }

                        "download-failed" -> {
                            // The toast appears only when the code is present in ERROR_MAP with a
                            // description; otherwise the failure passes silently.
                            val errorBean = GlobalConstants.ERROR_MAP[item.code]
                            errorBean?.desc?.let { showToast(it) }
                        }

                        "update-failed" -> {
                            val errorBean = GlobalConstants.ERROR_MAP[item.code]
                            errorBean?.desc?.let { showToast(it) }
                        }

                        "updateSuccessProcessed" -> {
                            PrintProgressLog.log("MQTT OTA SUCCESS")
                            mViewModel.getIndex()
                        }

                        "updateFailedProcessed" -> {
                            mViewModel.getIndex()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Tapping the dialog opens task details with location 0 and the given machine type. If
     * NotificationControlManager.getInstance() returns null, nothing is shown.
     */
    private fun showTaskNotification(title: String, content: String, id: Int, type: Int) {
        // The simple names of the two task detail screens are handed to the dialog manager with
        // each notification.
        val highPriorityActivityNames =
            listOf("TaskDetailsActivity", "FDMTaskDetailsActivity")

        NotificationControlManager.getInstance()?.showNotificationDialog(
            title,
            content,
            highPriorityActivityNames,
            object : NotificationControlManager.OnNotificationCallback {
                override fun onCallback() {
                    openTaskDetails(id, 0, type)
                }
            }
        )
    }

    /**
     * Same as showTaskNotification, except that the caller's locationId is passed on to
     * openTaskDetails; notifyPrintError supplies the printer id there.
     */
    private fun showPausedNotification(
        title: String,
        content: String,
        id: Int,
        locationId: Int,
        type: Int
    ) {
        val highPriorityActivityNames =
            listOf("TaskDetailsActivity", "FDMTaskDetailsActivity")

        NotificationControlManager.getInstance()?.showNotificationDialog(
            title,
            content,
            highPriorityActivityNames,
            object : NotificationControlManager.OnNotificationCallback {
                override fun onCallback() {
                    openTaskDetails(id, locationId, type)
                }
            }
        )
    }

    /**
     * 错误码需要推送时弹出暂停提示
     */
    fun notifyPrintError(code: Int?, item: PrintProjectResponse) {
        // No dialog appears unless the code is a key of ERROR_MAP and its push flag equals 1.
        if (GlobalConstants.ERROR_MAP.containsKey(code)) {
            val isPush = GlobalConstants.ERROR_MAP[code]?.push
            if (isPush == 1) {
                val errorContent = GlobalConstants.ERROR_MAP[code]?.desc
                val title = getString(R.string.reason_task_pause_title)
                // The content is the file name, passed through FileUtil.removeExtensionName and
                // wrapped in double quotes, followed by the pause reason formatted with the error
                // description.
                val content = FileUtil.removeExtensionName(item.gcode_name).let {
                    "\"$it\"" + getString(
                        R.string.reason_task_pause,
                        errorContent
                    )
                }
                showPausedNotification(
                    title,
                    content,
                    item.id,
                    item.printer_id,
                    item.machine_type
                )
            }
        }
    }

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        // When the binding is present, the toolbar is registered with ImmersionBar as the title
        // bar so it sits below the status bar.
        super.initView(savedInstanceState)
        mViewBind?.let { binding ->
            ImmersionBar.setTitleBar(mActivity, binding.ctlToolbar)
        }
        // mqttClient is assigned here, and connectMqtt, subscribeTopics and observeMqttConnection
        // all read it. A null connection is neither stored nor registered.
        val connection = MqttConnection.createConnection(appContext, ConnectionModel.clientHandle)
        mqttClient = connection
        connection?.let {
            ConnectionRegistry.getInstance(appContext).addConnection(it)
        }
        // Order matters for the lists: the pager and banner are created from monitoredTasks and
        // deviceList while both are still empty, and setupRecommendList issues the first
        // recommendation load.
        setupMonitoringPager()
        setupBanner()
        setupRecommendList()
        mViewBind?.let { binding ->
            binding.groupFloat.setOnClickListenerForGroup {
                openAIHelper()
            }
            binding.layoutSendPrinting.setOnClickListener(clickListener)
            // Pull-to-refresh reloads both the index and the recommendations; the index result or
            // its error path ends the spinner.
            binding.swipeRefresh.setOnRefreshListener {
                firstLoad = true
                mViewModel.getIndex()
                loadRecommendModels()
            }

            binding.ivQuickEntry.setOnClickListener {
                QuickEntryManager.getInstance().open()
            }

            // Every scroll marks the page as scrolled and recomputes the top bar opacity from the
            // vertical offset.
            binding.scrollView.setOnScrollChanged(object : MyScrollView.OnScrollChangedListener {
                override fun onScrolled(scrollX: Int, scrollY: Int, oldx: Int, oldy: Int) {
                    if (currentScrollState != scrollStateScrolled) {
                        currentScrollState = scrollStateScrolled
                    }
                    updateTopBarAlpha(scrollY)
                }

                override fun onTouchStateChanged(isTouching: Boolean) {
                    if (isTouching) {
                        // When a touch starts, the items currently visible are reported to the
                        // exposure listener, if one is set.
                        exposureListener?.handleCurrentVisibleItems()
                    }
                }
            })

            binding.clFile.setOnClickListener(clickListener)
            binding.clTask.setOnClickListener(clickListener)
        }

        loadWorkbenchData()

        // Registers screen tracking for this fragment under its class name and the localized
        // workbench title.
        TrackingAppViewScreen.addListener(
            AppViewScreenListener(
                this,
                this@WorkbenchFragment.javaClass.simpleName,
                formatString(R.string.main_workbench)
            )
        )
    }

    /**
     * Assumes the host is MainActivity; the cast throws for any other host or a detached fragment.
     */
    fun openAIHelper() {
        TrackingManager.getInstance.sendAIClickEnter(
            (context as MainActivity).javaClass.simpleName,
            formatString(ac.cloud.common.R.string.common_zwai_title),
            AIClickEnterEvent().apply {
                channel_id = "1"
            }
        )
        // Opens the AI helper route with the URL taken from PropertiesUtil.aIUrl.
        ARouter.getInstance().build("/common/AIHelperActivity")
            .withString("url", PropertiesUtil.aIUrl)
            .navigation()
    }

    /**
     * Inside the first 91dp of scroll, opacity grows linearly. Example: at 3x density the band is
     * 273px, so scrollY 136 gives about 0.498. Past the band, or at a negative overscroll, full
     * opacity is applied once.
     */
    private fun updateTopBarAlpha(scrollY: Int) {
        val alphaAreaHeight = SizeUtils.dp2px(91f)
        when (scrollY) {
            in 0 until alphaAreaHeight -> {
                alphaFull = false
                val alpha = scrollY.toFloat() / alphaAreaHeight
                setTopBarAlpha(alpha)
            }

            else -> {
                // alphaFull stops repeated full-opacity calls while scrolling further down, and it
                // resets as soon as the offset re-enters the band.
                if (!alphaFull) {
                    alphaFull = true
                    setTopBarAlpha(1f)
                }
            }
        }
    }

    private fun setTopBarAlpha(alpha: Float) {
        // Builds #AARRGGBB with white RGB. Example: alpha 0.5 gives 127, which is 7f, so the color
        // is #7FFFFFFF. Alpha 0.02 gives 5, which is padded to 05. Alpha 1 gives FF.
        val color = Integer.toHexString((255 * alpha).toInt()).let {
            if (it.length != 2) "0${it}" else it
        }.let {
            "#${it}FFFFFF".uppercase()
        }
        // The toolbar and the status bar get the same color, so the two fade together.
        mViewBind?.ctlToolbar?.setBackgroundColor(Color.parseColor(color))

        ImmersionBar.with(this).statusBarColor(color)
    }

    /**
     * True once full opacity has been applied past the fade band.
     */
    private var alphaFull = false

    /**
     * Builds the printer banner: page movements are forwarded to commonNavigator, page clicks open
     * the printer details, and the adapter's index callback opens the OTA screen.
     */
    fun setupBanner() {
        bannerAdapter = PrinterBannerViewPagerAdapter(this@WorkbenchFragment.requireContext())
        mViewBind?.printerBannerView?.let { bv ->
            bv.setLifecycleRegistry(lifecycle)
            bv.setAdapter(bannerAdapter)
            bv.setIndicatorVisibility(View.GONE)
            // The three forwarded calls keep the line indicator in step with the banner's swipes.
            bv.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    commonNavigator?.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    commonNavigator?.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    commonNavigator?.onPageSelected(position)
                }
            }
            )
            bv.setOnPageClickListener { _, index ->
                when {
                    // An entry with id 0 ignores clicks.
                    deviceList[index].id == 0 -> {}
                    else -> {
                        selectedMachineType =
                            deviceList[index].machine_type
                        val data1 = deviceList[index].version
                        // need_update 2 shows the firmware-updating dialog and blocks navigation.
                        // Otherwise printer type 2 opens the FDM details, and every other type
                        // opens the LCD details.
                        if (data1 != null && data1.need_update == 2) {
                            DialogBuilder(bv.context)
                                .setLayout(R.layout.common_default_tips_popup)
                                .setTitle(getString(R.string.main_tips))
                                .setContent(getString(R.string.main_printer_firmware_updating))
                                .setSingleButton(true)
                                .setConfirmText(getString(R.string.common_ok))
                                .show()
                        } else if (PrinterTypeUtils.getPrinterTypeById(selectedMachineType) == 2) {
                            ARouter.getInstance()
                                .build("/main/FDMPrinterDetailsActivity")
                                .withInt("printerId", deviceList[index].id)
                                .navigation()
                        } else {
                            ARouter.getInstance()
                                .build("/main/LCDPrinterDetailsActivity")
                                .withInt("printerId", deviceList[index].id)
                                .navigation()
                        }
                    }
                }
            }
            // No autoplay and no looping: the banner only moves when the user swipes.
            bv.setAutoPlay(false)
            bv.setCanLoop(false)
            bv.create(deviceList)
        }
        bannerAdapter?.setClickListener(object : OnIndexChangedListener {
            override fun onIndexChanged(pos: Int) {
                // getOrNull ignores positions outside deviceList. The printer image is copied onto
                // version before version is sent as a parcelable, so the OTA screen receives it
                // with the version data.
                deviceList.getOrNull(pos)?.let {
                    it.version?.img = it.img
                    ARouter.getInstance()
                        .build("/main/OtaUpdateActivity")
                        .withString("key", it.key)
                        .withInt("printerId", it.id)
                        .withString(
                            "model",
                            it.model
                        )
                        .withParcelable(
                            "printerOtaVersion",
                            it.version
                        ).navigation()
                }
            }
        })
        mViewBind?.layoutPrinterList?.setOnClickListener(clickListener)
        mViewBind?.layoutPrinterAdd?.setOnClickListener(clickListener)
    }

    /**
     * Debounced, so rapid repeat taps are dropped. With no binding every click is ignored.
     */
    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            val binding = mViewBind ?: return
            when (v) {
                binding.layoutSendPrinting -> {

                    // Set before any navigation, so the later 1009 event knows which flow's
                    // screens to close.
                    GlobalConstants.PRINT_TYPE = 1
                    when {
                        // With exactly one bound printer, the file screen opens directly only if
                        // no firmware update is pending (need_update is not 2) and the printer is
                        // free: device_status 1 and is_printing 1, the values the free status
                        // message sets. Any other case opens printer selection.
                        this@WorkbenchFragment.boundPrinters.size == 1 -> {
                            val firstPrinter = boundPrinters[0]
                            val firmwareUpdateRequired =
                                boundPrinters[0].version?.need_update == 2
                            if (!firmwareUpdateRequired &&
                                firstPrinter.device_status == 1 && firstPrinter.is_printing == 1
                            ) {
                                // The printer's id, model, type, key and build size go into the
                                // bean; any size missing from machine_data becomes 0f.
                                val bean = StartPrintBean().apply {
                                    setPrinterInfo(
                                        boundPrinters[0].id,
                                        boundPrinters[0].model,
                                        boundPrinters[0].machine_type,
                                        1,
                                        boundPrinters[0].key,
                                        boundPrinters[0].machine_data?.size_x ?: 0f,
                                        boundPrinters[0].machine_data?.size_y ?: 0f,
                                        boundPrinters[0].machine_data?.size_z ?: 0f
                                    )
                                }
                                selectedMachineType = boundPrinters[0].machine_type
                                openPrintableFile(selectedMachineType, bean)
                            } else {
                                val bean = StartPrintBean().apply {
                                    taskType = 1
                                }
                                ARouter.getInstance()
                                    .build("/main/SelectPrinterActivity")
                                    .withParcelable("printBean", bean)
                                    .navigation()
                            }
                        }

                        // More than one printer, or none, always leads to printer selection with
                        // taskType 1.
                        this@WorkbenchFragment.boundPrinters.size > 1 -> {
                            val bean = StartPrintBean().apply {
                                taskType = 1
                            }
                            ARouter.getInstance()
                                .build("/main/SelectPrinterActivity")
                                .withParcelable("printBean", bean)
                                .navigation()
                        }

                        else -> {
                            val bean = StartPrintBean().apply {
                                taskType = 1
                            }
                            ARouter.getInstance()
                                .build("/main/SelectPrinterActivity")
                                .withParcelable("printBean", bean)
                                .navigation()
                        }
                    }

                    // The initiate-print tracking event is sent after every branch above.
                    TrackingManager.getInstance.sendClickInitiatePrintEvent(
                        "from_home",
                        WorkbenchFragment::class.java.simpleName,
                        binding.title.text.toString(),
                        getString(R.string.main_initiate_printing),
                        TrackingManager.ElementType.Text.name
                    )
                }
                binding.layoutPrinterList -> {
                    ARouter.getInstance().build("/main/PrinterListActivity").navigation()
                }
                binding.layoutPrinterAdd -> {
                    // The global flag is set before opening the printer list, so that screen sees
                    // it as soon as it starts.
                    AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
                    openPrinterList()

                    TrackingManager.getInstance.sendClickAddPrinterEvent(
                        this@WorkbenchFragment.javaClass.simpleName,
                        binding.title.text.toString(),
                        binding.title.text.toString(),
                        TrackingManager.ElementType.Text.name
                    )
                }
                binding.clFile -> {
                    // Error codes are fetched while ERROR_MAP is empty, because the notifications
                    // and toasts in this fragment take their descriptions from it.
                    if (GlobalConstants.ERROR_MAP.size == 0) mainViewModel.getErrorCode()
                    GlobalConstants.PRINT_TYPE = 2
                    ARouter.getInstance().build("/main/FileManagerI18NActivity")
                        .navigation()
                    TrackingManager.getInstance.sendClickInitiatePrintEvent(
                        "from_file",
                        this@WorkbenchFragment.javaClass.simpleName,
                        binding.title.text.toString(),
                        getString(R.string.main_file),
                        TrackingManager.ElementType.Button.name
                    )
                }
                // Same error-code fetch as the file card, but PRINT_TYPE is left unchanged.
                binding.clTask -> {
                    if (GlobalConstants.ERROR_MAP.size == 0) mainViewModel.getErrorCode()
                    ARouter.getInstance().build("/main/TaskActivity").navigation()
                }
                else -> {

                }
            }
        }

    }

    /**
     * 打印机轮播的页码指示器
     */
    fun setupNavigator(size: Int) {
        // Adjust mode lets the indicator share the available width across all size pages.
        val commonNavigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    CommonPagerTitleView(context)

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context)
            }
        }
        // Replacing the field points the banner's forwarded page callbacks at this new navigator.
        this.commonNavigator = commonNavigator
        mViewBind?.bannerIndicator?.let { mi ->
            mi.layoutParams = mi.layoutParams.apply {
                // The width scales with the page count. Example: 3 pages give 3 × 8 + 2 = 26dp, at
                // a fixed 5dp height.
                width = UIUtil.dip2px(mi.context, (size * 8 + 2).toDouble())
                height = UIUtil.dip2px(mi.context, 5.0)
            }
            mi.navigator = this.commonNavigator
        }
    }

    /**
     * 推荐模型列表
     */
    fun setupRecommendList() {
        // The first trending request starts before the recycler is configured; the result handler
        // only touches visibility and the adapter's list.
        loadRecommendModels()
        mViewBind?.let { binding ->
            binding.modelRecycler.apply {
                // Two vertical staggered columns, with 10-and-10 spacing through
                // StaggeredGridItemDecoration.
                setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                addItemDecoration(
                    StaggeredGridItemDecoration(10, 10, true)
                )
                (this.itemAnimator)?.let {
                    // A change duration of 0 removes the cross-fade on updated items, so refreshed
                    // cards do not flicker.
                    it.changeDuration = 0
                }
                adapter = recommendAdapter
            }
            // getOrNull ignores stale positions. A null target_url becomes empty text before
            // PropertiesUtil builds the detail URL.
            recommendAdapter.setOnItemClickListener { _, _, position ->
                val item = recommendAdapter.data.getOrNull(position)

                item?.let {
                    ARouter.getInstance()
                        .build("/model/H5ModelDetailActivity")
                        .withParcelable(
                            "data", H5CommonParamsBean(
                                PropertiesUtil.getModelBaseDetailUrl(it.target_url ?: "")
                            ).apply { initModelDetailTitleStyle() }
                        )
                        .navigation()
                }
            }
            // Registers these child views so that they produce child-click callbacks on the
            // adapter.
            recommendAdapter.addChildClickViewIds(R.id.iv_net_logo, R.id.tv_net_name)
        }
    }

    /**
     * Success with null or an empty list hides the section. A failure shows the error and hides
     * the section only if nothing is shown yet, so a failed refresh keeps the earlier models.
     */
    fun loadRecommendModels() {
        mViewModel.getModelTrending(
            { datas ->

                if (datas != null) {
                    recommendAdapter.setList(datas)
                    mViewBind?.modelRecycler?.isVisible = datas.isNotEmpty()
                    mViewBind?.layoutModelRecommend?.isVisible = datas.isNotEmpty()
                } else {
                    mViewBind?.modelRecycler?.isVisible = false
                    mViewBind?.layoutModelRecommend?.isVisible = false
                }
            }, { error ->
                showToast(error.errorMsg)
                if (recommendAdapter.data.isEmpty()) {
                    mViewBind?.modelRecycler?.isVisible = false
                    mViewBind?.layoutModelRecommend?.isVisible = false
                }
            }
        )
    }

    /**
     * 打印任务监控栏
     */
    fun setupMonitoringPager() {
        // The pager starts from the empty monitoredTasks and is rebuilt by the task-list observer
        // each time the tasks load.
        printingTaskAdapter = PrintingMonitoringTaskAdapter()
        mViewBind?.taskRecycler?.apply {
            setLifecycleRegistry(this@WorkbenchFragment.lifecycle)
            setAdapter(printingTaskAdapter)
            setIndicatorSlideMode(0)
            setIndicatorStyle(4)
            setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), R.color.forget_pwd_color),
                ContextCompat.getColor(requireContext(), R.color.textColor)
            )
            // The page index is used directly as an index into monitoredTasks. The task id,
            // printer id and machine type of that entry open its details.
            setOnPageClickListener { _, index ->
                val t = monitoredTasks[index].taskid
                val gcodeID = monitoredTasks[index].gcode_id
                val printerID = monitoredTasks[index].printer_id
                val status = monitoredTasks[index].print_status
                val projectType = monitoredTasks[index].type
                val type = monitoredTasks[index].machine_type
                openTaskDetails(t, printerID, type)
            }
            // No autoplay or looping, so a page index always means the same task while the list is
            // unchanged.
            setAutoPlay(false)
            setCanLoop(false)
            setIndicatorSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.size_4dp),
                resources.getDimensionPixelOffset(R.dimen.size_5dp)
            )
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.size_4dp))
            create(monitoredTasks)
        }
    }

    override fun lazyLoadData() {
        // The first lazy load fetches the index; its result reaches the indexResult observer set
        // up in createObserver.
        mViewModel.getIndex()
    }

    fun loadWorkbenchData() {
        mViewModel.coroutineScope.launch(Dispatchers.IO) {
        }
    }
}
