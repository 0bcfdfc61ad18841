/*
 * Base fragment for workbench screens that act on one current printer, which subclasses supply
 * through currentPrinter() and printerState(). It sends stop, pause and resume commands as MQTT
 * orders, opens the OTA, storage and print-file screens with ARouter, and reacts to unbind and
 * printing-task MQTT events. It also runs the task rating flow: load the comment config, show
 * TaskRatingPopup, then compress the chosen images with Luban, get pre-signed URLs, upload, and
 * submit the comment. Loading is shown when compression starts and hidden by the compression-error
 * or upload callbacks.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.alibaba.android.arouter.launcher.ARouter

import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.UnbindPrinterMqttReceiveInfo
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.ProjectCommentRequestBody
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.ext.openPrintableFile
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.PrinterListItemResponse
import ac.cloud.workbench.main.popup.TaskRatingPopup
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import com.lxj.xpopup.enums.PopupPosition
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.FileUtils
import com.cloud.internet.factory.data.MqttOrder
import com.cloud.internet.viewmodel.BaseViewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 工作台基Fragment，主要处理打印机相关的操作以及公共部分ui逻辑
 * @property onPrinterDataListener 打印机数据回调
 * @property printerList List<PrinterListItemResponse> 用户所有的打印机数据
 */
abstract class BaseWorkbenchPrinterFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseMqttHandleFragment<VM, VB>() {

    // 打印机数据更新回调
    var onPrinterDataListener: OnPrinterDataListener? = null

    // 所有的打印机列表
    val printerList: ArrayList<PrinterListItemResponse> = arrayListOf()

    // 获取当前前使用的打印机
    abstract fun currentPrinter(): PrinterHomePrinterResponse?

    abstract fun printerState(): Int

    /**
     * A null message is shown as an empty string rather than skipped.
     */
    fun showToast(message: String?) = ac.cloud.common.ext.showToast(message.orEmpty())

    fun showToast(resId: Int) = ac.cloud.common.ext.showToastResource(resId)


    // 打印机命令，停止，暂停，恢复
    fun sendStopOrder() {
        // Each command builds a fresh request; nothing is sent when currentPrinter() is null, so
        // no toast or error callback fires in that case.
        val orderRequest = SendCommandRequest()
        currentPrinter()?.let {
            orderRequest.printer_id = it.id
            orderRequest.order_id = MQTTConstants.ORDER_ID_STOP
            // currentPrinter() is read again here, and a missing current project or task id is
            // sent as -1.
            orderRequest.project_id = currentPrinter()?.current_project?.task_id ?: -1
            val order = MqttOrder()
            order.requestBean = orderRequest
            // Only the message part of the API error is shown; the first callback argument is
            // ignored.
            order.sendCommandApiCallErrorCallBack = { _, msg ->
                showToast(msg)
            }
            sendMqttOrder(order)
        }
    }

    /**
     * Shows a non-cancellable confirm popup, and the stop order is sent only when the user
     * confirms.
     */
    fun showStopTaskDialog() {
        val context = context ?: return
        val popup = DeletePopup(
            context, getString(R.string.main_tips), getString(R.string.is_stop_task)
        )
        // The popup is shown before its listener is set; confirming dismisses it first and then
        // sends the stop order.
        XPopup.Builder(this.context ?: return).dismissOnTouchOutside(false).hasStatusBar(false)
            .asCustom(popup).show()
        popup.setListener {
            popup.dismiss()
            sendStopOrder()
        }
    }

    /**
     * 压缩图片
     * @param imagePaths 图片路径
     * @param onCompressed 压缩成功回调
     */
    private fun compressImages(imagePaths: List<String>, onCompressed: (List<String>) -> Unit) {
        // Loading stays visible after compression succeeds and is hidden later by uploadImages;
        // here it is hidden only when there is no context or compression fails.
        showLoading()
        val compressedPaths = ArrayList<String>()
        val context = context ?: run {
            dismissLoading()
            return
        }
        // Output goes to the external cache dir, named with the source file's name by
        // compressedName. ignoreBy(300) sets Luban's size threshold, and files below it are passed
        // through without compression.
        Luban.with(context).load(imagePaths).ignoreBy(300).setTargetDir(this.context?.externalCacheDir?.absolutePath)
            .setRenameListener { compressedName(it) }.setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                // Paths are added in the order onSuccess fires, and onCompressed runs once the
                // count equals the input size. For example, 3 inputs trigger it on the third
                // success.
                override fun onSuccess(file: File) {
                    compressedPaths.add(file.absolutePath)
                    if (compressedPaths.size == imagePaths.size) {
                        onCompressed(compressedPaths)
                    }
                }

                // After an error the count can never reach imagePaths.size, so onCompressed is not
                // called and the rating is not submitted.
                override fun onError(e: Throwable?) {
                    dismissLoading()
                    showToast(e?.message ?: getString(R.string.file_upload_failed))
                }
            }).launch()
    }

    /**
     * 压缩图片名称
     * @param filePath 文件路径
     * @return 压缩图片名称
     */
    private fun compressedName(filePath: String): String = FileUtils.getFileName(filePath)


    /**
     * Follows the same request-building steps as sendStopOrder, using the
     * MQTTConstants.ORDER_ID_RESUME id. The project id falls back to -1.
     */
    fun sendPauseOrder() {
        val orderRequest = SendCommandRequest()
        currentPrinter()?.let {
            orderRequest.printer_id = it.id
            orderRequest.project_id = currentPrinter()?.current_project?.task_id ?: -1
            orderRequest.order_id = MQTTConstants.ORDER_ID_RESUME
            val order = MqttOrder()
            order.requestBean = orderRequest
            order.sendCommandApiCallErrorCallBack = { _, msg ->
                showToast(msg)
            }
            sendMqttOrder(order)
        }
    }


    fun openOtaUpdate() {
        // 仅在打印机空闲时打开固件升级
        if (printerState() == 1) {
            val printer = currentPrinter()
            // A null printer still navigates, with id and model_id sent as 0 and the string and
            // parcelable extras as null.
            ARouter.getInstance().build("/main/OtaUpdateActivity")
                .withInt("printerId", printer?.id ?: 0)
                .withString("key", printer?.key)
                .withString("model", printer?.model_name)
                .withString("printer_name", printer?.name)
                .withString("printer_image", printer?.img)
                .withInt("machine_type", printer?.model_id ?: 0)
                .withParcelable("printerOtaVersion", printer?.version)
                .withParcelableArrayList(
                    "boxOtaVersion",
                    printer?.material_shelves?.multi_color_box_version
                ).navigation()
        } else {
            // Any state other than 1 shows this toast and does not navigate.
            showToast(getString(R.string.printer_busy_or_offline))
        }
    }

    /**
     * Uses MQTTConstants.ORDER_ID_PAUSE, with the same -1 project fallback and toast-on-error
     * handling as the other commands.
     */
    fun sendResumeOrder() {
        val orderRequest = SendCommandRequest()
        currentPrinter()?.let {
            orderRequest.printer_id = it.id
            orderRequest.project_id = currentPrinter()?.current_project?.task_id ?: -1
            orderRequest.order_id = MQTTConstants.ORDER_ID_PAUSE
            val order = MqttOrder()
            order.requestBean = orderRequest
            order.sendCommandApiCallErrorCallBack = { _, msg ->
                showToast(msg)
            }
            sendMqttOrder(order)
        }
    }


    /**
     * 去打印：the printable files of the current printer's type, for this printer.
     */
    fun goPrint() {
        // Returns silently when there is no current printer.
        val printer = currentPrinter() ?: return
        // Build volume falls back to 0f per axis when machine_data is missing, and the state
        // passed is the live printerState() value.
        val bean = StartPrintBean().apply {
            setPrinterInfo(
                printer.id,
                printer.model_name,
                printer.model_id,
                printerState(),
                printer.key,
                printer.machine_data?.size_x ?: 0f,
                printer.machine_data?.size_y ?: 0f,
                printer.machine_data?.size_z ?: 0f
            )
        }
        openPrintableFile(printer.model_id, bean)
    }

    /**
     * Implemented by the host; isClear = true is passed when the current printer has been unbound.
     */
    interface OnPrinterDataListener {
        fun onRefreshData(isClear: Boolean = false)
    }

    /**
     * Replaces the contents in place, so the same list instance is kept for anyone holding a
     * reference to printerList.
     */
    fun setPrinterList(data: List<PrinterListItemResponse>) {
        printerList.clear()
        printerList.addAll(data)
    }

    override fun createObserver() {
        super.createObserver()
        // Registers for unbind events so the base class can deliver them to onMqttUnbindPrinter,
        // typed as UnbindPrinterMqttReceiveInfo.
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<UnbindPrinterMqttReceiveInfo>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_UNBIND_PRINTER
            targetClazz = UnbindPrinterMqttReceiveInfo::class.java
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMqttUnbindPrinter(data: UnbindPrinterMqttReceiveInfo?) {
        super.onMqttUnbindPrinter(data)
        // Events for other devices are ignored by matching the printer key to deviceId. If both
        // are null the check passes, but result is then null, so nothing refreshes.
        if (currentPrinter()?.key != data?.deviceId) {
            return
        }
        // Only result 1 triggers a clearing refresh; other results are ignored.
        if (data?.data?.result == 1) {
            onPrinterDataListener?.onRefreshData(true)
        }

    }

    /**
     * 检查打印任务
     */
    fun checkPrintingTask(data: PrinterMqttPrintingBean?): Boolean {
        // Returns true, meaning a mismatch, when the event's task id differs from the current
        // project's task id. That also happens when there is no current printer or project and the
        // event carries a non-null task id.
        if (data == null) return false
        val isError = currentPrinter()?.current_project?.task_id != data.data.taskid
        if (isError) {
            showErrorMessage(data.code, data.msg)
        }
        return isError
    }

    /**
     * @param code 错误码
     * @param msg 错误信息
     */
    private fun showErrorMessage(code: Int?, msg: String?) {
        // Codes 0, 200 and null are treated as success and show nothing.
        when (code) {
            0, 200 -> return
            null -> return
            else -> {
                // The error map description wins over msg. For code 500 with no map entry and a
                // blank msg, no toast is shown.
                val str = GlobalConstants.ERROR_MAP[code]?.desc
                    ?: (msg ?: "").takeIf { it.isNotBlank() } ?: return
                showToast(str)
            }
        }
    }

    /**
     * 显示评分 弹窗
     * 流程：1. 加载评价配置
     *      2. 显示评分弹窗
     *      3. 提交评分
     *      4. 评分成功回调
     * @param projectId 项目id
     * @param taskId 任务id
     * @param onRatingSubmitted 评分提交成功回调
     * @param onDismiss 评分弹窗关闭回调
     */
    fun showRatingPopup(
        projectId: Int,
        taskId: Int,
        initialRating: Int,
        fallbackTitle: String,
        fallbackImageUrl: String,
        isTaskFinished: Boolean,
        onRatingSubmitted: ((Int) -> Unit)? = null,
        onDismiss: () -> Unit
    ) {
        // Silently does nothing unless the subclass's view model is a WorkbenchViewModel.
        val viewModel = mViewModel as? WorkbenchViewModel ?: return
        // Blank or missing config title and image fall back to the caller's values, and missing
        // options become an empty list. The popup is built only after the config loads, and
        // onRatingSubmitted gets the submitted score after the popup is dismissed.
        viewModel.loadCommentConfig(
            projectId = projectId,
            taskId = taskId,
            success = { config ->
                val context = context ?: return@loadCommentConfig
                val commentOptions = config?.comment_option_list ?: emptyList()
                val title = config?.title?.takeIf { it.isNotBlank() } ?: fallbackTitle
                val imageUrl = config?.img?.takeIf { it.isNotBlank() } ?: fallbackImageUrl

                val popup = TaskRatingPopup(
                    context = context,
                    taskName = title,
                    taskImageUrl = imageUrl,
                    commentOptions = commentOptions,
                    initialRating = initialRating,
                    taskCompleted = isTaskFinished,
                    onSubmit = { score, content, optionIds, imagePaths, dismissPopup ->
                        uploadImagesAndSubmit(
                            viewModel = viewModel,
                            projectId = projectId,
                            score = score,
                            content = content,
                            optionIds = optionIds,
                            imagePaths = imagePaths,
                            onSuccess = {
                                dismissPopup()
                                onRatingSubmitted?.invoke(score)
                            }
                        )
                    },
                    onDismiss = onDismiss
                )

                XPopup.Builder(this@BaseWorkbenchPrinterFragment.context ?: return@loadCommentConfig)
                    .popupPosition(PopupPosition.Bottom)
                    .maxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt()).hasStatusBar(false)
                    .dismissOnTouchOutside(true).enableDrag(false).autoOpenSoftInput(false).asCustom(popup).show()
            },
            error = { showToast(it.message) }
        )
    }

    /**
     * 打开存储管理
     */
    fun openStorageManage() {
        // Always opens in select mode; without a current printer it sends id 0, machine_type 0 and
        // an empty DEVICE_ID.
        val printer = currentPrinter()
        ARouter.getInstance().build("/main/StorageManageActivity")
            .withInt("printerId", printer?.id ?: 0)
            .withBoolean("is_select_mode", true)
            .withInt("machine_type", printer?.model_id ?: 0)
            .withString("DEVICE_ID", printer?.key ?: "").navigation()
    }

    /**
     * 上传图片
     */
    private fun uploadImagesAndSubmit(
        viewModel: WorkbenchViewModel,
        projectId: Int,
        score: Int,
        content: String,
        optionIds: List<Int>,
        imagePaths: List<String>,
        onSuccess: () -> Unit
    ) {
        // With no images the comment is submitted directly with img null, with no compression,
        // upload or loading indicator.
        if (imagePaths.isEmpty()) {
            submitProjectComment(viewModel, projectId, score, content, optionIds, null, onSuccess)
            return
        }
        // Chain order is compress, then upload, then submit, and each step starts only in the
        // previous step's success callback.
        compressImages(imagePaths) { compressedPaths ->
            uploadImages(compressedPaths) { imageUrls ->
                submitProjectComment(
                    viewModel, projectId, score, content, optionIds, imageUrls, onSuccess
                )
            }
        }
    }

    /**
     * Any submit error is shown as a toast, and onSuccess (dismissing the popup) runs only on
     * success, so the popup stays open for a retry.
     */
    private fun submitProjectComment(
        viewModel: WorkbenchViewModel,
        projectId: Int,
        score: Int,
        content: String,
        optionIds: List<Int>,
        imageUrls: List<String>?,
        onSuccess: () -> Unit
    ) {
        // The request is assembled as-is: star is the score, and img holds the uploaded URLs or
        // null.
        viewModel.submitComment(
            requestBody = ProjectCommentRequestBody(
                project_id = projectId,
                content = content,
                star = score,
                img = imageUrls,
                work_project_comment_option_ids = optionIds
            ),
            success = { onSuccess() },
            error = { showToast(it.message) }
        )
    }

    /**
     * 上传图片
     * @param imagePaths 图片路径
     * @param onUploaded 上传成功回调
     */
    private fun uploadImages(
        imagePaths: List<String>, onUploaded: (List<String>) -> Unit
    ) {
        // Pre-signed URLs are requested for the local paths first, and response.data is then
        // passed with the same paths to uploadFiles.
        val uploadManager = UploadDownloadManager.getInstance()
        uploadManager.requestPreSignUrls(imagePaths, object : ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
            // A failure to get URLs hides the loading started by compressImages and shows the
            // generic upload-failed message.
            override fun onError(errorMsg: String) {
                dismissLoading()
                showToast(R.string.file_upload_failed)
            }

            override fun onSuccess(response: ApiResponse<List<LockStorageSpaceResponse>>) {
                uploadManager.uploadFiles(
                    response.data, imagePaths, object : UploadBatchListener {
                        // On overall success the uploaded URLs from successList are forwarded. On
                        // failure only a toast is shown, and the comment is not submitted.
                        override fun onFilesCompleted(
                            success: Boolean,
                            successList: List<UploadSuccessBean>,
                            failList: List<UploadFailBean>
                        ) {
                            dismissLoading()
                            if (success) {
                                onUploaded(successList.map { it.url })
                            } else {
                                showToast(R.string.file_upload_failed)
                            }
                        }

                        // Every call to this callback is treated as a failure: loading is hidden
                        // and the failure toast is shown whatever the success flag is.
                        override fun onFilesResult(
                            success: Boolean,
                            failList: List<UploadFailBean>,
                            successList: List<UploadSuccessBean>
                        ) {
                            dismissLoading()
                            showToast(R.string.file_upload_failed)
                        }

                    }
                )
            }
        })
    }
}
