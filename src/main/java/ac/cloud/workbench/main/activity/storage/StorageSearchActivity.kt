/*
 * Drives a search screen over stored files: each edit of the keyword field goes to
 * StorageSearchViewModel, and the activity renders that view model's ui, list and effect flows
 * while it is started. Effects fan out to navigation, to opening cloud files through
 * StorageFileResolver, to MQTT time-lapse commands and to downloads through a lazily built
 * download controller whose listener drives a progress popup. App-wide FlowBus events keep the
 * results in step with removals and renames made elsewhere. onDestroy cancels those bus
 * subscriptions and releases the controller only if it was ever created.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoTransferStatusBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageSearchResultAdapter
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageSearchScene
import ac.cloud.workbench.main.databinding.MainActivityStorageSearchBinding
import ac.cloud.workbench.main.helper.stroage.mqtt.MqttDeviceInfo
import ac.cloud.workbench.main.helper.stroage.mqtt.StorageMqttHelper as StorageMqttCommandSender
import ac.cloud.workbench.main.popup.StorageDownloadFileProgressPopup
import ac.cloud.workbench.main.viewmodel.storage.TimeLapseDownloadRequest
import ac.cloud.workbench.main.viewmodel.storage.StorageSearchEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageSearchListState
import ac.cloud.workbench.main.viewmodel.storage.StorageSearchUiState
import ac.cloud.workbench.main.viewmodel.storage.StorageSearchViewModel
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseMqttCommand
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.mqttservice.flow.util.FlowBus
import com.lxj.xpopup.XPopup
import file.StorageFileResolver
import file.StorageFileResult
import ac.cloud.common.constant.ConfigConstants
import devicestore.TimeLapseDeviceStore
import fileaction.StorageFileActionHelper as StorageDownloadHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.StorageFileHandler as StorageNavigator
import resource.StringResolver
import t0.StorageDownloader as StorageDownloadController

@Route(path = "/main/StorageSearchActivity")
class StorageSearchActivity : BaseMqttHandleActivity<StorageSearchViewModel, MainActivityStorageSearchBinding>() {

    /**
     * Starts empty. Every list state replaces the whole content through setList rather than
     * appending.
     */
    private val resultAdapter: StorageSearchResultAdapter by lazy { StorageSearchResultAdapter(mutableListOf()) }
    /**
     * Created on demand by showDownloadProgress and set back to null when a download restarts or
     * loading ends, so the next download builds a fresh popup.
     */
    private var downloadPopup: StorageDownloadFileProgressPopup? = null
    private val stringResolver: StringResolver by lazy { StringResolver(::getString) }
    private val fileResolver: StorageFileResolver by lazy { StorageFileResolver(stringResolver) }
    private val navigator: StorageNavigator by lazy { StorageNavigator() }
    /**
     * Lazy, so the sender and its lambdas are only built when the first time-lapse command is
     * sent.
     */
    private val mqttCommandSender: StorageMqttCommandSender by lazy { createMqttCommandSender() }
    /**
     * Shares the checker owned by fileResolver, so both judge files the same way.
     */
    private val downloadHelper: StorageDownloadHelper by lazy { StorageDownloadHelper(fileResolver.checker) }

    // Kept as a Lazy so onDestroy can tell whether the controller was ever created
    private val downloadControllerLazy = lazy { createDownloadController() }
    private val downloadController: StorageDownloadController by downloadControllerLazy
    /**
     * Read from the intent and passed both to the view model and to navigator.openFile.
     */
    private var selectMode = false

    @JvmField
    @Autowired(name = "printerKey")
    var printerKey: Int = DEFAULT_PRINTER_KEY

    private var keyEventJob: Job? = null
    private var deviceEventJob: Job? = null
    private var filterEventJob: Job? = null
    private var resultEventJob: Job? = null

    override fun createObserver() {
        super.createObserver()
        observeEvents()
        // mqtt event
        val eventMessage = ReceivedMqttMsgEventParamBean<MqttPrinterVideoTransferStatusBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_VIDEO_START_TRANSFER
            targetClazz = MqttPrinterVideoTransferStatusBean::class.java
        }
        observeMQTTReceiveEvent(eventMessage)
        // The three collectors start each time the activity reaches STARTED and are cancelled when
        // it drops below, so no rendering happens while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { mViewModel.uiState.collect(::renderUiState) }
                launch { mViewModel.listState.collect(::renderListState) }
                launch { mViewModel.effects.collect(::handleEvent) }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before parseIntentExtras so that printerKey already holds the routed value when
        // it is handed to the view model.
        ARouter.getInstance().inject(this)
        super.initView(savedInstanceState)
        mViewBind.ivBack.setOnClickListener { finish() }
        parseIntentExtras()
        setupInputListeners()
        setupList()
    }

    override fun onDestroy() {
        keyEventJob?.cancel()
        deviceEventJob?.cancel()
        filterEventJob?.cancel()
        resultEventJob?.cancel()
        // Checking the Lazy avoids constructing a controller only to release it.
        if (downloadControllerLazy.isInitialized()) downloadController.release()
        downloadPopup?.dismiss()
        downloadPopup = null
        super.onDestroy()
    }

    override fun onMqttVideoTransfer(data: MqttPrinterVideoTransferStatusBean?) {
        super.onMqttVideoTransfer(data)
        mViewModel.onVideoTransferMqttResult(data)
    }

    fun parseIntentExtras() {
        // A missing or unknown filter name falls back to ALL. For example, "XYZ" makes valueOf
        // throw, runCatching catches it and yields ALL. The machine type defaults to 0.
        val scene = StorageSearchScene.fromValue(intent.getStringExtra("type"))
        val filter = intent.getStringExtra("extra_cloud_tag_filter")?.let {
            runCatching { StorageCloudFileTagFilter.valueOf(it) }.getOrDefault(StorageCloudFileTagFilter.ALL)
        } ?: StorageCloudFileTagFilter.ALL
        selectMode = intent.getBooleanExtra("is_select_mode", false)
        val machineType = intent.getIntExtra("machine_type", 0)
        mViewModel.updateFilter(scene, filter, selectMode, machineType, printerKey)
    }

    fun renderUiState(state: StorageSearchUiState) {
        // The clear and search buttons appear only while the keyword is non-empty. Clearing the
        // text hides both again.
        mViewBind.ivClear.visibility = if (state.keyword.isNotEmpty()) View.VISIBLE else View.GONE
        mViewBind.tvSearchAction.visibility = if (state.keyword.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Every branch sets both the progress and the empty views so no earlier state leaks through.
     * Idle, Loading and Empty all clear the rows.
     */
    fun renderListState(state: StorageSearchListState) {
        when (state) {
            StorageSearchListState.Idle -> {
                mViewBind.progressLoading.visibility = View.GONE
                mViewBind.tvEmpty.visibility = View.GONE
                resultAdapter.setList(emptyList())
            }

            StorageSearchListState.Loading -> {
                mViewBind.progressLoading.visibility = View.VISIBLE
                mViewBind.tvEmpty.visibility = View.GONE
                resultAdapter.setList(emptyList())
            }

            StorageSearchListState.Empty -> {
                mViewBind.progressLoading.visibility = View.GONE
                resultAdapter.setList(emptyList())
                mViewBind.tvEmpty.visibility = View.VISIBLE
            }

            is StorageSearchListState.Success -> {
                mViewBind.progressLoading.visibility = View.GONE
                mViewBind.tvEmpty.visibility = View.GONE
                // items is the full list, not one page. hasMore true lets the adapter ask for
                // more, and false shows the end footer.
                resultAdapter.setList(state.items)
                if (state.hasMore) resultAdapter.loadMoreModule.loadMoreComplete()
                else resultAdapter.loadMoreModule.loadMoreEnd()
            }

            is StorageSearchListState.Error -> {
                // An error keeps the rows already shown and shows the empty view only when there
                // are none, then marks load-more as failed so it can be retried.
                mViewBind.progressLoading.visibility = View.GONE
                mViewBind.tvEmpty.visibility = if (resultAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                resultAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * A download confirmation goes through the storage permission request before anything is
     * downloaded.
     */
    fun handleEvent(event: StorageSearchEvent) {
        when (event) {
            is StorageSearchEvent.ShowToast -> showToast(getString(event.resId))
            is StorageSearchEvent.ShowError -> if (event.message.isNotBlank()) showToast(event.message)
            is StorageSearchEvent.SendTimeLapseCommand -> sendCommand(event.command)
            is StorageSearchEvent.OpenCloudFile -> handleFileResponse(event.file)
            is StorageSearchEvent.OpenCloudFolder -> ARouter.getInstance().build("/main/StorageCloudFolderActivity").withParcelable("data", event.args).navigation()
            is StorageSearchEvent.OpenLocalFolder -> navigator.openPreview(event.args)
            is StorageSearchEvent.OpenLocalFileDetail -> navigator.showDetail(this, event.args)
            is StorageSearchEvent.OpenLocalFile -> navigator.openFile(event.args, selectMode)
            is StorageSearchEvent.DownloadConfirm -> requestStoragePermission(event.fileName)
            is StorageSearchEvent.StartDownload -> handleDeviceResult(event.request)
            is StorageSearchEvent.TransferFailed -> downloadController.stop()
            // Both this and TransferFailed only stop the controller. Touching downloadController
            // here builds it if it did not exist yet.
            StorageSearchEvent.StopTransfer -> downloadController.stop()
        }
    }

    /**
     * The popup is built once, and its cancel button cancels the controller. It is shown only if
     * not already showing, so repeated progress calls reuse one popup.
     */
    fun showDownloadProgress(progress: Int) {
        if (downloadPopup == null) {
            downloadPopup = StorageDownloadFileProgressPopup(this).onClickCancel {
                downloadController.cancel()
            }
        }
        if (downloadPopup?.isShow != true) {
            // Back, outside taps and drag cannot close it, so only the cancel button or code ends
            // it.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .hasShadowBg(false)
                .asCustom(downloadPopup)
                .show()
        }
        // Any value of 0 or below resets the popup to its INIT status instead of drawing a bar.
        // restartDownload relies on this by passing 0.
        if (progress > 0) {
            downloadPopup?.updateProgress(progress)
        } else {
            downloadPopup?.changeDownloadStatus(StorageDownloadFileProgressPopup.DownloadStatus.INIT.value)
        }
    }

    /**
     * Closes the popup and reports success or failure with a toast.
     */
    fun showDownloadResult(success: Boolean) {
        downloadPopup?.dismiss()
        showToast(
            getString(
                if (success) {
                    R.string.main_printer_download_file_success
                } else {
                    R.string.main_printer_download_file_failed
                }
            )
        )
    }

    /**
     * The error appears inside the popup, not as a toast. Nothing happens when no popup exists.
     */
    fun showDownloadError(message: String) {
        downloadPopup?.changeDownloadStatus(
            StorageDownloadFileProgressPopup.DownloadStatus.DOWNLOAD_FAILED.value,
            message
        )
    }

    /**
     * These subscriptions are not tied to the lifecycle, so each Job is kept for onDestroy to
     * cancel. 1025 removes a cloud item by intValueOne, and 1027 renames one using intValueOne and
     * strValue. 1026 removes a local file by strValue, and 1028 renames one from strValue to
     * strValueTwo. Null strings become empty.
     */
    private fun observeEvents() {
        keyEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1025) {
            mViewModel.removeCloudItem(it.intValueOne)
        }
        deviceEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1027) {
            mViewModel.renameCloudFile(it.intValueOne, it.strValue.orEmpty())
        }
        filterEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1026) {
            mViewModel.removeLocalFile(it.strValue.orEmpty())
        }
        resultEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1028) {
            mViewModel.renameLocalFile(it.strValue.orEmpty(), it.strValueTwo.orEmpty())
        }
    }

    private fun setupList() {
        // Results are laid out in two columns.
        mViewBind.recycler.layoutManager = GridLayoutManager(this, 2)
        mViewBind.recycler.adapter = resultAdapter
        // getOrNull ignores a position that is no longer inside the adapter's data.
        resultAdapter.setOnItemClickListener { _, _, position ->
            resultAdapter.data.getOrNull(position)?.let(mViewModel::openItem)
        }
        // Only the ivDownload action is handled. Other view ids are ignored.
        resultAdapter.setOnItemActionListener { position, id ->
            if (id == R.id.ivDownload) resultAdapter.data.getOrNull(position)?.let(mViewModel::onDownloadRequested)
        }
        resultAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMoreIfNeeded() }
    }

    private fun setupInputListeners() {
        mViewBind.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Every edit updates the keyword, including the empty text set by the clear button.
            // The search itself runs only on refresh.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.updateKeyword(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Either the search IME action or the Enter key triggers a refresh. Returning triggered
        // tells the editor whether the event was consumed.
        mViewBind.etKeyword.setOnEditorActionListener { _, actionId, event ->
            val triggered = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
            if (triggered) mViewModel.refresh()
            triggered
        }
        mViewBind.ivClear.setOnClickListener { mViewBind.etKeyword.setText("") }
        mViewBind.tvSearchAction.setOnClickListener { mViewModel.refresh() }
    }

    private fun handleFileResponse(fileResponse: FileResponse) {
        // An openable file goes to the download helper with printerKey. Lack of space and an
        // unsupported type each have their own message, and an empty error message is not shown.
        when (val result = fileResolver.resolve(fileResponse)) {
            is StorageFileResult.Open -> downloadHelper.openFile(result.value, printerKey, this)
            StorageFileResult.InsufficientSpace -> showToast(getString(R.string.main_storage_cloud_space_insufficient))
            StorageFileResult.Unsupported -> showUnsupportedFileDialog()
            is StorageFileResult.Error -> if (result.message.isNotEmpty()) showToast(result.message)
        }
    }

    /**
     * Device info comes from the current TimeLapseDeviceStore snapshot and is null when no device
     * is stored. Failures come back to handleCommandError as a toast.
     */
    private fun sendCommand(command: StorageTimeLapseMqttCommand) {
        mqttCommandSender.execute(
            command,
            command.payload,
            TimeLapseDeviceStore.snapshot.value?.device?.let { MqttDeviceInfo(it.machine_type, it.key) },
            ::handleCommandError,
        )
    }

    private fun handleCommandError(command: StorageTimeLapseMqttCommand, message: String) {
        showToast(message)
    }

    private fun handleDeviceResult(result: TimeLapseDownloadRequest) {
        // With no device in the store, the download request is dropped without any message.
        val printer = TimeLapseDeviceStore.snapshot.value?.device ?: return
        downloadController.download(result, printer)
    }

    /**
     * The domain text is put into the message and coloured with colorPrimary. The span is only
     * applied when the domain is actually found in the formatted string.
     */
    private fun showUnsupportedFileDialog() {
        val type = ConfigConstants.DomainNameConfig.RELEASE_DOMAIN_NAME_NO_HTTP
        val tip = getString(R.string.main_file_not_support2, type)
        val content = SpannableStringBuilder(tip).apply {
            val start = tip.indexOf(type)
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@StorageSearchActivity, R.color.colorPrimary)),
                    start,
                    start + type.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        // This is a single-button confirm: the cancel text is empty, the confirm action does
        // nothing beyond closing, and a custom one-button layout is used.
        XPopup.Builder(this)
            .asConfirm(getString(R.string.main_file_not_support), content, "", getString(R.string.common_ok), {}, null, true, R.layout.main_layout_single_popup)
            .show()
    }

    /**
     * The first lambda sends orders through the base sendMqttOrder. The second supplies the busy
     * or offline message.
     */
    private fun createMqttCommandSender(): StorageMqttCommandSender {
        return StorageMqttCommandSender(
            { sendMqttOrder(it) },
            { getString(R.string.printer_busy_or_offline) },
        )
    }

    /**
     * Loading finishing hides the loader and discards the popup. A stop is reported back to the
     * view model with its position and file name.
     */
    private fun createDownloadController(): StorageDownloadController {
        return StorageDownloadController(this, object : StorageDownloadController.Listener {
            override fun onLoading(visible: Boolean) {
                if (visible) showLoading() else {
                    dismissLoading()
                    downloadPopup?.dismiss()
                    downloadPopup = null
                }
            }

            override fun onProgress(progress: Int) {
                showDownloadProgress(progress)
            }

            override fun onResult(success: Boolean) {
                showDownloadResult(success)
            }

            override fun onError(message: String?) {
                showDownloadError(message.orEmpty())
            }

            override fun onStop(position: Int, fileName: String) {
                mViewModel.stopFileTransfer(position, fileName)
            }
        })
    }

    /**
     * The first callback toasts the storage permission message. The second restarts the download
     * for fileName.
     */
    private fun requestStoragePermission(fileName: String) {
        requestStoragePermissions(
            getStorePermissionInfo(),
            {
                showToast(getString(R.string.permission_request_storage_permission))
            },
            {
                restartDownload(fileName)
            }
        )
    }

    /**
     * Marks the file on the controller, discards any old popup so a fresh one is built, asks the
     * view model to download, then shows the popup in its INIT state.
     */
    private fun restartDownload(fileName: String) {
        downloadController.startFile(fileName)
        downloadPopup?.dismiss()
        downloadPopup = null
        mViewModel.downloadFile(fileName)
        showDownloadProgress(0)
    }

    companion object {
        private const val DEFAULT_PRINTER_KEY = -1
    }
}
