/*
 * Shows one folder level of a printer's local or USB file list and deletes files in it, using MQTT
 * orders and replies. initView binds the multi-state container and then initPathAndState, which
 * puts the page offline (pageState 1) or loading (2) and requests the list. Each order sets
 * awaitingResponse, and the reply handlers act only while it is set: list replies go through
 * handleFileListResult into showFileList (pageState 3), and delete replies go through
 * handleDeleteResult. Printer status events move pageState between 1 and 2. Tapping a folder opens
 * another instance of this same route with a longer path.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.data.request.SendPrinterFileFolderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onErrorState
import app.context.appContext
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.FDMPrinterLocalFileManagerAdapter
import ac.cloud.workbench.control.databinding.ActivityFdmFileManagerNextBinding
import ac.cloud.workbench.control.viewmodel.ControlFileManagerViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import dialog.DialogBuilder

// 二级及以上文件管理页面
@Route(path = "/control/FDMFileManagerNextActivity")
class FDMFileManagerNextActivity :
    BaseMqttHandleActivity<ControlFileManagerViewModel, ActivityFdmFileManagerNextBinding>() {


    /**
     * Injected by ARouter from the "printerId" extra; sent as printer_id in every order and used
     * in the tracking event.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    /**
     * Only 1 counts as free. Status events set it to 1 or -1, and any value other than 1 blocks
     * delete and pull-to-refresh and starts the page offline.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus: Int = 0

    // 页面状态：1=离线，2=加载中，3=数据展示
    private var pageState: Int = 0

    // 标识MQTT请求是否等待回复
    private var awaitingResponse: Boolean = false

    /**
     * Folder path; orders prefix a slash, so "a/b" is sent as "/a/b", and opening child "c" passes
     * "a/b/c" to the next level.
     */
    @JvmField
    @Autowired(name = "path")
    var path: String = ""

    /**
     * "local" or "u_disk" picks which reply events are observed and which order ids are sent; any
     * other value observes no file events, while orders fall back to the USB ids.
     */
    @JvmField
    @Autowired(name = "file_type")
    var fileType: String = ""

    // 当前准备删除的文件条目位置
    private var selectedPosition: Int = -1

    /**
     * Starts with an empty list, and each level gets its own instance; initRecycler must qualify
     * it with the activity because inside apply the bare name means the RecyclerView's own
     * adapter.
     */
    private val adapter: FDMPrinterLocalFileManagerAdapter by lazy {
        FDMPrinterLocalFileManagerAdapter(ArrayList())

    }

    // 根据MQTT删除结果，更新文件列表
    private fun handleDeleteResult(bean: MqttPrinterFileBean) {
        // On "success" the row at selectedPosition, captured when the delete icon was tapped, is
        // removed and the index reset to -1; a null state gives a generic failure toast, and other
        // states map code to a message, or an empty toast when code is null.
        when (bean.state) {
            "success" -> {
                adapter.removeAt(selectedPosition)
                selectedPosition = -1
                CommonExtUtils.showToast(appContext.getString(R.string.file_delete_success))
            }

            null -> {
                CommonExtUtils.showToast(appContext.getString(R.string.delete_file_failed))
            }

            else -> {
                CommonExtUtils.showToast(bean.code?.let { CommonExtUtils.getErrorMessage(it) } ?: "")
            }
        }
    }

    // 没有数据时切换多状态视图，并结束刷新
    private fun showLoadingState() {
        // Called when a list comes back empty: it shows the plain content view and stops the
        // refresh spinner, and from state 3 it drops back to 2, so a later list error shows the
        // full error view instead of a toast.
        when (pageState) {
            2 -> {
                multiStateContainer.show<SuccessState>()
            }

            3 -> {
                multiStateContainer.show<SuccessState>()
                pageState = 2
            }
        }
        mViewBind.swipeRefresh.isRefreshing = false
    }

    // 文件列表获取失败时的处理
    @JvmOverloads
    private fun showListErrorState(message: String = "") {
        // In state 2 the content is replaced by an error view with a retry button; in state 3 the
        // shown list stays and a generic toast appears, ignoring message; in state 1 only the
        // spinner stops.
        when (pageState) {
            // 展示错误视图并支持重试
            2 -> multiStateContainer.onErrorState {
                if (!TextUtils.isEmpty(message)) {
                    it.setMessage(message)
                }
                it.retry {
                    retryLoad()
                }
            }

            // 停留在当前页面并提示错误信息
            3 -> {
                CommonExtUtils.showToast(appContext.getString(R.string.common_get_data_fail))
            }
        }
        mViewBind.swipeRefresh.isRefreshing = false
    }

    private fun handleFileListResult(bean: MqttPrinterFileBean?) {
        // A null reply or null data, and any exception while reading records, all end in the list
        // error state.
        if (bean?.data != null) {
            try {
                val records = bean.data.records
                // Directories get itemType 2 and files 1 before the adapter sees them.
                if (records.isNotEmpty()) {
                    records.forEach { record ->
                        if (record.is_dir) {
                            // 文件夹
                            record.itemType = 2
                        } else {
                            // u盘或local文件
                            record.itemType = 1
                        }
                    }
                } else {
                    showLoadingState()
                }

                // An empty result still goes through setList, so rows from an earlier listing of
                // this folder are cleared.
                if (records.isNotEmpty()) {
                    showFileList(records)
                } else {
                    // 没有获取到数据
                    adapter.setList(records)
                    showLoadingState()
                }
            } catch (e: Exception) {
                showListErrorState()
            }

        } else {
            showListErrorState()
        }
    }

    /**
     * Status events are always observed; list and delete replies only for the matching fileType,
     * each key paired with the class its payload is parsed into.
     */
    override fun createObserver() {
        super.createObserver()

        val statusParam = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        statusParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        statusParam.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(statusParam)

        if (fileType == "u_disk") {
            val fileListParam = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>()
            fileListParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_U_DISK_FILE
            fileListParam.targetClazz = MqttPrinterFileBean::class.java
            observeMQTTReceiveEvent(fileListParam)

            val fileDeleteParam = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>()
            fileDeleteParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_U_DISK_FILE
            fileDeleteParam.targetClazz = MqttPrinterFileBean::class.java
            observeMQTTReceiveEvent(fileDeleteParam)
        } else if (fileType == "local") {
            val fileListParam = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>()
            fileListParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
            fileListParam.targetClazz = MqttPrinterFileBean::class.java
            observeMQTTReceiveEvent(fileListParam)

            val fileDeleteParam = ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>()
            fileDeleteParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE
            fileDeleteParam.targetClazz = MqttPrinterFileBean::class.java
            observeMQTTReceiveEvent(fileDeleteParam)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must be bound before initPathAndState, which may already call refreshFileList and show
        // states on this container.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.fileRecycler)
        initToolbar()
        initRecycler()
        initPathAndState()
        initRefresh()
    }

    // 支持二级文件目录
    private fun sendDeleteOrder(fileName: String) {
        // The file is addressed by name plus the slash-prefixed folder path; on timeout the action
        // error shows the timeout text, and on an API error the error state gets an empty message
        // while the text is toasted.
        val request = SendPrinterLocalFileOrderRequest()
        val data = SendPrinterLocalFileOrderRequest.LocalFile()
        data.filename = fileName
        data.path = "/$path"
        request.data = data
        if (fileType == "local") {
            request.order_id = MQTTConstants.ORDER_ID_LOCAL_DELETE
        } else {
            request.order_id = MQTTConstants.ORDER_ID_U_DISK_DELETE
        }
        request.printer_id = printerId
        // Shares this flag with list requests, so a delete reply is accepted only while some order
        // is pending.
        awaitingResponse = true

        val param = SendMqttOrderParamBean()
        param.requestBean = request
        param.mqttCountDownFinishCallBack = {
            showActionErrorMessage(appContext.getString(R.string.mqtt_message_fail_or_time_out))
        }
        param.sendCommandApiCallErrorCallBack = { _, message ->
            showActionErrorState()
            CommonExtUtils.showToast(message)
        }
        sendMqttOrder(param)
    }

    override fun onMqttPrintDeleteLocalFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintDeleteLocalFileEvent(data)
        // Null or unrequested replies are ignored, and the flag is cleared before handling so a
        // repeated reply is dropped.
        if (data == null || !awaitingResponse)
            return

        awaitingResponse = false
        handleDeleteResult(data)
    }

    override fun onMqttPrintDeleteUDiskFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintDeleteUDiskFileEvent(data)
        if (data == null || !awaitingResponse)
            return

        awaitingResponse = false
        handleDeleteResult(data)
    }

    override fun onMqttPrintLocalFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintLocalFileEvent(data)
        // Null data is passed on here, where handleFileListResult turns it into the list error
        // state.
        if (!awaitingResponse)
            return

        awaitingResponse = false
        handleFileListResult(data)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)

        if (data == null) {
            return
        }

        // Only a change triggers updateOnlineState, so repeated status messages do not re-request;
        // for example, a page opened offline (pageState 1) that receives "free" sets printerStatus
        // to 1, moves to pageState 2 and fetches the list, while other states are ignored.
        when (data.state) {
            "busy", "offline" -> {
                if (printerStatus != -1) {
                    printerStatus = -1
                    updateOnlineState(false)
                }
            }

            "free" -> {
                if (printerStatus == 1) {
                    return
                }
                printerStatus = 1
                updateOnlineState(true)
            }
        }
    }

    override fun onMqttPrintUDiskFileEvent(data: MqttPrinterFileBean?) {
        super.onMqttPrintUDiskFileEvent(data)
        if (!awaitingResponse) {
            return
        }
        awaitingResponse = false
        handleFileListResult(data)
    }

    // 支持二级文件目录
    private fun requestFileList() {
        val request = SendPrinterFileFolderRequest()
        if (fileType == "local") {
            request.order_id = MQTTConstants.ORDER_ID_LOCAL
        } else {
            request.order_id = MQTTConstants.ORDER_ID_U_DISK
        }
        request.printer_id = printerId
        val data = SendPrinterFileFolderRequest.FileFolder()
        data.path = "/$path"
        request.data = data
        // Set before sending so the list reply handlers accept the answer to this request.
        awaitingResponse = true

        val param = SendMqttOrderParamBean()
        param.requestBean = request
        param.mqttCountDownFinishCallBack = {
            showListErrorMessage(appContext.getString(R.string.mqtt_message_fail_or_time_out))
        }
        param.sendCommandApiCallErrorCallBack = { _, message ->
            showListErrorState()
            CommonExtUtils.showToast(message)
        }
        sendMqttOrder(param)
    }

    private fun initRecycler() {
        mViewBind.fileRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FDMFileManagerNextActivity.adapter
            addItemDecoration(linearLayoutManagerItemDecoration {
                all(0, 15, 15, 10)
            })
        }
        // Only the delete icon's clicks reach the child click listener; a tap elsewhere on a row
        // goes to the item click listener.
        adapter.addChildClickViewIds(R.id.iv_delete)
        adapter.setOnItemChildClickListener { _, _, position ->
            onDeleteIconClick(position)
        }
        // 文件夹item点击事件
        adapter.setOnItemClickListener { _, _, position ->
            onFileItemClick(position)
        }
    }

    // 处理删除按钮点击事件
    private fun onDeleteIconClick(position: Int) {
        // Deletion is refused unless the printer is free, and the position is kept because the
        // dialog confirms later.
        if (printerStatus != 1) {
            CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
            return
        }

        selectedPosition = position
        DialogBuilder(adapter.context).setLayout(R.layout.common_default_tips_popup)
            .setTitle(getString(R.string.main_tips))
            .setMessage(getString(R.string.main_is_delete_file))
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.common_delete))
            .setConfirmBackground(R.drawable.common_button_round_8).setOnConfirmListener { deleteSelectedFile() }
            .show()
    }

    // 根据当前选中位置发送删除指令并记录埋点
    private fun deleteSelectedFile() {
        // The bounds check covers a list that shrank, for example after a refresh, between the tap
        // and the confirm.
        if (adapter.data.size > selectedPosition && selectedPosition >= 0) {
            sendDeleteOrder(adapter.data[selectedPosition].filename)
            trackDeleteClick()
        }
    }

    // 文件列表item点击事件
    private fun onFileItemClick(position: Int) {
        // Only directories navigate; tapping a plain file does nothing.
        val item = adapter.data[position]
        if (item.is_dir) {
            ARouter.getInstance().build("/control/FDMFileManagerNextActivity")
                .withString("file_type", fileType)
                .withInt("printerId", printerId)
                .withString("path", path + "/" + adapter.data[position].filename)
                .withInt("printerStatus", printerStatus)
                .navigation()
        }
    }

    private fun showFileList(list: List<Record>) {
        adapter.setList(list)
        // In state 1 the rows are set but the page state does not change.
        if (pageState == 2 || pageState == 3) {
            multiStateContainer.show<SuccessState>()
            pageState = 3
        }
        mViewBind.swipeRefresh.isRefreshing = false
    }

    // 更新在线状态以及界面显示
    private fun updateOnlineState(isConnected: Boolean) {
        // The banner follows printerStatus, not isConnected. Only 1→2 on connect (which refetches)
        // and 2→1 on disconnect change the layout, so in state 3 a disconnect shows the banner
        // over the list.
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
        }
        when (pageState) {
            1 -> if (isConnected) {
                pageState = 2
                mViewBind.swipeRefresh.visibility = View.VISIBLE
                mViewBind.rlOffline.visibility = View.GONE
                refreshFileList()
            }

            2 -> if (!isConnected) {
                pageState = 1
                multiStateContainer.show<SuccessState>()
                mViewBind.swipeRefresh.visibility = View.GONE
                mViewBind.rlOffline.visibility = View.VISIBLE
            }
        }

    }

    // 根据状态刷新文件目录列表
    private fun refreshFileList() {
        // Nothing is requested in state 1; state 2 first resets the container from any error view.
        when (pageState) {
            2 -> {
                multiStateContainer.show<SuccessState>()
                requestFileList()
            }

            3 -> requestFileList()
        }
    }

    // 处理错误状态并允许用户重试
    @JvmOverloads
    private fun showActionErrorState(message: String = "") {
        // In state 2 the error view's retry reloads the list, while states 1 and 3 only toast the
        // message, which may be empty.
        when (pageState) {
            1 -> CommonExtUtils.showToast(message)

            2 -> multiStateContainer.onErrorState {
                if (!TextUtils.isEmpty(message)) {
                    it.setMessage(message)
                }
                it.retry {
                    retryAction()
                }
            }

            3 -> CommonExtUtils.showToast(message)
        }
        mViewBind.swipeRefresh.isRefreshing = false
    }

    // 记录删除文件点击埋点
    private fun trackDeleteClick() {
        val clickPrinterDetails = ClickPrinterDetails()
        clickPrinterDetails.printer_id = printerId.toString()
        // The "title" extra is not passed when navigating into a subfolder, so deeper levels send
        // an empty title.
        val title = intent?.getStringExtra("title") ?: ""
        TrackingManager.getInstance.sendClickPrinterDetailsTool(
            TrackingManager.TrackingTag.ClickDeleteFile.name,
            FDMFileManagerNextActivity::class.java.simpleName,
            title, clickPrinterDetails
        )
    }

    // 设置目录标题，并根据打印机状态初始化页面
    private fun initPathAndState() {
        if (fileType == "local") {
            mViewBind.tvFolderName.text = "${getString(R.string.local)}/$path"
        } else {
            mViewBind.tvFolderName.text = "${getString(R.string.main_printer_file_u)}/$path"
        }

        // Any status other than 1 starts the page offline with the list hidden until a "free"
        // event arrives.
        if (printerStatus != 1) {
            mViewBind.rlOffline.visibility = View.VISIBLE
            mViewBind.swipeRefresh.visibility = View.GONE
            pageState = 1
        } else {
            pageState = 2
            refreshFileList()
        }
    }

    private fun initRefresh() {
        mViewBind.swipeRefresh.setOnRefreshListener { onRefreshTriggered() }
    }

    // 下拉刷新回调
    private fun onRefreshTriggered() {
        // When free, pull-to-refresh requests directly, whatever the pageState.
        if (printerStatus == 1) {
            requestFileList()
        } else {
            CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
            mViewBind.swipeRefresh.isRefreshing = false
        }
    }

    private fun initToolbar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_control_file_manager)
        mViewBind.toolbar.backImage.setOnClickListener { onToolbarBackClick() }
        mViewBind.backLastFolder.setOnClickListener { onBottomBackClick() }
    }

    // 返回上一级目录
    private fun onBottomBackClick() {
        // Finishing returns to the activity below it in the back stack, which for a subfolder is
        // the parent folder's page.
        finish()
    }

    // 标题栏返回
    private fun onToolbarBackClick() {
        finish()
    }

    // 展示列表加载异常信息
    private fun showListErrorMessage(message: String) {
        showListErrorState(message)
    }

    // 展示删除异常信息并在需要时触发错误状态
    private fun showActionErrorMessage(message: String) {
        showActionErrorState(message)
    }

    // 重试获取文件列表
    private fun retryLoad() {
        // Resets the error view before refetching, since refreshFileList only resets it in state
        // 2.
        multiStateContainer.show<SuccessState>()
        refreshFileList()
    }

    // 重新获取文件列表
    private fun retryAction() {
        multiStateContainer.show<SuccessState>()
        refreshFileList()
    }

    companion object {
    }
}
