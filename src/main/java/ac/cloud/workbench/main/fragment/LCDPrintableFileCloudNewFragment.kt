/*
 * Lists uploaded cloud files for the printer type carried in the launching activity's printBean,
 * loading them into a RecyclerView ten at a time, and routes a chosen file toward printing. Data
 * from FileFragmentViewModel.files fills the adapter and the multi-state container. Row and
 * thumbnail taps pass status and size checks, then open a details popup or go straight to a
 * loading screen. From the popup, file type 1 sends a start order directly, while type 2 first
 * asks SliceFileViewModel about the file; that result's observer fills printBean from selectedFile
 * and navigates, so the popup must set selectedFile first. The list reloads on pull-to-refresh, on
 * an MQTT slice success message, and on resume while a refreshed row still has status 2.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.showToast
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.popup.SliceFileDetailsBottomPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.main.adapter.FileListAdapter
import ac.cloud.workbench.main.databinding.MainFragmentPrintableFileNewBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import ac.cloud.workbench.main.viewmodel.SliceFileViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.appContext
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job
import com.zy.multistatepage.MultiStatePage
import com.lxj.xpopup.XPopup

class LCDPrintableFileCloudNewFragment :
    BaseMqttHandleFragment<FileFragmentViewModel, MainFragmentPrintableFileNewBinding>() {
    /**
     * Filled from printBean by readPrintBean and passed to every list and slice-file request, so
     * it must be set before the first request goes out.
     */
    private var printerMachineType = 0

    /**
     * Stays 0 when no printBean was passed; trackClickToPrint then leaves the event's printerId
     * unset.
     */
    private var printerId = 0
    /**
     * Handle of the event subscription made in createObserver; cancelled in onDestroy so the
     * callback cannot finish the activity afterwards.
     */
    private var observeJob: Job? = null
    /**
     * True when the last refreshed page holds a row with status 2; onResume reloads while it is
     * set. Pages appended by load-more are not checked.
     */
    private var hasRenderingFiles = false

    /**
     * Read from the activity intent; the popup actions and the slice observer change and forward
     * this same instance, and do nothing when it is null.
     */
    private var printBean: StartPrintBean? = null

    private val sliceFileViewModel: SliceFileViewModel by viewModels()
    private var printerDeviceId: String = ""

    private var printerModel = ""
    /**
     * Row chosen by the last print tap in the details popup; read later by the slice-file
     * observer.
     */
    private var selectedFile: FileResponse? = null
    /**
     * Starts empty; it is first used in setupListeners, and rows arrive only through setList and
     * addData in the list observer.
     */
    private val fileAdapter: FileListAdapter by lazy { FileListAdapter(arrayListOf()) }

    private fun checkRenderingFiles(list: ArrayList<FileResponse>) {
        hasRenderingFiles = list.any { it.status == 2 }
    }

    private fun onRefreshRequested() {
        requestFileList(true)
    }

    /**
     * 显示空状态视图。
     */
    private fun showEmptyState() {
        multiStateContainer.onEmptyState { iEmptyState ->
            iEmptyState.setMessage(
                appContext.getString(R.string.find_interest_model)
            )
            iEmptyState.showButton()
            iEmptyState.setButtonText(
                appContext.getString(R.string.printer_goto_update_firmware)
            )
            iEmptyState.setOnButtonClick {
                // Stops all tasks tracked by the store service (the transfer queue) before the next call.
                StoreControlServiceManager.getInstance().stopAll()
                // With false, every activity above MainActivity is closed but MainActivity itself
                // stays open.
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }
    }

    private fun onLoadMoreRequested() {
        requestFileList(false)
    }

    /**
     * File type 1 is blocked when its status is 3 or 2; type 2 is blocked on status 3, on a
     * missing simplified model or thumbnail, or on a model over 80 MB. Anything else, including
     * other file types, opens the details popup.
     */
    private fun onFileItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (fileAdapter.data[position].file_type) {
            1 -> {
                val status = fileAdapter.data[position].status
                val thumbnail = fileAdapter.data[position].thumbnail
                when {
                    status == 3 -> {
                        showToast(getString(R.string.file_upload_file_damage))
                        return
                    }

                    status == 2 -> {
                        showToast(getString(R.string.model_rendering))
                        return
                    }

                    else -> {
                    }
                }
            }

            2 -> {
                val simplifyModel = fileAdapter.data[position].simplify_model
                val thumbnail = fileAdapter.data[position].thumbnail
                when {
                    fileAdapter.data[position].status == 3 -> {
                        showToast(getString(R.string.file_upload_file_damage))
                        return
                    }

                    simplifyModel == null || simplifyModel.url.isEmpty() || thumbnail.isEmpty() -> {
                        showToast(getString(R.string.model_rendering))
                        return
                    }

                    // Bytes to megabytes: a size of 90,000,000 gives about 85.8 and is rejected,
                    // while exactly 83,886,080 gives 80.0 and passes because the test is strictly
                    // greater.
                    simplifyModel.size.toDouble() / 1024 / 1024 > 80.0 -> {
                        showToast(getString(R.string.file_over_80))
                        return
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
        val item = fileAdapter.data.getOrNull(position) ?: return
        showFileDetails(item)
    }

    /**
     * For type 2 the thumbnail tap runs the same checks as a row tap, then fills printBean and
     * opens the loading screen directly, skipping the popup; other types fall back to the row-tap
     * handler.
     */
    private fun onFileChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.file_image -> {
                if (fileAdapter.data[position].file_type == 2) {
                    val simplifyModel = fileAdapter.data[position].simplify_model
                    val thumbnail = fileAdapter.data[position].thumbnail
                    when {
                        fileAdapter.data[position].status == 3 -> {
                            showToast(getString(R.string.file_upload_file_damage))
                            return
                        }

                        simplifyModel == null || simplifyModel.url.isEmpty() || thumbnail.isEmpty() -> {
                            showToast(getString(R.string.model_rendering))
                            return
                        }

                        simplifyModel.size.toDouble() / 1024 / 1024 > 80.0 -> {
                            showToast(getString(R.string.file_over_80))
                            return
                        }

                        else -> {
                        }
                    }
                    printBean?.apply {
                        setModelFileInfo(
                            modelFileId = fileAdapter.data[position].id,
                            modelFileName = fileAdapter.data[position].old_filename,
                            modelFileUrl = fileAdapter.data[position].simplify_model?.url,
                            modelFileSize = fileAdapter.data[position].size,
                            modelFileCreateTime = fileAdapter.data[position].time,
                            modelImage = fileAdapter.data[position].thumbnail,
                            modelOri3mfExtension = fileAdapter.data[position].file_extension
                        )
                        // showType 1 marks this direct thumbnail route; the slice observer sets
                        // showType 2 on the same printBean instead.
                        showType = 1
                        fileType = 2
                        ARouter.getInstance().build("/file/FileLoadingActivity")
                            .withParcelable("printBean", this).navigation()
                    }
                } else {
                    fileAdapter.getOnItemClickListener()?.onItemClick(fileAdapter, view, position)
                }
            }
        }
    }

    /**
     * The page size of 10 is what the list observer compares against, so a page shorter than 10
     * ends load-more. The result arrives through mViewModel.files.
     */
    private fun requestFileList(isRefresh: Boolean) {
        mViewModel.getUploadFiles(isRefresh, 10, 1, printerMachineType)
    }

    /**
     * The answer arrives through isSliceFileData, observed in createObserver, which navigates on
     * success.
     */
    private fun requestSliceFile(id: Int) {
        sliceFileViewModel.isSliceFile(printerMachineType, id.toString())
    }

    /**
     * 事件上报
     * @param fileId String
     * @param printerId Int
     * @param clickType Int
     * @param clickLabel String
     * @param clickElementType String
     */
    private fun trackClickToPrint(
        fileId: String,
        printerId: Int,
        clickType: Int,
        clickLabel: String,
        clickElementType: String
    ) {
        // clickType is 1 for a direct print of file type 1 and 3 for the type 2 slice route, as
        // passed from the popup.
        val clickToPulEvent = ClickToPrintEvent()
        clickToPulEvent.clickType = clickType.toString()
        clickToPulEvent.fileId = fileId
        if (printerId != 0) {
            clickToPulEvent.printerId = printerId.toString()
        }

        TrackingManager.getInstance.sendClickToPrintEvent(
            clickToPulEvent,
            this::class.java.simpleName,
            getString(R.string.main_file),
            clickLabel,
            clickElementType
        )
    }

    /**
     * Shows nothing if the fragment has no context; the callbacks act on the list as it is when a
     * popup button is pressed.
     */
    private fun showFileDetails(item: FileResponse) {
        context?.let { ctx ->
            val popup = SliceFileDetailsBottomPopup(ctx, item)
                .setOnButtonClickListener(object : SliceFileDetailsBottomPopup.ButtonListener {
                    override fun onPrint(response: FileResponse) {
                        // The row is looked up again by id, since the list may have reloaded
                        // while the popup was open. The file is stored before the checks below,
                        // because the slice-file observer reads it later to fill printBean.
                        val position = fileAdapter.data.indexOfFirst { it.id == response.id }
                        if (position < 0) return
                        selectedFile = fileAdapter.data[position]
                        val status = fileAdapter.data[position].status
                        if (status == 3) {
                            showToast(getString(R.string.file_upload_file_damage))
                            return
                        }
                        // Type 2 does not print here: after the checks it only asks whether the
                        // file is a slice file, and the observer continues the flow.
                        if (fileAdapter.data[position].file_type == 2) {
                            val simplifyModel =
                                fileAdapter.data[position].simplify_model
                            val thumbnail = fileAdapter.data[position].thumbnail
                            when {
                                simplifyModel == null || simplifyModel.url.isEmpty() || thumbnail.isEmpty() -> {
                                    showToast(getString(R.string.model_rendering))
                                    return
                                }

                                simplifyModel.size.toDouble() / 1024 / 1024 > 80.0 -> {
                                    showToast(getString(R.string.file_over_80))
                                    return
                                }

                                else -> {
                                    requestSliceFile(fileAdapter.data[position].id)
                                    trackClickToPrint(
                                        fileAdapter.data[position].id.toString(),
                                        printerId,
                                        3,
                                        formatString(R.string.main_printing_btn),
                                        TrackingManager.ElementType.Text.name
                                    )
                                }
                            }
                        } else if (fileAdapter.data[position].file_type == 1) {
                            if (status == 2) { // 渲染中
                                showToast(getString(R.string.model_rendering))
                                return
                            }
                            // Type 1 is sent as a start order at once, with the file id, filetype
                            // 0 and project_type 1 in its data; openStartPrint also receives the
                            // row's thumbnail url.
                            val sendOrderRequest = SendOrderRequest().apply {
                                printer_id = printerId
                                order_id = MQTTConstants.ORDER_ID_START
                            }

                            val sendOrderData = SendOrderData().apply {
                                file_id = fileAdapter.data[position].id
                                filetype = 0
                                project_type = 1
                            }

                            sendOrderRequest.data = sendOrderData
                            openStartPrint(
                                printerId,
                                printerMachineType,
                                sendOrderRequest,
                                url = fileAdapter.data[position].thumbnail
                            )
                            trackClickToPrint(
                                fileAdapter.data[position].id.toString(),
                                printerId,
                                1,
                                formatString(R.string.main_printing_btn),
                                TrackingManager.ElementType.Text.name
                            )
                        }
                    }

                    // Uses the file held by the popup without looking it up in the list, so this
                    // works even if the list reloaded; nothing happens if printBean is null.
                    override fun onShowMore(response: FileResponse) {
                        when (response.status) {
                            3 -> {
                                showToast(getString(R.string.file_upload_file_damage))
                                return
                            }

                            2 -> { // 渲染中
                                showToast(getString(R.string.model_rendering))
                                return
                            }

                            else -> {}
                        }

                        printBean?.apply {
                            setSliceFileInfo(
                                response.id,
                                response.gcode_id
                            )
                            // fileType 1 here, unlike the 2 written for model files on the other
                            // routes.
                            fileType = 1
                            ARouter.getInstance().build("/main/SliceDetailsActivity")
                                .withParcelable("printBean", this).navigation()
                        }
                    }
                })
            // Tapping outside does not close the popup.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(popup).show()

        }
    }

    override fun createObserver() {
        super.createObserver()
        // 收到该事件时关闭当前页面
        observeJob = observeEventInCoroutineScope(key = 1009) {
            activity?.finish()
        }
        // Success has three cases: an empty first page shows the empty view, a refresh replaces
        // the list, and anything else appends. Example: a refresh returning 7 rows shows them and
        // ends load-more, since 7 is under 10.
        mViewModel.files.observe(this) { state ->
            if (state.isSuccess) {
                when {
                    state.isFirstEmpty -> showEmptyState()

                    state.isRefresh -> {
                        if (state.listData.isNotEmpty()) {
                            multiStateContainer.show<SuccessState>()
                            fileAdapter.setList(state.listData)
                            checkRenderingFiles(state.listData)
                            if (state.listData.size < 10) {
                                fileAdapter.loadMoreModule.loadMoreEnd()
                            }
                        } else {
                            showEmptyState()
                        }
                    }

                    else -> {
                        // Appending a full page of 10 lets the adapter ask for another; a shorter
                        // page marks the end.
                        fileAdapter.addData(state.listData)
                        if (state.listData.size < 10) {
                            fileAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            fileAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else if (state.isRefresh) {
                // A failed refresh swaps in the error view, whose retry shows loading and fetches
                // the first page again; a failed load-more only marks the footer as failed.
                multiStateContainer.onErrorState { errorState ->
                    errorState.retry {
                        multiStateContainer.onLoadingState()
                        requestFileList(true)
                    }
                }
            } else {
                fileAdapter.loadMoreModule.loadMoreFail()
            }
            // Runs after every branch, so the swipe spinner stops on success and failure alike.
            mViewBind?.swipeRefresh?.isRefreshing = false
        }
        sliceFileViewModel.isSliceFileData.observe(this) { result ->
            parseState(result, { response ->
                if (response.isSuccess) {
                    val data = response.data
                    // selectedFile stays null until a print tap in the details popup sets it, so a
                    // slice result arriving before that is ignored.
                    val selectedItem = selectedFile
                    if (selectedItem != null) {
                        printBean?.apply {
                            setModelFileInfo(
                                modelFileId = selectedItem.id,
                                modelFileName = selectedItem.old_filename,
                                modelFileUrl = selectedItem.simplify_model?.url,
                                modelImage = selectedItem.thumbnail,
                                modelOri3mfExtension = selectedItem.file_extension
                            )
                            // These overwrite fileType, showType and taskType on the shared
                            // printBean, replacing whatever an earlier route left there.
                            fileType = 2
                            showType = 2
                            taskType = 1
                        }
                        // A null is_slice_file counts as 0. A value of 1 sends the whole response
                        // as JSON to the slice file screen; any other value opens the loading
                        // screen with just printBean.
                        if ((data.is_slice_file ?: 0) == 1) {
                            val sliceFileData = com.blankj.utilcode.util.GsonUtils.toJson(data)
                            ARouter.getInstance().build("/main/SliceFileActivity")
                                .withParcelable("printBean", printBean)
                                .withString("sliceFileData", sliceFileData).navigation()
                        } else {
                            ARouter.getInstance().build("/file/FileLoadingActivity")
                                .withParcelable("printBean", printBean).navigation()
                        }
                    }
                } else {
                    showToast(response.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        // Registers for MQTT messages under the slice event key, parsed into
        // PrinterMqttPrintingBean.
        val paramBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
            targetClazz = PrinterMqttPrintingBean::class.java
        }
        observeMQTTReceiveEvent(paramBean)
    }

    private fun setupListeners() {
        mViewBind?.swipeRefresh?.setOnRefreshListener { onRefreshRequested() }
        fileAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMoreRequested() }
        fileAdapter.setHideImage(true)
        // Only file_image is registered for child clicks, so onFileChildClick never sees another
        // view id.
        fileAdapter.addChildClickViewIds(R.id.file_image)
        fileAdapter.setOnItemClickListener { adapter, view, position ->
            onFileItemClick(adapter, view, position)
        }

        fileAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFileChildClick(adapter, view, position)
        }
    }

    private fun setupRecyclerView() {
        mViewBind?.fileRecycler?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = fileAdapter
            addItemDecoration(createItemDecoration { all(0, 0, 0, 10) })
        }
    }

    /**
     * Copies the printer fields from the activity's printBean; if it is absent they keep their
     * defaults and the label shows only the prefix text.
     */
    private fun readPrintBean() {
        printBean = mActivity.intent.getParcelableExtra("printBean")
        printBean?.let {
            printerId = it.printerId
            printerMachineType = it.printerMachineType
            printerDeviceId = it.printerDeviceId
            printerModel = it.printerModel
        }
        mViewBind?.printMachineText?.text = getString(R.string.common_have_select_machine_type) + printerModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.let {
            // The container wraps swipeRefresh and starts in loading; it must exist before the
            // observers show empty, error or success views.
            multiStateContainer = MultiStatePage.bindMultiState(it.swipeRefresh)
            multiStateContainer.onLoadingState()
        }
        // Runs before any request, so printerMachineType is set when lazyLoadData fetches the
        // first page.
        readPrintBean()
        setupListeners()
        setupRecyclerView()
    }

    override fun lazyLoadData() {
        // The first load is a refresh, which the observer treats as replacing the list.
        requestFileList(true)
    }

    override fun onDestroy() {
        // Cancelled before the base teardown so the event callback cannot fire on a destroyed
        // fragment.
        observeJob?.cancel()
        super.onDestroy()
    }

    override fun onMqttPrintSliceEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(bean)
        // Only the sliceSuccessProcessed state with data triggers a reload, so a newly processed
        // file shows up in the list.
        if (bean != null && bean.data != null && bean.state == "sliceSuccessProcessed") {
            requestFileList(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume until a refresh returns no row with status 2, which clears the
        // flag in checkRenderingFiles.
        if (hasRenderingFiles) {
            requestFileList(true)
        }
    }
}
