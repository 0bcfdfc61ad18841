/*
 * Shows one device's local storage folder as a two-column file grid, with the view model holding
 * the list, the selection and the command logic. Taps, long presses, toolbar buttons and
 * pull-to-refresh are turned into view model calls. While the screen is STARTED, four view model
 * streams are collected and rendered. Events from those streams can ask this screen to send a
 * protocol command, show a confirm dialog or menu, show a toast, or close. MQTT replies and two
 * FlowBus keys are passed back into the view model, so each command completes through the same
 * state streams.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageLocalFileAdapter
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel
import ac.cloud.workbench.main.databinding.MainActivityStorageLocalFolderBinding
import ac.cloud.workbench.main.helper.stroage.action.FileAction
import ac.cloud.workbench.main.helper.stroage.action.StorageActionHelper
import ac.cloud.workbench.main.helper.stroage.mqtt.StorageMqttHelper
import ac.cloud.workbench.main.helper.stroage.mqtt.fromResponse
import ac.cloud.workbench.main.helper.stroage.popup.StorageItemMenu
import ac.cloud.workbench.main.helper.stroage.protocol.StorageProtocolHelper
import ac.cloud.workbench.main.protocol.storage.StorageProtocol
import ac.cloud.workbench.main.viewmodel.storage.StorageEvent
import ac.cloud.workbench.main.viewmodel.storage.ViewState
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalFolderViewModel
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalListState
import ac.cloud.workbench.main.viewmodel.storage.StorageCommand
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.mqttservice.flow.util.FlowBus
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import com.zy.multistatepage.MultiStatePage
import storagestate.PathBuilder

@Route(path = "/main/StorageLocalFolderActivity")
class StorageLocalFolderActivity : BaseMqttHandleActivity<StorageLocalFolderViewModel, MainActivityStorageLocalFolderBinding>() {

    /**
     * Filled from the intent extra "data" before the view model sees it, and read again for the
     * title and the target device; it stays null when the extra is absent.
     */
    @Autowired(name = "data")
    @JvmField
    var folderArgs: StorageLocalFolderArgs? = null

    /**
     * A plain field, so the arguments are handed over once per activity instance even though the
     * repeatOnLifecycle block runs again on every restart; a recreated activity loads again.
     */
    private var initialLoadStarted = false
    /**
     * These FlowBus observers are not tied to the lifecycle, so onDestroy must cancel them or they
     * keep calling into the view model after the screen is gone.
     */
    private var singleValueEventJob: Job? = null
    private var pairValueEventJob: Job? = null

    private val adapter by lazy {
        // Starts empty and is filled by renderListState; taps report the position and the clicked
        // view id, and long presses also report the touch coordinates used to place the menu.
        StorageLocalFileAdapter(
            ArrayList(),
            ::handleItemAction
        ).apply {
            setOnItemLongClickListener { position, x, y -> handleItemLongPress(position, x, y) }
        }
    }
    private val popupHelper by lazy { StorageItemMenu(this) }
    private val actionHelper by lazy { StorageActionHelper() }
    private val pathResolver by lazy { PathBuilder() }
    private val mqttHelper by lazy { buildMqttHelper() }
    /**
     * commandHelper wraps mViewModel and protocolHelper wraps commandHelper, so the first use of
     * protocolHelper builds both of them on demand.
     */
    private val commandHelper by lazy { StorageProtocol(mViewModel) }
    private val protocolHelper by lazy { buildProtocolHelper() }

    override fun initView(savedInstanceState: Bundle?) {
        // initMultiState must run before any list state is rendered, because every branch of
        // renderListState uses multiStateContainer.
        super.initView(savedInstanceState)
        addPaddingBottom()
        initImmersionBar()
        initClickListeners()
        initMultiState()
        initRecycler()
    }

    override fun createObserver() {
        super.createObserver()
        observeFlowBusEvents()
        // Each registration pairs an event key with the class its payload is read as.
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_FILE
            targetClazz = MqttPrinterFileBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<MqttPrinterFileBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE
            targetClazz = MqttPrinterFileBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_LOCAL_BATCH_DELETE
            targetClazz = BaseReceivedMqttMsgBean::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })

        lifecycleScope.launch {
            // Collectors start on each STARTED and are cancelled on STOP, so nothing is rendered
            // while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { mViewModel.viewStateFlow.collect(::renderUiState) }
                launch { mViewModel.uiStateFlow.collect(::renderListState) }
                launch { mViewModel.eventFlow.collect(::handleEvent) }
                // Every effect has the same result, which is stopping the refresh spinner; the
                // effect's value is ignored.
                launch { mViewModel.effectFlow.collect { mViewBind.swipeRefresh.isRefreshing = false } }
                // The arguments are handed to the view model only on the first start
                if (!initialLoadStarted) {
                    initialLoadStarted = true
                    launch {
                        // yield lets the sibling collectors launched above start before updateArgs
                        // triggers the first states and events.
                        yield()
                        mViewModel.updateArgs(folderArgs)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        singleValueEventJob?.cancel()
        pairValueEventJob?.cancel()
        // Dismissing here keeps a menu that is still open from outliving the activity.
        popupHelper.dismiss()
        super.onDestroy()
    }

    /**
     * Each MQTT override runs the base handling first, then hands the payload to the view model.
     */
    override fun onMqttBatchDelete(data: BaseReceivedMqttMsgBean?) {
        super.onMqttBatchDelete(data)
        mViewModel.onDeleteReply(data)
    }

    override fun onMqttPrintDeleteLocalFileEvent(data: MqttPrinterFileBean) {
        super.onMqttPrintDeleteLocalFileEvent(data)
        mViewModel.onDeleteFileReply(data)
    }

    override fun onMqttPrintLocalFileEvent(data: MqttPrinterFileBean) {
        super.onMqttPrintLocalFileEvent(data)
        mViewModel.onListReply(data)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // When data is null, both the device id and the state are passed as null.
        mViewModel.onDeviceUpdated(data?.deviceId, data?.state)
    }

    /**
     * Orders go out through sendMqttOrder; the second lambda only supplies the busy or offline
     * text used by the helper.
     */
    private fun buildMqttHelper() = StorageMqttHelper(
        { param -> sendMqttOrder(param) },
        { getString(R.string.printer_busy_or_offline) }
    )

    /**
     * Callbacks in order: the legacy sender, received records forwarded to the view model,
     * success, failure, and the busy or offline text.
     */
    private fun buildProtocolHelper() = StorageProtocolHelper(
        commandHelper,
        ::sendLegacyMqttCommand,
        { _, result -> mViewModel.onRecordsReceived(result.records) },
        { command -> mViewModel.onCommandSucceeded(command) },
        ::handleCommandError,
        { getString(R.string.printer_busy_or_offline) }
    )

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBind.viewTop)
            .init()
    }

    private fun initMultiState() {
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.swipeRefresh)
        // Starts in the loading state until the first list state arrives; the swipe layout is the
        // view that gets swapped.
        multiStateContainer.onLoadingState()
    }

    private fun initRecycler() {
        mViewBind.recycler.layoutManager = GridLayoutManager(this, 2)
        mViewBind.recycler.adapter = adapter
        // Pull-to-refresh uses loadList(false), while the error retry uses the default argument.
        mViewBind.swipeRefresh.setOnRefreshListener { mViewModel.loadList(false) }
    }

    private fun initClickListeners() {
        mViewBind.toolbar.parentLayout.background = null
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.toolbar.commitButton.setOnClickListener {
            // Acts as a toggle: while the edit bar is shown it clears the selection, otherwise it
            // selects all files, which enters the selection mode.
            if (mViewModel.viewStateFlow.value.toolbar.showEditBar) mViewModel.clearSelection() else mViewModel.selectAllFiles()
        }
        mViewBind.tvSelectAll.setOnClickListener {
            // Goes by selectAllChecked, so a second tap undoes select all.
            if (mViewModel.viewStateFlow.value.toolbar.selectAllChecked) mViewModel.clearSelection() else mViewModel.selectAllFiles()
        }
        mViewBind.tvDelete.setOnClickListener { mViewModel.requestBatchDelete() }
        // Sets the title before any view state arrives; renderUiState replaces it later.
        mViewBind.toolbar.titleText.text = resolveTitle()
    }

    private fun observeFlowBusEvents() {
        // Key 1026 carries one file name for removal and key 1028 carries the old and new names
        // for renaming; null strings are passed on as empty.
        singleValueEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1026) {
            mViewModel.removeFile(it.strValue.orEmpty())
        }
        pairValueEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1028) {
            mViewModel.renameRecord(it.strValue.orEmpty(), it.strValueTwo.orEmpty())
        }
    }

    private fun updateEditButton(model: StorageToolbarUiModel) {
        mViewBind.toolbar.commitButton.apply {
            // The button is hidden unless showEditButton is set; in edit mode it shows the done
            // text without an icon, otherwise only the edit icon, with the text empty and the
            // content description set for accessibility.
            visibility = if (model.showEditButton) View.VISIBLE else View.GONE
            setTextColor(ContextCompat.getColor(this@StorageLocalFolderActivity, R.color.color_0075ff))
            gravity = android.view.Gravity.CENTER_VERTICAL or android.view.Gravity.END
            if (model.showEditBar) {
                text = getString(R.string.main_done)
                contentDescription = getString(R.string.main_done)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                text = ""
                contentDescription = getString(R.string.main_edit)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.main_ic_print_history_edit, 0)
            }
        }
    }

    private fun renderListState(uiState: StorageLocalListState) {
        // Every branch except Idle stops the spinner. Empty and Unsupported render the same way,
        // and Offline shows a message instead of an icon. Error leaves the adapter's current list
        // as it is.
        when (uiState) {
            StorageLocalListState.Idle -> Unit
            StorageLocalListState.Loading -> {
                mViewBind.swipeRefresh.isRefreshing = false
                multiStateContainer.onLoadingState()
            }
            StorageLocalListState.Empty -> {
                mViewBind.swipeRefresh.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { empty -> empty.setIcon(R.drawable.main_storage_empty_icon) }
                // The list has just changed, so the toolbar is rendered again from the current
                // view state.
                renderUiState(mViewModel.viewStateFlow.value)
            }
            StorageLocalListState.Unsupported -> {
                mViewBind.swipeRefresh.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { empty -> empty.setIcon(R.drawable.main_storage_empty_icon) }
                renderUiState(mViewModel.viewStateFlow.value)
            }
            StorageLocalListState.Offline -> {
                mViewBind.swipeRefresh.isRefreshing = false
                adapter.setList(emptyList())
                multiStateContainer.onEmptyState { state -> state.setMessage(getString(R.string.main_storage_device_offline_tip)) }
                renderUiState(mViewModel.viewStateFlow.value)
            }
            is StorageLocalListState.Content -> {
                mViewBind.swipeRefresh.isRefreshing = false
                adapter.setList(uiState.items)
                multiStateContainer.show<SuccessState>()
                renderUiState(mViewModel.viewStateFlow.value)
            }
            is StorageLocalListState.Error -> {
                mViewBind.swipeRefresh.isRefreshing = false
                multiStateContainer.onErrorState { state ->
                    state.retry {
                        // Retry shows loading at once, without waiting for the view model to emit
                        // Loading.
                        multiStateContainer.onLoadingState()
                        mViewModel.loadList()
                    }
                }
            }
        }
    }

    private fun renderUiState(state: ViewState) {
        val model = state.toolbar
        mViewBind.layoutEditBar.visibility = if (model.showEditBar) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the toolbar layout from shifting while the edit bar is
        // shown.
        mViewBind.toolbar.backImage.visibility = if (model.showEditBar) View.INVISIBLE else View.VISIBLE
        mViewBind.tvSelectAll.visibility = if (model.showEditBar) View.VISIBLE else View.GONE
        mViewBind.tvSelectAll.text = getString(if (model.selectAllChecked) R.string.main_deselect_all else R.string.main_select_all)
        updateEditButton(model)
        // In edit mode with selectedCount 3, the title is the selected-count string filled with 3;
        // with 0 it is the selection prompt; outside edit mode it is the folder title.
        mViewBind.toolbar.titleText.text = if (model.showEditBar) {
            if (model.selectedCount > 0) {
                getString(R.string.main_storage_selected_count_title, model.selectedCount)
            } else {
                getString(R.string.model_main_report_select_type)
            }
        } else {
            resolveTitle()
        }
        mViewBind.tvDelete.isEnabled = model.deleteEnabled
        // A disabled delete is dimmed to 40 percent opacity as well as getting its own text color.
        mViewBind.tvDelete.alpha = if (model.deleteEnabled) 1f else 0.4f
        mViewBind.tvDelete.setTextColor(ContextCompat.getColor(this, model.deleteTextColorRes))
    }

    private fun resolveTitle(): String {
        // Order of fallbacks: a non-blank folderTitle, then a title built from folderPath, then
        // the default string. For example, with no title and the path "", the builder gets "" and,
        // if it returns blank, the default is used.
        val directTitle = folderArgs?.folderTitle.orEmpty().ifBlank {
            pathResolver.buildTitle(folderArgs?.folderPath.orEmpty())
        }
        return directTitle.ifBlank { getString(R.string.main_storage_local_folder) }
    }

    private fun sendLegacyMqttCommand(command: StorageCommand) {
        val request = command.request
        // Used as protocolHelper's legacy sender; when there is no device, the converted device is
        // null.
        mqttHelper.execute(command, request, folderArgs?.device?.let(::fromResponse), ::handleCommandError)
    }

    /**
     * Reached only through StorageEvent.Command, so the view model decides when a protocol command
     * goes out.
     */
    private fun sendProtocolCommand(command: StorageCommand) {
        // A missing device id is sent as 0.
        protocolHelper.sendCommand(command, folderArgs?.device?.id ?: 0)
    }

    private fun showConfirmDialog() {
        actionHelper.showDeleteConfirm(this) {
            // The view model deletes only after the user confirms.
            mViewModel.deleteSelected()
        }
    }

    private fun showDeleteFileDialog(fileName: String) {
        actionHelper.showDeleteConfirm(this) {
            mViewModel.deleteFile(fileName)
        }
    }

    private fun showFileMenu(fileName: String, x: Float, y: Float) {
        // The menu's only action goes back through requestDelete instead of deleting directly.
        popupHelper.show(x, y, mViewBind.root) { mViewModel.requestDelete(fileName) }
    }

    /**
     * Only a tap on the check view selects; a tap on any other view id opens the file.
     */
    private fun toActionType(action: Int) = if (action == R.id.ivCheck) FileAction.SELECT else FileAction.OPEN

    /**
     * Failures from both helpers end up here, so the view model sees one failure path for every
     * command.
     */
    private fun handleCommandError(command: StorageCommand, message: String) {
        mViewModel.onCommandFailed(command, message)
    }

    private fun handleEvent(event: StorageEvent) {
        // Any event kind not listed here is ignored.
        when (event) {
            is StorageEvent.Error -> showToast(event.message)
            is StorageEvent.ShowMessage -> showToast(getString(event.value))
            is StorageEvent.Command -> sendProtocolCommand(event.command)
            is StorageEvent.FileTouch -> showFileMenu(event.fileName, event.x, event.y)
            is StorageEvent.ConfirmDelete -> showDeleteFileDialog(event.fileName)
            StorageEvent.ConfirmBatchDelete -> showConfirmDialog()
            StorageEvent.InvalidArgs -> finish()
            else -> Unit
        }
    }

    private fun handleItemAction(position: Int, viewId: Int) {
        // getOrNull drops taps whose position no longer exists after the list was replaced,
        // instead of throwing.
        val item = adapter.data.getOrNull(position) ?: return
        mViewModel.onFileClick(item, toActionType(viewId))
    }

    private fun handleItemLongPress(position: Int, x: Float, y: Float) {
        val item = adapter.data.getOrNull(position) ?: return
        mViewModel.onFileTouch(item, x, y)
    }
}
