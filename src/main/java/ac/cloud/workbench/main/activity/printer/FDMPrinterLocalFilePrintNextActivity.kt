/*
 * Shows the files in one folder of a printer's local storage or U disk, loaded from MQTT replies,
 * and lets the user open subfolders or start a print. Launch extras supply the printer bean, file
 * type, folder path and status. initView binds the state page, the list and the listeners, then
 * requests the listing only if the printer is free. getFileFolderList sends the request and raises
 * isRefresh, and the file event that matches fileType consumes one reply through
 * handleFileResponse. Printer status events move mState between 1 and 2, and mState decides
 * whether a result replaces the whole page or only shows a toast.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.data.request.SendPrinterFileFolderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.openStartPrint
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
import ac.cloud.workbench.main.databinding.ActivityPrinterLocalFilePrtinNextBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.appContext
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Job
import com.zy.multistatepage.MultiStatePage

@Route(path = "/main/FDMPrinterLocalFilePrintNextActivity")
class FDMPrinterLocalFilePrintNextActivity : BaseMqttHandleActivity<FileFragmentViewModel, ActivityPrinterLocalFilePrtinNextBinding>() {

    @Autowired(name = "printBean")
    @JvmField
    var startPrintBean: StartPrintBean? = null

    /**
     * Copied from the print bean and passed as the type argument of openStartPrint.
     */
    private var printerMachineType: Int = 0

    var printerId = 0
    //1: 打印机不可用 2: 加载中或无数据 3: 已显示文件列表
    private var mState = 0
    private var observeJob: Job? = null
    private var isRefresh = false
    private val mAdapter: FDMPrinterLocalFilePrintAdapter by lazy { FDMPrinterLocalFilePrintAdapter(ArrayList()) }

    companion object {
        private const val LOCAL = "local"
        private const val U_DISK = "u_disk"
    }

    @Autowired(name = "file_type")
    @JvmField
    var fileType: String = ""

    @Autowired(name = "path")
    @JvmField
    var path: String = ""

    //设备编码
    var printDeviceId = ""
    /**
     * 1 means free. Any other value counts as busy or offline, and -1 stays in place when no bean
     * arrives.
     */
    var printDeviceState = -1

    /**
     * Records the row whose print button was tapped last.
     */
    var selectProductPos = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initToolbar()
        initIntentParameter()
        // The state container must be bound before initData, because getData calls onLoadingState
        // on it.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.fileRecycler)
        initRecycler()
        initData()
        initListener()
    }

    override fun createObserver() {
        super.createObserver()
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        // Only the listing event matching fileType is observed. A fileType that is neither
        // constant gets status events but no file lists.
        when (fileType) {
            U_DISK -> {
                observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
                    targetClazz = MqttPrinterFileBean::class.java
                })
            }
            LOCAL -> {
                observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
                    targetClazz = MqttPrinterFileBean::class.java
                })
            }
        }

        // Event key 1009 closes this screen's class, including stacked subfolder screens, and
        // FDMPrintableFileNewActivity.
        observeJob = observeEventInCoroutineScope(key = 1009, onReceived = { _: EventMessage ->
            ActivityUtils.finishActivity(FDMPrinterLocalFilePrintNextActivity::class.java)
            ActivityUtils.finishActivity(FDMPrintableFileNewActivity::class.java)
        })
    }

    private fun initToolbar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_initiate_printing)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.backLastFolder.setOnClickListener {
            finish()
        }
    }

    private fun initIntentParameter() {
        // The bean is read again here, so these fields do not depend on injection. A printerStatus
        // extra, sent when a subfolder is opened, overrides the bean's printerState.
        startPrintBean = intent.getParcelableExtra<StartPrintBean>("printBean")
        startPrintBean?.let {
            printerId = it.printerId
            printerMachineType = it.printerMachineType
            printDeviceId = it.printerDeviceId
            printDeviceState = intent.getIntExtra("printerStatus", it.printerState)
        }
    }

    private fun initData() {
        // For example, LOCAL with path "docs" shows the local label plus "/docs". Any other
        // fileType uses the U disk label.
        mViewBind.folderName.text = if (fileType == LOCAL) (getString(R.string.local) + "/" + path) else getString(R.string.main_printer_file_u) + "/" + path

        // Offline or busy: the offline layout replaces pull-to-refresh and mState stays 1 until a
        // "free" status event arrives.
        if (printDeviceState != 1) {
            mViewBind.offlineLayout.visibility = View.VISIBLE
            mViewBind.refresh.visibility = View.GONE
            mState = 1
        } else {
            //在线
            mState = 2
            getData()
        }
    }

    private fun initListener() {
        // When the printer is not free, the spinner is stopped at once because no request is sent.
        mViewBind.refresh.setOnRefreshListener {
            if (printDeviceState == 1) {
                getFileFolderList()
            } else {
                CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
                mViewBind.refresh.isRefreshing = false
            }
        }
    }

    private fun getData() {
        // State 1 fetches nothing. State 2 shows the loading page first. State 3 keeps the current
        // list visible while it refreshes.
        when (mState) {
            2 -> {
                multiStateContainer.onLoadingState()
                getFileFolderList()
            }
            3 -> {
                getFileFolderList()
            }
        }
    }

    private fun startPrint(fileName: String) {
        val sendPrinterFileFolderRequest =
                SendPrinterLocalFilePrintingRequest().apply {
                    printer_id = printerId
                    order_id = MQTTConstants.ORDER_ID_START
                    data = SendPrinterLocalFilePrintingRequest.LocalFile().apply {
                        this.filename = fileName
                        // With path "docs" the printer receives filepath "/docs". filetype is 1
                        // for local files and 2 for any other type.
                        this.filepath = "/$path"
                    }.apply {
                        filetype = if (fileType == LOCAL) 1 else 2
                    }
                }
        openStartPrint(printerId = printerId, type = printerMachineType, localPrintParam = sendPrinterFileFolderRequest)
    }

    private fun getFileFolderList() {
        val sendPrinterFileFolderRequest = SendPrinterFileFolderRequest().apply {
            // Order 103 lists local folders and 101 lists all others. The request path is the
            // folder path with a leading slash.
            order_id = if (fileType == LOCAL) 103 else 101
            printer_id = printerId
            data = SendPrinterFileFolderRequest.FileFolder().apply {
                path = "/${this@FDMPrinterLocalFilePrintNextActivity.path}"
            }
        }

        //发送mqtt
        isRefresh = true
        sendMqttOrder(SendMqttOrderParamBean().apply {
            requestBean = sendPrinterFileFolderRequest
            // Runs when no reply arrives before the countdown ends, and shows the timeout message.
            mqttCountDownFinishCallBack = {
                showError(appContext.getString(R.string.mqtt_message_fail_or_time_out))
            }
            sendCommandApiCallErrorCallBack = { _, errorMsg ->
                showError()
                CommonExtUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * The full error page with retry appears only in state 2. In state 3 the old list stays, and
     * in every state the refresh spinner stops.
     */
    private fun showError(msg: String = "") {
        if (mState == 2) {
            multiStateContainer.onErrorState { error ->
                if (!TextUtils.isEmpty(msg)) {
                    error.setMessage(msg)
                }
                error.retry {
                    multiStateContainer.onLoadingState()
                    getData()
                }
            }
        }
        mViewBind.refresh.isRefreshing = false
    }

    private fun initRecycler() {
        val dividerSpace = 15
        val verticalsSpace = 15
        val topSpace = 10

        mViewBind.fileRecycler.layoutManager = LinearLayoutManager(mViewBind.fileRecycler.context)
        mViewBind.fileRecycler.adapter = mAdapter
        mViewBind.fileRecycler.addItemDecoration(createItemDecoration {
            all(
                left = 0,
                right = dividerSpace,
                bottom = verticalsSpace,
                top = topSpace
            )
        })


        mAdapter.apply {
            addChildClickViewIds(R.id.rl_print)
            setOnItemChildClickListener { _, _, position ->
                if (printDeviceState != 1) {
                    CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
                    return@setOnItemChildClickListener
                }
                //开始打印
                selectProductPos = position
                startPrint(mAdapter.data[position].filename)
            }
            setOnItemClickListener { _, _, position ->
                when (mAdapter.data[position].is_dir) {
                    true -> {
                        ARouter.getInstance()
                            .build("/main/FDMPrinterLocalFilePrintNextActivity")
                            .withParcelable("printBean", startPrintBean)
                            .withString("file_type", fileType)
                            .withString("path", "$path/${mAdapter.data[position].filename}")
                            .withInt("printerStatus", printDeviceState)
                            .navigation()
                    }
                    false -> {

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The 1009 observer is cancelled before the base teardown.
        observeJob?.cancel()
        super.onDestroy()
    }

    /**
     * "free" sets 1 and "busy" or "offline" sets -1. The handler runs only on a change, so
     * repeated identical reports do not trigger another fetch. Other states are ignored.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            when (it.state) {
                "free" -> {
                    if (printDeviceState != 1) {
                        printDeviceState = 1
                        printerStatusHandler(true)
                    }
                }
                "busy", "offline" -> {
                    if (printDeviceState != -1) {
                        printDeviceState = -1
                        printerStatusHandler(false)
                    }
                }
            }
        }
    }

    override fun onMqttPrintLocalFileEvent(bean: MqttPrinterFileBean) {
        super.onMqttPrintLocalFileEvent(bean)
        bean?.let {
            // Drops replies that no request from this screen is waiting for, such as listings
            // pushed for other screens.
            if (!isRefresh) return@let
            isRefresh = false
            handleFileResponse(it)
        }
    }

    override fun onMqttPrintUDiskFileEvent(bean: MqttPrinterFileBean) {
        super.onMqttPrintUDiskFileEvent(bean)
        bean?.let {
            if (!isRefresh) return@let
            isRefresh = false
            handleFileResponse(it)
        }
    }

    /**
     * A missing bean or data shows the error state. Folders get itemType 2 and files get itemType
     * 1. An empty list shows the empty state, and any exception while handling falls back to the
     * error path.
     */
    private fun handleFileResponse(receivedMqttMsgBean: MqttPrinterFileBean?) {
        if (receivedMqttMsgBean?.data != null) {
            //成功
            try {
                receivedMqttMsgBean.data.let {
                    if (it.records.isNotEmpty()) { //数据不为空
                        it.records.forEach {
                            if (it.is_dir) {
                                it.itemType = 2
                            } else {
                                it.itemType = 1
                            }
                        }
                    } else {
                        showEmptyHandler()
                    }
                    if (it.records.isNotEmpty()) { //数据不为空
                        showFileList(it.records)
                    } else {

                        showEmptyHandler()
                    }
                }
            } catch (e: java.lang.Exception) {
                showErrorHandle()
            }
        } else {
            showErrorHandle()
        }
    }

    private fun showFileList(records: List<Record>) {
        mAdapter.setList(records)
        // In state 1 the adapter is still updated but the page is not switched. A shown list moves
        // the screen to state 3.
        if (mState == 2 || mState == 3) {
            multiStateContainer.onCustomState()
            mState = 3
        }
        mViewBind.refresh.isRefreshing = false
    }

    private fun showEmptyHandler() {
        // Leaving state 3 for state 2 means the next failure shows the full error page instead of
        // a toast.
        if (mState == 2) {
            multiStateContainer.onEmptyState()
        } else if (mState == 3) {
            multiStateContainer.onEmptyState()
            mState = 2
        }
        mViewBind.refresh.isRefreshing = false
    }

    /**
     * State 2 gets the error page with a retry that reloads. State 3 keeps the stale list and
     * shows a toast. State 1 only stops the spinner.
     */
    private fun showErrorHandle() {
        if (mState == 2) {
            multiStateContainer.onErrorState { error ->
                error.retry {
                    multiStateContainer.onLoadingState()
                    getData()
                }
            }
        } else if (mState == 3) {
            CommonExtUtils.showToast(getString(R.string.common_get_data_fail))
        }
        mViewBind.refresh.isRefreshing = false
    }

    //下面打印机在线离线都需要调用,之前已经设置不会重复回调
    private fun printerStatusHandler(isFree: Boolean) {
        // The offline banner follows printDeviceState whatever mState is. In state 3 the list
        // stays visible under the banner.
        if (printDeviceState == 1) {
            mViewBind.printerOffline.root.visibility = View.GONE
        } else {
            mViewBind.printerOffline.root.visibility = View.VISIBLE
        }

        // State 1 that becomes free switches to state 2, shows the refresh view and fetches. State
        // 2 that becomes busy or offline switches back to state 1 and shows the offline layout.
        if (mState == 1) {
            if (isFree) {
                mState = 2
                mViewBind.refresh.visibility = View.VISIBLE
                mViewBind.offlineLayout.visibility = View.GONE

                getData()
            }
        } else if (mState == 2) {
            if (!isFree) {
                mState = 1
                multiStateContainer.onCustomState()
                mViewBind.refresh.visibility = View.GONE
                mViewBind.offlineLayout.visibility = View.VISIBLE
            }
        }

    }

}
