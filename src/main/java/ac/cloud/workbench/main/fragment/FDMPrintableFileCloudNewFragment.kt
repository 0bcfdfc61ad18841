/*
 * Shows the cloud files uploaded for one printer, loaded 10 per page, and lets the user inspect,
 * preview or print each one. readPrintBean copies the printer fields from the activity's
 * "printBean" extra. requestFiles asks the view model for a page, and the files observer fills the
 * adapter and picks the multi-state page inside the swipe-refresh view. Printing a model file
 * (file_type 2) stores selectedFile and starts a slice check; the observer of that check fills
 * printBean, loads multi-color box info and then routes to a slice or loading screen. A sliced
 * file (file_type 1) goes straight to a start-print order, and MQTT slice events or onResume can
 * reload the list.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.reposervice.service.IMainService
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onLoadingState
import com.lxj.xpopup.XPopup
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.data.bean.MultiColorBoxInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.checkConsumablesBeforePrint
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.popup.SliceFileDetailsBottomPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.main.adapter.FileListAdapter
import ac.cloud.workbench.main.databinding.MainFragmentPrintableFileNewBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import ac.cloud.workbench.main.viewmodel.SliceFileViewModel
import app.context.appContext
import app.state.UiState
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import ac.cloud.publicbean.main.data.multiColorBoxInfo
import android.os.Bundle
import kotlinx.coroutines.Job

class FDMPrintableFileCloudNewFragment :
    BaseMqttHandleFragment<FileFragmentViewModel, MainFragmentPrintableFileNewBinding>() {

    /**
     * Serves both the slice check (isSliceFileData) and the multi-color box request, so its two
     * results drive the model-file print flow.
     */
    private val sliceFileViewModel: SliceFileViewModel by viewModels()


    /**
     * Starts empty; a refresh replaces its data with setList and each further page appends with
     * addData.
     */
    private val fileListAdapter by lazy { FileListAdapter(arrayListOf()) }

    /**
     * These printer fields keep their defaults (0 or empty) when the activity has no "printBean"
     * extra, and requestFiles then sends machine type 0.
     */
    private var printerMachineType = 0
    private var printerId = 0
    private var printerDeviceId = ""
    private var printerModel = ""

    /**
     * null means no file has been chosen for printing.
     */
    private var selectedFile: FileResponse? = null
    /**
     * Recomputed only on refresh pages; while it is true, onResume reloads the list so rendering
     * files can change state.
     */
    private var hasRenderingFile = false
    /**
     * One shared bean that each print path changes in place and then passes to the next screen;
     * when it is null, the preview, print and detail routes do nothing.
     */
    private var printBean: StartPrintBean? = null

    private var flowJob: Job? = null
    /**
     * Holds the subscription to event key 1009 made in createObserver and is cancelled in
     * onDestroy.
     */
    private var busJob: Job? = null


    override fun onDestroy() {
        flowJob?.cancel()
        busJob?.cancel()
        super.onDestroy()
    }

    override fun lazyLoadData() {
        // The first load is a refresh, so its result takes the isRefresh branch of the files
        // observer and replaces the loading page.
        requestFiles(true)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.let {
            // The multi-state container wraps the swipe-refresh view and shows the loading page
            // until the first result arrives.
            multiStateContainer = MultiStatePage.bindMultiState(
                it.swipeRefresh
            )
            multiStateContainer.onLoadingState()
        }

        // readPrintBean fills the printer fields that the list request and the print paths read.
        readPrintBean()
        bindListeners()
        setupRecyclerView()
    }

    private fun readPrintBean() {
        // When the extra is missing, printBean stays null and the fields keep their defaults.
        printBean = mActivity.intent.getParcelableExtra("printBean")
        printBean?.let {
            printerId = it.printerId
            printerMachineType = it.printerMachineType
            printerDeviceId = it.printerDeviceId
            printerModel = it.printerModel
        }
        // The label is the resource text followed by printerModel, which is empty when there was
        // no extra.
        mViewBind?.printMachineText?.text = "${getString(R.string.common_have_select_machine_type)}${printerModel}"
    }

    private fun setupRecyclerView() {
        mViewBind?.fileRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FDMPrintableFileCloudNewFragment.fileListAdapter
            addItemDecoration(createItemDecoration { all(0, 0, 0, 10) })
        }
    }


    private fun bindListeners() {
        // Pull-to-refresh reloads from the first page.
        mViewBind?.swipeRefresh?.setOnRefreshListener { requestFiles(true) }
        with(fileListAdapter) {
            // Load-more asks for the next page with isRefresh false, so the observer appends
            // instead of replacing.
            loadMoreModule.setOnLoadMoreListener { requestFiles(false) }
            setHideImage(true)
            // Clicks on file_image go to the child click listener below instead of the item click
            // listener.
            addChildClickViewIds(R.id.file_image)
            // Clicking an item opens the details popup only when canPrintFile passes; otherwise
            // that check shows its own toast.
            setOnItemClickListener { _, _, position ->
                if (!canPrintFile(position)) return@setOnItemClickListener

                fileListAdapter.data.getOrNull(position)?.let { file ->
                    showFileDetailsPopup(file)
                }

            }
            // Tapping a model image (file_type 2) opens a preview in the loading screen; any other
            // file type goes through the item click path and its popup.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.file_image) {
                    val fileItem = fileListAdapter.data.getOrNull(position)
                    if (fileItem?.file_type == 2) {
                        if (!canPrintFile(position)) return@setOnItemChildClickListener
                        printBean?.let { bean ->
                            val printFile = fileListAdapter.data.getOrNull(position)

                            var newUrl = printFile?.simplify_model?.path
                            var url = printFile?.simplify_model?.url
                            // When the first file_info entry has sim_size above 0, its sim URL
                            // replaces the model url. For example, sim_size 0 keeps
                            // simplify_model.url.
                            val unFinishFileSize =
                                printFile?.simplify_model?.simplify_3mf?.file_info?.getOrNull(
                                    0
                                )?.sim_size ?: 0
                            if (unFinishFileSize > 0) {
                                url = printFile?.simplify_model?.simplify_3mf?.file_info?.getOrNull(
                                    0
                                )?.sim
                            }
                            val mtl =
                                printFile?.simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.mtl
                            bean.setModelFileInfo(
                                modelFileId = printFile?.id,
                                modelFileName = printFile?.old_filename,
                                modelFileUrl = url,
                                modelFileSize = printFile?.size,
                                modelFileCreateTime = printFile?.time,
                                modelMTLUrl = mtl,
                                modelImage = printFile?.thumbnail,
                                modelOri3mfExtension = printFile?.file_extension
                            )
                            // showType 1 marks this preview route; the print route in the
                            // slice-check observer sets showType 2 and taskType 1 instead.
                            bean.showType = 1
                            bean.fileType = 2
                            ARouter.getInstance()
                                .build("/file/FileLoadingActivity")
                                .withParcelable("printBean", bean)
                                .navigation()
                        }
                    } else {
                        // The registered item listener is called directly, so a non-model image
                        // behaves like a click on its row.
                        getOnItemClickListener()?.onItemClick(fileListAdapter, view, position)
                    }
                }
            }

        }
    }

    /**
     * Returns false, after a toast, when the position has no item, the file is damaged (status 3),
     * a model file lacks the paths it needs, or either size is over 80 MiB.
     */
    private fun canPrintFile(position: Int): Boolean {
        val fileData = fileListAdapter.data.getOrNull(position) ?: return false
        if (fileData.status == 3) {
            CommonExtUtils.showToast(getString(R.string.file_upload_file_damage))
            return false
        }
        val simplify = fileData.simplify_model
        val thumbnail = fileData.thumbnail

        // A first file_info entry with sim_size above 0 means the sim URL is required; otherwise
        // simplify_model.url is required.
        val sim = simplify?.simplify_3mf?.file_info?.getOrNull(0)?.sim_size ?: 0
        val isFile2Mb = sim > 0

        // The elvis operator binds tighter than &&, so the last term is (sim empty, or false when
        // absent) && isFile2Mb. Once the first term has ruled out a null simplify, simplify is
        // smart-cast to non-null in the later terms.
        val isEmptyFilepath =
            (simplify == null || thumbnail.isEmpty()) || (!isFile2Mb && simplify.url.isEmpty()) || (simplify.simplify_3mf?.file_info?.getOrNull(
                0
            )?.sim?.isEmpty() ?: false && isFile2Mb)

        // Missing paths block only model files; sliced files pass this step.
        if (isEmptyFilepath && fileData.file_type == 2) {
            CommonExtUtils.showToast(getString(R.string.model_rendering))
            return false
        }

        val size = simplify?.size ?: 0
        val simSize = simplify?.simplify_3mf?.file_info?.getOrNull(0)?.sim_size ?: 0

        // Sizes in bytes are turned into MiB. For example, 83,886,080 bytes is exactly 80.0 and
        // passes, while one byte more is rejected. This limit applies to every file type.
        val isOverSize = (size / 1024.0 / 1024.0) > 80.0 || (simSize / 1024.0 / 1024.0) > 80.0

        if (isOverSize) {
            CommonExtUtils.showToast(getString(R.string.file_over_80))
            return false
        }

        return true
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.files.observe(this) { state ->
            if (state.isSuccess) {
                // isFirstEmpty shows the empty page before the refresh branch runs.
                if (state.isFirstEmpty) {
                    showEmptyState()
                } else if (state.isRefresh) {
                    if (state.listData.isNotEmpty()) {
                        multiStateContainer.show<SuccessState>()
                        fileListAdapter.setList(state.listData)
                        // Only refresh results update hasRenderingFile; files in later appended
                        // pages are not scanned.
                        updateRenderingState(state.listData)
                        // Fewer than 10 items, the page size in requestFiles, means there is no
                        // next page. For example, 7 items end paging.
                        if (state.listData.size < 10) {
                            fileListAdapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        showEmptyState()
                    }
                } else {
                    // A full page of 10 calls loadMoreComplete so another page can load; a shorter
                    // page ends paging.
                    fileListAdapter.addData(state.listData)
                    if (state.listData.size < 10) {
                        fileListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        fileListAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // A failed refresh shows the error page, whose retry shows loading and refreshes
                // again; a failed page only marks load-more as failed.
                if (state.isRefresh) {
                    multiStateContainer.onErrorState {
                        it.retry {
                            multiStateContainer.onLoadingState()
                            requestFiles(true)
                        }
                    }
                } else {
                    fileListAdapter.loadMoreModule.loadMoreFail()
                }
            }
            // Stops the refresh spinner after every result, successful or not.
            mViewBind?.swipeRefresh?.isRefreshing = false
        }

        // Handles the slice-check result started by checkSliceFile and acts only for the file
        // stored in selectedFile.
        sliceFileViewModel.isSliceFileData.observe(this) { resultState ->
            parseState(resultState, { resp ->
                if (resp.isSuccess) {
                    val data = resp.data
                    // selectedFile stays null until printFileAt runs, so results that arrive
                    // before any print choice are ignored.
                    val selectedItem = selectedFile
                    if (selectedItem != null) {
                        val simplify = selectedItem.simplify_model
                        // Here the sim URL is chosen over simplify_model.url when ori_size of the
                        // first file_info entry is above 0.
                        val simSize =
                            simplify?.simplify_3mf?.file_info?.getOrNull(0)?.ori_size ?: 0
                        val isFile2Mb = simSize > 0

                        printBean?.let { bean ->
                            val modelPath = simplify?.path
                            val modelUrl =
                                if (isFile2Mb) simplify?.simplify_3mf?.file_info?.getOrNull(0)?.sim else simplify?.url
                            val fileId = selectedItem.id
                            val fileName = selectedItem.old_filename
                            val mtlFilePath =
                                simplify?.simplify_3mf?.file_info?.getOrNull(0)?.mtl
                            bean.setModelFileInfo(
                                modelFileId = fileId,
                                modelFileName = fileName,
                                modelFileUrl = modelUrl,
                                modelMTLUrl = mtlFilePath,
                                modelImage = selectedItem.thumbnail,
                                modelOri3mfExtension = selectedItem.file_extension
                            )
                            // fileType 2, showType 2 and taskType 1 set the bean for the print
                            // route, as opposed to the preview route.
                            bean.fileType = 2
                            bean.showType = 2
                            bean.taskType = 1
                        }
                        // is_slice_file 1 routes to the slice screen, and null or any other value
                        // routes to the loading screen; both routes wait for fetchMultiColorBoxes.
                        if ((data.is_slice_file ?: 0) == 1) {
                            fetchMultiColorBoxes {
                                ARouter.getInstance()
                                    .build("/main/SliceFileActivity")
                                    .withParcelable("printBean", printBean)
                                    .navigation()
                            }
                        } else {
                            fetchMultiColorBoxes {
                                ARouter.getInstance()
                                    .build("/file/FileLoadingActivity").withParcelable(
                                        "printBean",
                                        printBean
                                    )
                                    .navigation()
                            }
                        }
                    }
                } else {
                    // A response that is not successful only shows its message, and the print flow
                    // stops.
                    CommonExtUtils.showToast(resp.msg)
                }
            }, { error ->
                CommonExtUtils.showToast(error.errorMsg)
            })
        }

        // Event key 1009 closes the hosting activity.
        busJob = observeEventInCoroutineScope(key = 1009) { _: EventMessage ->
            activity?.finish()
        }

        // Subscribes to MQTT slice messages parsed as PrinterMqttPrintingBean; they reach
        // onMqttPrintSliceEvent.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean(
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE,
                targetClazz = PrinterMqttPrintingBean::class.java
            )
        )
    }

    private fun requestFiles(isRefresh: Boolean) {
        // The page size of 10 matches the observer's "fewer than 10" end-of-list check.
        mViewModel.getUploadFiles(
            isRefresh,
            10,
            1,
            printerMachineType
        )
    }

    /**
     * Sets the flag as soon as one file has status 2 and stops scanning; an empty list leaves it
     * false.
     */
    private fun updateRenderingState(files: List<FileResponse>) {
        hasRenderingFile = false
        for (file in files) {
            if (file.status == 2) {
                hasRenderingFile = true
                break
            }
        }
    }

    private fun showFileDetailsPopup(file: FileResponse) {
        // Does nothing without a context. The popup cannot be dismissed by touching outside it.
        context?.let { ctx ->
            val popup = SliceFileDetailsBottomPopup(ctx, file)
                .setOnButtonClickListener(object : SliceFileDetailsBottomPopup.ButtonListener {
                    override fun onPrint(file: FileResponse) {
                        // The position is found again by id, because the list may have reloaded
                        // while the popup was open; -1 means the file is gone, and nothing
                        // happens.
                        val current = currentPositionOf(file)
                        if (current >= 0) printFileAt(current)
                    }

                    override fun onShowMore(file: FileResponse) {
                        // The popup's file is looked up again, since the list may have reloaded
                        // while it was open.
                        val position = currentPositionOf(file)
                        // A position of -1 gives null here, so a file that has been removed ends
                        // the handler.
                        val bigScreenBean = fileListAdapter.data.getOrNull(position) ?: return
                        val status = bigScreenBean.status
                        val thumbnail = bigScreenBean.thumbnail
                        // Damaged (status 3) and rendering (status 2) files cannot open the slice
                        // details.
                        if (status == 3) {
                            CommonExtUtils.showToast(getString(R.string.file_upload_file_damage))
                            return
                        }
                        if (status == 2) {
                            CommonExtUtils.showToast(getString(R.string.model_rendering))
                            return
                        }

                        // Each paint_infos entry becomes one AmsBoxMapping, with its color lists
                        // copied into mutable lists.
                        val amsBoxMappingList = mutableListOf<AmsBoxMapping>()
                        fileListAdapter.data.getOrNull(position)?.slice_param?.paint_infos?.forEach { mc ->
                            amsBoxMappingList.add(
                                AmsBoxMapping(
                                    ams_color = mc.ams_color?.toMutableList(),
                                    ams_index = mc.ams_index,
                                    material_type = mc.material_type,
                                    paint_color = mc.paint_color?.toMutableList(),
                                    paint_index = mc.paint_index
                                )
                            )
                        }

                        // The bean gets the file id and gcode_id and fileType 1. The AmsInfo flag
                        // is true only when at least one mapping was built.
                        printBean?.let { bean ->
                            bean.setSliceFileInfo(
                                fileListAdapter.data[position].id,
                                fileListAdapter.data[position].gcode_id
                            )
                            bean.fileType = 1
                            ARouter.getInstance()
                                .build("/main/FDMSliceDetailsActivity")
                                .withParcelable("printBean", printBean)
                                .withParcelable(
                                    "multiColorAmsInfo",
                                    AmsInfo(
                                        amsBoxMappingList,
                                        amsBoxMappingList.size > 0
                                    )
                                )
                                .navigation()
                        }
                    }
                })
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }
    }


    /**
     * Returns -1 when no loaded file has the same id.
     */
    private fun currentPositionOf(file: FileResponse): Int =
        fileListAdapter.data.indexOfFirst { it.id == file.id }

    /**
     * selectedFile is stored before any check, so a rejected file still becomes the selection.
     * The slice-check observer reads the stored file when its result arrives.
     */
    private fun printFileAt(position: Int) {
        selectedFile = fileListAdapter.data[position]
        // The checks below read the adapter by position, so the position must still be valid when
        // this runs.
        val status = fileListAdapter.data[position].status

        if (status == 3) {
            CommonExtUtils.showToast(getString(R.string.file_upload_file_damage))
            return
        }
        // Model files repeat the path and size checks of canPrintFile, but here the sim URL is
        // required when ori_size is above 0.
        if (fileListAdapter.data[position].file_type == 2) {
            val simplify = fileListAdapter.data[position].simplify_model
            val thumbnail = fileListAdapter.data[position].thumbnail
            val size = fileListAdapter.data[position].simplify_model?.simplify_3mf?.file_info?.getOrNull(0)?.ori_size ?: 0
            val isFile2Mb = size > 0

            val isEmptyFilepath =
                (simplify == null || thumbnail.isEmpty()) || (!isFile2Mb && simplify.url.isEmpty()) || (simplify.simplify_3mf?.file_info?.getOrNull(0)?.sim?.isEmpty() ?: false && isFile2Mb)

            if (isEmptyFilepath) {
                CommonExtUtils.showToast(getString(R.string.model_rendering))
                return
            }
            // The same 80 MiB limit applies to simplify_model.size and the first entry's sim_size.
            if ((simplify?.size ?: 0) / 1024.0 / 1024.0 > 80.0 || (simplify?.simplify_3mf?.file_info?.getOrNull(
                    0
                )?.sim_size ?: 0) / 1024.0 / 1024.0 > 80.0
            ) {
                CommonExtUtils.showToast(getString(R.string.file_over_80))
                return
            }
            // The check runs asynchronously; the isSliceFileData observer continues the flow using
            // selectedFile. The click is tracked with clickType 3.
            checkSliceFile(fileListAdapter.data[position].id)
            trackClickToPrint(
                fileId = fileListAdapter.data[position].id.toString(),
                printerId = printerId,
                clickType = 3,
                clickEl = formatString(R.string.main_printing_btn),
                elType = TrackingManager.ElementType.Text.name
            )
        } else if (fileListAdapter.data[position].file_type == 1) {
            // A sliced file still rendering (status 2) cannot be printed.
            if (status == 2) {
                CommonExtUtils.showToast(getString(R.string.model_rendering))
                return
            }
            // These mappings, unlike the ones in the details route, also carry filament_used.
            val amsBoxMappingList = mutableListOf<AmsBoxMapping>()
            fileListAdapter.data.getOrNull(position)?.slice_param?.paint_infos?.forEach { mc ->
                amsBoxMappingList.add(
                    AmsBoxMapping(
                        ams_color = mc.ams_color?.toMutableList(), ams_index = mc.ams_index, material_type = mc.material_type,
                        paint_color = mc.paint_color?.toMutableList(), paint_index = mc.paint_index, filament_used = mc.filament_used
                    )
                )
            }
            // The start order carries the printer id, ORDER_ID_START, the file id with filetype 0
            // and project_type 1, and the AMS mapping.
            val sendOrderRequest = SendOrderRequest().apply {
                printer_id = printerId
                order_id = MQTTConstants.ORDER_ID_START
                data = SendOrderData().apply {
                    file_id = fileListAdapter.data[position].id
                    filetype = 0
                    project_type = 1
                }
                ams_info =
                    AmsInfo(amsBoxMappingList, amsBoxMappingList.size > 0)
            }
            // Sliced files start printing directly with the file thumbnail, and the click is
            // tracked with clickType 1.
            openStartPrint(
                printerId = printerId,
                type = printerMachineType,
                cloudPrintParam = sendOrderRequest,
                url = fileListAdapter.data[position].thumbnail
            )

            trackClickToPrint(
                fileId = fileListAdapter.data[position].id.toString(),
                printerId = printerId,
                clickType = 1,
                clickEl = formatString(R.string.main_printing_btn),
                elType = TrackingManager.ElementType.Text.name
            )

        }
    }

    private fun checkSliceFile(fileId: Int) {
        // The file id is sent as a string together with the printer's machine type.
        sliceFileViewModel.isSliceFile(printerMachineType, fileId.toString())
    }

    /**
     * Each call makes its own LiveData and observer bound to the view lifecycle, so the observers
     * go away with the view.
     */
    private fun fetchMultiColorBoxes(func: () -> Unit) {
        val multiColorBoxInfoData = MutableLiveData<UiState<ApiResponse<List<MultiColorBoxInfo>>>>()
        sliceFileViewModel.getMultiColorBoxInfo(printerId, multiColorBoxInfoData)
        multiColorBoxInfoData.observe(this.viewLifecycleOwner) { resultState ->
            parseState(resultState, { resp ->
                if (resp.isSuccess) {
                    val boxInfo = resp.data
                    printBean?.let { bean ->
                        bean.multiColorBoxInfo = boxInfo
                        // func is passed as both callbacks, so whichever one
                        // checkConsumablesBeforePrint calls runs the same navigation.
                        checkConsumablesBeforePrint(bean, context, func, func)
                    }
                } else {
                    // When the box info request fails, no navigation happens.
                    CommonExtUtils.showToast(resp.msg)
                }

            }, { error ->
                CommonExtUtils.showToast(error.errorMsg)
            })
        }
    }

    /**
     * Sends one click-to-print tracking event for the file page; clickType 3 marks model files and
     * 1 marks sliced files.
     */
    private fun trackClickToPrint(
        fileId: String,
        printerId: Int,
        clickType: Int,
        clickEl: String,
        elType: String
    ) {
        val clickToPrintEvent = ClickToPrintEvent().apply {
            this.clickType = clickType.toString()
            this.fileId = fileId
            // A printerId of 0 means no printer was set, so the field is left unset.
            if (printerId != 0) {
                this.printerId = printerId.toString()
            }
        }
        // The event is labeled with this class's simple name, the file page title, the clicked
        // element text and its element type.
        TrackingManager.getInstance
            .sendClickToPrintEvent(
                clickToPrintEvent,
                FDMPrintableFileCloudNewFragment::class.java.simpleName,
                getString(R.string.main_file),
                clickEl,
                elType
            )
    }


    override fun onMqttPrintSliceEvent(printBean: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(printBean)
        // Only the "sliceSuccessProcessed" state reloads the list; other slice states are ignored
        // here.
        if (printBean?.state == "sliceSuccessProcessed") {
            requestFiles(true)
        }
    }

    private fun showEmptyState() {
        // The empty page has a button that opens the main page and closes the activities above
        // MainActivity, keeping MainActivity itself.
        multiStateContainer.onEmptyState {
            it.setMessage(appContext.getString(R.string.find_interest_model))
            it.showButton()
            it.setButtonText(appContext.getString(R.string.printer_goto_update_firmware))
            it.setOnButtonClick {
                ARouter.getInstance().navigation(IMainService::class.java).openMainPage()
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
        }
    }


    companion object {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return to the screen while a rendering file was seen, so its status
        // updates.
        if (hasRenderingFile) {
            requestFiles(true)
        }
    }

}
