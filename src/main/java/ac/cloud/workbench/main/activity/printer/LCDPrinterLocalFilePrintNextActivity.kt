/*
 * Shows one folder of a printer's local or USB-disk files and lets the user open subfolders or
 * start a print, all over MQTT. initView reads the extras, binds the multi-state container to the
 * list and then either shows the offline layout or starts loading. getFileList sends the listing
 * request and raises isNeedGetDataFromFrame; the matching MQTT file event lowers it and passes the
 * reply to handleFileList, which ends in setData, getFileListSucceed or showLoadFailed. The shared
 * `state` field decides what each outcome shows. Status events for this printer update
 * printerStatus and call changeStatus, which can stop or restart loading.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseMqttHandleActivity
import app.context.appContext
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.publicbean.main.data.request.SendCommandData
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.common.data.request.SendPrinterFileFolderRequest
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.FDMPrinterLocalFilePrintAdapter
import ac.cloud.workbench.main.databinding.ActivityPrinterLocalFilePrtinNextBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.cloud.internet.factory.data.MqttOrder
import com.cloud.mqttservice.flow.util.FlowBus
import kotlinx.coroutines.Job
import com.zy.multistatepage.MultiStatePage

@Route(path = "/main/LCDPrinterLocalFilePrintNextActivity")
class LCDPrinterLocalFilePrintNextActivity : BaseMqttHandleActivity<FileFragmentViewModel, ActivityPrinterLocalFilePrtinNextBinding>() {

    /**
     * Starts empty and is only filled by setData with the records of the latest reply.
     */
    private val adapter: FDMPrinterLocalFilePrintAdapter by lazy {
        FDMPrinterLocalFilePrintAdapter(arrayListOf())
    }

    @JvmField
    @Autowired(name = "printBean")
    var mPrinterBean: StartPrintBean? = null

    /**
     * Set from the bean's printerMachineType.
     */
    private var printerDeviceId = 0
    /**
     * Set from the bean's printerId and sent as printer_id in both the listing and the print
     * request.
     */
    private var deviceType = 0
    private var refreshPrinterListJob: Job? = null

    /**
     * Gate for MQTT file replies: raised just before a request is sent and lowered by the first
     * reply accepted, so replies that arrive when nothing is pending are dropped.
     */
    private var isNeedGetDataFromFrame = false

    /**
     * DATA_NO_GET before initPathTitle runs, DATA_EMPTY while the printer is not free,
     * DATA_IS_GETTING until a list is shown, then DATA_HAVE_DATA.
     */
    private var state = DATA_NO_GET

    @JvmField
    @Autowired(name = "file_type")
    var fileType = ""

    @JvmField
    @Autowired(name = "path")
    var filePath = ""

    /**
     * Compared with the deviceId of each status event to pick out this printer.
     */
    private var mPrinterDeviceId = ""
    /**
     * Only PRINTER_STATUS_FREE (1) allows listing and printing; any other value, including the
     * default -1, counts as busy or offline.
     */
    private var printerStatus = PRINTER_STATUS_DEFAULT
    private var mPrinterSelected: Int = -1

    private fun getFileList() {
        val sendPrinterFileFolderRequest = SendPrinterFileFolderRequest()
        // Order 103 lists local storage; any other fileType, such as "u_disk", uses 101.
        sendPrinterFileFolderRequest.order_id = if (fileType == "local") 103 else 101
        sendPrinterFileFolderRequest.printer_id = deviceType
        val fileFolder = SendPrinterFileFolderRequest.FileFolder()
        // The folder is sent with a leading slash, e.g. filePath "a/b" becomes "/a/b".
        fileFolder.path = "/" + filePath
        sendPrinterFileFolderRequest.data = fileFolder
        isNeedGetDataFromFrame = true

        val order = MqttOrder()
        order.requestBean = sendPrinterFileFolderRequest
        // A timeout shows the error page with the timeout text.
        order.mqttCountDownFinishCallBack = {
            getFileListFailed(appContext.getString(R.string.mqtt_message_fail_or_time_out))
        }
        // An API error shows the error page with its default text and toasts the server message.
        order.sendCommandApiCallErrorCallBack = { _, errorMsg ->
            getFileListFailed()
            showToast(errorMsg)
        }
        sendMqttOrder(order)
    }

    private fun initRecyclerView() {
        with(getMViewBind().fileRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LCDPrinterLocalFilePrintNextActivity.adapter
            addItemDecoration(createItemDecoration {
                all(0, 15, 15, 10)
            })
        }

        with(adapter) {
            addChildClickViewIds(R.id.rl_print)
            // Print buttons are refused unless the printer is free, so no start command goes out
            // to a busy or offline device.
            setOnItemChildClickListener { _, _, position ->
                if (printerStatus != PRINTER_STATUS_FREE) {
                    showToast(getString(R.string.printer_busy_or_offline))
                    return@setOnItemChildClickListener
                }
                mPrinterSelected = position
                printFile(getItemOrNull(position))
            }
            // Tapping a folder row opens a new instance of this screen one level deeper, e.g.
            // filePath "a" and filename "b" give "a/b"; printerStatus goes along so the child
            // starts with the same offline check. File rows do nothing here.
            setOnItemClickListener { _, _, position ->
                if (getItem(position).is_dir) {
                    ARouter.getInstance().build("/main/LCDPrinterLocalFilePrintNextActivity")
                        .withParcelable("printBean", mPrinterBean)
                        .withString("file_type", fileType)
                        .withString("path", "$filePath/${getItem(position).filename}")
                        .withInt("printerStatus", printerStatus)
                        .navigation()
                }
            }
        }
    }

    private fun getPrintBean() {
        // Values come from printBean, and a passed printerStatus extra overrides its state; if
        // both are absent, the id and status fields keep their defaults.
        mPrinterBean = intent.getParcelableExtra("printBean")
        mPrinterBean?.let {
            deviceType = it.printerId
            printerDeviceId = it.printerMachineType
            mPrinterDeviceId = it.printerDeviceId
            printerStatus = it.printerState
        }
        printerStatus = intent.getIntExtra("printerStatus", printerStatus)
    }

    private fun initTitle() {
        with(getMViewBind()) {
            this.toolbar.titleText.text = getString(R.string.main_initiate_printing)
            this.toolbar.backImage.setOnClickListener { finish() }
            this.backLastFolder.setOnClickListener { finish() }
        }
    }

    private fun initPathTitle() {
        if (fileType == "local") {
            getMViewBind().folderName.text = "${getString(R.string.local)}/$filePath"
        } else {
            getMViewBind().folderName.text = "${getString(R.string.main_printer_file_u)}/$filePath"
        }
        // When the printer is not free the list is hidden and state becomes DATA_EMPTY, so nothing
        // is requested until changeStatus(true) restarts loading.
        if (printerStatus != PRINTER_STATUS_FREE) {
            getMViewBind().offlineLayout.isVisible = true
            getMViewBind().refresh.isGone = true
            //设置加载状态为空
            state = DATA_EMPTY
        } else {
            //设置加载状态为正在获取数据
            state = DATA_IS_GETTING
            loadData()
        }
    }

    private fun initSwipeRefresh() {
        // Pull-to-refresh sends the request directly, bypassing loadData, so the loading page is
        // not shown over the list.
        getMViewBind().refresh.setOnRefreshListener {
            if (printerStatus == PRINTER_STATUS_FREE) {
                getFileList()
            } else {
                showToast(getString(R.string.printer_busy_or_offline))
                getMViewBind().refresh.isRefreshing = false
            }
        }
    }

    private fun getFileListSucceed() {

        // An empty reply shows the empty page; from DATA_HAVE_DATA the state drops back to
        // DATA_IS_GETTING, so a later failure shows the error page rather than a toast. In other
        // states only the spinner stops.
        when (state) {
            DATA_IS_GETTING -> multiStateContainer.onEmptyState()
            DATA_HAVE_DATA -> {
                multiStateContainer.onEmptyState()
                state = DATA_IS_GETTING
            }
        }
        getMViewBind().refresh.isRefreshing = false
    }

    private fun showLoadFailed() {

        // During the first load a failure shows the error page with retry; once a list is shown,
        // only a toast appears and the old list stays.
        when (state) {
            DATA_IS_GETTING -> {
                multiStateContainer.onErrorState { error ->
                    error.retry {
                        multiStateContainer.onLoadingState()
                        loadData()
                    }
                }
            }

            DATA_HAVE_DATA -> {
                showToast(getString(R.string.common_get_data_fail))
            }
        }

        getMViewBind().refresh.isRefreshing = false
    }

    /**
     * 处理文件列表数据
     * */
    private fun handleFileList(event: MqttPrinterFileBean?) {
        // A null reply or data block counts as a failure, and so does an exception thrown while
        // marking records; null or empty records count as an empty result.
        if (event?.data != null) {
            try {
                event.data?.let {
                    it.records?.let {
                        if (it.isNotEmpty()) {
                            for (record in it) {
                                if (record.is_dir) {
                                    // Directory rows get itemType 2 and file rows itemType 1.
                                    record.itemType = 2
                                } else {
                                    record.itemType = 1
                                }

                            }
                        } else {
                            getFileListSucceed()
                        }
                        if (it.isNotEmpty()) {
                            setData(it)
                        } else {
                            getFileListSucceed()
                        }
                    } ?: getFileListSucceed()
                }
            } catch (e: Exception) {
                //解析异常，展示失败布局
                showLoadFailed()
            }
        } else {
            showLoadFailed()
        }
    }

    /**
     * The adapter list is always replaced, but the content page is shown and state moves to
     * DATA_HAVE_DATA only from DATA_IS_GETTING or DATA_HAVE_DATA.
     */
    private fun setData(data: List<Record>) {
        adapter.setList(data)

        when (state) {
            DATA_IS_GETTING, DATA_HAVE_DATA -> {
                multiStateContainer.show<SuccessState>()
                state = DATA_HAVE_DATA
            }
        }
        getMViewBind().refresh.isRefreshing = false
    }

    /**
     * The offline banner follows printerStatus. A printer going offline during the first load
     * hides the list (IS_GETTING to EMPTY); coming back free from EMPTY shows it and reloads
     * (EMPTY to IS_GETTING). In DATA_HAVE_DATA only the banner changes.
     */
    private fun changeStatus(isCanGetData: Boolean) {
        if (printerStatus == PRINTER_STATUS_FREE) {
            getMViewBind().printerOffline.root.isGone = true
        } else {
            getMViewBind().printerOffline.root.isVisible = true
        }
        when (state) {
            DATA_IS_GETTING -> {
                if (!isCanGetData) {
                    state = DATA_EMPTY
                    multiStateContainer.show<SuccessState>()
                    getMViewBind().refresh.isGone = true
                    getMViewBind().offlineLayout.isVisible = true
                }
            }

            DATA_EMPTY -> {
                if (isCanGetData) {
                    state = DATA_IS_GETTING
                    getMViewBind().refresh.isVisible = true
                    getMViewBind().offlineLayout.isGone = true
                    loadData()
                }
            }
        }
    }

    /**
     * DATA_IS_GETTING shows the loading page first; DATA_HAVE_DATA requests without it; other
     * states send nothing.
     */
    private fun loadData() {
        when (state) {
            DATA_IS_GETTING -> {
                multiStateContainer.onLoadingState()
                getFileList()
            }

            DATA_HAVE_DATA -> getFileList()
        }
    }

    /**
     * Only the first load shows the error page; an empty message keeps the page's default text.
     */
    private fun getFileListFailed(message: String = "") {
        if (state == DATA_IS_GETTING) {
            multiStateContainer.onErrorState { error ->
                if (message.isNotEmpty()) {
                    error.setMessage(message)
                }
                error.retry {
                    multiStateContainer.onLoadingState()
                    loadData()
                }
            }
        }
        getMViewBind().refresh.isRefreshing = false
    }

    /**
     * Printer status is observed for every fileType, but file replies are observed only for
     * "u_disk" or "local", so any other value never receives a listing.
     */
    override fun createObserver() {
        super.createObserver()
        val bean = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        bean.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(bean)

        if (fileType == "u_disk") {
            val bean = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>()
            bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
            bean.targetClazz = MqttPrinterFileBean::class.java
            observeMQTTReceiveEvent(bean)
        } else if (fileType == "local") {
            val bean = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>()
            bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
            bean.targetClazz = MqttPrinterFileBean::class.java
            observeMQTTReceiveEvent(bean)
        }
        // App event 1009 closes screens of this class and LCDPrintableFileNewActivity. The
        // observer is not lifecycle-bound, so the job is kept for onDestroy.
        refreshPrinterListJob = FlowBus.observeAppKeyEventWithoutLifecycle(1009) {
            ActivityUtils.finishActivity(LCDPrinterLocalFilePrintNextActivity::class.java)
            ActivityUtils.finishActivity(LCDPrintableFileNewActivity::class.java)
        }
    }

    /**
     * getPrintBean must run before initPathTitle, which reads printerStatus, and the container
     * must be bound before initPathTitle, because loadData uses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle()
        getPrintBean()
        this.multiStateContainer = MultiStatePage.bindMultiState(getMViewBind().fileRecycler)
        initRecyclerView()
        initPathTitle()
        initSwipeRefresh()
    }

    override fun onDestroy() {
        // Cancelled by hand because the FlowBus observer outlives the activity otherwise.
        refreshPrinterListJob?.cancel()
        super.onDestroy()
    }

    /**
     * 获取文件列表-u盘
     * */
    override fun onMqttPrintUDiskFileEvent(event: MqttPrinterFileBean) {
        super.onMqttPrintUDiskFileEvent(event)
        event?.let {
            // Only the first reply after a request is handled; later or unrequested ones are
            // ignored.
            if (!isNeedGetDataFromFrame) {
                return
            }
            isNeedGetDataFromFrame = false
            handleFileList(event)
        }
    }

    /**
     * 获取文件列表-本地文件
     * */
    override fun onMqttPrintLocalFileEvent(event: MqttPrinterFileBean) {
        super.onMqttPrintLocalFileEvent(event)
        event?.let {
            if (!isNeedGetDataFromFrame) {
                return
            }
            isNeedGetDataFromFrame = false
            handleFileList(event)
        }
    }

    /**
     * 打印机状态变化
     * */
    override fun onMqttPrintStatusEvent(event: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(event)
        event?.let {
            //根据id找到对应的打印机
            if (mPrinterDeviceId != event.deviceId) {
                return
            }
            when (it.state) {
                "free" -> {
                    // A repeated "free" is ignored so the list is not reloaded twice.
                    if (printerStatus == PRINTER_STATUS_FREE) {
                        return
                    }
                    printerStatus = PRINTER_STATUS_FREE
                    changeStatus(true)
                }

                "busy", "offline" -> {
                    // "busy" and "offline" both map to PRINTER_STATUS_DEFAULT; repeats are
                    // ignored, and any other state string changes nothing.
                    if (printerStatus != PRINTER_STATUS_DEFAULT) {
                        printerStatus = PRINTER_STATUS_DEFAULT
                        changeStatus(false)
                    }
                }
            }
        }
    }

    /**
     * Sends a start command for one file: filetype 1 for local, 2 otherwise, with the folder in
     * filepath and the name in filename. It also raises isNeedGetDataFromFrame, so the next
     * file-list reply is processed.
     */
    fun printFile(file: Record?) {
        file ?: return

        val fileType = if (this.fileType == "local") 1 else 2

        val sendCommandRequest = SendCommandRequest()
        sendCommandRequest.printer_id = deviceType
        sendCommandRequest.order_id = MQTTConstants.ORDER_ID_START
        val sendCommandData = SendCommandData()
        sendCommandData.filename = file.filename
        sendCommandData.filepath = "/" + filePath
        sendCommandData.filetype = fileType
        sendCommandRequest.data = sendCommandData
        isNeedGetDataFromFrame = true

        sendMqttOrder(MqttOrder().apply { requestBean = sendCommandRequest })
    }

    /**
     * State values order the load steps; printer status has only two values here, free and not
     * free.
     */
    companion object {
        private const val DATA_NO_GET = 0
        private const val DATA_EMPTY = 1
        private const val DATA_IS_GETTING = 2
        private const val DATA_HAVE_DATA = 3

        private const val PRINTER_STATUS_FREE = 1
        private const val PRINTER_STATUS_DEFAULT = -1
    }

}
