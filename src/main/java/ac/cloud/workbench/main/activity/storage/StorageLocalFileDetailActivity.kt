/*
 * Shows the details of one file stored on a printer and lets the user print, preview, rename or
 * delete it over MQTT. Launch arguments arrive through ARouter injection. The view model owns the
 * screen state, which this activity collects from uiStateFlow and renders. It also turns the view
 * model's one-off events into popups, toasts, finishing the screen, or outgoing requests. Requests
 * go through ProtocolHelper when PrinterDetailsMemoryCache reports the new MQTT protocol for the
 * printer, and through StorageMqttHelper otherwise. Replies received as MQTT events come back
 * through the onMqtt overrides, which hand them to the view model, closing the loop.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.utils.FileUtil
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageFileDetailInfoAdapter
import ac.cloud.workbench.main.adapter.StorageFileDetailParameterAdapter
import ac.cloud.workbench.main.data.response.StorageFileDetailParameterRowUiModel
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailType
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailUiModel
import ac.cloud.workbench.main.databinding.MainActivityStorageFileDetailCommonBinding
import ac.cloud.workbench.main.helper.stroage.mqtt.MqttDeviceInfo
import ac.cloud.workbench.main.helper.stroage.mqtt.StorageMqttHelper
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileDeleteConfirmPopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileMorePopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileRenamePopup
import ac.cloud.workbench.main.protocol.storage.ProtocolHelper
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalFileDetailEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalFileDetailUiState
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalFileDetailViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import storagefile.FileCommand as FileOperation
import com.zy.multistatepage.MultiStatePage
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import files.FileHelper
import ac.cloud.common.ext.showToast
import android.graphics.Bitmap
import com.gyf.immersionbar.ImmersionBar
import com.stfalcon.imageviewer.StfalconImageViewer
import unnamed.showProgressDialog

@Route(path = "/main/StorageLocalFileDetailActivity")
class StorageLocalFileDetailActivity :
    BaseMqttHandleActivity<StorageLocalFileDetailViewModel, MainActivityStorageFileDetailCommonBinding>() {
    companion object {}

    /**
     * Launch arguments supply the printer id, device key, model id, file name and a select-mode
     * flag. When this is null, load receives null and rename support is looked up for printer id
     * 0. Both protocol checks then take the StorageMqttHelper path, and createMqttTarget yields no
     * target.
     */
    @Autowired(name = "data")
    @JvmField
    var detailArgs: StorageLocalFileDetailArgs? = null

    /**
     * Its current value serves as the fallback when the extra is missing; isSelectMode() also
     * consults detailArgs.isSelectMode.
     */
    @Autowired(name = "is_select_mode")
    @JvmField
    var selectMode: Boolean? = false

    /**
     * Basic info rows; setList replaces the whole list on every render.
     */
    private val infoAdapter = StorageFileDetailInfoAdapter(ArrayList())

    private val parameterAdapter = StorageFileDetailParameterAdapter()

    /**
     * Only built when the first OpenFile event arrives.
     */
    private val fileHelper: FileHelper by lazy {
        FileHelper()
    }

    /**
     * Built on first legacy-protocol send; createMqttHelper wires in the order sender and the busy
     * text.
     */
    private val mqttHelper: StorageMqttHelper by lazy {
        createMqttHelper()
    }

    /**
     * Lazy, so mViewModel is read on the first new-protocol request rather than while the activity
     * is being constructed.
     */
    private val protocolHelper: ProtocolHelper by lazy {
        ProtocolHelper(mViewModel)
    }

    /**
     * Kept across renders so re-rendering an FDM file keeps the user's collapse choice; starts
     * expanded, and hideParameterInfo resets it to true.
     */
    private var parameterExpanded: Boolean = true

    /**
     * Set by applyFileType on each render; while false, taps on the parameter header do nothing.
     */
    private var isFdmType: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        initImmersionBar()
        mViewBind.toolbar.parentLayout.background = null
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.titleText.text = getString(R.string.main_file_details)
        // Starts on the empty page with the bottom bar hidden, so nothing shows until a model
        // arrives.
        initMultiStateContainer()
        setupRecyclerViews()
        bindClickListeners()
        initMoreButton()
    }

    override fun createObserver() {
        super.createObserver()
        // Four MQTT message kinds are subscribed, each with the class its payload is read as;
        // these types match the parameters of the onMqtt overrides below.
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterLocalFileInfoMqttResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_FILE_DETAILS
            targetClazz = PrinterLocalFileInfoMqttResponse::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE
            targetClazz = MqttPrinterFileBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RENAME_LOCAL_FILE
            targetClazz = BaseReceivedMqttMsgBean::class.java
        })

        // repeatOnLifecycle cancels these children on stop and relaunches them on each start.
        // State and events are therefore handled only while the screen is started, and load runs
        // again every time the activity returns to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.uiStateFlow.collect { state ->
                        renderState(state)
                    }
                }
                launch {
                    mViewModel.events.collect { event ->
                        handleEvent(event)
                    }
                }
                launch {
                    // Lets the two collectors launched just above begin collecting before load
                    // starts producing state and events.
                    yield()
                    // Passes whether editing is allowed (not select mode) and whether this printer
                    // supports renaming.
                    mViewModel.load(
                        detailArgs,
                        !isSelectMode(),
                        PrinterFeaturesUtils.fileRenameSupport(detailArgs?.printerId ?: 0)
                    )
                }
            }
        }
    }

    /**
     * The ShowError variants toast and then close the screen. The other branches open UI or route
     * requests into the protocol split below.
     */
    private fun handleEvent(event: StorageLocalFileDetailEvent) {
        when (event) {
            is StorageLocalFileDetailEvent.ShowMessageRes -> showToast(getString(event.messageRes))
            is StorageLocalFileDetailEvent.ShowMessageText -> showToast(event.message)
            is StorageLocalFileDetailEvent.ShowErrorRes -> {
                showToast(getString(event.messageRes))
                finish()
            }
            is StorageLocalFileDetailEvent.ShowErrorText -> {
                showToast(event.message)
                finish()
            }
            is StorageLocalFileDetailEvent.RequestLoad -> {
                // The request may be set aside for a new-protocol info fetch; see executeCommand.
                executeCommand(event.request)
            }
            is StorageLocalFileDetailEvent.ExecuteCommand -> executeFileOperation(event.command)
            is StorageLocalFileDetailEvent.EditRequested -> showMorePopup(event.canRename)
            is StorageLocalFileDetailEvent.ShowPreview -> {
                // The path and base64 preview carried by ShowPreview are used to open the rename
                // popup.
                showRenameDialog(event.path, event.base64)
            }
            // Dismiss opens the delete confirmation popup.
            StorageLocalFileDetailEvent.Dismiss -> showDeleteConfirm()
            is StorageLocalFileDetailEvent.OpenFile -> fileHelper.handle(this, event.path)
            is StorageLocalFileDetailEvent.ShowPreviewImage -> {
                // If the base64 preview cannot be decoded, nothing opens; otherwise a zoomable
                // viewer opens with a transition from the preview thumbnail.
                FileUtil.base642Bitmap(event.base64)?.let { bitmap ->
                    StfalconImageViewer.Builder<Bitmap>(this, listOf(bitmap)) { photoView, model ->
                        photoView.setImageBitmap(model)
                    }.allowSwipeToDismiss(true)
                        .allowZooming(true)
                        .withHiddenStatusBar(false)
                        .withTransitionFrom(mViewBind.ivPreview)
                        .show()
                }
            }
        }
    }

    private fun bindClickListeners() {
        mViewBind.btnPrint.setOnClickListener {
            mViewModel.dispatchCommand()
        }

        mViewBind.ivPreview.setOnClickListener {
            mViewModel.showPreviewImage()
        }

        mViewBind.layoutParameterHeader.setOnClickListener {
            // Only FDM files have a collapsible parameter section; for other types it stays open.
            if (isFdmType) {
                setParameterExpanded(!parameterExpanded)
            }
        }
    }

    /**
     * There are three outcomes. When loading has finished but the state is not ready, the empty
     * page is shown. When a model is present, success content is rendered. Otherwise (still
     * loading, or ready with no model), only the bottom bar is hidden and the page stays as it
     * was.
     */
    private fun renderState(state: StorageLocalFileDetailUiState) {
        setLoading(state.loading)
        if (!state.loading && !state.ready) {
            hideContent()
            return
        }
        if (state.model != null) {
            multiStateContainer.show<SuccessState>()
            renderDetails(state.model)
        } else {
            mViewBind.layoutBottom.isVisible = false
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Not cancelable, so the dialog stays up until a state with loading false arrives.
        if (isLoading) showProgressDialog(cancelable = false) else dismissLoading()
    }

    private fun hideContent() {
        multiStateContainer.onEmptyState()
        mViewBind.layoutBottom.isVisible = false
    }

    private fun renderDetails(model: StorageLocalFileDetailUiModel) {
        mViewBind.toolbar.titleText.text = getString(R.string.main_file_details)
        mViewBind.tvFileName.text = model.fileName
        mViewBind.tvFileTime.text = model.createdAtText
        mViewBind.tvFileSize.text = model.fileSizeText
        renderPreview(model.previewBase64)
        bindBasicInfo(model.detailRows, mViewBind.layoutBasicInfo, infoAdapter)
        renderParameters(model)
        // The bottom bar and print button follow showPrintButton; a visible but disabled button is
        // dimmed to 45% opacity.
        mViewBind.layoutBottom.isVisible = model.showPrintButton
        mViewBind.btnPrint.isVisible = model.showPrintButton
        mViewBind.btnPrint.isEnabled = model.printEnabled
        mViewBind.btnPrint.alpha = if (model.printEnabled) 1f else 0.45f
    }

    private fun renderParameters(model: StorageLocalFileDetailUiModel) {
        val parameterRows: List<StorageFileDetailParameterRowUiModel> = model.parameterRows
        // The parameter card appears only when there are rows; applyFileType then decides whether
        // it can collapse.
        mViewBind.layoutParameterInfo.isVisible = parameterRows.isNotEmpty()
        parameterAdapter.submitList(parameterRows)
        applyFileType(model.fileType)
    }

    private fun renderPreview(base64: String) {
        // A blank preview and one that fails to decode both fall back to the placeholder drawable.
        if (base64.isBlank()) {
            mViewBind.ivPreview.setImageResource(R.drawable.storage_model_place_holder)
            return
        }

        val bitmap = FileUtil.base642Bitmap(base64)
        if (bitmap == null) {
            mViewBind.ivPreview.setImageResource(R.drawable.storage_model_place_holder)
        } else {
            mViewBind.ivPreview.setImageBitmap(bitmap)
        }
    }

    private fun bindBasicInfo(
        rows: List<SliceFileDetailsListData>,
        container: View,
        adapter: StorageFileDetailInfoAdapter,
    ) {
        // The container is hidden for an empty list, but the adapter still receives it, so stale
        // rows are cleared.
        container.isVisible = rows.isNotEmpty()
        adapter.setList(rows)
    }

    private fun applyFileType(type: StorageLocalFileDetailType) {
        isFdmType = type == StorageLocalFileDetailType.FDM
        if (isFdmType) {
            // Reapplies the remembered state so the views match it after a new model; for example,
            // a card the user collapsed stays collapsed.
            setParameterExpanded(parameterExpanded)
        } else {
            // For non-FDM files the toggle is hidden and the list is forced open.
            hideParameterInfo()
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBind.viewTop)
            .init()
    }

    override fun onMqttPrinterLocalFileInfo(response: PrinterLocalFileInfoMqttResponse?) {
        // Each MQTT override keeps the base handling first, then hands the payload to the view
        // model.
        super.onMqttPrinterLocalFileInfo(response)
        mViewModel.onLocalFileInfoResponse(response)
    }

    override fun onMqttPrintStatusEvent(eventBean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(eventBean)
        // A null event passes null for both the device id and the state.
        mViewModel.onDeviceStatusChanged(
            eventBean?.deviceId,
            eventBean?.state
        )
    }

    override fun onMqttPrintDeleteLocalFileEvent(eventBean: MqttPrinterFileBean) {
        super.onMqttPrintDeleteLocalFileEvent(eventBean)
        mViewModel.onDeleteResult(eventBean)
    }

    override fun onMqttRenameLocalFileEvent(eventBean: BaseReceivedMqttMsgBean?) {
        super.onMqttRenameLocalFileEvent(eventBean)
        mViewModel.onRenameMqttMessage(eventBean)
    }

    private fun initMoreButton() {
        // The edit menu is hidden in select mode.
        mViewBind.toolbar.modelMoreImage.isVisible = !isSelectMode()
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            mViewModel.onEditRequested()
        }
    }

    private fun executeCommand(request: BaseCommandRequest) {
        val args = detailArgs
        // On the new protocol, the given request is not sent; a file info fetch is built from the
        // launch arguments instead. Otherwise, including when detailArgs is null, the request goes
        // through StorageMqttHelper.
        if (args != null && PrinterDetailsMemoryCache.isNewMqttProtocol(args.printerId)) {
            fetchLocalFileInfo(args)
            return
        }
        sendCommandRequest(request)
    }

    private fun sendCommandRequest(request: BaseCommandRequest) {
        // The request serves as both the operation and its key here; a failure message is reported
        // as a load error.
        mqttHelper.execute(request, request, createMqttTarget()) { _, message ->
            mViewModel.onLoadError(message)
        }
    }

    private fun executeFileOperation(operation: FileOperation) {
        val args = detailArgs
        // Same protocol split as executeCommand, applied to delete and rename.
        if (args != null && PrinterDetailsMemoryCache.isNewMqttProtocol(args.printerId)) {
            executeFileOperationByNewProtocol(args, operation)
            return
        }
        sendOperation(operation)
    }

    private fun fetchLocalFileInfo(args: StorageLocalFileDetailArgs) {
        // Busy and error replies both end in onLoadError, using the printer busy/offline text
        // whenever the message is blank.
        protocolHelper.requestFileInfo(
            args.printerId,
            args.deviceKey,
            args.fileName,
            onSuccess = { response -> mViewModel.onInfoReceived(response) },
            onBusy = { _, message ->
                mViewModel.onLoadError(message.ifBlank { getString(R.string.printer_busy_or_offline) })
            },
            onError = { error ->
                mViewModel.onLoadError(error.message.ifBlank { getString(R.string.printer_busy_or_offline) })
            },
        )
    }

    private fun executeFileOperationByNewProtocol(args: StorageLocalFileDetailArgs, operation: FileOperation) {
        // The stored file name is split into a directory and a name; for example, "/usb/a.gcode"
        // gives dir "/usb" and name "a.gcode". Success calls the operation's own finish callback,
        // and busy or error replies go to onCommandFailed with a non-blank message.
        when (operation) {
            is FileOperation.Delete -> protocolHelper.deleteLocalFile(
                printerId = args.printerId,
                dir = getDirectoryPath(args.fileName),
                name = getFileNameFromPath(args.fileName),
                onSuccess = { mViewModel.onDeleteCommandFinished(operation) },
                onBusy = { _, message ->
                    mViewModel.onCommandFailed(
                        operation,
                        message.ifBlank { getString(R.string.printer_busy_or_offline) },
                    )
                },
                onError = { error ->
                    mViewModel.onCommandFailed(
                        operation,
                        error.message.ifBlank { getString(R.string.printer_busy_or_offline) },
                    )
                },
            )

            is FileOperation.Rename -> protocolHelper.renameLocalFile(
                printerId = args.printerId,
                dir = getDirectoryPath(args.fileName),
                sourceName = getFileNameFromPath(args.fileName),
                targetName = operation.newName,
                onSuccess = { mViewModel.onRenameCommandFinished(operation) },
                onBusy = { _, message ->
                    mViewModel.onCommandFailed(
                        operation,
                        message.ifBlank { getString(R.string.printer_busy_or_offline) },
                    )
                },
                onError = { error ->
                    mViewModel.onCommandFailed(
                        operation,
                        error.message.ifBlank { getString(R.string.printer_busy_or_offline) },
                    )
                },
            )
        }
    }

    private fun sendOperation(operation: FileOperation) {
        // Operations are keyed by operation.key(); on failure, the view model gets the failed
        // operation back along with its message.
        mqttHelper.execute(operation, operation.key(), createMqttTarget()) { op, message ->
            mViewModel.onCommandFailed(op, message)
        }
    }

    private fun getFileNameFromPath(path: String): String {
        // Backslashes are normalised first, so "usb\a.gcode" gives "a.gcode"; a path with no
        // separator is returned whole.
        return path.replace("\\", "/").substringAfterLast("/")
    }

    private fun getDirectoryPath(path: String): String {
        // A path with no separator gives "", and so does a file at the root, since nothing
        // precedes its leading slash. Both cases become "/": "a.gcode" and "/a.gcode" give "/",
        // while "/usb/a.gcode" gives "/usb".
        val dir = path.replace("\\", "/").substringBeforeLast("/", "")
        return if (dir.isNotBlank() && dir != "/") dir else "/"
    }

    /**
     * True if either the injected flag or the args flag is set; a null selectMode counts as false.
     */
    private fun isSelectMode(): Boolean = selectMode == true || detailArgs?.isSelectMode == true

    private fun setParameterExpanded(expanded: Boolean) {
        parameterExpanded = expanded
        // Restores the toggle and title that hideParameterInfo may have hidden after a non-FDM
        // render.
        mViewBind.tvParameterToggle.isVisible = true
        mViewBind.tvParameterTitle.text = getString(R.string.main_storage_detail_parameter_info)
        mViewBind.tvParameterToggle.text = getString(
            if (expanded) R.string.main_storage_detail_collapse else R.string.main_storage_detail_expand
        )
        mViewBind.ivParameterToggle.setImageResource(
            if (expanded) R.drawable.main_storage_upload_arrow_up else R.drawable.main_storage_upload_arrow_down
        )
        mViewBind.viewParameterDivider.isVisible = expanded
        mViewBind.rvParameterInfo.isVisible = expanded
    }

    private fun hideParameterInfo() {
        // Reset to expanded so a later switch back to an FDM file starts open.
        parameterExpanded = true
        mViewBind.tvParameterToggle.isVisible = false
        mViewBind.ivParameterToggle.setImageResource(R.drawable.main_storage_upload_arrow_down)
        mViewBind.viewParameterDivider.isVisible = true
        mViewBind.rvParameterInfo.isVisible = true
    }

    private fun showMorePopup(isPrintFile: Boolean) {
        // The popup's two callbacks call onShowPreview and onDismissed; the flag passed in comes
        // from EditRequested.canRename.
        StorageFileMorePopup(
            mViewBind.toolbar.modelMoreImage,
            { mViewModel.onShowPreview() },
            { mViewModel.onDismissed() },
            isPrintFile,
        ).show()
    }

    private fun showRenameDialog(initialName: String, previewBase64: String) {
        // The popup's callback hands the entered name to renameFile; tapping outside dismisses the
        // popup.
        StorageFileRenamePopup(
            this,
            initialName,
            previewBase64,
        ) { newName ->
            mViewModel.renameFile(newName)
        }.let { popup ->
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .asCustom(popup)
                .show()
        }
    }

    private fun showDeleteConfirm() {
        // Confirming calls retryPreview on the view model; tapping outside dismisses the popup.
        StorageFileDeleteConfirmPopup(
            this,
            onConfirm = { mViewModel.retryPreview() },
        ).let { popup ->
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .asCustom(popup)
                .show()
        }
    }

    private fun setupRecyclerViews() {
        setupBasicInfoList(mViewBind.rvBasicInfo, infoAdapter)
        setupParameterList(mViewBind.rvParameterInfo, parameterAdapter)
    }

    private fun setupBasicInfoList(
        recyclerView: RecyclerView,
        adapter: StorageFileDetailInfoAdapter,
    ) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setupParameterList(
        recyclerView: RecyclerView,
        adapter: StorageFileDetailParameterAdapter,
    ) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun initMultiStateContainer() {
        // The page is stored in the inherited multiStateContainer, which renderState and
        // hideContent switch between empty and success.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onEmptyState()
        mViewBind.layoutBottom.isVisible = false
    }

    private fun createMqttHelper(): StorageMqttHelper {
        // Orders are sent through the inherited sendMqttOrder, and the helper receives the
        // busy/offline string for its messages.
        return StorageMqttHelper(
            sendMqttOrder = { request -> sendMqttOrder(request) },
            getPrinterBusyText = { getString(R.string.printer_busy_or_offline) },
        )
    }

    // Only a device info that passes its own validation is used as target
    private fun createMqttTarget(): MqttDeviceInfo? {
        // Without launch arguments there is no target.
        val args = detailArgs ?: return null
        return MqttDeviceInfo(
            modelId = args.modelId,
            deviceKey = args.deviceKey,
        ).takeIf { it.isValid }
    }
}
