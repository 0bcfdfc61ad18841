/*
 * Shows a paged two-column grid of cloud-storage entries, with a selection mode, an
 * upload-progress panel and popups to create, rename, move and delete entries. The view model
 * exposes three flows, uiState, listState and events, which createObserver collects while the view
 * is STARTED. renderListState fills the file adapter, renderUiState redraws the selection bar,
 * upload panel and move popup from uiState, and handleEvent turns one-off events into toasts,
 * dialogs and activity launches. Taps, long presses and panel clicks go back to the view model as
 * calls, so the fragment holds only view state plus a few values resolved in initView. initView
 * resolves folder arguments, select mode and printer id before views are set up, and lazyLoadData
 * later uses them to pick which load to start.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.base.RequestPermissionArrayResultListener
import ac.cloud.common.constant.ConfigConstants
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.RenameActivity
import ac.cloud.workbench.main.adapter.StorageCloudFileAdapter
import ac.cloud.workbench.main.adapter.StorageCloudUploadTaskAdapter
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudFolderArgs
import ac.cloud.workbench.main.data.response.StorageCloudUploadError
import ac.cloud.workbench.main.databinding.MainFragmentStorageCloudBinding
import ac.cloud.workbench.main.helper.stroage.action.StorageActionHelper
import ac.cloud.workbench.main.helper.stroage.popup.StorageCloudCreateActionPopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageCloudFolderNamePopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageCloudMoveFolderPopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileDeleteConfirmPopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileRenamePopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageItemMenu
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudListState
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudUiState
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.cloud.mqttservice.flow.util.FlowBus
import filecheck.UploadFileReader
import filecheck.FileCheckResult
import filecheck.FileTypeChecker
import fileaction.StorageFileActionHelper as FileActionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zy.multistatepage.MultiStatePage
import storagefile.FileNameRules
import naming.FolderNameValidation
import ac.cloud.common.multiStatePage.EmptyState
import ac.cloud.common.multiStatePage.ErrorState
import pagestate.PageController
import pagestate.PageState
import pagestate.PageStateListener
import viewext.ViewStateHelper
import ac.cloud.common.ext.showToast

class StorageCloudFileFragment :
    BaseMqttHandleFragment<StorageCloudViewModel, MainFragmentStorageCloudBinding>(), PageController {
    /**
     * Read in initView from the "arg_cloud_folder_args" argument. When present it decides select
     * mode and printerId, hides the action bar in setupFolderHeader and makes lazyLoadData load
     * that folder.
     */
    private var folderArgs: StorageCloudFolderArgs? = null
    /**
     * Set only by lazyLoadData, so onResume does not refresh anything before the first load has
     * been started.
     */
    private var lazyLoaded: Boolean = false
    /**
     * Holds the open move-folder popup so updateMoveFolderPopup can push each new uiState into it.
     * The popup's dismiss callback and onDestroy set it back to null, after which updates are
     * skipped.
     */
    private var moveFolderPopup: StorageCloudMoveFolderPopup? = null
    /**
     * Each bus subscription made in createObserver is kept in one of these jobs, and onDestroy is
     * the only place that cancels them.
     */
    private var refreshEventJob: Job? = null
    private var selectEventJob: Job? = null
    private var renameEventJob: Job? = null
    private var reloadEventJob: Job? = null
    private var folderEventJob: Job? = null
    /**
     * At most one progress-polling job exists at a time, because startUploadProgressRefresh
     * returns early while this job is active.
     */
    private var uploadProgressJob: Job? = null
    /**
     * Fixed once in initView. It hides the filter chips, skips the cloud meta refresh in
     * refreshList, skips the folder-path bus subscription, changes the empty-page text and lets
     * resolveMachineType read the host intent.
     */
    private var isSelectMode: Boolean = false

    /**
     * Both adapters start with empty lists. Later renders replace the contents with setList or
     * extend them with addData.
     */
    val fileAdapter by lazy { StorageCloudFileAdapter(ArrayList()) }
    val uploadTaskAdapter by lazy { StorageCloudUploadTaskAdapter(ArrayList()) }
    /**
     * The type checker resolves string resource ids through the fragment. It validates files in
     * openItem and is shared with fileActionHelper.
     */
    val helper by lazy { FileTypeChecker { resId: Int -> getString(resId) } }
    private val fileActionHelper by lazy { FileActionHelper(helper) }
    val storageActionHelper by lazy { StorageActionHelper() }
    val nameFormatter by lazy { FileNameRules() }
    /**
     * Built from the application context the first time an upload file is read, which requires the
     * fragment to be attached at that moment. Its read runs on the IO dispatcher in
     * handleSelectedUploadFile.
     */
    val contextHelper by lazy {
        UploadFileReader(requireContext().applicationContext)
    }

    /**
     * Set by openRenamePage just before RenameActivity is launched and read back in
     * renameLauncher's callback. The value -1 means no rename is pending, and only positive ids
     * are applied.
     */
    private var renameEntryId: Int = -1
    /**
     * Rebuilt on every updatePageState call and exposed to the host through toolbarState.
     */
    private var pageState: PageState = PageState()
    /**
     * Comes from folderArgs, or from the host intent in select mode. Otherwise it stays -1, and
     * openFile and OpenPrint pass it through as is.
     */
    private var printerId: Int = -1
    private val contextMenuPopup by lazy {
        StorageItemMenu(requireContext())
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires. A rename is applied locally through
     * renameFileLocally only if the result is RESULT_OK, the "name" extra is non-empty and a
     * positive entry id is pending.
     */
    private val renameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val name = result.data?.getStringExtra("name")
                if (!name.isNullOrEmpty() && renameEntryId > 0) {
                    mViewModel.renameFileLocally(renameEntryId, name)
                }
            }
        }
    /**
     * GetContent hands back a null uri when the picker is cancelled, and handleSelectedUploadFile
     * ignores that case.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleSelectedUploadFile(uri)
        }

    /**
     * Long presses are ignored in either kind of select mode. getOrNull guards against a position
     * that no longer exists in the adapter. The menu's single action opens a delete confirmation
     * whose wording depends on whether the item is a folder.
     */
    private fun onItemLongPress(position: Int, x: Float, y: Float) {
        if (isSelectMode || mViewModel.uiState.value.isSelecting) return
        val item = fileAdapter.data.getOrNull(position) ?: return
        contextMenuPopup.show(x, y, requireView() as ViewGroup) {
            showDeleteConfirm(item.isFolder) { mViewModel.deleteEntry(item.entryId) }
        }
    }

    /**
     * Wires the adapters' clicks to the view model. Each handler looks the row up again by
     * position, so a stale position simply does nothing.
     */
    private fun setupListeners() {
        uploadTaskAdapter.addChildClickViewIds(R.id.iv_cancel_upload)
        uploadTaskAdapter.setOnItemChildClickListener { _, view, position ->
            val task = uploadTaskAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.iv_cancel_upload) {
                mViewModel.cancelUpload(task.id)
            }
        }
        // The check mark toggles selection directly, with no check for select mode.
        fileAdapter.setOnCheckClickListener { id -> mViewModel.toggleSelection(id) }
        fileAdapter.setOnItemLongClickListener { position, x, y -> onItemLongPress(position, x, y) }
        // loadMore answers through listState with Appended or LoadMoreError, which renderListState
        // turns into adapter data and footer state.
        fileAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore() }
        // Child views must be registered here for setOnItemChildClickListener below to receive
        // their clicks.
        fileAdapter.addChildClickViewIds(R.id.file_image, R.id.imageView, R.id.ivCheck)
        // A tap on a row toggles selection while selecting and opens the item otherwise.
        fileAdapter.setOnItemClickListener { _, _, position ->
            val item = fileAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            if (mViewModel.uiState.value.isSelecting) {
                mViewModel.toggleSelection(item.entryId)
                return@setOnItemClickListener
            }
            openItem(item)
        }
        fileAdapter.setOnItemChildClickListener { _, view, position ->
            val item = fileAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivCheck -> mViewModel.toggleSelection(item.entryId)
                // The more-actions menu is blocked while selecting and needs an attached context.
                // openRenamePage and refreshList are passed in as the menu's callbacks.
                R.id.imageView -> {
                    if (mViewModel.uiState.value.isSelecting) return@setOnItemChildClickListener
                    val context = context
                    if (context != null) {
                        storageActionHelper.showMoreActions(context, item.rawItem, ::openRenamePage, ::refreshList)
                    }
                }
                // The thumbnail behaves exactly like a tap on the row.
                R.id.file_image -> {
                    if (mViewModel.uiState.value.isSelecting) {
                        mViewModel.toggleSelection(item.entryId)
                        return@setOnItemChildClickListener
                    }
                    openItem(item)
                }
            }
        }
    }

    /**
     * The file list uses a two-column grid, and the upload list is a vertical list spaced with the
     * size_12dp dimension.
     */
    private fun setupRecyclerViews() {
        mViewBind?.recycler?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = fileAdapter
        }
        mViewBind?.uploadProgressRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(0f),
                    context.resources.getDimensionPixelSize(R.dimen.size_12dp),
                    true
                )
            )
            adapter = uploadTaskAdapter
        }
        // Pull-to-refresh refreshes the cloud meta (skipped in select mode) and reloads the file
        // list. The spinner is turned off again in each branch of renderListState except Idle.
        mViewBind?.swipeRefresh?.setOnRefreshListener {
            refreshList()
            mViewModel.reloadFiles(false)
        }
    }

    private fun setupViews() {
        setupFolderHeader()
        setupActionButtons()
        setupClickListeners()
    }

    /**
     * The overlay stays visible until the overlay itself or its confirm text is tapped; see
     * setupActionButtons.
     */
    private fun showStorageFullBanner() {
        mViewBind?.storageFullOverlay?.visibility = View.VISIBLE
    }

    /**
     * The message has the release domain formatted into it, and the span colours only the last
     * occurrence of that domain. The confirm dialog has an empty cancel text, an OK button that
     * does nothing and a single-button layout.
     */
    private fun showFileNotSupportedDialog() {
        val domain = ConfigConstants.DomainNameConfig.RELEASE_DOMAIN_NAME_NO_HTTP
        val message = getString(R.string.main_file_not_support2, domain)
        val builder = SpannableStringBuilder(message)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            message.lastIndexOf(domain),
            message.lastIndexOf(domain) + domain.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        XPopup.Builder(context)
            .asConfirm(
                getString(R.string.main_file_not_support), builder, "", getString(R.string.common_ok), { },
                null, true, R.layout.main_layout_single_popup
            ).show()
    }

    /**
     * Maps a check result to whether the caller may go on, showing feedback on the way. Passed
     * returns true. StorageFull shows the banner and returns false. Failed shows its message as a
     * toast only when it is non-empty, so a Failed with an empty message returns false with no
     * feedback.
     */
    fun checkResult(result: FileCheckResult): Boolean {
        return when (result) {
            FileCheckResult.Passed -> true
            FileCheckResult.StorageFull -> {
                showStorageFullBanner()
                false
            }
            is FileCheckResult.Failed -> {
                if (result.message.isNotEmpty()) {
                    showToast(result.message)
                }
                false
            }
        }
    }

    /**
     * Collected from the view model's events flow while the view is STARTED. Most events become
     * toasts or popups. OpenPrint uses the printerId resolved in initView, and event kinds not
     * listed fall through to Unit.
     */
    fun handleEvent(event: StorageCloudEvent) {
        when (event) {
            is StorageCloudEvent.ShowToast -> showToast(event.message)
            is StorageCloudEvent.FolderNameInvalid -> showFolderNameError(event.result)
            is StorageCloudEvent.UploadFailed -> showUploadError(event.error)
            is StorageCloudEvent.OpenPrint -> {
                val currentPrinterId = printerId
                fileActionHelper.openFile(
                    event.file,
                    currentPrinterId,
                    requireActivity()
                )
            }
            StorageCloudEvent.ShowCreateActions -> showCreateActionPopup()
            // Both folder-name dialogs look the same. New-folder events call createFolder, while
            // the move variant calls createMoveTargetFolder, which creates the folder from inside
            // the move flow.
            StorageCloudEvent.ShowCreateFolder ->
                showFolderNameDialog(getString(R.string.main_storage_cloud_new_folder), "", mViewModel::createFolder)
            StorageCloudEvent.ShowCreateMoveFolder ->
                showFolderNameDialog(
                    getString(R.string.main_storage_cloud_new_folder), "", mViewModel::createMoveTargetFolder
                )
            is StorageCloudEvent.ShowRename -> showRenamePopup(event.item)
            is StorageCloudEvent.ShowMoveFolder -> showMoveFolderPopup(event)
            StorageCloudEvent.RequestStoragePermission -> requestStoragePermission()
            StorageCloudEvent.PickUploadFile -> pickFileLauncher.launch("*/*")
            StorageCloudEvent.StorageFull -> showStorageFullBanner()
            StorageCloudEvent.DeleteSuccess -> showToast(getString(R.string.file_delete_success))
            StorageCloudEvent.FolderCreated -> showToast(getString(R.string.main_storage_cloud_folder_create_success))
            StorageCloudEvent.RenameSuccess -> showToast(getString(R.string.main_storage_detail_rename_success))
            StorageCloudEvent.MoveSuccess -> showToast(getString(R.string.main_storage_cloud_move_success))
            StorageCloudEvent.FolderDepthLimit -> showToast(getString(R.string.main_storage_cloud_folder_depth_limit))
            else -> Unit
        }
    }

    /**
     * initialName is the shown name with the extension removed for files, and only the trimmed
     * input is compared to it. For example, typing " report " when the initial name is "report"
     * sends nothing. Typing "report2" calls renameEntry with exactly the text entered.
     */
    fun onRenameConfirm(item: StorageCloudFileUiModel, initialName: String, newName: String) {
        if (newName.trim() == initialName) return
        mViewModel.renameEntry(item.entryId, newName)
    }

    /**
     * The file is read on the IO dispatcher, and the result goes to the view model after the
     * coroutine resumes on the main thread. The coroutine runs in the view lifecycle scope, so it
     * ends with the view.
     */
    fun handleSelectedUploadFile(uri: Uri?) {
        if (uri == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { contextHelper.readUploadFile(uri) }
            mViewModel.handleUploadResult(result)
        }
    }

    fun hideStorageFullBanner() {
        mViewBind?.storageFullOverlay?.visibility = View.GONE
    }

    fun hasFolderArgs(): Boolean {
        return folderArgs != null
    }

    /**
     * Folders are opened inside the view model without leaving this fragment. Files of type 1 or 2
     * must pass validateOpen through checkResult before they are opened, and every other type gets
     * the unsupported-file dialog.
     */
    fun openItem(item: StorageCloudFileUiModel) {
        if (item.isFolder) {
            mViewModel.openFolder(item)
            return
        }
        when (item.rawItem.file_type) {
            1 -> {
                if (!checkResult(helper.validateOpen(item.rawItem))) return
                openFile(item.rawItem)
            }
            2 -> {
                if (!checkResult(helper.validateOpen(item.rawItem))) return
                openFile(item.rawItem)
            }
            else -> showFileNotSupportedDialog()
        }
    }

    /**
     * Stores the entry id for renameLauncher's callback and then starts RenameActivity with the
     * type, id and old filename as extras.
     */
    fun openRenamePage(response: FileResponse) {
        renameEntryId = response.id
        val intent = Intent(requireContext(), RenameActivity::class.java)
        intent.putExtra("type", "file")
        intent.putExtra("id", response.id)
        intent.putExtra("name", response.old_filename)
        renameLauncher.launch(intent)
    }

    /**
     * In select mode no cloud meta refresh is requested at all. Callers such as the swipe listener
     * and the bus handlers still do their own reloads.
     */
    fun refreshList() {
        if (!isSelectMode) {
            mViewModel.refreshCloudMeta()
        }
    }

    /**
     * The panel's overlay and sheet appear together. Inside the panel, the status icon shows when
     * there are no tasks and the footer shows when there are tasks. The same count text feeds both
     * summaries.
     */
    fun renderUploadPanel(state: StorageCloudUiState) {
        val hasTasks = state.uploadTasks.isNotEmpty()
        mViewBind?.uploadProgressOverlay?.visibility = if (state.showUploadPanel) View.VISIBLE else View.GONE
        mViewBind?.viewUploadProgress?.visibility = if (state.showUploadPanel) View.VISIBLE else View.GONE
        mViewBind?.uploadStatusIcon?.visibility =
            if (state.showUploadPanel && !hasTasks) View.VISIBLE else View.GONE
        mViewBind?.uploadProgressFooter?.visibility =
            if (state.showUploadPanel && hasTasks) View.VISIBLE else View.GONE
        mViewBind?.storageUsageText?.text = buildSpaceText(state)
        val countText = buildUploadCountText(state)
        mViewBind?.uploadPanelTaskSummary?.text = countText
        mViewBind?.uploadTaskSummary?.text = countText
    }

    /**
     * Locks the upload icon and filter chips while selecting, then refreshes the page state and
     * the chip colours. Select-all is checked only when the list is non-empty and every loaded row
     * is selected: with 3 rows and 3 selected it is checked, and with 0 rows it is not. The edit
     * action needs exactly one selection, while move and delete need at least one. The rename row
     * is always hidden here.
     */
    fun renderSelectBar(state: StorageCloudUiState) {
        mViewBind?.editBarLayout?.visibility = if (state.isSelecting) View.VISIBLE else View.GONE
        mViewBind?.renameLayout?.visibility = View.GONE
        setViewEnabled(mViewBind?.uploadFileIcon, !state.isSelecting)
        setViewEnabled(mViewBind?.printableFilterText, !state.isSelecting)
        setViewEnabled(mViewBind?.otherFilterText, !state.isSelecting)
        updatePageState(state)
        renderTagChip(mViewBind?.printableFilterText, state.tagFilter == StorageCloudFileTagFilter.PRINTABLE)
        renderTagChip(mViewBind?.otherFilterText, state.tagFilter == StorageCloudFileTagFilter.OTHER)
        mViewBind?.selectedCountText?.text =
            getString(R.string.main_selected_count, state.selectedCount, fileAdapter.data.size)
        mViewBind?.selectAllCheckBox?.isChecked =
            fileAdapter.data.isNotEmpty() && state.selectedIds.size == fileAdapter.data.size
        val hasSelection = state.selectedIds.isNotEmpty()
        mViewBind?.editText?.visibility = if (state.selectedCount == 1) View.VISIBLE else View.GONE
        mViewBind?.moveLayout?.isEnabled = hasSelection
        mViewBind?.moveLayout?.alpha = if (hasSelection) 1.0f else 0.5f
        mViewBind?.deleteLayout?.isEnabled = hasSelection
        mViewBind?.deleteLayout?.alpha = if (hasSelection) 1.0f else 0.5f
        mViewBind?.deleteText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF3A34))
    }

    /**
     * Bus subscriptions are keyed by numeric app-key ids and stored so onDestroy can cancel them.
     * The folder-path subscription exists only outside select mode. The three view-model flows are
     * collected in separate coroutines, which stop when the view drops below STARTED and start
     * again when it returns.
     */
    override fun createObserver() {
        super.createObserver()
        refreshEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1024) {
            refreshList()
            mViewModel.reloadFiles()
        }
        selectEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1025) {
            mViewModel.selectItemById(it.intValueOne)
        }
        renameEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1027) {
            // A missing string value is passed on as an empty name.
            mViewModel.renameFileLocally(it.intValueOne, it.strValue ?: "")
        }
        reloadEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1008) {
            refreshList()
        }
        if (!isSelectMode) {
            folderEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1001) {
                mViewModel.openFolderByPath(it.strValue)
            }
        }
        // Registers for MQTT slice messages parsed as PrinterMqttPrintingBean; they arrive in
        // onMqttPrintSliceEvent.
        val receivedData = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        receivedData.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
        receivedData.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(receivedData)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { mViewModel.uiState.collect { renderUiState(it) } }
                launch { mViewModel.listState.collect { renderListState(it) } }
                launch { mViewModel.events.collect { handleEvent(it) } }
            }
        }
    }

    /**
     * Both states use the same background, so selection shows only through the text colour.
     */
    fun renderTagChip(view: TextView?, selected: Boolean) {
        view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.main_storage_cloud_search_bg)
        view?.setTextColor(
            ContextCompat.getColor(requireContext(), if (selected) R.color.black else R.color.forget_pwd_color)
        )
    }

    /**
     * Each handler checks the current uiState again at click time instead of relying only on the
     * enabled state set in renderSelectBar. Delete asks for the folder wording if any selected
     * entry is a folder.
     */
    fun setupClickListeners() {
        mViewBind?.selectAllCheckBox?.setOnClickListener { onSelectAllClick() }
        mViewBind?.editText?.setOnClickListener {
            if (mViewModel.uiState.value.selectedCount != 1) return@setOnClickListener
            mViewModel.printSelected()
        }
        mViewBind?.moveLayout?.setOnClickListener {
            if (mViewModel.uiState.value.selectedIds.isEmpty()) return@setOnClickListener
            mViewModel.requestMoveDialog()
        }
        mViewBind?.deleteLayout?.setOnClickListener {
            val selectedIds = mViewModel.uiState.value.selectedIds
            if (selectedIds.isEmpty()) return@setOnClickListener
            showDeleteConfirm(selectedIds.any { it.isFolder }) { mViewModel.deleteSelected() }
        }
    }

    /**
     * Every branch except Idle stops the pull-to-refresh spinner. Empty, Loaded and Appended then
     * render uiState again, because the selected count, the select-all check and the page state
     * all read the adapter's size, which has just changed.
     */
    fun renderListState(state: StorageCloudListState) {
        when (state) {
            StorageCloudListState.Idle -> Unit
            StorageCloudListState.Loading -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                multiStateContainer.onLoadingState()
            }
            StorageCloudListState.Empty -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                fileAdapter.setList(emptyList())
                // The empty page text changes with select mode (see buildEmptyText), and a link
                // movement method is set on the empty state.
                multiStateContainer.onEmptyState { empty: EmptyState ->
                    empty.setIcon(R.drawable.main_storage_empty_icon)
                    empty.setMessage(buildEmptyText().toString())
                    empty.setMovementMethod(LinkMovementMethod.getInstance())
                }
                renderUiState(mViewModel.uiState.value)
            }
            is StorageCloudListState.Loaded -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                multiStateContainer.show<SuccessState>()
                fileAdapter.setList(state.items)
                // hasMore keeps the load-more footer able to fire again. Otherwise loadMoreEnd
                // marks the list as complete.
                if (state.hasMore) {
                    fileAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    fileAdapter.loadMoreModule.loadMoreEnd()
                }
                renderUiState(mViewModel.uiState.value)
            }
            is StorageCloudListState.Appended -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                if (state.items.isNotEmpty()) {
                    fileAdapter.addData(state.items)
                }
                if (state.hasMore) {
                    fileAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    fileAdapter.loadMoreModule.loadMoreEnd()
                }
                renderUiState(mViewModel.uiState.value)
            }
            is StorageCloudListState.Error -> {
                mViewBind?.swipeRefresh?.isRefreshing = false
                // Retry shows the loading page at once and reloads the whole list.
                multiStateContainer.onErrorState { errorState: ErrorState ->
                    errorState.retry {
                        multiStateContainer.onLoadingState()
                        mViewModel.reloadFiles()
                    }
                }
            }
            is StorageCloudListState.LoadMoreError -> {
                // Only the load-more footer is marked as failed; the rows already loaded stay on
                // screen.
                mViewBind?.swipeRefresh?.isRefreshing = false
                fileAdapter.loadMoreModule.loadMoreFail()
            }
            else -> Unit
        }
    }

    /**
     * Does nothing while no move popup is open, so uiState changes during other screens are
     * skipped.
     */
    fun updateMoveFolderPopup(state: StorageCloudUiState) {
        moveFolderPopup?.updateContent(
            state.moveFolderState, state.moveFolders, state.isMoveFolderLoading, state.hasMoreMoveFolders
        )
    }

    /**
     * The back press counts as handled only when dismiss reports that the context menu was
     * showing.
     */
    override fun onBackPressed(): Boolean {
        return contextMenuPopup.dismiss()
    }

    /**
     * Runs on every uiState emission and after list changes. It syncs selection into the adapter,
     * replaces the upload task list, starts or stops progress polling depending on whether tasks
     * exist, and then redraws the panels, the select bar and the move popup.
     */
    fun renderUiState(state: StorageCloudUiState) {
        fileAdapter.setSelectionMode(state.isSelecting)
        fileAdapter.setSelectedEntryIds(state.selectedIds)
        uploadTaskAdapter.setList(state.uploadTasks)
        setUploadProgressRefresh(state.uploadTasks.isNotEmpty())
        renderUploadPanel(state)
        renderUploadEntry(state)
        renderSelectBar(state)
        updateMoveFolderPopup(state)
    }

    /**
     * Compares the selection size with the rows loaded so far, not with all entries on the server.
     * With 2 of 5 selected, all 5 loaded ids are selected. With 5 of 5 selected, the selection is
     * cleared, and on an empty list 0 equals 0, so the selection is cleared too.
     */
    override fun onSelectAllClick() {
        if (mViewModel.uiState.value.selectedIds.size == fileAdapter.data.size) {
            mViewModel.clearSelection()
        } else {
            mViewModel.selectAll(fileAdapter.data.map { it.entryId })
        }
    }

    /**
     * The uploading entry appears only when not selecting, when the view model allows the entry
     * and when at least one task exists. The footer icon's active state follows the same
     * condition.
     */
    fun renderUploadEntry(state: StorageCloudUiState) {
        val showEntry = !state.isSelecting && state.showUploadEntry && state.uploadTasks.isNotEmpty()
        mViewBind?.uploadingInfoLayout?.visibility = if (showEntry) View.VISIBLE else View.GONE
        mViewBind?.uploadFooterIcon?.let { ViewStateHelper.setActive(it, showEntry) }
    }

    override fun onExitSelectClick() {
        mViewModel.exitSelectMode()
    }

    /**
     * A denial does nothing, so the view model hears only about a grant.
     */
    fun requestStoragePermission() {
        checkAndRequestPermissionArray(storePermissionInfo, object : RequestPermissionArrayResultListener {
            override fun onRequestPermissionArrayDeny() {}

            override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                mViewModel.onStoragePermissionGranted()
            }
        })
    }

    /**
     * Select mode and printerId are resolved before views are set up, from folderArgs when present
     * and otherwise from the host activity intent. printerId is args.printerId with arguments, the
     * intent's "printerId" (default -1) in select mode, and -1 otherwise. The multi-state
     * container wraps swipeRefresh and starts on the loading page before any data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        folderArgs = arguments?.getParcelable("arg_cloud_folder_args")
        val currentArgs = folderArgs
        val selectMode = if (currentArgs != null) {
            currentArgs.isSelectMode
        } else {
            activity?.intent?.getBooleanExtra("is_select_mode", false) ?: false
        }
        isSelectMode = selectMode
        val args = folderArgs
        printerId = if (args != null) {
            args.printerId
        } else if (selectMode) {
            activity?.intent?.getIntExtra("printerId", -1) ?: -1
        } else {
            -1
        }
        super.initView(savedInstanceState)
        mViewBind?.let { binding ->
            multiStateContainer = MultiStatePage.bindMultiState(binding.swipeRefresh)
            multiStateContainer.onLoadingState()
        }
        setupViews()
        setupRecyclerViews()
        setupListeners()
    }

    /**
     * With folder arguments the whole action bar is hidden and no header listeners are attached.
     * In select mode the bar and upload icon are shown and the filter chips are hidden. The upload
     * click is wired in both other cases, but the filter clicks only outside select mode.
     */
    fun setupFolderHeader() {
        if (hasFolderArgs()) {
            mViewBind?.actionBarLayout?.visibility = View.GONE
            return
        }
        if (isSelectMode) {
            mViewBind?.actionBarLayout?.visibility = View.VISIBLE
            mViewBind?.uploadFileIcon?.visibility = View.VISIBLE
            mViewBind?.printableFilterText?.visibility = View.GONE
            mViewBind?.otherFilterText?.visibility = View.GONE
            SelectHeaderHelper.bind(mViewBind?.actionBarLayout, mViewBind?.uploadFileIcon, true)
        }
        mViewBind?.uploadFileIcon?.setOnClickListener { mViewModel.onUploadClick() }
        if (isSelectMode) return
        mViewBind?.printableFilterText?.setOnClickListener { mViewModel.setTagFilter(StorageCloudFileTagFilter.PRINTABLE) }
        mViewBind?.otherFilterText?.setOnClickListener { mViewModel.setTagFilter(StorageCloudFileTagFilter.OTHER) }
    }

    /**
     * Returns the given value unless in select mode, where the intent's "machine_type" wins and
     * the given value is the fallback.
     */
    fun resolveMachineType(machineType: Int): Int {
        if (!isSelectMode) return machineType
        return activity?.intent?.getIntExtra("machine_type", machineType) ?: machineType
    }

    /**
     * The popup's two actions route to the view model's upload and new-folder requests.
     */
    fun showCreateActionPopup() {
        val popup = StorageCloudCreateActionPopup(
            requireContext(),
            { mViewModel.requestUploadFile() },
            { mViewModel.requestCreateFolder() }
        )
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Returns silently when the fragment is detached. Folders get a custom popup with
     * folder-specific title and message, while files use the action helper's confirmation.
     * onConfirm is handed to either one unchanged.
     */
    fun showDeleteConfirm(hasFolder: Boolean, onConfirm: () -> Unit) {
        val context = context ?: return
        if (hasFolder) {
            val popup = StorageFileDeleteConfirmPopup(
                context,
                getString(R.string.main_storage_cloud_delete_folder_title),
                getString(R.string.main_storage_cloud_delete_folder_message),
                onConfirm
            )
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .asCustom(popup)
                .show()
        } else {
            storageActionHelper.showDeleteConfirm(context, onConfirm)
        }
    }

    /**
     * Exactly one load starts: the given folder, a select load with the intent's machine type
     * (default 0) and printerId, or the default folder.
     */
    override fun lazyLoadData() {
        lazyLoaded = true
        val args = folderArgs
        if (args != null) {
            mViewModel.loadFolder(args)
        } else if (isSelectMode) {
            val machineType = activity?.intent?.getIntExtra("machine_type", 0) ?: 0
            mViewModel.loadForSelect(machineType, printerId)
        } else {
            mViewModel.loadFolder()
        }
    }

    /**
     * The file is opened with the printerId resolved in initView, through the same helper that
     * OpenPrint uses.
     */
    fun openFile(response: FileResponse) {
        fileActionHelper.openFile(response, printerId, requireActivity())
    }

    fun setupActionButtons() {
        mViewBind?.uploadProgressFooter?.setOnClickListener { mViewModel.onUploadBarClick() }
        mViewBind?.viewUploadProgress?.setOnClickListener { mViewModel.onUploadPanelClick() }
        mViewBind?.uploadingInfoLayout?.setOnClickListener { mViewModel.toggleUploadPanel() }
        // Consumes clicks so they don't reach the views below the panel.
        mViewBind?.uploadProgressSheet?.setOnClickListener { }
        mViewBind?.uploadProgressArrow?.setOnClickListener { mViewModel.toggleUploadPanel() }
        // The banner closes from the overlay or the confirm text; see also storageFullSheet below.
        mViewBind?.storageFullOverlay?.setOnClickListener { hideStorageFullBanner() }
        // Consumes clicks so tapping the banner content doesn't close it.
        mViewBind?.storageFullSheet?.setOnClickListener { }
        mViewBind?.storageFullConfirmText?.setOnClickListener { hideStorageFullBanner() }
    }

    /**
     * Valid returns before any toast. Because the when is used as a value, it must cover every
     * result.
     */
    fun showFolderNameError(result: FolderNameValidation) {
        val messageRes = when (result) {
            FolderNameValidation.Empty -> R.string.main_storage_cloud_folder_name_empty
            FolderNameValidation.TooLong -> R.string.main_storage_cloud_folder_name_too_long
            FolderNameValidation.ContainsEmoji -> R.string.main_storage_cloud_folder_name_emoji
            FolderNameValidation.Duplicate -> R.string.main_storage_cloud_folder_name_duplicate
            FolderNameValidation.Valid -> return
        }
        showToast(getString(messageRes))
    }

    override val toolbarState: PageState
        get() = pageState

    /**
     * The name popup gets the title and initial text. onConfirm receives the entered name, and
     * checking it happens in the view model, which reports problems back as FolderNameInvalid.
     */
    fun showFolderNameDialog(title: String, initialName: String, onConfirm: (String) -> Unit) {
        val popup = StorageCloudFolderNamePopup(requireContext(), title, initialName, onConfirm)
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Bus jobs are cancelled only here, so they live until the fragment itself is destroyed rather
     * than its view. Polling stops, and popups are dismissed with the reference cleared before
     * super runs.
     */
    override fun onDestroy() {
        refreshEventJob?.cancel()
        selectEventJob?.cancel()
        renameEventJob?.cancel()
        reloadEventJob?.cancel()
        folderEventJob?.cancel()
        stopUploadProgressRefresh()
        contextMenuPopup.dismiss()
        moveFolderPopup?.dismiss()
        moveFolderPopup = null
        super.onDestroy()
    }

    /**
     * Only a bean whose state equals "sliceSuccessProcessed" triggers a reload; any other state or
     * a null bean leaves the list unchanged.
     */
    override fun onMqttPrintSliceEvent(bean: PrinterMqttPrintingBean?) {
        super.onMqttPrintSliceEvent(bean)
        if (bean?.state == "sliceSuccessProcessed") {
            mViewModel.reloadFiles()
        }
    }

    /**
     * From the second resume on, refreshes the meta (outside select mode) and asks the view model
     * to reload only if it decides to.
     */
    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) return
        refreshList()
        mViewModel.reloadFilesIfNeeded()
    }

    /**
     * The popup starts from the current uiState snapshot and receives later changes through
     * updateMoveFolderPopup while moveFolderPopup points to it. Its callbacks go straight to the
     * view model. Dismissing it tells the view model and clears the reference so updates stop.
     */
    fun showMoveFolderPopup(event: StorageCloudEvent.ShowMoveFolder) {
        val context = requireContext()
        val pickerState = event.pickerState
        val folders = mViewModel.uiState.value.moveFolders
        val isLoading = mViewModel.uiState.value.isMoveFolderLoading
        val hasMore = mViewModel.uiState.value.hasMoreMoveFolders
        val itemCount = event.itemCount
        val popup = StorageCloudMoveFolderPopup(
            context, pickerState, folders, isLoading, hasMore, itemCount,
            mViewModel::backMoveFolder,
            mViewModel::jumpMoveFolderToPath,
            mViewModel::enterMoveFolder,
            mViewModel::requestCreateMoveFolder,
            mViewModel::confirmMove
        ) {
            mViewModel.onMoveFolderDismiss()
            moveFolderPopup = null
        }
        moveFolderPopup = popup
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Folders get no thumbnail and the new-folder placeholder, while files show their thumbnail
     * with the model placeholder. The name used for comparison is computed once, before the popup
     * opens.
     */
    fun showRenamePopup(item: StorageCloudFileUiModel) {
        val initialName = getRenameInitialName(item)
        val context = requireContext()
        val thumbnail = if (item.isFolder) "" else item.thumbnail
        val placeholder =
            if (item.isFolder) R.drawable.common_icon_new_folder else R.drawable.storage_model_place_holder
        val popup = StorageFileRenamePopup(context, item.displayName, "", thumbnail, placeholder) { name ->
            onRenameConfirm(item, initialName, name)
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Upload errors not listed produce no feedback.
     */
    fun showUploadError(error: StorageCloudUploadError) {
        when (error) {
            StorageCloudUploadError.StorageFull -> showStorageFullBanner()
            StorageCloudUploadError.FileInvalid -> showToast(getString(R.string.file_failed))
            StorageCloudUploadError.UnsupportedOrTooLarge -> showToast(getString(R.string.file_less_two_hundred_mega))
            else -> {}
        }
    }

    /**
     * The guard keeps a second job from starting on every render while tasks exist.
     * refreshUploadProgress is called each time the view reaches STARTED, and anything it suspends
     * on is cancelled when the view drops below STARTED.
     */
    fun startUploadProgressRefresh() {
        if (uploadProgressJob?.isActive == true) return
        uploadProgressJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.refreshUploadProgress()
            }
        }
    }

    fun buildEmptyText(): CharSequence {
        return getString(
            if (isSelectMode) R.string.main_storage_cloud_empty_no_file
            else R.string.main_storage_cloud_empty_go_upload
        )
    }

    fun stopUploadProgressRefresh() {
        uploadProgressJob?.cancel()
        uploadProgressJob = null
    }

    /**
     * Files drop their extension through FileNameRules, so the comparison in onRenameConfirm uses
     * the name without extension. Folder names are used whole.
     */
    fun getRenameInitialName(item: StorageCloudFileUiModel): String {
        if (item.isFolder) {
            return item.displayName
        }
        return nameFormatter.stripExtension(item.displayName)
    }

    /**
     * Called from renderSelectBar on each uiState render, so the host receives every change in
     * selection or item count.
     */
    fun updatePageState(state: StorageCloudUiState) {
        // The page counts as having content while it has items or while selecting. The state is
        // pushed to the host only if it implements PageStateListener.
        pageState = PageState(
            fileAdapter.data.isNotEmpty() || state.isSelecting,
            state.isSelecting,
            state.selectedCount,
            fileAdapter.data.size,
            fileAdapter.data.isNotEmpty() && state.selectedIds.size == fileAdapter.data.size
        )
        (activity as? PageStateListener)?.onStateChanged(this, pageState)
    }

    /**
     * Returns an empty string when space is hidden. With a used size of "1.2 GB" and a total of "5
     * GB", the text is the label, then "1.2 GB/5 GB". The highlight covers the first place the
     * used text appears, and it is skipped if indexOf returns -1.
     */
    fun buildSpaceText(state: StorageCloudUiState): CharSequence {
        if (!state.spaceInfo.showSpace) {
            return ""
        }
        val label = getString(R.string.main_storage_cloud_space)
        val usedSizeText = state.spaceInfo.usedSizeText
        val text = "$label $usedSizeText/${state.spaceInfo.totalSizeText}"
        val builder = SpannableStringBuilder(text)
        val start = text.indexOf(usedSizeText)
        if (start >= 0) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FF9F0A)),
                start,
                usedSizeText.length + start,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    fun setViewEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
        view?.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * With 5 tasks and 2 uploading, the string gets (2, 5). With 5 tasks and none uploading it
     * gets (5, 5), and with no tasks it gets (0, 0).
     */
    fun buildUploadCountText(state: StorageCloudUiState): String {
        val total = state.uploadTasks.size
        val uploadingCount = state.uploadTasks.count { it.isUploading }
        // Show the number still uploading, or the total once none are running.
        val shownCount = uploadingCount.takeIf { it > 0 } ?: total
        return getString(R.string.main_storage_cloud_uploading_count, shownCount, total)
    }

    /**
     * Driven by renderUiState, so polling runs exactly while the task list is non-empty.
     */
    fun setUploadProgressRefresh(enabled: Boolean) {
        if (enabled) {
            startUploadProgressRefresh()
        } else {
            stopUploadProgressRefresh()
        }
    }

    /**
     * Without arguments the fragment loads the default folder or a select list. With arguments
     * they are stored under the key that initView reads.
     */
    companion object {
        fun newInstance() = StorageCloudFileFragment()

        fun newInstance(args: StorageCloudFolderArgs): StorageCloudFileFragment {
            val fragment = StorageCloudFileFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_cloud_folder_args", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
