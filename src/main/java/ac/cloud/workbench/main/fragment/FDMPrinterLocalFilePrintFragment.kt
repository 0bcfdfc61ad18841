/*
 * Shows the files on a printer's internal storage or USB drive, fetched over MQTT, and lets the
 * user print a file or open a folder. The page moves through pageState values: 1 while the printer
 * is offline or busy, 2 while loading or empty, 3 once a list is shown. A later MQTT status
 * message can flip the page between offline and loading. requestFileList sets awaitingPrintFile,
 * and only the next local-file or USB-file message that arrives with it set is turned into list
 * items. Those items then feed the same state helpers that pull-to-refresh, retry and timeouts
 * use.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.alibaba.android.arouter.launcher.ARouter

import dimen.DimenUtils
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.showToast
import app.context.AppContext
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.FDMPrinterLocalFilePrintAdapter
import ac.cloud.workbench.main.databinding.FragmentPrinterLocalFileMangerBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.Job
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The no-argument constructor leaves fileType empty. In that case createObserver subscribes to no
 * file event, and requestFileList and sendPrintRequest take their USB-drive branches.
 */
class FDMPrinterLocalFilePrintFragment() : BaseMqttHandleFragment<FileFragmentViewModel, FragmentPrinterLocalFileMangerBinding>() {

    private var fileType = ""
    private var printerId = 0
    /**
     * Nothing in this class sets it back to 0, so after initView it is always 1, 2 or 3.
     */
    private var pageState = 0 //0 初始状态，1 离线状态，2 加载中状态， 3 加载成功
    private var printerDeviceId = ""
    private var printerMachineType = 0
    /**
     * Read from the activity intent and forwarded unchanged when a folder is opened, so sub-pages
     * get the same printer context.
     */
    private var startPrintBean: StartPrintBean? = null

    /**
     * Acts as a one-shot gate: it is set when a request goes out and cleared by the first file
     * message that passes it. Unrequested file messages are dropped.
     */
    private var awaitingPrintFile = false
    /**
     * Only the value 1 allows refresh and printing; the status handler stores -1 for both
     * "offline" and "busy".
     */
    private var printerState = -1 // 1 空闲，-1 离线或忙碌
    private val adapter: FDMPrinterLocalFilePrintAdapter by lazy {FDMPrinterLocalFilePrintAdapter(mutableListOf()) }
    /**
     * Recorded on a print click; nothing in this class reads it back.
     */
    private var selectedPosition = -1

    private var eventJob: Job? = null
    /**
     * printerId given here is replaced in readPrintBean when the intent carries a printBean.
     */
    constructor(fileType: String, printerId: Int) : this() {
        this.fileType = fileType
        this.printerId = printerId
    }

    /**
     * Only state 2 loads, which happens only when initView saw printerState 1. An offline page
     * waits for a "free" status instead.
     */
    override fun lazyLoadData() {
        when(pageState){
            2 -> {
                loadFiles()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before applyPrinterState, because that method branches on the printerState read
        // from the intent.
        readPrintBean()
        mViewBind?.let {
            // Must exist before any show*State helper or loadFiles runs, since they all use this
            // container.
            multiStateContainer = MultiStatePage.bindMultiState(it.fileRecycler)
        }
        initAdapter()
        applyPrinterState()
        setupRefresh()
    }

    private fun readPrintBean() {
        startPrintBean = mActivity.intent.getParcelableExtra<StartPrintBean>("printBean")
        startPrintBean?.let { bean ->
            printerId = bean.printerId
            printerMachineType = bean.printerMachineType
            printerDeviceId = bean.printerDeviceId
            printerState = bean.printerState
        }
    }

    /**
     * Without an intent bean printerState stays -1, so the page starts offline.
     */
    private fun applyPrinterState() {
        if (printerState != 1) {
            pageState = 1 // 设置为离线状态
            mViewBind?.offlineLayout?.visibility = View.VISIBLE
            mViewBind?.swipeRefreshLayout?.visibility = View.GONE
        } else {
            pageState = 2
        }
    }

    private fun setupRefresh() {
        applyLayoutInsets()
        mViewBind?.swipeRefreshLayout?.setOnRefreshListener {
            when (printerState) {
                1 -> {
                    // Refresh skips loadFiles, so the list stays visible under the refresh spinner
                    // instead of switching to the loading view.
                    requestFileList()
                }
                else -> {
                    // 设备忙或离线 刷新失败
                    val message = getString(R.string.printer_busy_or_offline)
                    showToast(message)
                    // 停止刷新状态
                    mViewBind?.swipeRefreshLayout?.isRefreshing = false
                }
            }
        }
    }

    private fun applyLayoutInsets() {
        mViewBind?.apply {
            // Posted so the sizes are read after the view is laid out.
            swipeRefreshLayout.post {
                val screenHeight = resources.displayMetrics.heightPixels // 屏幕高度
                val statusBarHeight =
                    resources.getIdentifier("status_bar_height", "dimen", "android").let { resId ->
                        resources.getDimensionPixelSize(resId) // 状态栏高度
                    }
                val navigationBarHeight =  BarUtils.getNavBarHeight() // 底部导航栏高度
                // The fixed space below the status bar. For example, with a 2400 px screen, an 80
                // px status bar, a 120 px navigation bar and 86 dp equal to 258 px, the height is
                // 2400-80-120-258 = 1942 px.
                val offsetSmall = DimenUtils.dpToPx(86f) // 总偏移量
                val params =
                    swipeRefreshLayout.layoutParams as RelativeLayout.LayoutParams
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT

                params.height = screenHeight - statusBarHeight - navigationBarHeight - offsetSmall
                swipeRefreshLayout.layoutParams = params
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        // 收到 1009 事件后关闭页面
        eventJob = observeEventInCoroutineScope(key = 1009, onReceived = { _: EventMessage ->
            activity?.finish()
        })

        // Status messages are always observed; they drive onMqttPrintStatusEvent.
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        // Only the file event matching fileType is subscribed, so the other file handler is not
        // fed by this fragment's subscriptions.
        if(fileType == "u_disk"){
            observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
                targetClazz = MqttPrinterFileBean::class.java
            })
        }else if(fileType == "local"){
            observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
                targetClazz = MqttPrinterFileBean::class.java
            })
        }
    }

    companion object {}

    /**
     * Local-storage reply; dropped unless a request is pending.
     */
    override fun onMqttPrintLocalFileEvent(data: MqttPrinterFileBean) {
        super.onMqttPrintLocalFileEvent(data)
        if (!this.awaitingPrintFile) {
            return
        }
        this.awaitingPrintFile = false
        handleFileResult(data)
    }

    /**
     * USB-drive reply, gated the same way as the local one.
     */
    override fun onMqttPrintUDiskFileEvent(data: MqttPrinterFileBean) {
        super.onMqttPrintUDiskFileEvent(data)
        if (!this.awaitingPrintFile) {
            return
        }
        this.awaitingPrintFile = false
        handleFileResult(data)
    }

    // ===========================================
    // 数据处理
    // ===========================================

    private fun handleFileResult(data:MqttPrinterFileBean?){
        // A null bean or a missing data payload counts as a failure, not as an empty list.
        if(data?.data != null){
            try {
                val mqttFileInfoList: MutableList<Record> = data.data.records
                if(mqttFileInfoList.isNotEmpty()){
                    mqttFileInfoList.forEach { info ->
                        if (info.is_dir) {
                            // itemType 2 marks a folder and 1 a file, letting the adapter choose
                            // the row layout.
                            info.itemType = 2
                        }else{
                            info.itemType = 1
                        }
                    }
                }else{
                    showEmptyState()
                }

                if (mqttFileInfoList.isNotEmpty()) {
                    displayRecords(mqttFileInfoList)
                } else {
                    showEmptyState()
                }
            } catch (e: Exception) {
                // Any exception thrown while reading records also shows the failure state.
                showFailState()
            }
        }else{
            showFailState()
        }
    }

    /**
     * 显示文件列表
     */
    private fun displayRecords(list: MutableList<Record>) {
        adapter.setList(list)
        // 更新状态为成功
        if (pageState == 2 || pageState == 3) {
            // In state 1 the adapter still receives the list, but the offline layout stays in
            // front and the state is unchanged.
            multiStateContainer.onCustomState() // 切换回内容视图
            pageState = 3 // 设置为成功状态
        }
        // 停止刷新动画
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }


    // ===========================================
    // UI 状态管理
    // ===========================================

    /**
     * 显示空数据状态
     */
    private fun showEmptyState() {
        // 切换到空状态视图
        when (pageState) {
            2, 3 -> {
                multiStateContainer.onEmptyState()
                // Moving from 3 back to 2 means a later failure shows the full error page instead
                // of a toast.
                pageState = 2
            }
        }

        // 停止刷新动画
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * 显示失败状态
     */
    private fun showFailState() {
        when (pageState) {
            // With no list on screen, a full error page with a retry button is shown.
            2 -> {
                multiStateContainer.onErrorState { error ->
                    error.retry {
                        // 重试时设置为加载中状态
                        multiStateContainer.onLoadingState()
                        loadFiles()
                    }
                }
            }
            // A list is already shown, so it is kept and only a toast reports the failure.
            3 -> {
                // 显示Toast提示
                showToast(getString(R.string.common_get_data_fail))
            }
        }
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }
    /**
     * Used for send errors and timeouts. Only state 2 gets the error page, with errorMsg if it is
     * non-empty. In states 1 and 3 only the refresh spinner stops.
     */
    private fun showLoadError(errorMsg: String = "") {
        when(pageState){
            2 -> {
                multiStateContainer.onErrorState { error ->
                    if (!TextUtils.isEmpty(errorMsg)) {
                        error.setMessage(errorMsg)
                    }
                    error.retry {
                        multiStateContainer.onLoadingState()
                        loadFiles()
                    }
                }
            }
        }
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }
    /**
     * 加载文件列表数据
     */
    private fun loadFiles() {
        // States 0 and 1 do nothing, so no request goes out while the printer is unavailable.
        when (pageState) {
            2 -> {
                //request file list from device
                multiStateContainer.onLoadingState()
                requestFileList()
            }

            3 -> requestFileList() // 重试加载
        }
    }


    // ===========================================
    // 打印机状态管理
    // ===========================================

    /**
     * 更新打印机可用性
     */
    private fun updatePrinterAvailability(available: Boolean) {
        // Only real transitions act: offline to available reloads, and loading or loaded to
        // unavailable hides the list. Repeated values fall through without effect.
        when (pageState) {
            1 -> {
                if (available) {
                    pageState = 2
                    // 设置为可用状态
                    mViewBind?.swipeRefreshLayout?.visibility = View.VISIBLE
                    mViewBind?.offlineLayout?.visibility = View.GONE
                    // 重新加载数据
                    loadFiles()
                }
            }
            2, 3 -> {
                if (!available) {
                    pageState = 1
                    // 设置为不可用状态
                    multiStateContainer.onCustomState() // 显示自定义状态视图
                    mViewBind?.swipeRefreshLayout?.visibility = View.GONE
                    mViewBind?.offlineLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // A null message or any state string other than these three is ignored. Repeats of the
        // current state return early, so the page is not reloaded or re-hidden for each status
        // message.
        if (data != null) {
            val state = data.state
            when (state) {
                "free" -> {
                    if(printerState == 1){
                        return
                    }
                    printerState = 1
                    updatePrinterAvailability(true)
                    return
                }
                "offline" -> {
                    if(printerState == -1){
                        return
                    }
                    printerState = -1
                    updatePrinterAvailability(false)
                    return
                }
                "busy" -> {
                    if(printerState == -1){
                        return
                    }
                    printerState = -1
                    updatePrinterAvailability(false)
                    return
                }
            }
        }
    }

    private fun requestFileList(){
        val localFileListRequestBean = BaseOrderRequest()
        // Any fileType other than "local" uses the USB-drive order.
        if (fileType == "local") {
            localFileListRequestBean.order_id = MQTTConstants.ORDER_ID_LOCAL
        } else {
            localFileListRequestBean.order_id = MQTTConstants.ORDER_ID_U_DISK
        }
        localFileListRequestBean.printer_id = printerId
        // Set before sending, so a reply arriving quickly still passes the gate in the file
        // handlers.
        awaitingPrintFile = true

        val sendParam = SendMqttOrderParamBean().apply {
            requestBean = localFileListRequestBean
            // Runs when no reply arrives before the countdown ends, and shows a timeout message on
            // the loading page.
            mqttCountDownFinishCallBack = {
                showLoadError(

                    errorMsg = AppContext.getAppContext().getString(

                        R.string.mqtt_message_fail_or_time_out

                    )

                )
            }
            // Runs when the send call itself fails: the error page has no custom text, and the
            // server message goes to a toast instead.
            sendCommandApiCallErrorCallBack = { _, errorMessage ->
                showLoadError()
                showToast(errorMessage)
            }
        }
        sendMqttOrder(sendParam)
    }

    private fun initAdapter(){
        mViewBind?.fileRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FDMPrinterLocalFilePrintFragment.adapter
            addItemDecoration(
                createItemDecoration {
                    all(0,15,15,10)
                }
            )
        }
        // The print button is the only child view that gets click callbacks.
        adapter.addChildClickViewIds(R.id.rl_print)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (printerState != 1) {
                val message = getString(R.string.printer_busy_or_offline)
                showToast(message)
                return@setOnItemChildClickListener
            }
            // 点击打印，处理打印逻辑
            selectedPosition = position
            sendPrintRequest(adapter.data[position] as Record)
        }
        // Clicks on file rows do nothing; only folders open a sub-page, with the folder's filename
        // passed as its path.
        adapter.setOnItemClickListener { _, _, position ->
            // 打开下级目录
            if ((adapter.data[position] as Record).is_dir) {
                ARouter.getInstance().build("/main/FDMPrinterLocalFilePrintNextActivity")
                    .withParcelable("printBean", startPrintBean)
                    .withString("path", (adapter.data[position] as Record).filename)
                    .withString("file_type", fileType)
                    .navigation()
            }
        }
    }

    /**
     * Builds a start order with filetype 1 for local storage and 2 otherwise, then hands it to
     * openStartPrint with this printer's id and machine type.
     */
    private fun sendPrintRequest(record: Record){
        val request = SendPrinterLocalFilePrintingRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_START
            data = SendPrinterLocalFilePrintingRequest.LocalFile().apply {
                filename = record.filename
                if (fileType == "local") {
                    filetype = 1
                } else {
                    filetype = 2
                }
            }
        }
        // Sets the same flag requestFileList uses, so the next file message received is handled as
        // a list.
        awaitingPrintFile = true
        openStartPrint(
            printerId = printerId,
            type = printerMachineType,
            localPrintParam = request
        )
    }

    override fun onDestroyView() {
        // Cancelled before the view is destroyed, so a later 1009 event no longer finishes the
        // activity.
        eventJob?.cancel()
        super.onDestroyView()
    }
}
