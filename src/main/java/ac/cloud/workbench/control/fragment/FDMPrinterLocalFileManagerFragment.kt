/*
 * Shows the files on a printer's local storage or USB drive, chosen by the fileType argument, and
 * lets the user delete files or open folders. List and delete requests go out as MQTT orders
 * through sendMqttOrder. Replies come back through the base class's MQTT callbacks, which pass the
 * data to handleFileList or handleDeleteResult only while awaitingResponse is set. A small state
 * machine (offline, content, reload) decides whether the page shows the offline panel, a full
 * loading or error page, or only toasts over a list already on screen. Printer status events move
 * the page between offline and content, and a load starts when the printer becomes free.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.FDMPrinterLocalFileManagerAdapter
import ac.cloud.workbench.control.databinding.FragmentPrinterLocalFileMangerBinding
import ac.cloud.workbench.control.viewmodel.ControlFileManagerViewModel
import dialog.DialogBuilder
import app.context.appContext
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter

class FDMPrinterLocalFileManagerFragment() :
    BaseMqttHandleFragment<ControlFileManagerViewModel, FragmentPrinterLocalFileMangerBinding>() {

    /**
     * The adapter starts empty and setList fills it on each list reply. Click positions and
     * pendingDeleteIndex index into its data list.
     */
    private val adapter by lazy { FDMPrinterLocalFileManagerAdapter(mutableListOf()) }
    /**
     * Both getters read the arguments on every access, so a fragment built without the
     * two-argument constructor gets an empty fileType and printer id 0.
     */
    private val fileType: String get() = arguments?.getString("fileType").orEmpty()
    private val printerId: Int get() = arguments?.getInt("printerId") ?: 0
    /**
     * Holds the row chosen for deletion when the dialog opens. The row leaves the adapter only
     * after a success reply, and the field is -1 when nothing is pending.
     */
    private var pendingDeleteIndex = -1
    /**
     * Set just before each order is sent and cleared by the first list or delete reply, so replies
     * that arrive while it is false are dropped. List replies and delete replies share this one
     * flag.
     */
    private var awaitingResponse = false
    /**
     * 1 means free and is the only value that allows loading, refreshing and deleting; an offline
     * or busy status sets -1. initView overwrites this starting value from the activity intent.
     */
    private var printerStatus = -1
    /**
     * Holds one of the STATE_ constants; it is 0 only until initState runs.
     */
    private var state = 0

    /**
     * fileType and printerId go into the arguments, which the system keeps when it recreates the
     * fragment through the no-arg constructor.
     */
    constructor(fileType: String, printerId: Int) : this() {
        arguments = Bundle().apply {
            putString("fileType", fileType)
            putInt("printerId", printerId)
        }
    }


    /**
     * The printer status event is always registered. File list and delete events are registered
     * only for "u_disk" or "local", each with its own pair of event keys, so any other fileType
     * registers the status event only.
     */
    override fun createObserver() {
        super.createObserver()
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        if (fileType == "u_disk") {
            observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
                targetClazz = MqttPrinterFileBean::class.java
            })
            observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_U_DISK_FILE
                targetClazz = MqttPrinterFileBean::class.java
            })
        } else if (fileType == "local") {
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

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Read from the host activity's intent, not from the fragment arguments. A missing extra
        // gives 0, which initState treats as offline.
        printerStatus = mActivity.intent.getIntExtra("printerStatus", 0)
        mViewBind?.let {
            // The multi-state container wraps the recycler and must exist before initState or any
            // loading, error or success call uses it.
            multiStateContainer = it.fileRecycler.bindMultiState()
        }
        setupRecycler()
        initState()
        setupRefresh()
    }

    /**
     * Loads only when the printer was free at start. From the offline state, the first load comes
     * from setPrinterAvailable once a "free" status arrives.
     */
    override fun lazyLoadData() {
        if (state == STATE_CONTENT) {
            refreshFiles()
        }
    }

    /**
     * 处理网络（mqtt）返回的数据
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data ?: return

        // printerStatus acts as the last known status, so repeated events with the same state do
        // nothing. For example, two "busy" events in a row call setPrinterAvailable(false) once.
        // Any other state string is ignored.
        when (data.state) {
            "offline",
            "busy" -> {
                if (printerStatus != -1) {
                    printerStatus = -1
                    setPrinterAvailable(false)
                }
            }
            "free" -> {
                if (printerStatus != 1) {
                    printerStatus = 1
                    setPrinterAvailable(true)
                }
            }
        }
    }

    override fun onMqttPrintUDiskFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintUDiskFileEvent(data)
        data ?: return

        // Replies this fragment did not ask for, or that arrive after another reply has already
        // cleared the flag, are ignored; the other three reply handlers below check the flag the
        // same way.
        if (!awaitingResponse) return

        awaitingResponse = false
        handleFileList(data)
    }

    override fun onMqttPrintDeleteUDiskFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintDeleteUDiskFileEvent(data)
        data ?: return

        if (!awaitingResponse) return

        awaitingResponse = false
        handleDeleteResult(data)

    }

    override fun onMqttPrintLocalFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintLocalFileEvent(data)
        data ?: return

        if (!awaitingResponse) return

        awaitingResponse = false
        handleFileList(data)
    }

    override fun onMqttPrintDeleteLocalFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintDeleteLocalFileEvent(data)
        data ?: return

        if (!awaitingResponse) return

        awaitingResponse = false
        handleDeleteResult(data)

    }
    //todo-------------------------------------------------------------------------------------------------发起数据请求
    /**
     * 发送获取文件列表的指令到服务器
     */
    private fun requestFileList() {
        // Order 103 lists local storage; any other fileType, including "u_disk", sends 101.
        val req = BaseOrderRequest().apply {
            order_id = if (fileType == "local") {
                103
            } else {
                101
            }
            printer_id = printerId
        }
        // Set before sending so that a reply arriving quickly is not dropped by the
        // awaitingResponse check.
        awaitingResponse = true
        sendMqttOrder(
            SendMqttOrderParamBean().apply {
                requestBean = req
                // An API failure and the end of the MQTT countdown both show the load error. Only
                // the countdown passes the timeout text; the API case shows the server message as
                // a toast.
                sendCommandApiCallErrorCallBack = { code, errorMsg ->
                    showLoadError()
                    showToast(errorMsg)
                }
                mqttCountDownFinishCallBack = {
                    showLoadError(appContext.getString(R.string.mqtt_message_fail_or_time_out))
                }
            }
        )
    }

    private fun sendDeleteRequest(filename: String) {
        val req = SendPrinterLocalFileOrderRequest().apply {
            data = SendPrinterLocalFileOrderRequest.LocalFile().apply {
                this.filename = filename
            }
            // Delete orders pair with the list orders: 104 for local storage, 102 otherwise. The
            // request carries the file name taken from the adapter row.
            order_id = if (fileType == "local") {
                104
            } else {
                102
            }
            printer_id = printerId
        }
        awaitingResponse = true
        sendMqttOrder(
            SendMqttOrderParamBean().apply {
                requestBean = req
                // Delete failures go through showError, which keeps the list on screen and only
                // toasts, unless the page is still in STATE_CONTENT.
                sendCommandApiCallErrorCallBack = { code, errorMsg ->
                    showError()
                    showToast(errorMsg)
                }
                mqttCountDownFinishCallBack = {
                    showError(appContext.getString(R.string.mqtt_message_fail_or_time_out))
                }
            }
        )
    }
    //-------------------------------------------------------------------------------------------------发起数据请求-----------------
    //todo-------------------------------------------------------------------------------------------------处理数据返回
    /**
     * 处理接收到的文件列表数据
     */
    private fun handleFileList(data: MqttPrinterFileBean?) {
        // A null body or any exception while tagging records shows the load error. An empty list
        // clears the rows and ends loading.
        if (data != null && data.data != null) {
            try {
                val records = data.data.records
                if (records.isNotEmpty()) {
                    // item type 2 marks a folder, 1 a file
                    for (record in records) {
                        if (record.is_dir) {
                            record.itemType = 2
                        } else {
                            record.itemType = 1
                        }
                    }
                } else {
                    // An empty reply ends loading. In STATE_RELOAD, finishLoading moves the page
                    // back to STATE_CONTENT, so the next refreshFiles shows the full loading page
                    // again.
                    finishLoading()
                }
                if (records.isNotEmpty()) {
                    showRecords(records)
                } else {
                    adapter.setList(records)
                    finishLoading()
                }
            } catch (e: Exception) {
                showLoadError()
            }
        } else {
            showLoadError()
        }
    }

    /**
     * 处理删除结果
     */
    private fun handleDeleteResult(data: MqttPrinterFileBean?) {
        // A reply with state "success" removes the row picked when the dialog opened. Any other
        // state shows the message for its code, or an empty toast when code is null, and a reply
        // with no state shows a generic failure. On failure pendingDeleteIndex stays set.
        if (data?.state != null) {
            if (data.state == "success") {
                adapter.removeAt(pendingDeleteIndex)
                pendingDeleteIndex = -1
                showToast(appContext.getString(R.string.file_delete_success))
            } else {
                showToast(data.code?.let { it.getErrorMessage() } ?: "")
            }
        } else {
            showToast(appContext.getString(R.string.delete_file_failed))
        }
    }

    private fun initState() {
        // Only printerStatus 1 opens the list. Otherwise the offline panel replaces the refresh
        // layout until a "free" status arrives.
        if (printerStatus == 1) {
            state = STATE_CONTENT
        } else {
            mViewBind?.let {
                it.rlOffline.visibility = View.VISIBLE
                it.swipeRefresh.visibility = View.GONE
            }
            state = STATE_OFFLINE
        }
    }

    private fun showRecords(records: MutableList<Record>) {
        adapter.setList(records)
        // The first successful list in STATE_CONTENT switches the page to STATE_RELOAD. After
        // that, failures become toasts over the shown list instead of replacing it with the error
        // page.
        if (state == STATE_CONTENT || state == STATE_RELOAD) {
            multiStateContainer.show<SuccessState>()
            state = STATE_RELOAD
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }

    private fun setPrinterAvailable(available: Boolean) {
        // Only STATE_OFFLINE and STATE_CONTENT react. Offline plus available shows the list and
        // loads it, and content plus unavailable shows the offline panel. In STATE_RELOAD the view
        // is left as it is.
        when (state) {
            STATE_OFFLINE -> {
                if (available) {
                    state = STATE_CONTENT
                    mViewBind?.let {
                        it.swipeRefresh.visibility = View.VISIBLE
                        it.rlOffline.visibility = View.GONE
                    }
                    refreshFiles()
                }
            }
            STATE_CONTENT -> {
                if (!available) {
                    state = STATE_OFFLINE
                    // Resets the container to its success state before the offline panel takes its
                    // place.
                    multiStateContainer.show<SuccessState>()
                    mViewBind?.let {
                        it.swipeRefresh.visibility = View.GONE
                        it.rlOffline.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun refreshFiles() {
        // In STATE_CONTENT the full loading page is shown first. In STATE_RELOAD the request goes
        // out quietly over the current list, and in STATE_OFFLINE nothing is sent.
        if (state == STATE_CONTENT) {
            multiStateContainer.onLoadingState()
            requestFileList()
        } else if (state == STATE_RELOAD) {
            requestFileList()
        }
    }

    /**
     * Before any list has shown, a failure replaces the page with an error view whose retry
     * reloads. Once a list is showing, it only toasts the generic failure text and ignores
     * errorMsg. The refresh spinner stops in every state.
     */
    private fun showLoadError(errorMsg: String = "") {
        if (state == STATE_CONTENT) {
            multiStateContainer.onErrorState(LoadErrorHandler(errorMsg, this))
        } else if (state == STATE_RELOAD) {
            showToast(appContext.getString(R.string.common_get_data_fail))
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Splits delete failures the same way, except that the offline and reload states toast the
     * given message.
     */
    private fun showError(message: String = "") {
        if (state == STATE_OFFLINE) {
            showToast(message)
        } else if (state == STATE_CONTENT) {
            multiStateContainer.onErrorState(MessageErrorHandler(message, this))
        } else if (state == STATE_RELOAD) {
            showToast(message)
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Stops the spinner in every state, and a reload ends back in STATE_CONTENT.
     */
    private fun finishLoading() {
        when (state) {
            STATE_CONTENT -> multiStateContainer.show<SuccessState>()
            STATE_RELOAD -> {
                multiStateContainer.show<SuccessState>()
                state = STATE_CONTENT
            }
        }
        mViewBind?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Implements Function1 so it can be passed where onErrorState expects a lambda. An empty
     * message keeps ErrorState's default text. Retry shows loading and calls refreshFiles, which
     * in STATE_CONTENT shows loading again and sends the list order.
     */
    private class LoadErrorHandler(
        private val errorMsg: String,
        private val fragment: FDMPrinterLocalFileManagerFragment
    ) : Function1<ErrorState, Unit> {
        override fun invoke(error: ErrorState) {
            if (!TextUtils.isEmpty(errorMsg)) {
                error.setMessage(errorMsg)
            }
            error.retry {
                fragment.multiStateContainer.onLoadingState()
                fragment.refreshFiles()
            }
        }
    }

    /**
     * Used for delete failures, but its retry reloads the file list and does not repeat the
     * delete.
     */
    private class MessageErrorHandler(
        private val errorMsg: String,
        private val fragment: FDMPrinterLocalFileManagerFragment
    ) : Function1<ErrorState, Unit> {
        override fun invoke(error: ErrorState) {
            if (!TextUtils.isEmpty(errorMsg)) {
                error.setMessage(errorMsg)
            }
            error.retry {
                fragment.multiStateContainer.onLoadingState()
                fragment.refreshFiles()
            }
        }
    }
    //-------------------------------------------------------------------------------------------------处理数据返回-----------------

    /**
     * 配置列表刷新控件
     */
    private fun setupRefresh() {
        mViewBind?.let { bind ->
            bind.swipeRefresh.setOnRefreshListener {
                // A pull to refresh sends the list order directly, with no loading page and no
                // state change. When the printer is not free, the spinner is stopped at once.
                if (printerStatus == 1) {
                    requestFileList()
                } else {
                    showToast(getString(R.string.printer_busy_or_offline))
                    bind.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    private fun setupRecycler() {
        mViewBind?.let {
            it.fileRecycler.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@FDMPrinterLocalFileManagerFragment.adapter
                addItemDecoration(linearLayoutManagerItemDecoration {
                    this.all(0, 15, 15, 10)
                })
            }
        }
        // Only the delete icon in each row raises child clicks.
        adapter.addChildClickViewIds(R.id.iv_delete)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (printerStatus != 1) {
                showToast(getString(R.string.printer_busy_or_offline))
            } else {
                // The position is kept so that the confirm listener and the later delete reply
                // both refer to this row.
                pendingDeleteIndex = position
                DialogBuilder(adapter.context).setLayout(R.layout.common_default_tips_popup)
                    .setTitle(getString(R.string.main_tips))
                    .setMessage(getString(R.string.main_is_delete_file))
                    .setCancelText(getString(R.string.common_cancel))
                    .setConfirmText(getString(R.string.common_delete))
                    .setConfirmBackground(R.drawable.common_button_round_8)
                    .setOnConfirmListener {
                        // A refresh can replace the list while the dialog is open, so the index is
                        // checked against the current data before the file name is read.
                        if (adapter.data.size > pendingDeleteIndex && pendingDeleteIndex >= 0) {
                            sendDeleteRequest(adapter.data[pendingDeleteIndex].filename)
                            trackDeleteClick()
                        }
                    }.show()

            }
        }
        // Only folders open the next level, and taps on file rows do nothing. The folder's
        // filename becomes the path, and the file type, printer id and last known status go along
        // with it.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].is_dir) {
                ARouter.getInstance().build("/control/FDMFileManagerNextActivity")
                    .withString("file_type", fileType)
                    .withInt("printerId", printerId)
                    .withString("path", adapter.data[position].filename)
                    .withInt("printerStatus", printerStatus).navigation()
            }
        }
    }

    private fun trackDeleteClick() {
        // Sends a delete-click tracking event with the activity's "title" extra (empty when
        // missing) and the printer id as text.
        TrackingManager.getInstance.sendClickPrinterDetailsTool(
            TrackingManager.TrackingTag.ClickDeleteFile.name,
            FDMPrinterLocalFileManagerFragment::class.java.simpleName,
            activity?.intent?.getStringExtra("title") ?: "",
            ClickPrinterDetails().apply { printer_id = printerId.toString() }
        )
    }

    /**
     * Values of state: the offline panel is shown; the list page is open but no list has been
     * shown yet; a list is shown and later loads run quietly.
     */
    companion object {
        private const val STATE_OFFLINE = 1
        private const val STATE_CONTENT = 2
        private const val STATE_RELOAD = 3
    }
}
