/*
 * Shows the user's uploaded files as a paged, pull-to-refresh list and turns taps on them into
 * previews, slice-detail screens, print jobs, renames and deletes. The view model's files result
 * drives the list and its empty, error and loading states. Its deleteResult decides which page to
 * reload after a removal. Before anything is opened or printed, each file passes the same gates:
 * the damaged status, the rendering test and the 80 MB limit. The list refreshes again when an
 * event-bus event arrives, when an MQTT slice message reports a finished slice, and on resume
 * while any file still has status 2.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.ext.showToast
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.popup.SliceFileDetailsBottomPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.RenameActivity
import ac.cloud.workbench.main.adapter.FileListAdapter
import ac.cloud.workbench.main.databinding.MainFragmentFileCanPrintBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import dialog.DialogBuilder
import kotlinx.coroutines.Job
import com.zy.multistatepage.MultiStatePage

/**
 * A fragment with an MQTT-aware base. Its own view model (mViewModel) loads and deletes files, and
 * a second, activity-scoped FileFragmentViewModel tracks user storage.
 */
class FileCanPrintFragment : BaseMqttHandleFragment<FileFragmentViewModel, MainFragmentFileCanPrintBinding>() {

    companion object {}

    /**
     * The single list adapter. It is created on first access, and every click listener and
     * observer reads adapter.data through it, so list positions always refer to its current
     * contents.
     */
    private val adapterLazy by lazy {
        FileListAdapter(ArrayList())
    }

    /**
     * The row whose rename is in progress. It is set just before RenameActivity is launched and
     * read when that activity returns a result.
     */
    private var mRenamePosition = 0

    private var mFlowBusJob: Job? = null
    private var mCheckFileStatusJob: Job? = null
    private var mCheckFileStatusJob2: Job? = null
    /**
     * The row index of the last confirmed delete. The deleteResult observer uses it to work out
     * which page to reload.
     */
    private var mDeletePosition = 0
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance any other screen
     * in this activity gets. Storage refreshes and storageUsed go through it.
     */
    private var mFragmentViewModel: FileFragmentViewModel? = null

    /**
     * True when the last refreshed page held a file with status 2. onResume then refreshes so that
     * file's status can update.
     */
    private var hasRenderingFiles = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Scoped to requireActivity() rather than to this fragment, so storage values written here
        // are visible to other users of the same view model.
        mFragmentViewModel = ViewModelProvider(requireActivity()).get(FileFragmentViewModel::class.java)
        initRecyclerView()
        mViewBind?.let {
            // Wraps the recycler in a multi-state container and starts in the loading state. The
            // files observer later swaps it for success, empty or error.
            multiStateContainer = MultiStatePage.bindMultiState(it.fileRecycler)
            multiStateContainer.onLoadingState()
        }
    }

    private fun initRecyclerView() {
        val adapter = adapterLazy
        // The list uses a vertical LinearLayoutManager with 10 dp spacing between items.
        mViewBind?.fileRecycler?.layoutManager = LinearLayoutManager(requireContext())
        mViewBind?.fileRecycler?.addItemDecoration(
            SpaceItemDecoration(
                0,
                ConvertUtils.dp2px(10F),
                true
            )
        )
        mViewBind?.fileRecycler?.adapter = adapter
        // Scrolling to the end requests the next page (refresh = false). The files observer then
        // appends that page and ends or completes load-more.
        adapter.loadMoreModule.setOnLoadMoreListener { loadFiles(false) }
        // A pull-to-refresh reloads the list from the first page and also asks the shared view
        // model to refresh user storage.
        mViewBind?.swipeRefresh?.setOnRefreshListener {
            loadFiles(true)
            mFragmentViewModel?.getUserStore()
        }
        // Builds the body text of the unsupported-file dialog. indexOf finds where the inserted
        // domain text sits, so only that substring is painted with colorPrimary.
        val notSupportStr = getString(
            R.string.main_file_not_support2,
            "portal.example"
        )
        val style = SpannableStringBuilder(notSupportStr)
        val index = notSupportStr.indexOf("portal.example")
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            index,
            index + "portal.example".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 注册 ActivityResultLauncher
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs when RenameActivity finishes with RESULT_OK. A non-empty "name" extra is
                // written into the row recorded in mRenamePosition, and only that row is redrawn.
                // An empty or missing name leaves the list untouched.
                val data: Intent? = result.data
                val name = data?.getStringExtra("name")
                if (!name.isNullOrEmpty()) {
                    adapter.data[mRenamePosition].old_filename = name
                    adapter.notifyItemChanged(mRenamePosition)
                }
            }
        }
        // Child click ids must be registered here, or setOnItemChildClickListener never fires for
        // the more-button and the thumbnail.
        adapter.addChildClickViewIds(R.id.imageView, R.id.file_image)
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].file_type) {
                // Tapping a type 1 or type 2 row opens the details popup. The storage check is
                // skipped here, so details still open when storage is full; any other type gets
                // the unsupported dialog instead.
                1, 2 -> {
                    if (!checkPrintable(position, checkUserResidueStoreSize = false)) {
                        return@setOnItemClickListener
                    }
                    showSliceDetailsPopup(adapter.data[position], position)
                }

                else -> {
                    // A single-button confirm dialog with an empty cancel label and a no-op
                    // confirm action, so it only informs the user.
                    XPopup.Builder(adapter.context).apply {
                        asConfirm(
                            getString(R.string.main_file_not_support),
                            style,
                            "",
                            getString(R.string.common_ok),
                            {

                            },
                            null,
                            true,
                            R.layout.main_layout_single_popup
                        ).show()
                    }
                }
            }

        }
        adapter.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.file_image) {
                // Tapping the thumbnail of a type 2 file opens the model preview. Unlike a row
                // tap, it runs checkPrintable with the storage check enabled.
                if (adapter.data[position].file_type == 2) {
                    //预览
                    if (!checkPrintable(position)) {
                        return@setOnItemChildClickListener
                    }
                    val simplify3mf = adapter.data[position].simplify_model
                    // A positive ori_size on the first file_info entry means a simplified model
                    // exists. Example: ori_size 4096 uses that entry's sim and mtl URLs; a missing
                    // entry or 0 falls back to simplify_model.url with no MTL.
                    val oriSize =
                        adapter.data[position].simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.ori_size
                            ?: 0
                    val printBean = StartPrintBean()
                    if (oriSize > 0) {
                        printBean.setModelFileInfo(
                            modelFileId = adapter.data[position].id,
                            modelFileName = adapter.data[position].old_filename,
                            modelFileUrl = simplify3mf?.simplify_3mf?.file_info?.getOrNull(0)?.sim,
                            modelFileSize = adapter.data[position].size,
                            modelFileCreateTime = adapter.data[position].time,
                            modelMTLUrl = simplify3mf?.simplify_3mf?.file_info?.getOrNull(0)?.mtl,
                            modelImage = adapter.data[position].thumbnail,
                            modelOri3mfExtension = adapter.data[position].file_extension
                        )
                    } else {
                        printBean.setModelFileInfo(
                            modelFileId = adapter.data[position].id,
                            modelFileName = adapter.data[position].old_filename,
                            modelFileUrl = simplify3mf?.url,
                            modelFileSize = adapter.data[position].size,
                            modelFileCreateTime = adapter.data[position].time,
                            modelImage = adapter.data[position].thumbnail,
                            modelOri3mfExtension = adapter.data[position].file_extension
                        )
                    }
                    // FileLoadingActivity receives the bean with showType 1 and fileType 2 through
                    // the "printBean" extra.
                    printBean.showType = 1
                    printBean.fileType = 2
                    ARouter.getInstance().build("/file/FileLoadingActivity")
                        .withParcelable("printBean", (printBean))
                        .navigation()
                } else {
                    // For any file type other than 2, a thumbnail tap is forwarded to the row
                    // click listener, so it behaves exactly like tapping the row.
                    adapter.getOnItemClickListener()?.onItemClick(
                        adapter,
                        view,
                        position
                    )
                }
            } else if (view.id == R.id.imageView) {
                // The menu order fixes the indices handled below: 0 is rename and 1 is delete.
                val date = arrayListOf(
                    getString(R.string.main_rename),
                    getString(R.string.common_delete)
                )
                val xPopup =
                    BottomListPopup(adapter.context, date, adapter.data[position].old_filename)
                // The bottom menu closes on back but not on an outside tap.
                XPopup.Builder(adapter.context)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .hasAnimation(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(xPopup)
                    .show()
                // The listener is attached after show(); only a selection triggers it. Each branch
                // dismisses the menu before acting.
                xPopup.setOnSelectListener { i, _ ->
                    when (i) {
                        0 -> {
                            xPopup.dismiss()
                            // The position is stored before launching, because the result callback
                            // registered in initRecyclerView receives no position of its own.
                            mRenamePosition = position
                            val intent = Intent(adapter.context, RenameActivity::class.java)
                            intent.putExtra("type", "file")
                            intent.putExtra("id", adapter.data[position].id)
                            intent.putExtra("name", adapter.data[position].old_filename)
                            launcher.launch(intent)
                        }

                        1 -> {
                            xPopup.dismiss()
                            val confirmPopup = DeletePopup(
                                adapter.context,
                                adapter.context.getString(R.string.common_delete),
                                adapter.context.getString(R.string.main_is_delete_file)
                            )
                            // The confirm popup cannot be dismissed by back or outside taps, so
                            // the user must choose. Only its confirm listener reaches
                            // confirmDelete.
                            XPopup.Builder(adapter.context)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(confirmPopup)
                                .show()
                            confirmPopup.setListener({
                                confirmDelete(position, confirmPopup, xPopup)
                            })
                        }
                    }
                }
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        //文件删除监听
        mViewModel.deleteResult.observe(this) { result ->
            parseState(result, {
                // After a successful delete, a list with more than one item reloads only the page
                // that held the deleted row. A list with one or no items is fully refreshed.
                // Either way, user storage is refreshed afterwards.
                if (it.isSuccess) {
                    if (adapterLazy.data.size > 1) {
                        // Pages hold 10 rows. Example: mDeletePosition 25 gives 25 / 10 + 1 = 3,
                        // and any position up to 10 gives page 1, which becomes a full refresh.
                        var curPage =
                            if (mDeletePosition <= 10) {
                                1
                            } else if (mDeletePosition % 10 == 0) {
                                mDeletePosition / 10
                            } else {
                                mDeletePosition / 10 + 1
                            }
                        ACLogUtil.getLogd("数据XX:page:$curPage,mDeletePosition:$mDeletePosition")
                        if (curPage == 1) {
                            loadFiles(true)
                        } else {
                            mViewModel.page = curPage
                            //移除当前页及之后的数据，再重新加载当前页
                            for (i in 0 until adapterLazy.data.size - (curPage - 1) * 10) {
                                adapterLazy.removeAt(adapterLazy.data.size - 1)
                            }
                            loadFiles(false)
                        }
                        showToast(getString(R.string.file_delete_success))
                    } else {
                        loadFiles(true)
                    }
                    reloadFiles()
                } else {
                    // The server reported failure; its message is shown and the list is left
                    // unchanged.
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        //文件列表监听
        mViewModel.files.observe(this) { result ->
            if (result.isSuccess) {
                // isFirstEmpty shows the empty page. A refresh replaces the whole list, while a
                // load-more appends to it.
                if (result.isFirstEmpty) {
                    multiStateContainer.onEmptyState()
                } else if (result.isRefresh) {
                    if (result.listData.isNotEmpty()) {
                        multiStateContainer.show<SuccessState>()
                        adapterLazy.setList(result.listData)
                        checkRendering(result.listData)
                        // A page shorter than 10 items means there are no further pages.
                        // loadMoreEnd(false) stops load-more and keeps the end footer visible.
                        if (result.listData.size < 10) {
                            adapterLazy.loadMoreModule.loadMoreEnd(false)
                        }
                    } else {
                        multiStateContainer.onEmptyState()
                    }
                } else {
                    adapterLazy.addData(result.listData)
                    if (result.listData.size < 10) {
                        adapterLazy.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapterLazy.loadMoreModule.loadMoreComplete()
                    }
                }
                // The result's total is published to the shared view model's storageUsed on every
                // successful load.
                mFragmentViewModel?.storageUsed?.value = result.total
            } else {
                // A failed refresh shows the error page, whose retry returns to loading and
                // refreshes. A failed load-more only marks the footer as failed.
                if (result.isRefresh) {
                    multiStateContainer.onErrorState { errorState ->
                        errorState.retry {
                            multiStateContainer.onLoadingState()
                            loadFiles(true)
                        }
                    }
                } else {
                    adapterLazy.loadMoreModule.loadMoreFail()
                }
            }
            // Stops the swipe spinner after every result, whether it succeeded or failed.
            mViewBind?.swipeRefresh?.isRefreshing = false
        }
        //收到事件后刷新列表
        mFlowBusJob = observeEventInCoroutineScope(key = 1016) {
            loadFiles(true)
        }
        // Subscribes to MQTT slice messages, decoded as PrinterMqttPrintingBean.
        // onMqttPrintSliceEvent below reacts to the state of these beans.
        val paramBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        paramBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
        paramBean.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(paramBean)
    }

    private fun confirmDelete(
        position: Int,
        confirmPopup: DeletePopup,
        xPopup: BottomListPopup
    ) {
        // The position is recorded before the request is sent, so the deleteResult observer can
        // compute which page to reload.
        mDeletePosition = position
        confirmPopup.dismiss()
        xPopup.dismiss()
        // Guards against a list that shrank while the popups were open; nothing is sent if the
        // position is now out of range.
        if (adapterLazy.data.size > position) {
            mViewModel.deleteFiles(intArrayOf(adapterLazy.data[position].id))
        }
    }

    //检查文件是否可以打印：损坏、渲染中或超过80M时提示并返回false
    private fun checkPrintable(position: Int, checkUserResidueStoreSize: Boolean = true): Boolean {
        // A position outside the list fails silently. Status 3 shows the damage toast.
        val response = adapterLazy.data.getOrNull(position) ?: return false
        if (response.status == 3) {
            showToast(getString(R.string.file_upload_file_damage))
            return false
        }
        // When enabled, full storage (userResidueStoreSize at or below 0) shows the store-full
        // dialog instead of a toast.
        if (checkUserResidueStoreSize && AppViewModel.userResidueStoreSize <= 0L) {
            showStoreFullDialog()
            return false
        }
        val simplifyModel = response.simplify_model
        val oriSize = response.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.ori_size ?: 0
        val hasSimplify = oriSize > 0
        // A file counts as rendering when simplify_model is null, when the thumbnail is empty, or
        // when there is neither a simplified model nor a URL. It also counts as rendering when a
        // simplified model exists but its first sim is an empty string. Example: ori_size 500 with
        // sim "" is rendering; ori_size 0 with a non-empty url and thumbnail is not.
        val isRendering =
            if (simplifyModel != null && response.thumbnail.isNotEmpty() && (hasSimplify || simplifyModel.url.isNotEmpty())) {
                hasSimplify && simplifyModel.simplify_3mf?.file_info?.getOrNull(0)?.sim?.isEmpty() == true
            } else {
                true
            }
        // The rendering result only blocks type 2 files; type 1 files pass this step.
        if (isRendering && response.file_type == 2) {
            showToast(getString(R.string.model_rendering))
            return false
        }
        val modelSize = simplifyModel?.size ?: 0
        val mb = 1024.0
        // Sizes are divided by 1024 twice as doubles. Example: 90,000,000 gives about 85.8, which
        // is over 80, so both the model size and the first sim_size must stay at or below 80 to
        // return true.
        if (!(modelSize / mb / mb > 80.0)) {
            val simSize = simplifyModel?.simplify_3mf?.file_info?.getOrNull(0)?.sim_size ?: 0
            if (!(simSize / mb / mb > 80.0)) {
                return true
            }
        }
        showToast(getString(R.string.file_over_80))
        return false
    }

    private fun printFile(response: FileResponse) {
        val status = response.status
        if (status == 3) {
            showToast(getString(R.string.file_upload_file_damage))
            return
        }
        // The print URL is simplify_model.url unless ori_size is positive, in which case the first
        // file_info's sim replaces it.
        var url = response.simplify_model?.url
        val path = response.simplify_model?.path
        val oriSize = response.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.ori_size ?: 0
        val hasSimplify = oriSize > 0
        if (hasSimplify) {
            url = response.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.sim
        }
        //多色耗材映射
        val amsBoxMappings = ArrayList<AmsBoxMapping>()
        // Copies each paint_info into an AmsBoxMapping with mutable colour lists. AmsInfo's flag
        // is true only when at least one mapping exists.
        response.slice_param?.paint_infos?.forEach { paintInfo ->
            amsBoxMappings.add(
                AmsBoxMapping(
                    ams_color = paintInfo.ams_color?.toMutableList(),
                    ams_index = paintInfo.ams_index,
                    material_type = paintInfo.material_type,
                    paint_color = paintInfo.paint_color?.toMutableList(),
                    paint_index = paintInfo.paint_index,
                    filament_used = paintInfo.filament_used
                )
            )
        }
        // Type 2 files repeat the rendering and 80 MB checks here, because the popup's print
        // button can reach this method without checkPrintable. The storage check is not repeated.
        if (response.file_type == 2) {
            val simplifyModel = response.simplify_model
            val isRendering =
                if (simplifyModel != null && response.thumbnail.isNotEmpty() && (hasSimplify || simplifyModel.url.isNotEmpty())) {
                    hasSimplify && simplifyModel.simplify_3mf?.file_info?.getOrNull(0)?.sim?.isEmpty() == true
                } else {
                    true
                }
            if (isRendering) {
                showToast(getString(R.string.model_rendering))
                return
            }
            val modelSize = simplifyModel?.size ?: 0
            val mb = 1024.0
            if (!(modelSize / mb / mb > 80.0)) {
                val simSize = simplifyModel?.simplify_3mf?.file_info?.getOrNull(0)?.sim_size ?: 0
                if (!(simSize / mb / mb > 80.0)) {
                    val printBean = StartPrintBean()
                    printBean.setModelFileInfo(
                        modelFileId = response.id,
                        modelFileName = response.old_filename,
                        modelFileUrl = url,
                        modelMTLUrl = response.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.mtl,
                        modelImage = response.thumbnail,
                        modelOri3mfExtension = response.file_extension
                    )
                    // Model prints open SelectPrinterActivity with fileType 2, showType 2 and
                    // taskType 1, and are tracked with click type 3.
                    printBean.fileType = 2
                    printBean.showType = 2
                    printBean.taskType = 1
                    ARouter.getInstance().build("/main/SelectPrinterActivity")
                        .withParcelable("printBean", printBean)
                        .withParcelable("multiColorAmsInfo", AmsInfo(amsBoxMappings, amsBoxMappings.size > 0))
                        .navigation()
                    trackClickToPrint(response.id.toString(), 0, 3, "", TrackingManager.ElementType.Text.name)
                    return
                }
            }
            showToast(getString(R.string.file_over_80))
            return
        }
        // Type 1 files use status 2 as their rendering test. Their bean also carries gcode_id, and
        // the click is tracked with type 1. Files of any other type fall through and nothing
        // happens.
        if (response.file_type == 1) {
            if (status == 2) {
                showToast(getString(R.string.model_rendering))
                return
            }
            val printBean = StartPrintBean()
            printBean.setModelFileInfo(
                modelFileId = response.id,
                modelFileName = response.old_filename,
                modelFileUrl = url,
                modelMTLUrl = response.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.mtl,
                modelImage = response.thumbnail,
                modelOri3mfExtension = response.file_extension
            )
            printBean.setSliceFileInfo(response.id, response.gcode_id, response.old_filename)
            printBean.fileType = 1
            printBean.taskType = 1
            ARouter.getInstance().build("/main/SelectPrinterActivity")
                .withParcelable("printBean", printBean)
                .withParcelable("multiColorAmsInfo", AmsInfo(amsBoxMappings, amsBoxMappings.size > 0))
                .navigation()
            trackClickToPrint(response.id.toString(), 0, 1, "", TrackingManager.ElementType.Text.name)
        }
    }

    private fun openSliceDetails(printBean: StartPrintBean) {
        // G-code beans open the FDM details screen; all other beans open the generic slice details
        // screen.
        val path = if (printBean.isGCodeFile()) "/main/FDMSliceDetailsActivity" else "/main/SliceDetailsActivity"
        ARouter.getInstance().build(path).withParcelable("printBean", printBean).navigation()
    }

    private fun trackClickToPrint(
        fileId: String,
        printerId: Int,
        clickType: Int,
        elementContent: String,
        elementType: String
    ) {
        val event = ClickToPrintEvent()
        event.clickType = clickType.toString()
        event.fileId = fileId
        // A printer id of 0 leaves printerId unset on the event. Both callers in this file pass 0.
        if (printerId != 0) {
            event.printerId = printerId.toString()
        }
        TrackingManager.getInstance.sendClickToPrintEvent(
            event,
            FileCanPrintFragment::class.java.simpleName,
            getString(R.string.main_file),
            elementContent,
            elementType
        )
    }

    private fun showSliceDetailsPopup(response: FileResponse, position: Int) {
        // Nothing is shown when the fragment has no context. The popup cannot be dismissed by an
        // outside tap.
        context?.let { ctx ->
            val popup = SliceFileDetailsBottomPopup(ctx, response)
                .setOnButtonClickListener(object : SliceFileDetailsBottomPopup.ButtonListener {
                    override fun onPrint(file: FileResponse) {
                        val response = file
                        printFile(response)
                    }

                    override fun onShowMore(file: FileResponse) {
                        val response = file
                        // "Show more" rejects status 3 (damaged) and status 2 (rendering). It
                        // always uses simplify_model.url rather than the simplified sim, and opens
                        // the details screen with fileType 1.
                        val status = response.status
                        if (status == 3) {
                            showToast(getString(R.string.file_upload_file_damage))
                            return
                        }
                        if (status == 2) {
                            showToast(getString(R.string.model_rendering))
                            return
                        }
                        val printBean = StartPrintBean()
                        printBean.setModelFileInfo(
                            modelFileId = response.id,
                            modelFileName = response.old_filename,
                            modelFileUrl = response.simplify_model?.url,
                            modelImage = response.thumbnail,
                            modelOri3mfExtension = response.file_extension
                        )
                        printBean.setSliceFileInfo(
                            response.id,
                            response.gcode_id,
                            fileExtension = response.file_extension
                        )
                        printBean.fileType = 1
                        openSliceDetails(printBean)
                    }
                })
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(popup).show()
        }
    }

    private fun showStoreFullDialog() {
        val ctx = context ?: return
        // The confirm button dismisses the dialog by itself.
        DialogBuilder(ctx).setSingleButton(true).setMessage(getString(R.string.file_store_full)).show()
    }

    override fun lazyLoadData() {
        // This lazy-load hook starts from a refresh, which replaces whatever the adapter holds.
        loadFiles(true)
    }

    fun loadFiles(refresh: Boolean) {
        // Every request asks for 10 items, which matches the 10-item page size assumed by the
        // files observer and the delete handler.
        mViewModel.getUploadFiles(refresh, 10, 1)
    }

    private fun reloadFiles() {
        // Only refreshes the user's storage through the activity-scoped view model; the file list
        // is not reloaded.
        mFragmentViewModel?.getUserStore()
    }

    override fun onMqttPrintSliceEvent(event: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(event)
        //切片云侧完成通知
        if (event?.state == "sliceSuccessProcessed") {
            loadFiles(true)
        }
    }

    override fun onDestroy() {
        // Cancels the event-bus collector and the other jobs before the base class tears down.
        mFlowBusJob?.cancel()
        mCheckFileStatusJob?.cancel()
        mCheckFileStatusJob2?.cancel()
        super.onDestroy()
    }


    private fun checkRendering(listData: ArrayList<FileResponse>) {
        // The flag is reset first, so a refresh without status 2 files clears it. Any status 2
        // file on the page sets it.
        hasRenderingFiles = false
        listData.forEach {
            if (it.status == 2){
                hasRenderingFiles = true
                return@forEach
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen while files were still rendering refreshes the list, so their
        // new status is shown.
        if (hasRenderingFiles){
            loadFiles(true)
        }
    }

}
