/*
 * Shows the model files of one search result, parsed from a JSON extra, and lets the user save
 * them to a workbench one at a time or in a batch, or send one file to printing. Taps from the
 * list rows and header buttons update batchMode, allChecked, checkedCount and modelFileIds. Saves
 * go through the view model, and handleRequestResult marks the returned files as saved, lowers
 * unsavedCount and resets the batch UI. initView must run initAdapter before loadModelInfo,
 * because loadModelInfo attaches that adapter. On leaving, the updated detail is returned as JSON
 * if any save succeeded.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.ModelInfoResponse
import ac.cloud.common.data.response.ModelSaveResponse
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickUploadPrintEvent
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.workbench.searchModelCN.R
import ac.cloud.workbench.searchModelCN.adapter.SearchModelCNModelListAdapter
import ac.cloud.workbench.searchModelCN.databinding.SearchActivityModelAllFilesBinding
import dialog.DialogBuilder as MessageDialog
import ac.cloud.common.ext.toast
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState as ResultState
import cloud.app.search.data.type.FileType as ViewMode
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

@SuppressLint("SetTextI18n")
@Route(path = "/searchModelCN/SearchModelCNShowAllFilesActivity")
class SearchModelCNShowAllFilesActivity :
    BaseActivity<SearchModelCNViewModel, SearchActivityModelAllFilesBinding>() {

    //模型文件列表适配器
    private lateinit var modelAdapter: SearchModelCNModelListAdapter
    //当前详情数据
    private lateinit var modelInfoResponse: ModelInfoResponse
    //是否在批量操作中
    private var batchMode: Boolean = false
    //是否数据发生改变
    private var resultChanged: Boolean = false
    private var allChecked: Boolean = false  //是否全选
    private var pendingSave: Boolean = false  //单个保存
    /**
     * Counted once in loadModelInfo and lowered in handleRequestResult for each newly saved file.
     * The check-all logic compares checkedCount against it.
     */
    private var unsavedCount: Int = 0 //未保存的模型文件数量
    private var checkedCount: Int = 0 //已选模型文件数量

    private var printAfterSave: Boolean = false  //保存成功后是否打印

    //数据详情
    @JvmField
    @Autowired(name = "modelInfo")
    var modelInfo: String = ""

    /**
     * Only the MODEL type string switches the screen to the model list. Any other value leaves
     * viewMode at SLICE with no adapter attached to the list.
     */
    @Autowired(name = "fileType")
    @JvmField
    var fileType: String = ""

    //关键字搜索
    @JvmField
    @Autowired(name = "searchKeyWord")
    var searchKeyWord: String = ""

    /**
     * Sent as the source id of each tracking event.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1

    /**
     * Sent as the page number of each tracking event.
     */
    @JvmField
    @Autowired(name = "page_number_key")
    var pageNumber: Int = 1
    /**
     * The check-all, batch and bottom-button updates only act when this is MODEL.
     */
    private var viewMode: ViewMode = ViewMode.SLICE //当前文件类型
    private var sliceFileIds: MutableList<String> = // 电脑版打印切片模型ids
        mutableListOf()
    /**
     * Holds the ids of unsaved files chosen for saving. A single-row save replaces it with one id,
     * and every successful save clears it.
     */
    private var modelFileIds: MutableList<String> = // 文件模型Ids
        mutableListOf()
    /**
     * Only the row print button sets it. openPrinterSelection reads the file at this index.
     */
    private var selectedPosition: Int = -1 //点击打印时的下标


    /**
     * Registers which child views of each row report taps and routes those taps to
     * onItemChildClick. The adapter is attached to the list only later, in loadModelInfo.
     */
    private fun initAdapter() {
        modelAdapter = SearchModelCNModelListAdapter(R.layout.search_item_details_file)
        modelAdapter.addChildClickViewIds(
            R.id.iv_check,
            R.id.bt_save,
            R.id.bt_printer,
            R.id.iv_pic,
            R.id.iv_3d
        )
        mViewBind.rcyFile.layoutManager = LinearLayoutManager(this)
        modelAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * Parses the detail JSON and, for the MODEL type, lists the files and counts those with
     * is_save 0. For example, files with is_save 0, 1 and 0 give unsavedCount 2. When the count is
     * 0, the batch toggle is hidden. An empty modelInfo only shows a toast.
     */
    private fun loadModelInfo() {
        if (modelInfo.isNotEmpty()) {
            modelInfoResponse =
                Gson().fromJson(
                    modelInfo,
                    ModelInfoResponse::class.java
                )
            if (fileType == ViewMode.MODEL.type) {
                mViewBind.tvTitle.text = getString(R.string.file_model)
                viewMode = ViewMode.MODEL
                mViewBind.rcyFile.adapter = modelAdapter
                val modelFiles = modelInfoResponse.model_file
                modelAdapter.setList(modelFiles)
                modelFiles?.let {
                    for (file in it) {
                        if (file.is_save == 0) unsavedCount++
                    }
                }
                if (unsavedCount == 0) {//全部保存,隐藏右边
                    mViewBind.tvOperation.visibility = View.GONE
                }
            }
        } else {
            getString(R.string.search_model_info_exception).toast()
        }
    }

    private fun bindListeners() {
        mViewBind.ivBack.setOnClickListener { onBackClick(it) }
        mViewBind.tvOperation.setOnClickListener { onBatchToggleClick(it) }
        mViewBind.llChecked.setOnClickListener { onCheckAllClick(it) }
        mViewBind.btSave.setOnClickListener { onSaveOrPrintClick(it) }
    }

    /**
     * Call this after flipping batchMode. Leaving batch mode also empties both id lists, and
     * applyBatchMode then updates the rows and the bottom button.
     */
    private fun refreshBatchUi() {
        if (batchMode) {
            mViewBind.tvOperation.text = getString(R.string.search_cancel_batch)
            mViewBind.tvOperation.setTextColor(getColor(R.color.colorPrimary))
            mViewBind.clSaveAll.visibility = View.VISIBLE
        } else {
            // 清空选择
            mViewBind.tvOperation.text = getString(R.string.search_batch_saving)
            mViewBind.tvOperation.setTextColor(getColor(R.color.login_model))
            mViewBind.clSaveAll.visibility = View.GONE
            sliceFileIds.clear()
            modelFileIds.clear()
        }
        applyBatchMode()
    }

    /**
     * Enables the bottom button only while at least one file is checked. The check-all icon shows
     * as checked when checkedCount equals unsavedCount, for example 2 of 2 unsaved files selected.
     */
    private fun updateBottomButton() {
        val saveButton = mViewBind.btSave
        if (checkedCount == 0) {
            saveButton.background = ContextCompat.getDrawable(this, R.drawable.common_bg_round_gray_16)
            saveButton.setTextColor(getColor(R.color.forget_pwd_color))
            saveButton.isClickable = false
            saveButton.isEnabled = false
        } else {
            saveButton.background = ContextCompat.getDrawable(this, R.drawable.common_bg_round_blue_16)
            saveButton.setTextColor(getColor(R.color.white))
            saveButton.isClickable = true
            saveButton.isEnabled = true
        }
        val checkAllIcon = mViewBind.ivCheckAll
        when (viewMode) {
            ViewMode.MODEL -> {
                if (checkedCount == unsavedCount) {
                    checkAllIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.common_file_check
                        )
                    )
                } else {
                    checkAllIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.common_file_all_uncheck
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Sets every row's checkbox to allChecked, but only unsaved files add their ids. So
     * checkedCount becomes unsavedCount rather than the number of rows, and clearing also empties
     * modelFileIds.
     */
    private fun applyAllChecked() {
        when (viewMode) {
            ViewMode.MODEL -> {
                val items = modelInfoResponse.model_file
                items?.forEach { item ->
                    item.isChecked = allChecked
                    // The contains check keeps ids unique when some files were already ticked by
                    // hand before check-all.
                    if (allChecked && item.is_save == 0 && !modelFileIds.contains(item.user_upload_id)) {
                        modelFileIds.add(item.user_upload_id)
                    }
                }
                modelAdapter.setList(items)
                checkedCount = if (allChecked) unsavedCount else 0
                // 取消全选时清空已选 ID
                if (!allChecked) modelFileIds.clear()
            }

            else -> {}
        }
        updateBottomButton()
    }

    /**
     * Shows or hides the row checkboxes through isShowAll. Leaving batch mode unticks every row
     * and sets checkedCount to zero, so updateBottomButton disables the bottom button again.
     */
    private fun applyBatchMode() {
        when (viewMode) {
            ViewMode.MODEL -> {
                val items = modelInfoResponse.model_file
                items?.forEach { item ->
                    item.isShowAll = batchMode
                    // 退出批量时取消勾选
                    if (!batchMode && item.isChecked) {
                        item.isChecked = false
                    }
                }
                if (!batchMode) checkedCount = 0
                modelAdapter.setList(items)
                updateBottomButton()
            }

            else -> {}
        }
    }

    /**
     * Only starts the request. The outcome arrives through saveFileLiveData into
     * handleRequestResult.
     */
    private fun saveFiles(fileIds: List<String>) {
        mViewModel.saveFile(modelInfoResponse.id, uploadIdArr = fileIds.toTypedArray())
    }

    /**
     * The dialog is shown first so that the confirm listener can dismiss that shown instance.
     */
    private fun showMessageDialog(msg: String) {
        MessageDialog(this)
            .setCancelable(true)
            .setMessage(msg).apply {
                val shownDialog = show()
                setOnConfirmListener {
                    shownDialog.dismiss()
                }
            }
    }

    /**
     * Sends one click event with the search word, source type, post id and title, the model ids
     * joined by commas, and the page number, together with this class's simple name and the button
     * label.
     */
    private fun trackUploadPrint(action: String, clickType: Int, modelId: List<String>) {
        TrackingManager.getInstance.sendClickUploadPrint(
            ClickUploadPrintEvent().apply {
                word = searchKeyWord
                sourceId = type.toString()
                postId = modelInfoResponse.id
                postTitle = modelInfoResponse.post_title
                this.modelId = modelId.joinToString(",")
                this.clickType = clickType.toString()
                pageNumber = this@SearchModelCNShowAllFilesActivity.pageNumber.toString()
            },
            SearchModelCNShowAllFilesActivity::class.java.simpleName,
            elementContentApp = action,
            elementTypeApp = TrackingManager.ElementType.Button.name
        )
    }

    /**
     * On success, each returned model_id is compared as a string with each file's user_upload_id.
     * Every match gets is_save 1 and the returned save_id. For example, saving two of three
     * unsaved files lowers unsavedCount from 3 to 1. A failed response shows its message in a
     * dialog, and a request error only shows a toast.
     */
    private fun handleRequestResult(result: ResultState<ApiResponse<List<ModelSaveResponse>>>) {
        parseState(
            result,
            { response ->
                val success = response.isSuccess
                val modelList = response.data
                if (success) {
                    resultChanged = true
                    modelList.forEach { newItem ->
                        modelInfoResponse.model_file?.forEach { old ->
                            if (newItem.model_id.toString() == old.user_upload_id) {
                                // Checking the old flag first keeps a file returned twice from
                                // being counted down twice.
                                if (old.is_save == 0) unsavedCount--
                                old.is_save = 1
                                old.save_id = newItem.save_id
                            }
                        }
                    }
                    modelFileIds.clear()
                    // Rows are changed in place, so the whole list is redrawn.
                    modelAdapter.notifyDataSetChanged()
                    if (unsavedCount == 0) {//全部保存,隐藏右边
                        mViewBind.tvOperation.visibility = View.GONE
                    }
                    if (printAfterSave) {
                        openPrinterSelection()
                    } else {
                        getString(R.string.search_save_to_workbench).toast()
                    }
                } else {
                    showMessageDialog(response.msg)
                }
                // A single-row save leaves batch mode as it is and only drops its selection. A
                // successful batch save flips batchMode and refreshes the batch UI.
                if (pendingSave) {
                    pendingSave = false
                    sliceFileIds.clear()
                    modelFileIds.clear()
                } else if (success) {
                    batchMode = !batchMode
                    refreshBatchUi()
                }
            },
            {
                it.errorMsg.toast()
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        //保存数据
        mViewModel.saveFileLiveData.observe(this) { handleRequestResult(it) }
    }

    /**
     * The order matters. loadModelInfo attaches the adapter that initAdapter creates, and the
     * listeners are bound after the detail has been parsed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAdapter()
        loadModelInfo()
        bindListeners()
    }

    private fun onBackClick(v: View?) {
        finishWithResult()
    }

    private fun onBatchToggleClick(v: View?) {
        batchMode = !batchMode
        refreshBatchUi()
    }

    private fun onCheckAllClick(v: View?) {
        // Each tap selects every unsaved file, or clears the selection when all are already selected.
        allChecked = checkedCount != unsavedCount
        applyAllChecked()
    }

    /**
     * Saves are refused unless the detail status is 1. In MODEL mode the selected ids are saved
     * and tracked together. In SLICE mode sliceFileIds is sent without a tracking event.
     */
    private fun onSaveOrPrintClick(v: View?) {
        if (modelInfoResponse.status != 1) {
            getString(R.string.model_abnormal).toast()
            return
        }
        when (viewMode) {
            ViewMode.SLICE -> saveFiles(sliceFileIds)
            ViewMode.MODEL -> {
                printAfterSave = false
                saveFiles(modelFileIds)
                trackUploadPrint(
                    getString(R.string.main_save_to_file),
                    3,
                    modelFileIds
                )
            }

            else -> {}
        }
    }

    /**
     * The tapped row's flags are read before the branches run, so isSaved, showAll and isChecked
     * hold their values from the moment of the tap.
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = modelInfoResponse.model_file!![position]
        val modelId = item.user_upload_id
        val isSaved = item.is_save
        val showAll = item.isShowAll
        val isChecked = item.isChecked
        val fileName = item.name
        when (view.id) {
            R.id.iv_pic, R.id.iv_3d -> {
                // Only names ending in stl, in any letter case, open the file loading screen.
                // Other names get a toast.
                if (fileName.endsWith("stl", ignoreCase = true)) {
                    val bean = StartPrintBean().apply {
                        // toInt throws NumberFormatException when user_upload_id is not numeric.
                        // The built bean keeps id, name, url, size and path (its key); it has no
                        // bucket or region.
                        setModelFileInfo(modelFileId = item.user_upload_id.toInt(), modelFileName = item.name,
                            modelFileUrl = item.simplify_model?.url ?: "", modelFileSize = item.size, key = item.simplify_model?.path ?: "")
                        this.showType = 1
                    }
                    GlobalConstants.PRINT_TYPE = 3
                    ARouter.getInstance()
                        .build("/file/FileLoadingActivity")
                        .withParcelable("printBean", bean)
                        .navigation()
                } else {
                    getString(R.string.search_stl_only).toast()
                }
            }

            //保存
            R.id.bt_save -> {
                if (modelInfoResponse.status != 1) {
                    getString(R.string.model_abnormal).toast()
                    return
                }
                // In batch mode, a row's own save button only points the user to the bottom
                // button.
                if (isSaved == 0) { // 未保存
                    if (showAll) getString(R.string.search_batch_operation_please_click_save_button).toast()
                    else {
                        printAfterSave = false
                        pendingSave = true
                        // A single save replaces the selection list with just this id before the
                        // request is sent.
                        modelFileIds = mutableListOf(modelId)
                        saveFiles(modelFileIds)
                        trackUploadPrint(
                            getString(R.string.main_save_to_file),
                            3,
                            listOf(modelId)
                        )
                    }
                } else getString(R.string.search_file_have_saved).toast()
            }
            //选择打印
            R.id.bt_printer -> {
                if (modelInfoResponse.status != 1) {
                    getString(R.string.model_abnormal).toast()
                    return
                }
                // Printing is refused while the checkboxes are shown. selectedPosition is stored
                // first because openPrinterSelection reads it.
                if (!showAll) {
                    selectedPosition = position
                    openPrinterSelection()
                    // Official slices and other files are tracked with different labels and click
                    // type codes.
                    if (item.is_official_slice == 1) {
                        trackUploadPrint(
                            getString(R.string.direct_print),
                            5,
                            listOf(modelId)
                        )
                    } else {
                        trackUploadPrint(
                            getString(R.string.main_printing_btn),
                            4,
                            listOf(modelId)
                        )
                    }
                } else getString(R.string.search_batch_operation_cancel_first).toast()
            }
            //勾选
            R.id.iv_check -> {
                // Only unsaved rows in batch mode toggle. The counter and the id list change
                // together before the row is redrawn.
                if (isSaved == 0) {
                    if (showAll) {
                        if (isChecked) {
                            checkedCount--
                            modelFileIds.remove(modelId)
                        } else {
                            checkedCount++
                            modelFileIds.add(modelId)
                        }
                        item.isChecked = !isChecked
                        adapter.notifyItemChanged(position)
                        updateBottomButton()
                    }
                }
            }
        }
    }

    /**
     * Relies on selectedPosition having been set by the print button. The row at that index
     * supplies the id, name, url and path for the print bean.
     */
    private fun openPrinterSelection() {
        val file = modelInfoResponse.model_file!![selectedPosition]

        // 从模型文件中提取所需字段，优先使用简化模型的值
        val sliceFile = file.slice_file
        val region = file.region
        val serverRegion = file.simplify_model?.region
        val bucket = file.bucket
        val serverBucket = file.simplify_model?.bucket
        val path = file.path
        val serverPath = file.simplify_model?.path
        val url = file.url
        val serverUrl = file.simplify_model?.url

        // 构建打印 Bean
        val bean = StartPrintBean().apply {
            // Values from simplify_model take precedence over the file's own. Only path falls back
            // further, to "" when both are null. The built bean has no bucket or region.
            setModelFileInfo(modelFileId = file.user_upload_id.toInt(), modelFileName = file.name,
                modelFileUrl = serverUrl ?: url, key = serverPath ?: path ?: "")
            this.fileType = 2
            this.showType = 2
            this.taskType = 1
        }
        GlobalConstants.PRINT_TYPE = 3

        // 根据是否有切片文件决定跳转路由
        val targetRouter = if (sliceFile.isNullOrEmpty()) {
            "/main/SelectPrinterActivity"
        } else {
            "/main/SliceFileActivity"
        }

        ARouter.getInstance().build(targetRouter)
            .withParcelable("printBean", bean)
            .navigation()
    }

    /**
     * finishWithResult sets the result before the superclass back handling runs, so the caller
     * receives it.
     */
    override fun onBackPressed() {
        finishWithResult()
        super.onBackPressed()
    }

    /**
     * Returns the whole updated detail as JSON under the result key with RESULT_OK only after a
     * successful save. Otherwise it returns RESULT_CANCELED. Either way the activity then
     * finishes.
     */
    private fun finishWithResult() {
        if (resultChanged) {
            val gson = Gson()
            val updatedJson = gson.toJson(modelInfoResponse)
            setResult(Activity.RESULT_OK, Intent().putExtra("result", updatedJson))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
