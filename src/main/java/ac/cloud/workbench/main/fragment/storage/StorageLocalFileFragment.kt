/*
 * Shows the files stored on a chosen device in a two-column grid, with pull-to-refresh and
 * loading, empty and error pages. StorageLocalViewModel owns all data: the fragment collects its
 * UI state, list state, one-off effects and refresh events, and draws them. User taps are passed
 * back to the view model. The view model asks for storage commands through SendCommand effects,
 * which go through protocolHelper; its legacy path sends through mqttHelper. MQTT replies come in
 * through the onMqtt overrides and are handed back to the view model. selectMode is read from the
 * activity intent in initView, and it decides which header parts are shown and which click
 * listeners are set. Each toolbar projection is copied into pageState for the host activity.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageLocalFileAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageSearchScene
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel
import ac.cloud.workbench.main.databinding.MainFragmentStorageLocalBinding
import ac.cloud.workbench.main.helper.stroage.action.FileAction
import ac.cloud.workbench.main.helper.stroage.action.StorageActionHelper
import ac.cloud.workbench.main.helper.stroage.mqtt.StorageMqttHelper
import ac.cloud.workbench.main.helper.stroage.popup.DevicePopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageItemMenu
import ac.cloud.workbench.main.helper.stroage.protocol.StorageProtocolHelper
import ac.cloud.workbench.main.protocol.storage.StorageProtocol
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalListState
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalMqttCommand
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalUiState
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalViewModel
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.cloud.mqttservice.flow.util.FlowBus
import devicefilter.hide
import devicefilter.setArrow
import devicefilter.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.ext.showToast
import navigation.StorageFileHandler
import navigation.StorageSearchLauncher
import navigation.readDeviceId
import pagestate.PageController
import pagestate.PageState
import pagestate.PageStateListener

/**
 * Implements PageController, so a host can read toolbarState and drive select-all and edit mode
 * through onSelectAllClick and onEditClick.
 */
class StorageLocalFileFragment : BaseMqttHandleFragment<StorageLocalViewModel, MainFragmentStorageLocalBinding>(), PageController {

    companion object {}

    /**
     * The FlowBus observers started in observeKeyEvents are not tied to a lifecycle, so these jobs
     * are kept and cancelled by hand in onDestroyView.
     */
    private var textEventJob: Job? = null
    private var filterEventJob: Job? = null
    /**
     * Set from the "is_select_mode" intent extra. When true, the device filter is hidden and no
     * filter, select-all or delete listeners are set.
     */
    private var selectMode = false
    /**
     * Stays -1 when the intent has no "printerId" extra; it is only passed on to the search
     * screen.
     */
    private var printerId = -1
    /**
     * Last toolbar snapshot built by updateToolbar and returned by toolbarState.
     */
    private var pageState = PageState()

    /**
     * The list starts empty and is replaced on each list state. Row actions and long presses both
     * look the item up again by position.
     */
    private val adapter by lazy {
        StorageLocalFileAdapter(ArrayList()) { position, actionId ->
            handleItemAction(position, actionId)
        }.apply {
            setOnItemLongClickListener { longPressPosition, rawX, rawY ->
                showItemPopup(longPressPosition, rawX, rawY)
            }
        }
    }

    /**
     * Lazy because it needs requireContext, which is only valid once the fragment is attached.
     */
    private val itemPopup by lazy { StorageItemMenu(requireContext()) }
    private val actionHelper by lazy { StorageActionHelper() }
    private val fileHelper by lazy { StorageFileHandler() }
    /**
     * These helpers are built on first use. storageProtocol wraps mViewModel, so it must not be
     * touched before the view model exists.
     */
    private val mqttHelper by lazy { createMqttHelper() }
    private val storageProtocol by lazy { StorageProtocol(mViewModel) }
    private val protocolHelper by lazy { createProtocolHelper() }
    val devicePopup by lazy { DevicePopup() }

    /**
     * Legacy sender: the raw output goes to the base fragment's sendMqttOrder, and a
     * busy-or-offline text is supplied for failure messages.
     */
    private fun createMqttHelper(): StorageMqttHelper {
        return StorageMqttHelper(
            sendMqttOrder = { output ->
                sendMqttOrder(output)
            },
            getPrinterBusyText = { getString(R.string.printer_busy_or_offline) }
        )
    }

    /**
     * Sends commands with storageProtocol. Record lists, delete confirmations and errors are
     * routed back to the view model. The legacy path goes through sendLegacyMqttCommand.
     */
    private fun createProtocolHelper(): StorageProtocolHelper<StorageLocalMqttCommand> {
        return StorageProtocolHelper(
            protocol = storageProtocol,
            sendLegacyCommand = { command ->
                sendLegacyMqttCommand(command)
            },
            onCommandRecordsReceived = { command, result ->
                mViewModel.onCommandRecordsReceived(command, result.records)
            },
            onCommandDeleteReceived = { command ->
                mViewModel.onDeleteCommandResult(command)
            },
            onCommandError = { command, message ->
                handleCommandError(command, message)
            },
            getPrinterBusyText = { getString(R.string.printer_busy_or_offline) }
        )
    }

    /**
     * The one error path for both helpers; mqttHelper.send gets it as a method reference.
     */
    private fun handleCommandError(command: StorageLocalMqttCommand, message: String) {
        mViewModel.onCommandError(command, message)
    }

    /**
     * Runs one-off effects from the view model. Any effect not listed here is ignored.
     */
    fun handleEvent(event: StorageLocalEvent) {
        when (event) {
            is StorageLocalEvent.ShowToast -> showToast(event.message)
            is StorageLocalEvent.ShowToastRes -> showToast(getString(event.resId))
            is StorageLocalEvent.SendCommand -> sendStorageCommand(event.command)
            is StorageLocalEvent.OpenPreview -> fileHelper.openPreview(event.file)
            is StorageLocalEvent.OpenFile -> fileHelper.openFile(event.file, selectMode)

            // Search opens in the LOCAL scene with this screen's select mode and printerId, so
            // results act the same way as here.
            StorageLocalEvent.OpenSearch -> StorageSearchLauncher.open(
                scene = StorageSearchScene.LOCAL,
                isSelectMode = selectMode,
                printerId = printerId
            )

            StorageLocalEvent.ConfirmBatchDelete -> showConfirmDialog()
            is StorageLocalEvent.ShowDetail -> fileHelper.showDetail(requireContext(), event.file)
            is StorageLocalEvent.ConfirmDeleteFile -> showFileActionDialog(event.fileName)
            is StorageLocalEvent.ShowDeviceFilter -> showDeviceFilterPopup(event.data.devices, event.data.selected)
            else -> Unit
        }
    }

    /**
     * The position can be stale after the list changes; getOrNull then drops the tap without a
     * crash.
     */
    private fun handleItemAction(position: Int, actionId: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        mViewModel.onItemAction(item, resolveItemAction(actionId))
    }

    /**
     * Long press does nothing in select mode or while editing. The popup is placed at raw screen
     * coordinates inside the root view, and deleting asks for confirmation before deleteFile is
     * called with the item's name.
     */
    private fun showItemPopup(position: Int, rawX: Float, rawY: Float) {
        if (selectMode || mViewModel.uiStateFlow.value.isEditing) return
        val item = adapter.data.getOrNull(position) ?: return
        itemPopup.show(rawX, rawY, requireView() as ViewGroup) {
            actionHelper.confirmDelete(requireContext()) {
                mViewModel.deleteFile(item.name)
            }
        }
    }

    /**
     * Back handling is whatever itemPopup.dismiss returns, so back is consumed only when the popup
     * says it closed something.
     */
    override fun onBackPressed(): Boolean = itemPopup.dismiss()

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are read before super.initView and before the listeners and grid are set up,
        // because both depend on selectMode.
        selectMode = activity?.intent?.getBooleanExtra("is_select_mode", false) == true
        printerId = activity?.intent?.getIntExtra("printerId", -1) ?: -1
        super.initView(savedInstanceState)
        // The multi-state page wraps the refresh layout and starts in loading until the first list
        // state arrives.
        mViewBind?.swipeRefresh?.let { page ->
            multiStateContainer = MultiStatePage.bindMultiState(page)
            multiStateContainer.onLoadingState()
        }

        setupClickListeners()
        setupList()
    }

    private fun setupList() {
        mViewBind?.recycler?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@StorageLocalFileFragment.adapter
        }
        mViewBind?.swipeRefresh?.setOnRefreshListener {
            // Pull-to-refresh passes false; the error retry calls refresh with its default
            // argument.
            mViewModel.refresh(false)
        }
    }

    override fun onSelectAllClick() {
        mViewModel.toggleSelectAll()
    }

    override fun onEditClick() {
        mViewModel.toggleEditMode()
    }

    /**
     * In select mode the action bar and search are forced visible and the device filter hidden.
     * The early return after the search listener leaves the filter, select-all and delete without
     * listeners.
     */
    private fun setupClickListeners() {
        if (selectMode) {
            mViewBind?.actionBarLayout?.isVisible = true
            mViewBind?.searchContainer?.isVisible = true
            mViewBind?.deviceFilterText?.isGone = true
            SelectHeaderHelper.bind(mViewBind?.actionBarLayout, mViewBind?.searchContainer, true)
        }
        mViewBind?.searchContainer?.setOnClickListener { mViewModel.onSearchClick() }
        if (selectMode) return
        mViewBind?.deviceFilterText?.setOnClickListener { mViewModel.onDeviceFilterClick() }
        mViewBind?.selectAllCheckBox?.setOnClickListener { mViewModel.toggleSelectAll() }
        mViewBind?.deleteText?.setOnClickListener { mViewModel.onDeleteClick() }
    }

    /**
     * The first event removes the record whose name is strValue. The second renames strValue to
     * strValueTwo. Null strings become empty strings.
     */
    private fun observeKeyEvents() {
        textEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1026) { event ->
            mViewModel.removeRecordByName(event.strValue.orEmpty())
        }
        filterEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1028) { event ->
            mViewModel.renameRecord(
                oldName = event.strValue.orEmpty(),
                newName = event.strValueTwo.orEmpty()
            )
        }
    }

    /**
     * Legacy path: the command's own msgType and payload go out through mqttHelper, and failures
     * come back to handleCommandError.
     */
    private fun sendLegacyMqttCommand(command: StorageLocalMqttCommand) {
        mqttHelper.send(command, command.msgType, command.payload, ::handleCommandError)
    }

    private fun sendStorageCommand(command: StorageLocalMqttCommand) {
        // With no selected device, device id 0 is sent.
        val device = mViewModel.uiStateFlow.value.selectedDevice
        protocolHelper.sendCommand(command, device?.id ?: 0)
    }

    private fun showConfirmDialog() {
        // If the fragment is detached there is no context, and no dialog is shown.
        context?.let { ctx ->
            actionHelper.confirmDelete(ctx) { mViewModel.batchDelete() }
        }
    }

    private fun showFileActionDialog(fileName: String) {
        context?.let { ctx ->
            actionHelper.confirmDelete(ctx) { mViewModel.deleteFile(fileName) }
        }
    }

    private fun resolveItemAction(actionId: Int): FileAction {
        return if (actionId == R.id.ivCheck) FileAction.SELECT else FileAction.OPEN
    }

    /**
     * Disabled views are dimmed to half opacity as well as made non-clickable.
     */
    private fun setViewEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
        view?.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * A null name is treated as empty. An empty name clears the text and hides the filter.
     * Otherwise show(name, useActiveStyle) runs, even in select mode where visibility was just set
     * to GONE.
     */
    fun updateDeviceName(deviceName: String?, useActiveStyle: Boolean = false) {
        val name = deviceName ?: ""
        mViewBind?.deviceFilterText?.apply {
            visibility = if (selectMode || name.isEmpty()) View.GONE else View.VISIBLE
            if (name.isEmpty()) {
                setText("")
                hide()
                return@apply
            }
            show(name, useActiveStyle)
        }
    }

    /**
     * Called by devicePopup whenever its visibility changes, so the arrow follows the popup's open
     * state.
     */
    fun updateDeviceFilterArrow(showArrow: Boolean) {
        mViewBind?.deviceFilterText?.setArrow(showArrow)
    }

    /**
     * Search is visible in select mode or once the device is ready, but enabled only when
     * showSearch is set and the device is ready. For example, select mode with no ready device
     * shows search at 0.5 alpha and not clickable. The device filter is disabled while editing.
     */
    fun renderUiState(state: StorageLocalUiState) {
        val projection = state.toolbar
        mViewBind?.editBarLayout?.isVisible = projection.showEditBar
        mViewBind?.searchContainer?.isVisible = selectMode || state.isDeviceReady
        mViewBind?.editText?.isGone = true
        setViewEnabled(mViewBind?.searchContainer, projection.showSearch && state.isDeviceReady)
        setViewEnabled(mViewBind?.deviceFilterText, !state.isEditing)
        updateToolbar(projection)

        // The format gets selectedCount first, then selectableCount.
        mViewBind?.selectedCountText?.text = getString(
            R.string.main_selected_count,
            projection.selectedCount,
            projection.selectableCount
        )
        mViewBind?.selectAllCheckBox?.isChecked = projection.selectAllChecked
        // The delete color never changes; the enabled state shows only through isEnabled and
        // alpha.
        val deleteColor = ContextCompat.getColor(requireContext(), R.color.color_FF3A34)
        mViewBind?.deleteText?.setTextColor(deleteColor)
        mViewBind?.deleteText?.isEnabled = projection.deleteEnabled
        mViewBind?.deleteText?.alpha = if (projection.deleteEnabled) 1f else 0.5f
        // Always passes the default useActiveStyle of false.
        updateDeviceName(projection.deviceName)
    }

    /**
     * Every handled state stops the refresh spinner. Content, Empty, Unsupported and Offline
     * replace the adapter list and draw the current UI state again, so toolbar counts match the
     * new list. Loading and Error keep the old list under the overlay.
     */
    private fun renderListState(state: StorageLocalListState) {
        when (state) {
            StorageLocalListState.Idle -> Unit

            is StorageLocalListState.Content -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(state.items)
                multiStateContainer.show<SuccessState>()
                renderUiState(mViewModel.uiStateFlow.value)
            }

            StorageLocalListState.Empty -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { empty ->
                    empty.setMessage(getString(R.string.main_storage_empty_no_data))
                }
                renderUiState(mViewModel.uiStateFlow.value)
            }

            StorageLocalListState.Unsupported -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(emptyList())
                // Unsupported and Offline reuse the empty page with a different message.
                multiStateContainer.onEmptyState { empty ->
                    empty.setMessage(getString(R.string.main_storage_device_feature_unsupported))
                }
                renderUiState(mViewModel.uiStateFlow.value)
            }

            StorageLocalListState.Offline -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { empty ->
                    empty.setMessage(getString(R.string.main_storage_device_offline_tip))
                }
                renderUiState(mViewModel.uiStateFlow.value)
            }

            StorageLocalListState.Loading -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                multiStateContainer.onLoadingState()
            }

            is StorageLocalListState.Error -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                multiStateContainer.onErrorState { errorState ->
                    errorState.retry {
                        multiStateContainer.onLoadingState()
                        mViewModel.refresh()
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The last state is stored so toolbarState can return it later. The host is notified
     * only if the activity implements PageStateListener.
     */
    fun updateToolbar(projection: StorageToolbarUiModel) {
        // Positional arguments in this order: edit button, edit bar, selected count, selectable
        // count, select-all checked.
        pageState = PageState(
            projection.showEditButton,
            projection.showEditBar,
            projection.selectedCount,
            projection.selectableCount,
            projection.selectAllChecked
        )
        (activity as? PageStateListener)?.onStateChanged(this, pageState)
    }

    /**
     * Select mode prefers the "DEVICE_ID" extra, which may be null. Otherwise the device id comes
     * from readDeviceId on this fragment.
     */
    override fun lazyLoadData() {
        if (selectMode) {
            val deviceId = activity?.intent?.getStringExtra("DEVICE_ID")
            mViewModel.loadDevicesPreferred(deviceId)
        } else {
            mViewModel.loadDevices(readDeviceId(this))
        }
    }

    /**
     * Registers the four MQTT event keys, each with the bean type that the matching onMqtt
     * override below takes.
     */
    override fun createObserver() {
        super.createObserver()
        observeKeyEvents()
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
                targetClazz = MqttPrinterFileBean::class.java
            }
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE
                targetClazz = MqttPrinterFileBean::class.java
            }
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_BATCH_DELETE
                targetClazz = BaseReceivedMqttMsgBean::class.java
            }
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )

        // The collectors run only while the view is at least STARTED and restart when it returns.
        // The four flows are collected in parallel.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.uiStateFlow.collect(::renderUiState)
                }
                launch {
                    mViewModel.listStateFlow.collect(::renderListState)
                }
                launch {
                    mViewModel.effects.collect(::handleEvent)
                }
                launch {
                    // A refresh event only stops the spinner; list changes arrive through
                    // listStateFlow.
                    mViewModel.refreshEventsFlow.collect {
                        mViewBind?.swipeRefresh?.isRefreshing = false
                    }
                }
            }
        }
    }

    override val toolbarState: PageState get() = pageState

    /**
     * Cancels the key-event jobs and closes both popups before the view goes away. Touching
     * devicePopup here creates it if it was never shown.
     */
    override fun onDestroyView() {
        textEventJob?.cancel()
        filterEventJob?.cancel()
        devicePopup.dismiss()
        itemPopup.dismiss()
        super.onDestroyView()
    }

    override fun onMqttBatchDelete(
        baseReceivedMqttMsgBean: BaseReceivedMqttMsgBean
    ) {
        // Each MQTT override calls super first, then passes the bean to the view model.
        super.onMqttBatchDelete(baseReceivedMqttMsgBean)
        mViewModel.onDeleteResult(baseReceivedMqttMsgBean)
    }

    override fun onMqttPrintDeleteLocalFileEvent(mqttPrinterFileBean: MqttPrinterFileBean) {
        super.onMqttPrintDeleteLocalFileEvent(mqttPrinterFileBean)
        mViewModel.onFileDeleted(mqttPrinterFileBean)
    }

    override fun onMqttPrintLocalFileEvent(mqttPrinterFileBean: MqttPrinterFileBean) {
        super.onMqttPrintLocalFileEvent(mqttPrinterFileBean)
        mViewModel.onFileListReceived(mqttPrinterFileBean)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // A null status bean passes null for both the device id and the state.
        mViewModel.onFilterChanged(data?.deviceId, data?.state)
    }

    /**
     * Anchored at the tvDeviceFilter view in the root view. The popup's visibility drives the
     * arrow, and a chosen device goes to the view model.
     */
    fun showDeviceFilterPopup(devices: List<DeviceInfoResponse>, activeDevice: DeviceInfoResponse?) {
        devicePopup.show(
            anchorView = requireView().findViewById(R.id.tvDeviceFilter),
            devices = devices,
            activeDevice = activeDevice,
            onFilterVisibilityChanged = ::updateDeviceFilterArrow,
            onDeviceSelected = { selection -> mViewModel.selectDevice(selection) }
        )
    }
}
