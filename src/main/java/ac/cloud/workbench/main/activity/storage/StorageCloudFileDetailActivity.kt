/*
 * Shows the details of one stored file. initView wires the views, reads the "data" and
 * "is_select_mode" extras and asks the view model to load the file. createObserver then collects
 * two flows while the activity is at least STARTED. Each uiState goes through renderState, which
 * syncs the blocking dialog, closes the page on an error message, or else shows loading or renders
 * the page model (header, buttons, basic-info list, parameter list). One-time events go to
 * handleEvent, which opens popups, dialogs or the image viewer, or hands the file to actionHelper;
 * parameterExpanded and isFdmSlice hold the parameter section's toggle state.
 */
package ac.cloud.workbench.main.activity.storage

import com.alibaba.android.arouter.launcher.ARouter

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.BigImageViewerUtils
import ac.cloud.common.data.bean.SliceFileDetailsListData
import dialog.DialogBuilder as AlertDialogBuilder
import dialog.DialogHelper
import dialog.setOnConfirmClick
import ac.cloud.common.ext.showToast
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageFileDetailInfoAdapter
import ac.cloud.workbench.main.adapter.StorageFileDetailParameterAdapter
import ac.cloud.workbench.main.data.response.StorageCloudFileDetailPageUiModel
import ac.cloud.workbench.main.data.response.StorageCloudSliceDetailType
import ac.cloud.workbench.main.databinding.MainActivityStorageFileDetailCommonBinding
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileDeleteConfirmPopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileMorePopup
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileRenamePopup
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudFileDetailEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudFileDetailUiState
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudFileDetailViewModel
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import fileaction.StorageFileActionHelper
import filecheck.FileTypeChecker
import kotlinx.coroutines.launch
import com.zy.multistatepage.MultiStatePage
import com.lxj.xpopup.XPopup

/**
 * 文件详情页面 Activity
 */
@Route(path = "/main/StorageCloudFileDetailActivity")
class StorageCloudFileDetailActivity :
    BaseActivity<StorageCloudFileDetailViewModel, MainActivityStorageFileDetailCommonBinding>() {
    /**
     * This is filled by ARouter from the "data" extra. It is null when the extra is absent and is
     * passed to loadLocalFile as an empty path.
     */
    @Autowired(name = "data")
    @JvmField
    var fileId: String? = null

    /**
     * Created once with an empty list; bindBasicInfo refills it through setList on every render,
     * so it always mirrors the latest model.
     */
    private val infoAdapter = StorageFileDetailInfoAdapter(arrayListOf())
    /**
     * Filled through submitList in bindParameterInfo; rows are skipped for LCD models, so it keeps
     * whatever it last held.
     */
    private val parameterAdapter = StorageFileDetailParameterAdapter()

    /**
     * Attaches a vertical LinearLayoutManager before the adapter; a RecyclerView without a layout
     * manager lays out no items.
     */
    private fun setupInfoList(
        targetView: RecyclerView,
        adapter: StorageFileDetailInfoAdapter
    ) {
        targetView.layoutManager = LinearLayoutManager(this)
        targetView.adapter = adapter
    }

    /**
     * Same wiring as setupInfoList, but typed for the parameter adapter.
     */
    private fun setupParameterList(
        targetView: RecyclerView,
        adapter: StorageFileDetailParameterAdapter
    ) {
        targetView.layoutManager = LinearLayoutManager(this)
        targetView.adapter = adapter
    }

    /**
     * Print, slice and preview taps only notify the view model, and their results come back as
     * events in handleEvent; the parameter header toggles locally.
     */
    private fun bindClickListeners() {
        mViewBind.btnPrint.setOnClickListener(::onPrintClick)
        mViewBind.btnSlice.setOnClickListener(::onSliceClick)
        mViewBind.ivPreview.setOnClickListener(::onImageClick)
        mViewBind.layoutParameterHeader.setOnClickListener(::onParameterToggleClick)
    }

    private fun onPrintClick(view: View) = mViewModel.onOpenClicked()

    private fun onSliceClick(view: View) = mViewModel.onEditClicked()

    private fun onImageClick(view: View) = mViewModel.onPreviewClicked()

    /**
     * The header toggles only for FDM slices; for other types updateSliceType has pinned the
     * section open, so the click does nothing.
     */
    private fun onParameterToggleClick(view: View) {
        if (isFdmSlice) setParameterExpanded(!parameterExpanded)
    }

    /**
     * Content is drawn under the status bar (fitsSystemWindows false), with dark icons, and
     * viewTop is passed as the status bar view.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBind.viewTop)
            .init()
    }

    private fun setupMoreButton() {
        // In select mode the more icon is hidden, so rename, share and delete cannot be reached
        // from this page; initView reads the same flag again for loadLocalFile.
        val isSelectMode = intent.getBooleanExtra("is_select_mode", false)
        if (isSelectMode) {
            mViewBind.toolbar.modelMoreImage.visibility = View.GONE
        } else {
            mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
            mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
            mViewBind.toolbar.modelMoreImage.setOnClickListener(::onMoreClick)
        }
    }

    /**
     * Does not open a popup directly: requestRename goes to the view model, and handleEvent
     * answers RenameRequested by showing the more-options popup.
     */
    private fun onMoreClick(view: View) {
        mViewModel.requestRename()
    }

    private fun setupMultiState() {
        // The scroll view is wrapped in a multi-state container that starts in the loading state;
        // the bottom bar stays hidden until bindPrintSliceButtons decides.
        multiStateContainer = mViewBind.scrollView.let(MultiStatePage::bindMultiState)
        multiStateContainer.onLoadingState()
        mViewBind.layoutBottom.visibility = View.GONE
    }

    private fun setupRecyclerViews() {
        setupInfoList(mViewBind.rvBasicInfo, infoAdapter)
        setupParameterList(mViewBind.rvParameterInfo, parameterAdapter)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before fileId and printerKey are read; without it they keep null and -1.
        ARouter.getInstance().inject(this)
        addPaddingBottom()
        initStatusBar()
        mViewBind.toolbar.parentLayout.background = null
        mViewBind.toolbar.backImage.setOnClickListener(::onBackClick)
        mViewBind.toolbar.titleText.text = getString(R.string.main_file_details)
        setupMultiState()
        setupRecyclerViews()
        bindClickListeners()
        setupMoreButton()
        // Negated below: the second argument of loadLocalFile is true only outside select mode.
        val isSelectMode = intent.getBooleanExtra("is_select_mode", false)
        // A missing "data" extra becomes "", so the view model always gets a non-null id.
        mViewModel.loadLocalFile(fileId.orEmpty(), !isSelectMode)
    }

    /**
     * Used for non-FDM types: rows stay visible, the expand/collapse text is hidden, and the flag
     * is set to true, so a later switch to FDM starts expanded.
     */
    private fun collapseParameters() {
        parameterExpanded = true
        mViewBind.tvParameterToggle.visibility = View.GONE
        mViewBind.tvParameterTitle.text = getString(R.string.main_storage_detail_parameter_info)
        mViewBind.ivParameterToggle.setImageResource(R.drawable.main_storage_upload_arrow_down)
        mViewBind.viewParameterDivider.visibility = View.VISIBLE
        mViewBind.rvParameterInfo.visibility = View.VISIBLE
    }

    /**
     * Puts the container back into its loading state and hides the bottom bar; renderState calls
     * this while state.isPageLoading is true.
     */
    private fun showContent() {
        multiStateContainer.onLoadingState()
        mViewBind.layoutBottom.visibility = View.GONE
    }

    /**
     * This is called on every state emission, so the dialog follows state.isBusy (delete or rename). It is not
     * cancelable, so the user cannot dismiss it while the operation is still pending.
     */
    private fun toggleLoading(loading: Boolean) =
        if (loading) showLoading() else dismissLoading()

    /**
     * A blank URL (empty or whitespace only) sets the placeholder directly; otherwise
     * ImageLoadUtil shows the same placeholder while loading and on error.
     */
    private fun loadThumbnail(thumbnail: String) {
        if (thumbnail.isBlank())
            mViewBind.ivPreview.setImageResource(
                R.drawable.storage_model_place_holder,
            )
        else
            ImageLoadUtil.loadWithResources(
                this,
                thumbnail,
                mViewBind.ivPreview,
                placeholderResId = R.drawable.storage_model_place_holder,
                errorResId = R.drawable.storage_model_place_holder,
            )
    }

    private fun bindBasicInfo(
        list: List<SliceFileDetailsListData>,
        targetView: View,
        adapter: StorageFileDetailInfoAdapter
    ) {
        // An empty list hides the whole block, but it is still passed to the adapter so rows from
        // an earlier render are cleared.
        targetView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        adapter.setList(list)
    }

    /**
     * Presentation helper to control parameter section UI state.
     */
    private fun setParameterExpanded(expanded: Boolean) {
        // true gives the "collapse" text, up arrow, and visible divider and list; false gives
        // "expand", down arrow, and hides both. The toggle text is always made visible here,
        // unlike in collapseParameters.
        parameterExpanded = expanded
        mViewBind.tvParameterToggle.visibility = View.VISIBLE
        mViewBind.tvParameterToggle.text =
            getString(
                if (expanded) {
                    R.string.main_storage_detail_collapse
                } else {
                    R.string.main_storage_detail_expand
                },
            )
        mViewBind.ivParameterToggle.setImageResource(
            if (expanded) {
                R.drawable.main_storage_upload_arrow_up
            } else {
                R.drawable.main_storage_upload_arrow_down
            },
        )
        mViewBind.viewParameterDivider.visibility = if (expanded) View.VISIBLE else View.GONE
        mViewBind.rvParameterInfo.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /**
     * Shows the more-options popup.
     */
    fun showSliceActionPopup() {
        // Anchored to the more icon. Share goes to onShareClicked; delete goes to requestDelete,
        // and handleEvent answers DeleteRequested with showDeleteConfirm.
        StorageFileMorePopup(
            anchorView = mViewBind.toolbar.modelMoreImage,
            onShareClicked = { mViewModel.onShareClicked() },
            onDeleteClicked = { mViewModel.requestDelete() },
        ).show()
    }

    private fun showDeleteConfirm() {
        // Touching outside dismisses the popup without calling onDeleteConfirmed, so only the
        // confirm action reaches the view model.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(
                StorageFileDeleteConfirmPopup(
                    context = this,
                    onConfirm = { mViewModel.onDeleteConfirmed() },
                ),
            )
            .show()
    }

    private fun showRenamePopup(
        initialName: String,
        previewUrl: String,
    ) {
        // previewBase64 is always an empty string; previewUrl carries the preview, and onSave
        // passes the entered name to onRenameConfirmed.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(
                StorageFileRenamePopup(
                    this,
                    initialName = initialName,
                    previewBase64 = "",
                    previewUrl = previewUrl,
                    onSave = { newName ->
                        mViewModel.onRenameConfirmed(newName)
                    },
                ),
            )
            .show()
    }

    fun showStorageFullDialog() {
        // Single-button dialog; the confirm listener is attached after show(), which closes it
        // through dismissDialog.
        val dialog = AlertDialogBuilder(this)
            .setSingleButton(true)
            .setMessage(getString(R.string.file_store_full))
        dialog.show()
        dialog.setOnConfirmClick { dismissDialog(dialog) }
    }

    private fun dismissDialog(dialog: AlertDialogBuilder) = DialogHelper.dismissAll(this)

    /**
     * Only changes views whose params are LinearLayout.LayoutParams; any other type is left
     * untouched. Reassigning layoutParams makes the view request a new layout.
     */
    fun setViewMargins(
        view: View,
        start: Int = 0,
        end: Int = 0,
    ) {
        (view.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.marginStart = start
            params.marginEnd = end
            view.layoutParams = params
        }
    }

    private fun onBackClick(view: View) = finish()

    /**
     * Binds print/slice button visibility and margin rules.
     */
    fun bindPrintSliceButtons(model: StorageCloudFileDetailPageUiModel) {
        val showPrint = model.showPrintButton
        val showSlice = model.showSliceButton
        // Example: both buttons shown gives slice an end margin and print a start margin of
        // size_7dp each; if only one shows, both margins reset to 0, so a lone button is not
        // offset.
        val sliceMarginRight =
            if (showPrint && showSlice) {
                resources.getDimensionPixelSize(R.dimen.size_7dp)
            } else {
                0
            }
        // The bar stays visible if at least one button is shown.
        mViewBind.layoutBottom.visibility =
            if (showPrint || showSlice) View.VISIBLE else View.GONE
        mViewBind.btnPrint.visibility = if (showPrint) View.VISIBLE else View.GONE
        mViewBind.btnSlice.visibility = if (showSlice) View.VISIBLE else View.GONE
        setViewMargins(mViewBind.btnSlice, end = sliceMarginRight)
        setViewMargins(mViewBind.btnPrint, start = sliceMarginRight)
    }

    fun renderContent(model: StorageCloudFileDetailPageUiModel) {
        // Leaves the loading state set by setupMultiState or showContent, and forces the scroll
        // view visible.
        multiStateContainer.show<SuccessState>()
        mViewBind.scrollView.visibility = View.VISIBLE
        bindPrintSliceButtons(model)
        mViewBind.toolbar.titleText.text = getString(R.string.main_file_details)
        mViewBind.tvFileName.text = model.title
        mViewBind.tvFileTime.text = model.createdAtText
        mViewBind.tvFileSize.text = model.fileSizeText
        loadThumbnail(model.thumbnail)
        bindBasicInfo(model.detailRows, mViewBind.layoutBasicInfo, infoAdapter)
        bindParameterInfo(model)
    }

    fun updateSliceType(sliceType: StorageCloudSliceDetailType) {
        // Any type other than FDM, including LCD, counts as not FDM.
        isFdmSlice = sliceType == StorageCloudSliceDetailType.FDM
        // For FDM the current flag is reapplied (true at first), so the section opens expanded
        // with a visible toggle.
        if (isFdmSlice) setParameterExpanded(parameterExpanded) else collapseParameters()
    }

    fun bindParameterInfo(model: StorageCloudFileDetailPageUiModel) {
        // The parameter section is hidden for LCD models.
        if (model.sliceDetailType == StorageCloudSliceDetailType.LCD) {
            mViewBind.layoutParameterInfo.visibility = View.GONE
            return
        }
        // Even when empty rows hide the section, the adapter and updateSliceType still run, so
        // adapter and flags follow the latest model.
        val computedRows = model.parameterRows
        mViewBind.layoutParameterInfo.visibility = if (computedRows.isEmpty()) View.GONE else View.VISIBLE
        parameterAdapter.submitList(computedRows)
        updateSliceType(model.sliceDetailType)
    }

    fun renderState(state: StorageCloudFileDetailUiState) {
        toggleLoading(state.isBusy)
        // An error message wins over every other field: toast, then close without rendering.
        // toggleLoading runs first, so the blocking dialog already matches state.isBusy.
        if (state.errorMessage.isNotBlank()) {
            showToast(state.errorMessage)
            finish()
            return
        }
        when {
            // isPageLoading is checked before hasContent, so a state with both set shows loading.
            // The else branch hides only the bottom bar and leaves the container as it was.
            state.isPageLoading -> {
                showContent()
            }

            state.hasContent -> {
                renderContent(state.pageModel)
            }

            else -> {
                mViewBind.layoutBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Handles ViewModel one-time events (toast, navigation).
     */
    fun handleEvent(event: StorageCloudFileDetailEvent) {
        when (event) {
            is StorageCloudFileDetailEvent.ErrorMessage -> {
                showToast(event.message)
            }

            is StorageCloudFileDetailEvent.SuccessMessage -> {
                showToast(event.message)
                finish()
            }

            is StorageCloudFileDetailEvent.OpenFile -> {
                // printerKey is -1 when the "printerKey" extra was absent.
                actionHelper
                    .openFile(
                        event.file,
                        printerKey,
                        this,
                    )
            }

            is StorageCloudFileDetailEvent.EditFile -> {
                actionHelper
                    .editFile(
                        event.file,
                    )
            }

            is StorageCloudFileDetailEvent.ItemDetails -> {
                actionHelper
                    .showDetails(
                        event.file,
                    )
            }

            is StorageCloudFileDetailEvent.ThumbnailPreview -> {
                // Opens the viewer anchored on the preview view, at index 0 of a one-item URL
                // list.
                BigImageViewerUtils
                    .showBigImage(
                        mViewBind.ivPreview,
                        0,
                        list = listOf(event.imageUrl),
                    )
            }

            // RenameRequested opens the more-options popup, not the rename popup.
            StorageCloudFileDetailEvent.RenameRequested -> {
                showSliceActionPopup()
            }

            is StorageCloudFileDetailEvent.ShareLink -> {
                // ShareLink opens the rename popup with the event's file name and URL.
                showRenamePopup(
                    event.fileName,
                    event.fileUrl,
                )
            }

            StorageCloudFileDetailEvent.DeleteRequested -> {
                showDeleteConfirm()
            }

            // ValidationPassed shows the storage-full dialog.
            StorageCloudFileDetailEvent.ValidationPassed -> {
                showStorageFullDialog()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // repeatOnLifecycle cancels both collectors when the activity drops below STARTED and
        // relaunches them when it returns, so nothing renders while stopped. Each runs in its own
        // launch so neither collect call blocks the other.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.uiState.collect { state ->
                        renderState(state)
                    }
                }
                launch {
                    mViewModel.events.collect { event ->
                        handleEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Starts true, so the first FDM render shows the parameter rows expanded.
     */
    private var parameterExpanded = true
    private var isFdmSlice = true
    /**
     * Lazy, so the helper is built on the first event that uses it; FileTypeChecker gets this
     * activity's getString as a function reference.
     */
    val actionHelper by lazy { StorageFileActionHelper(FileTypeChecker(this::getString)) }

    /**
     * Filled by ARouter in initView; -1 when the extra is absent, and passed unchanged to
     * openFile.
     */
    @Autowired(name = "printerKey")
    @JvmField
    var printerKey: Int = -1
}
