/*
 * Shows a device's time-lapse video files in a two-column grid and lets the user refresh, select,
 * delete, search, filter by device and download them. The ViewModel owns the state: while the view
 * is STARTED the fragment collects its UI-state, list-state, event and refresh flows and renders
 * them, and clicks and MQTT messages go back to it as calls. Commands it emits go to
 * StorageCommandSender, which is given both StorageProtocol and sendLegacyMqttCommand as routes,
 * and whose results and errors return to the ViewModel. Downloads pair a StorageDownloader with a
 * progress popup that the fragment creates on demand and drops when loading ends or the view is
 * destroyed.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoFileBean
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoTransferStatusBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageTimeLapseAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageSearchScene
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel
import ac.cloud.workbench.main.databinding.MainFragmentStorageTimeLapseBinding
import ac.cloud.workbench.main.helper.stroage.action.FileAction
import ac.cloud.workbench.main.helper.stroage.action.StorageActionHelper
import ac.cloud.workbench.main.helper.stroage.mqtt.StorageMqttHelper
import ac.cloud.workbench.main.helper.stroage.popup.DevicePopup as StorageFilterPopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageItemMenu
import ac.cloud.workbench.main.helper.stroage.protocol.StorageCommandSender
import ac.cloud.workbench.main.popup.StorageDownloadFileProgressPopup
import ac.cloud.workbench.main.protocol.storage.StorageProtocol
import ac.cloud.workbench.main.viewmodel.storage.TimeLapseDownloadRequest
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseListState
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseMqttCommand
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseUiState
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseViewModel
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.multistatepage.MultiStatePage
import kotlinx.coroutines.launch
import ac.cloud.common.ext.showToast
import ac.cloud.workbench.main.helper.stroage.mqtt.MqttDeviceInfo
import ac.cloud.workbench.main.viewmodel.storage.downloadFile
import devicefilter.hide
import devicefilter.setArrow
import devicefilter.show
import t0.StorageDownloader
import pagestate.PageController
import pagestate.PageState
import pagestate.PageStateListener
import navigation.StorageSearchLauncher
import navigation.readDeviceId
import com.lxj.xpopup.XPopup

class StorageTimeLapseFragment : BaseMqttHandleFragment<StorageTimeLapseViewModel, MainFragmentStorageTimeLapseBinding>(), PageController {

    /**
     * Replaced on every renderUiState call by updatePageContainerToolbar, which also pushes it to
     * the host activity.
     */
    override var toolbarState: PageState = PageState()

    /**
     * Starts empty. Item clicks arrive at handleItemAction with the position and the clicked view
     * id, and long clicks arrive at showItemMenu with the touch point.
     */
    val adapter by lazy {
        StorageTimeLapseAdapter(arrayListOf(), this::handleItemAction).apply {
            setOnItemLongClickListener(this@StorageTimeLapseFragment::showItemMenu)
        }
    }
    private val popupHelper by lazy { StorageItemMenu(requireContext()) }
    private val actionHelper by lazy { StorageActionHelper() }
    private val filterPopup by lazy { StorageFilterPopup() }
    /**
     * Null while no download dialog exists. showDownloadProgress sets it, and the loading-end
     * callback, startDownload and onDestroyView clear it.
     */
    private var downloadPopup: StorageDownloadFileProgressPopup? = null
    /**
     * Tracks the visibility that the device filter popup reports through updateDeviceFilterArrow;
     * isFilterShowing returns it.
     */
    private var filterShowing = false

    /**
     * Kept as an explicit Lazy so releaseDownloader can check isInitialized instead of building a
     * downloader, and calling requireContext, only to release it.
     */
    private val downloaderLazy = lazy {
        StorageDownloader(requireContext(), object : StorageDownloader.Listener {
            override fun onResult(success: Boolean) {
                showDownloadResult(success)
            }

            override fun onError(message: String?) {
                showDownloadFailed(message)
            }

            override fun onProgress(progress: Int) {
                showDownloadProgress(progress)
            }

            // Loading ending closes the whole download session: the popup is dismissed and
            // forgotten, so the next showDownloadProgress builds a fresh one.
            override fun onLoading(show: Boolean) {
                if (show) {
                    showLoading()
                } else {
                    dismissLoading()
                    downloadPopup?.dismiss()
                    downloadPopup = null
                }
            }

            // Passes the transfer id and file name to the ViewModel's stopTransfer.
            override fun onStop(id: Int, fileName: String) {
                mViewModel.stopTransfer(id, fileName)
            }
        })
    }
    private val downloader: StorageDownloader by downloaderLazy
    /**
     * Wraps sendMqttOrder as its send function and supplies the busy-or-offline text on demand.
     */
    private val mqttHelper by lazy {
        StorageMqttHelper(
            { command -> sendMqttOrder(command) },
            { getString(R.string.printer_busy_or_offline) }
        )
    }
    /**
     * Built on the ViewModel, so first use needs mViewModel ready; commandSender pulls this in
     * through createCommandSender.
     */
    private val storageProtocol by lazy { StorageProtocol(mViewModel) }
    val commandSender by lazy { createCommandSender() }

    companion object Companion

    /**
     * Wires the sender's outcomes back to the ViewModel: loaded lists go to onNewProtocolFileList
     * with result.data, successes to onNewProtocolCommandSuccess, and errors to
     * handleCommandError, the same handler the legacy route uses.
     */
    fun createCommandSender(): StorageCommandSender {
        return StorageCommandSender(
            protocol = storageProtocol,
            sendLegacyMqtt = this::sendLegacyMqttCommand,
            onVideoListLoaded = { command, result ->
                mViewModel.onNewProtocolFileList(command, result.data)
            },
            onCommandSuccess = { command ->
                mViewModel.onNewProtocolCommandSuccess(command)
            },
            onCommandError = this::handleCommandError,
            getFeatureUnsupportedTip = {
                getString(R.string.printer_busy_or_offline)
            }
        )
    }

    /**
     * Registers five MQTT message keys, each paired with the class its payload is parsed into.
     */
    override fun createObserver() {
        super.createObserver()
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterVideoFileBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_VIDEO_LIST
            targetClazz = MqttPrinterVideoFileBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_VIDEO
            targetClazz = BaseReceivedMqttMsgBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_BATCH_DELETE
            targetClazz = BaseReceivedMqttMsgBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterVideoTransferStatusBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_VIDEO_START_TRANSFER
            targetClazz = MqttPrinterVideoTransferStatusBean::class.java
        })

        // The collectors run only while the view is at least STARTED; repeatOnLifecycle cancels
        // them below that state and relaunches them on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.uiStateFlow.collect { state ->
                        renderUiState(state)
                    }
                }
                launch {
                    mViewModel.viewStateFlow.collect { state ->
                        renderListState(state)
                    }
                }
                launch {
                    mViewModel.eventFlowPublic.collect { event ->
                        handleEvent(event)
                    }
                }
                // Only ends the pull-to-refresh spinner; the emitted value is ignored.
                launch {
                    mViewModel.refreshFlowPublic.collect {
                        mViewBind?.swipeRefresh?.isRefreshing = false
                    }
                }
            }
        }
    }

    /**
     * Every branch stops the refresh spinner. Empty, NoDevice and Offline clear the adapter and
     * show the empty page with their own message. Content loads the items and shows the success
     * page. Loading and Error leave the adapter untouched and do not redraw the toolbar.
     */
    fun renderListState(state: StorageTimeLapseListState) {
        when (state) {
            StorageTimeLapseListState.Loading -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                multiStateContainer.onLoadingState()
            }
            StorageTimeLapseListState.Empty -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { emptyState ->
                    emptyState.setMessage(getString(R.string.main_storage_empty_no_data))
                }
                // Redraws the latest UI state after the list changes, so the toolbar and edit bar
                // are drawn again with the new page.
                renderUiState(mViewModel.uiStateFlow.value)
            }
            StorageTimeLapseListState.NoDevice -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { emptyState ->
                    emptyState.setMessage(getString(R.string.main_storage_device_feature_unsupported))
                }
                renderUiState(mViewModel.uiStateFlow.value)
            }
            StorageTimeLapseListState.Offline -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { emptyState ->
                    emptyState.setMessage(getString(R.string.main_storage_device_offline_tip))
                }
                renderUiState(mViewModel.uiStateFlow.value)
            }
            is StorageTimeLapseListState.Content -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(state.items)
                multiStateContainer.show(SuccessState::class.java)
                renderUiState(mViewModel.uiStateFlow.value)
            }
            is StorageTimeLapseListState.Error -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                // Retry switches to the loading page at once, then calls refreshDevices with its
                // default argument, unlike swipe refresh, which passes false.
                multiStateContainer.onErrorState { errorBinding ->
                    errorBinding.retry {
                        multiStateContainer.onLoadingState()
                        mViewModel.refreshDevices()
                    }
                }
            }
        }
    }

    /**
     * The search icon is visible whenever searchEnabled is set, but it is enabled only when
     * showSearch is also true. The device filter is disabled in selection mode. With 3 of 10 items
     * selected, the counter is formatted from selectedCount 3 and selectableCount 10.
     */
    fun renderUiState(state: StorageTimeLapseUiState) {
        val uiModel = state.toolbar
        mViewBind?.layoutEditBar?.isVisible = uiModel.showEditBar
        mViewBind?.ivSearch?.isVisible = state.searchEnabled
        mViewBind?.ivSearch.setViewEnabled(uiModel.showSearch && state.searchEnabled)
        mViewBind?.deviceFilterText.setViewEnabled(!state.selectionMode)
        updatePageContainerToolbar(uiModel)
        mViewBind?.tvSelectedCount?.text = getString(
            R.string.main_selected_count,
            uiModel.selectedCount,
            uiModel.selectableCount
        )
        mViewBind?.cbSelectAll?.isChecked = uiModel.selectAllChecked
        // Delete keeps its colour in both states; only isEnabled and alpha signal whether it can
        // be used.
        mViewBind?.deleteText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3A34))
        mViewBind?.deleteText?.isEnabled = uiModel.deleteEnabled
        mViewBind?.deleteText?.alpha = if (uiModel.deleteEnabled) 1f else 0.5f
        updateTitleText(uiModel.deviceName)
    }

    /**
     * Copies five toolbar fields into a new PageState. The activity is notified only if it
     * implements PageStateListener; otherwise the state is just stored.
     */
    private fun updatePageContainerToolbar(state: StorageToolbarUiModel) {
        toolbarState = PageState(
            showEditButton = state.showEditButton,
            showEditBar = state.showEditBar,
            selectedCount = state.selectedCount,
            selectableCount = state.selectableCount,
            selectAllChecked = state.selectAllChecked
        )
        val listener = activity as? PageStateListener
        listener?.onStateChanged(this, toolbarState)
    }

    /**
     * Returns the flag kept by updateDeviceFilterArrow.
     */
    override fun isFilterShowing(): Boolean = filterShowing

    override fun onSelectAllClick() = mViewModel.applyFilterState()

    override fun onClearSelection() = mViewModel.applySortFilter()

    /**
     * The multi-state container wraps swipeRefresh and starts on the loading page; it is bound
     * only when the binding exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.swipeRefresh?.let {
            multiStateContainer = MultiStatePage.bindMultiState(it)
            multiStateContainer.onLoadingState()
        }
        setupClickListeners()
        setupList()
    }

    private fun setupList() {
        // Two columns per row.
        mViewBind?.recycler?.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBind?.recycler?.adapter = adapter
        // Pull-to-refresh calls refreshDevices(false); the error page's retry uses the default
        // argument.
        mViewBind?.swipeRefresh?.setOnRefreshListener {
            mViewModel.refreshDevices(false)
        }
    }

    private fun setupClickListeners() {
        mViewBind?.ivSearch?.setOnClickListener {
            mViewModel.requestSearch()
        }
        mViewBind?.deviceFilterText?.setOnClickListener {
            mViewModel.requestDeviceFilter()
        }
        mViewBind?.cbSelectAll?.setOnClickListener {
            mViewModel.applyFilterState()
        }
        mViewBind?.deleteText?.setOnClickListener {
            mViewModel.requestDeleteSelectedConfirm()
        }
    }

    /**
     * Reads the device id stored on this fragment and starts loading with it.
     */
    override fun lazyLoadData() {
        mViewModel.loadDevices(readDeviceId(this))
    }

    /**
     * Turns one-off ViewModel events into UI actions. Download first goes through the storage
     * permission check. DeviceSelect starts the download for the current device. TransferFailed
     * stops the downloader. Search opens the search screen for the time-lapse scene with false and
     * -1. Other events are ignored.
     */
    fun handleEvent(event: StorageTimeLapseEvent) {
        when (event) {
            is StorageTimeLapseEvent.ShowToast -> showToast(event.message)
            is StorageTimeLapseEvent.Command -> sendMqttCommand(event.command)
            is StorageTimeLapseEvent.Download -> requestStoragePermission(event.fileName)
            is StorageTimeLapseEvent.DeviceSelect -> showDeviceSelect(event.selectEvent)
            is StorageTimeLapseEvent.TransferFailed -> downloader.stop()
            is StorageTimeLapseEvent.ConfirmDelete -> confirmDeleteFile(event.fileName)
            is StorageTimeLapseEvent.DeviceFilter -> showDeviceFilter(event.data.devices, event.data.selected)
            StorageTimeLapseEvent.Search -> StorageSearchLauncher.open(StorageSearchScene.TIME_LAPSE, false, -1)
            StorageTimeLapseEvent.DeleteSelected -> showConfirmDialog()
            else -> Unit
        }
    }

    /**
     * getOrNull drops clicks whose position is no longer in the list. The clicked view id is
     * mapped to a FileAction before it reaches the ViewModel.
     */
    private fun handleItemAction(position: Int, actionId: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        mViewModel.onItemAction(item, actionId.toUiAction())
    }

    /**
     * Long-press does nothing in selection mode. The menu's single callback opens the delete
     * confirmation, and only confirming sends requestDelete with the item's name.
     */
    private fun showItemMenu(position: Int, x: Float, y: Float) {
        if (mViewModel.uiStateFlow.value.selectionMode) {
            return
        }
        val item = adapter.data.getOrNull(position) ?: return
        popupHelper.show(x, y, requireView() as ViewGroup) {
            actionHelper.confirmDelete(requireContext()) {
                mViewModel.requestDelete(item.name)
            }
        }
    }

    /**
     * ivDownload maps to DOWNLOAD and ivCheck to SELECT; any other id, including a tap on the item
     * itself, maps to OPEN.
     */
    private fun Int.toUiAction(): FileAction {
        return when (this) {
            R.id.ivDownload -> FileAction.DOWNLOAD
            R.id.ivCheck -> FileAction.SELECT
            else -> FileAction.OPEN
        }
    }

    /**
     * Shows no dialog when the fragment has no context.
     */
    private fun confirmDeleteFile(name: String) {
        context?.let { ctx ->
            actionHelper.confirmDelete(ctx) {
                mViewModel.requestDelete(name)
            }
        }
    }

    /**
     * Same confirmation as a single delete, but confirming deletes all selected items through
     * requestBatchDelete.
     */
    private fun showConfirmDialog() {
        context?.let { ctx ->
            actionHelper.confirmDelete(ctx) {
                mViewModel.requestBatchDelete()
            }
        }
    }

    /**
     * Returns without downloading when no device is current.
     */
    fun showDeviceSelect(event: TimeLapseDownloadRequest) {
        val currentDevice = mViewModel.uiStateFlow.value.device ?: return
        downloader.download(event, currentDevice)
    }

    /**
     * Finds the anchor through requireView, so the view must exist. Visibility changes update the
     * arrow and filter flag, and a picked device goes straight to onDeviceChanged.
     */
    private fun showDeviceFilter(deviceList: List<DeviceInfoResponse>, current: DeviceInfoResponse?) {
        val anchor = requireView().findViewById<View>(R.id.tvDeviceFilter)
        filterPopup.show(
            anchorView = anchor,
            devices = deviceList,
            activeDevice = current,
            onFilterVisibilityChanged = ::updateDeviceFilterArrow,
            onDeviceSelected = mViewModel::onDeviceChanged
        )
    }

    /**
     * Sends device id 0 when no device is current.
     */
    fun sendMqttCommand(command: StorageTimeLapseMqttCommand) {
        val current = mViewModel.uiStateFlow.value.device
        commandSender.send(command, current?.id ?: 0)
    }

    fun sendLegacyMqttCommand(command: StorageTimeLapseMqttCommand) {
        // Device info is built from machine_type and key, or is null without a current device.
        // Errors take the same handleCommandError path as the newer route.
        mqttHelper.execute(command, command.payload, mViewModel.uiStateFlow.value.device?.let { MqttDeviceInfo(it.machine_type, it.key) }, this::handleCommandError)
    }

    /**
     * Each MQTT override calls super first, then passes the bean, which may be null, unchanged to
     * the ViewModel.
     */
    override fun onMqttVideoList(bean: MqttPrinterVideoFileBean?) {
        super.onMqttVideoList(bean)
        mViewModel.onVideoFileList(bean)
    }

    override fun onMqttDeleteVideo(bean: BaseReceivedMqttMsgBean?) {
        super.onMqttDeleteVideo(bean)
        mViewModel.onDeleteFileMqttResult(bean)
    }

    override fun onMqttBatchDelete(bean: BaseReceivedMqttMsgBean?) {
        super.onMqttBatchDelete(bean)
        mViewModel.onDeleteFileResultFromMqtt(bean)
    }

    /**
     * A null event sends null for both deviceId and state.
     */
    override fun onMqttPrintStatusEvent(event: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(event)
        mViewModel.onFilterChanged(event?.deviceId, event?.state)
    }

    override fun onMqttVideoTransfer(bean: MqttPrinterVideoTransferStatusBean?) {
        super.onMqttVideoTransfer(bean)
        mViewModel.onVideoTransferMqttResult(bean)
    }

    /**
     * If permission is denied, only a toast is shown and no download starts.
     */
    private fun requestStoragePermission(fileName: String?) {
        checkAndRequestPermissionArray(storePermissionInfo, object : RequestPermissionArrayResultListener {
            override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                startDownload(fileName)
            }

            override fun onRequestPermissionArrayDeny() {
                showToast(getString(R.string.permission_request_storage_permission))
            }
        })
    }

    /**
     * Drops any earlier popup reference so showDownloadProgress builds a new one. The ViewModel
     * download runs in the view's lifecycle scope, so it is cancelled with the view, and starts
     * only when both a device and a file name exist. The popup is shown at progress 0 in every
     * case.
     */
    private fun startDownload(fileName: String?) {
        downloader.startFile(fileName)
        downloadPopup = null
        val device = mViewModel.uiStateFlow.value.device
        if (device != null && fileName != null) {
            viewLifecycleOwner.lifecycleScope.launch { mViewModel.downloadFile(device, fileName, 0) }
        }
        showDownloadProgress(0)
    }

    /**
     * Reuses the current popup or creates one whose cancel button calls downloader.cancel. The
     * builder is used only when the popup is not showing. For example, the first call with 0
     * creates and shows the popup in INIT status, and a later call with 45 moves the bar to 45
     * without showing it again.
     */
    private fun showDownloadProgress(progress: Int) {
        val existingPopup = downloadPopup
            ?: StorageDownloadFileProgressPopup(requireContext())
                .onClickCancel { downloader.cancel() }
                .also { downloadPopup = it }
        if (existingPopup.isShow != true) {
            // The popup cannot be closed by back, outside touch or drag, so only its cancel button
            // or the downloader callbacks end it. It is destroyed on dismiss.
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .hasShadowBg(false)
                .asCustom(downloadPopup)
                .show()
        }
        // Any value of 0 or below resets the popup to INIT status instead of moving the bar.
        if (progress > 0) {
            downloadPopup?.updateProgress(progress)
        } else {
            downloadPopup?.changeDownloadStatus(
                StorageDownloadFileProgressPopup.DownloadStatus.INIT.value
            )
        }
    }

    /**
     * Keeps the popup open and switches it to the failed status with the message, which may be
     * null.
     */
    private fun showDownloadFailed(message: String?) {
        downloadPopup?.changeDownloadStatus(
            StorageDownloadFileProgressPopup.DownloadStatus.DOWNLOAD_FAILED.value,
            message
        )
    }

    /**
     * Dismisses the popup and reports the outcome as a toast; the downloadPopup reference stays
     * set here.
     */
    private fun showDownloadResult(success: Boolean) {
        downloadPopup?.dismiss()
        showToast(
            if (success) {
                getString(R.string.main_printer_download_file_success)
            } else {
                getString(R.string.main_printer_download_file_failed)
            }
        )
    }

    private fun handleCommandError(command: StorageTimeLapseMqttCommand, message: String) {
        mViewModel.onCommandError(command, message)
    }

    /**
     * A null title counts as empty. An empty title clears and hides the label, and any other title
     * is shown, animated only when withAnim is true. renderUiState always uses the default of
     * false.
     */
    private fun updateTitleText(title: String?, withAnim: Boolean = false) {
        val realTitle = title ?: ""
        mViewBind?.deviceFilterText?.let { textView ->
            textView.isVisible = realTitle.isNotEmpty()
            if (realTitle.isEmpty()) {
                textView.text = ""
                textView.hide()
            } else {
                textView.show(realTitle, withAnim)
            }
        }
    }

    /**
     * Accepts a null view. A disabled view is drawn at half opacity.
     */
    private fun View?.setViewEnabled(enabled: Boolean) {
        this?.isEnabled = enabled
        this?.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Called by the filter popup with its visibility, which sets both the flag PageController
     * reads and the arrow direction.
     */
    private fun updateDeviceFilterArrow(enabled: Boolean) {
        filterShowing = enabled
        mViewBind?.deviceFilterText?.let { view ->
            view.setArrow(enabled)
        }
    }

    /**
     * Releases only a downloader that was actually created.
     */
    fun releaseDownloader() {
        if (downloaderLazy.isInitialized()) {
            downloader.release()
        }
    }

    /**
     * Releases the downloader and closes every popup before super. filterPopup and popupHelper are
     * lazy, so dismissing them here creates them if they were never used.
     */
    override fun onDestroyView() {
        releaseDownloader()
        downloadPopup?.dismiss()
        filterPopup.dismiss()
        popupHelper.dismiss()
        downloadPopup = null
        super.onDestroyView()
    }
}
