/*
 * Shows the printer files held in local storage or on a U disk and deletes them through MQTT
 * orders, with the storage picked by the fileType argument. A page state (1 offline, 2 loading, 3
 * content) and printerStatus (1 online) decide what each request, reply or status event does.
 * printerStatus comes from the activity intent and then from printer status events, which move the
 * page in and out of offline. Query and delete orders set requestPending before sending, and list
 * and delete replies are acted on only while it is set. initView must bind multiStateContainer
 * before lazyLoadData or any reply uses it.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.bindMultiState

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.PrinterLocalFileManagerAdapter
import ac.cloud.workbench.control.databinding.FragmentPrinterLocalFileMangerBinding
import ac.cloud.workbench.control.viewmodel.ControlFileManagerViewModel

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.context.AppContext

import dialog.DialogBuilder

class LCDPrinterLocalFileManagerFragment() :
    BaseMqttHandleFragment<ControlFileManagerViewModel, FragmentPrinterLocalFileMangerBinding>() {
    /**
     * Starts empty and is replaced by each list reply; deleteIndex and the confirm dialog index
     * into its data.
     */
    private val adapter: PrinterLocalFileManagerAdapter by lazy { PrinterLocalFileManagerAdapter(arrayListOf()) }
    /**
     * Row position picked for deletion, -1 when none; it is set on the delete click and cleared
     * only after a successful delete.
     */
    private var deleteIndex = -1
    /**
     * 1 means free; busy or offline events set -1, and the intent default 0 also counts as not
     * online, so refresh and delete are refused.
     */
    private var printerStatus = -1
    /**
     * Read from the arguments on each access. "local" picks orders 103/104 and local events,
     * "u_disk" picks U disk events, and any other value sends 101/102 with no file events
     * observed.
     */
    private val fileType: String get() = arguments?.getString("fileType").orEmpty()
    private val printerId: Int get() = arguments?.getInt("printerId") ?: 0

    /**
     * Only this constructor sets fileType and printerId, in the arguments, which the system keeps
     * when it recreates the fragment through the no-arg constructor. Without them the defaults
     * ("" and 0) make sendQueryOrder send order 101.
     */
    constructor(fileType: String, printerId: Int) : this() {
        arguments = Bundle().apply {
            putString("fileType", fileType)
            putInt("printerId", printerId)
        }
    }

    // 页面状态管理
    private var pageState = 0 // 0:未初始化, 1:Offline状态, 2:Loading状态, 3:内容状态
    
    // 请求状态管理
    private var requestPending = false // 是否有请求正在等待响应
    
    /**
     * printerStatus must be read before updateViewState picks the first page state. No request is
     * sent here; lazyLoadData sends it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra gives 0, so the page opens offline.
        printerStatus = mActivity.intent.getIntExtra("printerStatus", 0)
        mViewBind?.let { multiStateContainer = it.fileRecycler.bindMultiState() }
        setupRecyclerView()
        updateViewState()
        setupRefresh()
    }
    
    /**
     * Sets only the first state. The online branch leaves view visibility as the layout has it and
     * sends nothing.
     */
    private fun updateViewState() {
        // 根据打印机状态更新UI状态
        if (printerStatus != 1) {
            // 打印机不在线，显示Offline状态
            mViewBind?.swipeRefresh?.visibility = View.GONE
            mViewBind?.rlOffline?.visibility = View.VISIBLE
            pageState = 1 // Offline状态
        } else {
            pageState = 2 // Loading状态
        }
    }
    
    /**
     * An offline page loads nothing here; its first query comes from updateLoadingState when a
     * "free" event arrives.
     */
    override fun lazyLoadData() {
        if (pageState == 2) { // Loading状态
            loadFiles()
        }
    }
    
    /**
     * In state 2 the loading overlay covers the list before the query. In state 3 the query runs
     * with no overlay, so the current list stays visible until the reply.
     */
    private fun loadFiles() {
        when (pageState) {
            2 -> { // Loading状态
                multiStateContainer.onLoadingState()
                sendQueryOrder()
            }
            3 -> { // 内容状态
                // 重新请求文件列表
                sendQueryOrder()
            }
            else -> {
                // Offline状态不做处理
            }
        }
    }
    
    /**
     * When offline no order is sent, so the spinner is stopped here because no reply or error
     * callback will stop it.
     */
    private fun setupRefresh() {
        mViewBind?.swipeRefresh?.apply {
            setOnRefreshListener {
                if (printerStatus == 1) {
                    sendQueryOrder()
                } else {
                    CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
                    isRefreshing = false
                }
            }
        }
    }
    
    
    /**
     * Acts only on a change of printerStatus, so repeated "free" events do not send repeated
     * queries. Any other state value is ignored.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            when (it.state) {
                "free" -> {
                    if (printerStatus != 1) {
                        printerStatus = 1
                        updateLoadingState(true)
                    }
                }
                "busy", "offline" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updateLoadingState(false)
                    }
                }
            }
        }
    }
    
    /**
     * Example: page in 1 and a "free" event gives pageState 2, shows the list views, and loadFiles
     * shows the overlay and sends the query. Going online while in 2/3, or offline while in 1,
     * changes nothing.
     */
    private fun updateLoadingState(isOnline: Boolean) {
        // Loading (2) and content (3) both switch to offline when the printer goes busy or
        // offline, so a stale list does not stay visible.
        when (pageState) {
            1 -> { // Offline状态
                if (isOnline) {
                    // 转为Loading状态
                    pageState = 2
                    mViewBind?.swipeRefresh?.visibility = View.VISIBLE
                    mViewBind?.rlOffline?.visibility = View.GONE
                    loadFiles()
                }
            }
            2, 3 -> { // Loading/内容状态
                if (!isOnline) {
                    // 转为Offline状态
                    pageState = 1
                    multiStateContainer.onCustomState()
                    mViewBind?.swipeRefresh?.visibility = View.GONE
                    mViewBind?.rlOffline?.visibility = View.VISIBLE
                }
            }
        }
    }
    
    /**
     * Local and U disk list replies share one handler; createObserver subscribes only to the pair
     * that matches fileType.
     */
    override fun onMqttPrintLocalFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintLocalFileEvent(data)
        data?.let { onFileListResult(data) }
    }

    override fun onMqttPrintUDiskFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintUDiskFileEvent(data)
        data?.let { onFileListResult(data) }
    }

    override fun onMqttPrintDeleteLocalFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintDeleteLocalFileEvent(data)
        data?.let { onDeleteResult(data) }
    }

    override fun onMqttPrintDeleteUDiskFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintDeleteUDiskFileEvent(data)
        data?.let { onDeleteResult(data) }
    }
    
    /**
     * The same requestPending flag gates query and delete replies. The first accepted reply clears
     * it, so a duplicate reply is dropped.
     */
    private fun onFileListResult(data: MqttPrinterFileBean) {
        if (!requestPending) return
        requestPending = false
        data.data?.let {
            try {
                val records = it.records
                // Directories are removed from the reply list in place, and that same list goes to
                // the adapter. Example: 3 records with 1 directory show 2 rows; 2 records that are
                // both directories end in the empty state.
                if (records.isEmpty()) {
                    finishLoading()
                } else {
                    records.removeIf {record -> record.is_dir}
                }
                if (records.isNotEmpty()) {
                    showFileList(records)
                } else {
                    finishLoading()
                }
            } catch (_: Exception) {
                // Any exception while handling the records, or a reply with no data, goes to the
                // load error path.
                showLoadError()
            }
        } ?: showLoadError()
    }
    
    /**
     * In state 1 the adapter is still updated but the page stays offline.
     */
    private fun showFileList(fileList: List<Record>) {
        adapter.setList(fileList)
        when (pageState) {
            2, 3 -> { // Loading或其他状态都转为内容状态
                multiStateContainer.onCustomState()
                pageState = 3
            }
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }
    
    /**
     * Sets pageState to 2, not 3. A later refresh then shows the loading overlay, and a later load
     * failure shows the error page with retry instead of a toast.
     */
    private fun finishLoading() {
        when (pageState) {
            2, 3 -> { // Loading或其他状态都转为Empty状态
                multiStateContainer.onEmptyState()
                pageState = 2
            }
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }
    
    /**
     * On "success" the row at deleteIndex is removed. Any other state shows the message for the
     * reply code, or an empty toast when there is no code. A null state shows the generic delete
     * failure.
     */
    private fun onDeleteResult(data: MqttPrinterFileBean) {
        if (!requestPending) return
        requestPending = false
        
        data.state?.let { state ->
            if (state == "success") {
                if (deleteIndex != -1) {
                    adapter.removeAt(deleteIndex)
                    deleteIndex = -1
                }
                CommonExtUtils.showToast(AppContext.appContext.getString(R.string.file_delete_success))
            } else {
                CommonExtUtils.showToast(data.code?.let { code -> code.getErrorMessage() } ?: "")
            }
        } ?: run {
            CommonExtUtils.showToast(AppContext.appContext.getString(R.string.delete_file_failed))
        }
    }
    
    /**
     * Handles delete order failures. In state 2 the error page's retry reloads the list; in states
     * 3 and 1 only a toast appears, blank when called with the default message.
     */
    private fun showError(msg: String = "") {
        when (pageState) {
            2 -> { // Loading状态
                multiStateContainer.onErrorState { if (!TextUtils.isEmpty(msg)) { it.setMessage(msg) }
                    it.retry {
                        multiStateContainer.onLoadingState()
                        loadFiles()
                    }
                }
            }
            3 -> { // 内容状态
                CommonExtUtils.showToast(msg)
            }
            1 -> { // Offline状态
                CommonExtUtils.showToast(msg)
            }
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }
    
    /**
     * Handles query failures. State 3 always shows the generic fetch failure toast whatever msg
     * is; state 1 only stops the spinner.
     */
    private fun showLoadError(msg: String = "") {
        // 加载文件列表时的错误处理
        when (pageState) {
            2 -> { // Loading状态，显示错误状态
                multiStateContainer.onErrorState { if (!TextUtils.isEmpty(msg)) { it.setMessage(msg) }
                    it.retry {
                        multiStateContainer.onLoadingState()
                        loadFiles()
                    }
                }
            }
            3 -> { // 内容状态，显示Toast
                CommonExtUtils.showToast(AppContext.appContext.getString(R.string.common_get_data_fail))
            }
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }
    
    /**
     * Only the iv_delete child view answers clicks. The flow is an online check, then storing the
     * position, the confirm dialog, a bounds check and finally the delete order plus tracking.
     */
    private fun setupRecyclerView() {
        mViewBind?.fileRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LCDPrinterLocalFileManagerFragment.adapter
            addItemDecoration(createItemDecoration {
                all(0, 15, 15, 10)
            })
        }
        adapter.addChildClickViewIds(R.id.iv_delete)
        
        adapter.setOnItemChildClickListener { _, _, position ->
            if (printerStatus != 1) {
                CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
                return@setOnItemChildClickListener
            }

            deleteIndex = position
            DialogBuilder(adapter.context).setLayout(R.layout.common_default_tips_popup)
                .setTitle(getString(R.string.main_tips))
                .setMessage(getString(R.string.main_is_delete_file))
                .setCancelText(getString(R.string.common_cancel))
                .setConfirmText(getString(R.string.common_delete))
                .setConfirmBackground(R.drawable.common_button_round_8)
                .setOnConfirmListener {
                    // The list can be replaced between click and confirm. Example: a row picked at
                    // 4 and a list shrunk to 3 rows fails this check, so nothing is sent.
                    if (adapter.data.size > deleteIndex && deleteIndex >= 0) {
                        val record = adapter.data[deleteIndex]
                        sendDeleteOrder(record.filename)
                        trackDeleteClick()
                    }
                }
                .show()
        }
    }
    
    private fun sendQueryOrder() {
        val baseOrderBean = BaseOrderRequest()
        // Any fileType other than "local" (U disk or unset) sends 101.
        baseOrderBean.order_id = if (fileType == "local") 103 else 101
        baseOrderBean.printer_id = printerId

        
        // Must be set before sending, or onFileListResult would drop the reply.
        requestPending = true
        SendMqttOrderParamBean().apply {
            requestBean = baseOrderBean
            mqttCountDownFinishCallBack = {
                showLoadError(AppContext.appContext.getString(R.string.mqtt_message_fail_or_time_out))
            }
            // A failed send shows the load error without a message, then a toast with the API
            // message.
            sendCommandApiCallErrorCallBack = { _, msg ->
                showLoadError()
                CommonExtUtils.showToast(msg)
            }
        }.also { sendMqttOrder(it) }
    }

    /**
     * Carries only the filename. Failures go through showError, not showLoadError, so a content
     * page gets a toast rather than the generic fetch failure.
     */
    private fun sendDeleteOrder(filename: String) {
        val baseOrderBean = SendPrinterLocalFileOrderRequest()
        baseOrderBean.apply {
            data = SendPrinterLocalFileOrderRequest.LocalFile().apply {
                this.filename = filename
            }
            // Any fileType other than "local" sends 102.
            order_id = if (fileType == "local") 104 else 102
            printer_id = printerId
        }

        requestPending = true
        SendMqttOrderParamBean().apply {
            requestBean = baseOrderBean
            mqttCountDownFinishCallBack = {
                showError(AppContext.appContext.getString(R.string.mqtt_message_fail_or_time_out))
            }
            sendCommandApiCallErrorCallBack = { _, msg ->
                showError()
                CommonExtUtils.showToast(msg)
            }
        }.also { sendMqttOrder(it) }
    }

    /**
     * Sends the delete tag, this class's simple name, the activity's "title" extra (or "") and the
     * printer id as text.
     */
    private fun trackDeleteClick() {
        TrackingManager.getInstance.sendClickPrinterDetailsTool(
            TrackingManager.TrackingTag.ClickDeleteFile.name,
            LCDPrinterLocalFileManagerFragment::class.java.simpleName,
            activity?.intent?.getStringExtra("title") ?: "",
            ClickPrinterDetails().apply {
                this.printer_id = printerId.toString()
            })
    }
    
    /**
     * Printer status events are always observed. File list and delete events are observed only for
     * "u_disk" or "local"; any other fileType observes status only.
     */
    override fun createObserver() {
        super.createObserver()
        // 注册打印机状态事件监听
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })

        when (fileType) {
            "u_disk" -> {
                observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
                    targetClazz = MqttPrinterFileBean::class.java
                })
                observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_U_DISK_FILE
                    targetClazz = MqttPrinterFileBean::class.java
                })
            }
            "local" -> {
                observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
                    targetClazz = MqttPrinterFileBean::class.java
                })
                observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE
                    targetClazz = MqttPrinterFileBean::class.java
                })
            }
        }
    }

    companion object {
    }
}
