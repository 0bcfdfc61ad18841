/*
 * Shows the files on a printer, from its own storage or a USB disk, and starts printing the file
 * the user picks. It asks for the list with an MQTT order and accepts the reply only while
 * awaitingFileList is set. It then drops directories and fills the adapter. Printer status
 * messages switch printerState between free (1) and not free (-1). That switch drives loadState,
 * which picks what is shown: the offline layout, a loading, empty or error page, or the list.
 * lazyLoadData asks for the first list only if initView has already put loadState at 2.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterLocalFilePrintAdapter
import ac.cloud.workbench.main.databinding.FragmentPrinterLocalFileMangerBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import com.blankj.utilcode.util.BarUtils
import dimen.DimenUtils
import kotlinx.coroutines.Job
import com.zy.multistatepage.MultiStatePage

/**
 * The system can recreate this fragment through this no-argument constructor, so all per-instance
 * input comes from the arguments and the activity intent.
 */
class LCDPrinterLocalFilePrintFragment() :
    BaseMqttHandleFragment<FileFragmentViewModel, FragmentPrinterLocalFileMangerBinding>() {

    private val adapter by lazy { PrinterLocalFilePrintAdapter(arrayListOf()) }

    /**
     * Expected to be "local" or "u_disk". Any other value registers no file listener, yet list
     * requests use order 101 and prints use filetype 2.
     */
    private val fileType: String get() = arguments?.getString("fileType").orEmpty() // 文件信息来自本地或者U盘
    /**
     * Stored in the arguments so it survives recreation. The setter does nothing when arguments is
     * null, and readPrintBeanFromIntent overwrites the value from the intent.
     */
    private var printerId: Int
        get() = arguments?.getInt("printerId") ?: 0
        set(value) { arguments?.putInt("printerId", value) }
    private var machineType: Int = 0
    private var printBean: StartPrintBean? = null
    private var printerDeviceId = ""
    /**
     * 1 means free; -1 means offline, busy or not yet known. Only 1 allows refreshing and starting
     * a print.
     */
    private var printerState = -1
    private var observeJob: Job? = null

    private var selectedPosition = -1  // 当前点击的位置


    private var loadState = 0  // 加载状态：0-初始，1-打印机离线，2-加载中，3-显示结果
    /**
     * Set before each list order and when a print starts. The first file message after that clears
     * it, so messages nobody asked for are ignored.
     */
    private var awaitingFileList = false  // 是否正在等待文件列表


    /**
     * fileType and printerId go into the arguments, which the system keeps when it recreates the
     * fragment through the no-argument constructor.
     */
    constructor(fileType: String, printerId: Int) : this() {
        arguments = Bundle().apply {
            putString("fileType", fileType)
            putInt("printerId", printerId)
        }
    }

    override fun createObserver() {
        super.createObserver()

        // 监听打印机状态变化
        val statusMessage = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        }
        // Status events are watched for every fileType, because only they move the page into and
        // out of the offline state.
        observeMQTTReceiveEvent(statusMessage)

        // 根据文件类型注册相应的MQTT消息处理器
        if (fileType == "u_disk") {
            val uDiskMessage = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
                targetClazz = MqttPrinterFileBean::class.java
            }
            observeMQTTReceiveEvent(uDiskMessage)
        } else if (fileType == "local") {
            val localMessage = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
                targetClazz = MqttPrinterFileBean::class.java
            }
            observeMQTTReceiveEvent(localMessage)
        }

        // 收到事件 1009 时关闭当前页面
        observeJob = observeEventInCoroutineScope(
            key = 1009,
            onReceived = {
                activity?.finish()
            })
    }


    override fun onMqttPrintLocalFileEvent(data: MqttPrinterFileBean) {
        super.onMqttPrintLocalFileEvent(data)
        data ?: return
        handleFileListResponse(data)
    }

    override fun onMqttPrintUDiskFileEvent(data: MqttPrinterFileBean) {
        super.onMqttPrintUDiskFileEvent(data)
        data ?: return
        handleFileListResponse(data)
    }


    /**
     * Only state 2 triggers the first request, and only updateVisibilityForPrinterState sets it
     * for a free printer. In state 1 the request waits for a free status event.
     */
    override fun lazyLoadData() {
        // 数据加载逻辑在这里
        if (loadState == 2) {
            requestFileList()
        }
    }

    /**
     * offline and busy both count as not free. The page reacts only when the value actually flips,
     * so repeated reports cause no reload. Any other state string is ignored.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        val receivedData = data ?: return
        when (receivedData.state) {
            "offline" -> {
                if (printerState != -1) {
                    printerState = -1
                    updateLoadingForPrinterState(false)
                }
            }

            "free" -> {
                if (printerState != 1) {
                    printerState = 1
                    updateLoadingForPrinterState(true)
                }
            }

            "busy" -> {
                if (printerState != -1) {
                    printerState = -1
                    updateLoadingForPrinterState(false)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 初始化视图
        readPrintBeanFromIntent()
        mViewBind?.let {
            // Bound to fileRecycler, so the loading, empty and error pages take the list's place,
            // and onCustomState brings the list back.
            multiStateContainer = MultiStatePage.bindMultiState(it.fileRecycler)
        }
        setupRecyclerView()
        updateVisibilityForPrinterState()
        setupRefresh()
    }

    override fun onDestroyView() {
        observeJob?.cancel()
        super.onDestroyView()
    }


    /**
     * Only picks the starting layout. A printer that is not free gets the offline layout and state
     * 1; a free one gets state 2, so the first request shows the loading page.
     */
    private fun updateVisibilityForPrinterState() {
        if (printerState != 1) {
            mViewBind?.apply {
                offlineLayout.visibility = View.VISIBLE
                swipeRefreshLayout.visibility = View.GONE
            }
            loadState = 1
        } else {
            loadState = 2
        }
    }

    private fun setupRefresh() {
        scheduleLayoutAdjust()
        mViewBind?.swipeRefreshLayout?.setOnRefreshListener {
            handleRefresh(this)
        }
    }

    /**
     * Moves between offline (1) and loading (2). In state 1 a free printer shows the list area and
     * requests files; in state 2 a lost printer hides it. In state 3 nothing changes, so a list
     * already shown stays visible when the printer goes busy, and item clicks then check
     * printerState.
     */
    private fun updateLoadingForPrinterState(isLoading: Boolean) {
        when (loadState) {
            1 -> {
                if (isLoading) {
                    loadState = 2
                    mViewBind?.swipeRefreshLayout?.visibility = View.VISIBLE
                    mViewBind?.offlineLayout?.visibility = View.GONE
                    requestFileList()
                }
            }

            2 -> {
                if (!isLoading) {
                    loadState = 1
                    multiStateContainer.onCustomState()
                    mViewBind?.swipeRefreshLayout?.visibility = View.GONE
                    mViewBind?.offlineLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * From state 3 it drops back to 2, so the next requestFileList shows the loading page again.
     * In state 1 it only stops the refresh spinner.
     */
    private fun showEmptyState() {
        when (loadState) {
            3 -> {
                multiStateContainer.onEmptyState()
                loadState = 2
            }

            2 -> multiStateContainer.onEmptyState()
        }
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * State 2 shows the loading page first. State 3 keeps the shown list and lets the spinner mark
     * progress. States 0 and 1 send nothing.
     */
    private fun requestFileList() {
        when (loadState) {
            2 -> {
                multiStateContainer.onLoadingState()
                sendFileListOrder()
            }

            3 -> sendFileListOrder()
        }
    }

    // 显示错误信息
    private fun showLoadError(customMessage: String = "") {
        if (loadState == 2) {
            multiStateContainer.onErrorState { target ->
                if (!TextUtils.isEmpty(customMessage)) {
                    target.setMessage(customMessage)
                }
                target.retry {
                    retryLoad(this)
                }
            }
        }
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Used when a reply has no data or cannot be read. State 2 shows the error page; state 3 keeps
     * the list and shows a toast.
     */
    private fun showLoadFailure() {
        when (loadState) {
            2 -> multiStateContainer.onErrorState { target ->
                target.retry {
                    retryLoad(this)
                }
            }

            3 -> CommonExtUtils.showToast(getString(R.string.common_get_data_fail))
            else -> {}
        }
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }

    private fun showFileList(fileList: MutableList<Record>) {
        // The adapter is filled in every state, but the page switches to the list only from state
        // 2 or 3. In state 1 the offline layout stays.
        adapter.setList(fileList)
        if (loadState == 2 || loadState == 3) {
            multiStateContainer.onCustomState()
            loadState = 3
        }
        mViewBind?.swipeRefreshLayout?.isRefreshing = false
    }

    private fun scheduleLayoutAdjust() {
        mViewBind?.apply {
            // Posted to the view's queue, so the height is set after the current setup pass, based
            // on screen height rather than parent size.
            swipeRefreshLayout.post {
                adjustLayoutHeight(this@LCDPrinterLocalFilePrintFragment, this)
            }
        }
    }

    private fun handleFileListResponse(data: MqttPrinterFileBean) {
        // Clearing the flag before handling means only one reply is processed per order.
        if (!awaitingFileList) return

        awaitingFileList = false

        if (data.data != null) {
            try {
                val fileList = data.data.records
                // Directories are removed in place. An empty list reaches showEmptyState here and
                // again below. A list of only directories, for example two folders, is empty after
                // the filter and reaches it once, below.
                if (fileList.isNotEmpty()) {
                    fileList.removeIf { it.is_dir }
                } else {
                    showEmptyState()
                }

                if (fileList.isNotEmpty()) {
                    showFileList(fileList)
                } else {
                    showEmptyState()
                }
            } catch (e: Exception) {
                showLoadFailure()
            }
        } else {
            showLoadFailure()
        }
    }

    private fun sendFileListOrder() {
        val requestBean = BaseOrderRequest().apply {
            // 本地文件 103，U盘文件 101
            order_id = if (fileType == "local") {
                103
            } else {
                101
            }
            printer_id = printerId
        }


        // Set before sending, so a reply that arrives any time after sendMqttOrder is accepted.
        awaitingFileList = true

        // Runs when no reply arrives in time and shows the timeout text on the error page.
        val mqttCountDownFinishCallBack = {
            showLoadError(
                customMessage = AppContext.getAppContext()
                    .getString(R.string.mqtt_message_fail_or_time_out)
            )
        }
        // Runs when the order cannot be sent. It shows the default error page and the returned
        // message as a toast.
        val sendCommandApiCallErrorCallBack = { _: Int, msg: String ->
            showLoadError()
            CommonExtUtils.showToast(msg)
        }
        val sendParam = SendMqttOrderParamBean().apply {
            this.requestBean = requestBean
            this.mqttCountDownFinishCallBack = mqttCountDownFinishCallBack
            this.sendCommandApiCallErrorCallBack = sendCommandApiCallErrorCallBack
        }
        sendMqttOrder(sendParam)
    }

    private fun setupRecyclerView() {
        mViewBind?.fileRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LCDPrinterLocalFilePrintFragment.adapter
            addItemDecoration(
                createItemDecoration {
                    all(0, 15, 15, 10)
                }
            )
        }

        adapter.apply {
            addChildClickViewIds(R.id.rl_print)
            setOnItemChildClickListener { _, _, position ->
                if (printerState != 1) {
                    CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
                    return@setOnItemChildClickListener
                }
                selectedPosition = position  // 记录点击的位置
                // data is the adapter's list, so position indexes the filtered records.
                printFile(data[position].filename)
            }
        }
    }

    /**
     * filetype mirrors order_id in sendFileListOrder: 1 for local, 2 for anything else.
     * awaitingFileList is set here too, so the next file message that arrives is handled.
     */
    private fun printFile(filename: String) {
        val request = SendPrinterLocalFilePrintingRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_START
            data = SendPrinterLocalFilePrintingRequest.LocalFile().apply {
                this.filename = filename
                if (fileType == "local") {
                    this.filetype = 1
                } else {
                    this.filetype = 2
                }
            }
        }
        awaitingFileList = true
        openStartPrint(printerId = printerId, type = machineType, localPrintParam = request)
    }

    /**
     * 把 printBean反序列化
     */
    private fun readPrintBeanFromIntent() {
        // Returns null when the intent carries no printBean. printerId then keeps its argument
        // value and printerState stays -1, so the page starts offline.
        printBean = mActivity.intent.getParcelableExtra<StartPrintBean>("printBean")
        printBean?.let {
            printerId = it.printerId
            machineType = it.printerMachineType
            printerDeviceId = it.printerDeviceId
            printerState = it.printerState
        }
    }



    /**
     * These helpers take the fragment as a parameter; the refresh listener and the retry blocks
     * pass it in.
     */
    companion object {
        private fun adjustLayoutHeight(
            fragment: LCDPrinterLocalFilePrintFragment,
            binding: FragmentPrinterLocalFileMangerBinding
        ) {
            val displayMetrics = fragment.resources.displayMetrics
            val statusBarId =
                fragment.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = fragment.resources.getDimensionPixelSize(statusBarId)
            val navHeight = BarUtils.getNavBarHeight()
            val layoutParams = binding.swipeRefreshLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = -1 // RelativeLayout.LayoutParams.MATCH_PARENT is typically -1
            // Example: a 2400 px screen, an 80 px status bar, a 120 px navigation bar and 86 dp at
            // density 3 (258 px) give 2400 − 80 − 120 − 258 = 1942 px.
            layoutParams.height =
                displayMetrics.heightPixels - statusBarHeight - navHeight - DimenUtils.dpToPx(86f)
            binding.swipeRefreshLayout.layoutParams = layoutParams
        }

        /**
         * Pull-to-refresh sends the order directly, without the loading page, and only when the
         * printer is free. Otherwise it stops the spinner at once.
         */
        private fun handleRefresh(fragment: LCDPrinterLocalFilePrintFragment) {
            if (fragment.printerState == 1) {
                fragment.sendFileListOrder()
            } else {
                CommonExtUtils.showToast(fragment.getString(R.string.printer_busy_or_offline))
                fragment.mViewBind?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        /**
         * Called from the error page's retry. It shows the loading page, then requestFileList
         * sends the order in states 2 and 3.
         */
        private fun retryLoad(fragment: LCDPrinterLocalFilePrintFragment) {
            fragment.multiStateContainer.onLoadingState()
            fragment.requestFileList()
        }
    }
}
