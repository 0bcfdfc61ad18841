/*
 * Lists the slice files of one model file in pages of 20, with pull-to-refresh, load-more, and a
 * multi-state container for loading, empty and error views. initView takes the model file id and
 * machine type from the routed printBean and requests the first page. Each result arrives through
 * mySliceListData, where the observer decides whether to replace or append rows and when to stop
 * load-more. The adapter callback either starts a print with an AMS colour mapping built from the
 * slice's paint infos, or opens a details screen with a copy of printBean. An event keyed 1009
 * closes this screen and three others.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.main.adapter.SliceListAdapter
import ac.cloud.workbench.main.databinding.MainActivitySliceFileMoreBinding
import ac.cloud.workbench.main.viewmodel.SliceFileViewModel
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.JsonSyntaxException
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Job
import ac.cloud.common.utils.ACLogUtil.ACLog

/**
 * 切片文件更多页面
 **/
@Route(path = "/main/SliceFileMoreActivity")
class SliceFileMoreActivity : BaseMqttHandleActivity<SliceFileViewModel, MainActivitySliceFileMoreBinding>() {


    /**
     * Set from the "printBean" route extra; when absent, initView puts an empty StartPrintBean
     * here, so the model file id and machine type become 0.
     */
    @JvmField
    @Autowired(name = "printBean")
    var printBean: StartPrintBean? = null

    private var observeJob: Job? = null

    private var adapter: SliceListAdapter? = null

    /**
     * A value of 1 selects the "my slices" title; the value is also passed unchanged into every
     * list request.
     */
    @JvmField
    @Autowired(name = "is_self")
    var isSelf: Int = 0

    /**
     * A page with fewer rows than this is taken as the last page.
     */
    private val pageSize = 20

    /**
     * Cached in initView so that refresh, load-more and the error retry all request the same model
     * file.
     */
    private var modelFileId = 0

    private var printerMachineType = 0

    override fun createObserver() {
        super.createObserver()

        // On event 1009 the three screens are finished and so is this one. The
        // job is kept so onDestroy can cancel it.
        observeJob = observeEventInCoroutineScope(key = 1009) {
            ActivityUtils.finishActivity(FileManagerI18NActivity::class.java)
            ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
            ActivityUtils.finishActivity(SliceFileActivity::class.java)
            finish()
        }


        // Load-more and the refresh spinner are reset first, so both the success and the failure
        // branches leave them idle.
        mViewModel.mySliceListData.observe(this, { resultState ->
            adapter?.loadMoreModule?.loadMoreComplete()
            mViewBind.swipeRefresh.isRefreshing = false
            if (resultState.isSuccess) {
                // The content view is shown first and then replaced by the empty view when the
                // first page has no rows.
                multiStateContainer.onCustomState()
                if (resultState.isFirstEmpty) {
                    multiStateContainer.onEmptyState()
                } else {
                    if (resultState.isRefresh) {
                        adapter?.setList(resultState.listData)
                        // For example, a refresh that returns 12 rows (fewer than 20) ends
                        // load-more, so no further page is requested; a full 20 leaves load-more
                        // open.
                        if (resultState.listData.size < pageSize) {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        }
                    } else {
                        adapter?.addData(resultState.listData)
                        if (resultState.listData.size < pageSize) {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }
                }
            } else {
                // A failed refresh swaps the list for an error view whose retry shows loading and
                // requests the first page again; a failed load-more only marks the footer as
                // failed, so the rows already loaded stay visible.
                if (resultState.isRefresh) {
                    multiStateContainer.onErrorState { errorState ->
                        errorState.retry {
                            multiStateContainer.onLoadingState()
                            loadSlices(true, modelFileId)
                        }
                    }
                } else {
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recyclerView)
        multiStateContainer.onLoadingState()



        updateTitle()
        initBackButton()
        initAdapter()

        // printBean is never null after this block, so the check below always passes and the first
        // page is always requested.
        if (printBean == null) {
            printBean = StartPrintBean()
        }
        modelFileId = printBean?.modelFileId ?: 0
        printerMachineType = printBean?.printerMachineType ?: 0
        if (printBean != null) {
            loadSlices(true, modelFileId)
        }
    }

    /**
     * G-code files open the FDM details route and all other files open the generic route; both
     * receive the bean under the same "printBean" key.
     */
    private fun navigateToSliceDetails(bean: StartPrintBean) {
        val event = if (bean.isGCodeFile()) "/main/FDMSliceDetailsActivity"
        else "/main/SliceDetailsActivity"
        ARouter.getInstance()
            .build(event)
            .withParcelable("printBean", bean)
            .navigation()
    }

    /**
     * The page size, machine type and isSelf stay fixed for the whole screen; only isRefresh and
     * the model file id vary between calls, and the last argument is always false here.
     */
    private fun loadSlices(isRefresh: Boolean, modelFileId: Int) {
        mViewModel.getMySliceList(isRefresh, modelFileId, pageSize, printerMachineType, isSelf, false)
    }

    override fun onDestroy() {
        // The 1009 event job is cancelled before the activity is torn down, so the event can no
        // longer finish screens after this one is gone.
        observeJob?.cancel()
        super.onDestroy()
    }

    private fun initBackButton() {
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
    }

    private fun initAdapter() {
        // Type 1 starts a print and type 2 opens the details screen; the callback ignores any
        // other type.
        adapter = SliceListAdapter { type, item ->
            when (type) {
                1 -> { // Print
                    if (printBean == null) {
                        "printBean is null".logd
                    }
                    printBean?.run {
                        // The order is addressed to the printer from printBean with the
                        // start-print order id, and the slice item's id is used as the file id.
                        val request = SendOrderRequest()
                        request.printer_id = printerId
                        request.order_id = MQTTConstants.ORDER_ID_START

                        val data = SendOrderData()
                        data.file_id = item.id
                        data.filetype = 0
                        data.project_type = 1
                        request.data = data

                        // Each paint info yields one mapping, and its colour lists are copied into
                        // mutable lists. For example, two paint infos give two mappings and an
                        // AmsInfo flag of true, while no paint infos give an empty list and false.
                        val ambList = ArrayList<AmsBoxMapping>()
                        val sliceParams = item.slice_param

                        sliceParams?.paint_infos?.forEach {
                            ambList.addAll(
                                listOf(
                                    AmsBoxMapping(ams_color = it.ams_color?.toMutableList(), ams_index = it.ams_index, material_type = it.material_type,
                                    paint_color = it.paint_color?.toMutableList(), paint_index = it.paint_index)
                                )
                            )
                        }

                        request.ams_info = AmsInfo(ambList, ambList.isNotEmpty())

                        // The activity's cached machine type is named with the this@ qualifier,
                        // because inside printBean.run an unqualified printerMachineType would
                        // resolve to the bean's own property.
                        openStartPrint(
                            printerId,
                            this@SliceFileMoreActivity.printerMachineType,
                            request,
                            url = item.thumbnail
                        )
                    }
                }

                2 -> { // Details
                    try {
                        // Only a slice with status 1 opens its details; any other status shows the
                        // damaged-file toast.
                        if (item.status == 1) {
                            // The JSON round trip builds a separate bean, so setSliceFileInfo and
                            // fileType change only the copy and leave this screen's printBean as
                            // it was. A JsonSyntaxException is logged and nothing is opened.
                            val newStartPrintBean = GsonUtils.fromJson(
                                GsonUtils.toJson(printBean),
                                StartPrintBean::class.java
                            )
                            newStartPrintBean.setSliceFileInfo(
                                item.id,
                                item.gcode_id,
                                fileExtension = item.file_extension
                            )
                            newStartPrintBean.fileType = 1
                            navigateToSliceDetails(newStartPrintBean)
                        } else {
                            CommonExtUtils.showToast(getString(R.string.file_upload_file_damage))
                        }

                    } catch (e: JsonSyntaxException) {
                        "Gson to StartPrintBean exception".ACLog(tr = e).loge
                    }
                }
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.recyclerView.adapter = adapter
        // Adds 10dp of spacing between rows.
        mViewBind.recyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), true))

        // Load-more requests the next page with isRefresh false, and the observer appends those
        // rows.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadSlices(false, modelFileId)
        }

        mViewBind.swipeRefresh.apply {
            setOnRefreshListener {
                // A pull-to-refresh requests the first page again, and the observer replaces the
                // whole list with it.
                if (printBean != null) {
                    loadSlices(true, modelFileId)
                }
            }
        }
    }

    private fun updateTitle() {
        mViewBind.toolbar.titleText.apply {
            // An isSelf of 1 shows the "my slices" title; any other value shows the "available
            // slices" title.
            text = if (isSelf == 1) getString(R.string.model_slice_my_slice)
            else getString(R.string.model_slice_available_slice)
        }
    }
}
