/*
 * Shows the slices made from one model file as two lists, the user's own and the available ones,
 * and lets the user print a slice, open its details or re-slice the model. The StartPrintBean
 * injected by the router is the shared context: initView copies its model id and machine type, and
 * onResume reloads both lists from them through the view model. Each list's LiveData observer
 * fills its section, and two counters decide together when the whole page falls back to an error
 * state. The re-slice button either asks the view model for multi-color box info, whose observer
 * then opens the editor, or routes to a loading page. An event bus subscription closes this page
 * and two earlier pages in the flow.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onLoadingState
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.publicbean.main.data.multiColorBoxInfo
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.showToast
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.main.adapter.SliceListAdapter
import ac.cloud.workbench.main.databinding.MainActivitySliceFileBinding
import ac.cloud.workbench.main.viewmodel.SliceFileViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.JsonSyntaxException
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Job

/**
 * Routed by path, so other pages open it through ARouter with a "printBean" parcelable rather than
 * an explicit intent.
 */
@Route(path = "/main/SliceFileActivity")
class SliceFileActivity :
    BaseMqttHandleActivity<SliceFileViewModel, MainActivitySliceFileBinding>() {

    /**
     * Filled by ARouter injection; when it is absent, initView replaces it with an empty bean, so
     * later code sees null only before initView has run.
     */
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null

    // 适配器
    private var mySliceAdapter: SliceListAdapter? = null
    /**
     * Both adapters are built in setupRecyclerViews, so the observers' safe calls do nothing if
     * data arrives before that runs.
     */
    private var availableSliceAdapter: SliceListAdapter? = null

    // 数据变量
    private var modelFileId: Int = 0
    /**
     * Copied from printBean once in initView; later changes to printBean are not seen by
     * loadSlices.
     */
    private var printerMachineType: Int = 0

    // Flow订阅
    private var flowSubscription: Job? = null

    // 标记数据是否已加载
    private var mySliceCount = -1
    /**
     * Load state of each list: -1 while a request is pending, 0 once it came back empty or failed,
     * otherwise the size of the first page. Each failure handler reads the other list's counter to
     * decide whether the whole page has nothing to show.
     */
    private var availableSliceCount = -1

    /**
     * Registers the close-event subscription and the three LiveData observers. It runs before
     * onResume triggers the first load, so no result is missed.
     */
    override fun createObserver() {
        super.createObserver()

        // Flow订阅页面关闭事件
        flowSubscription = observeEventInCoroutineScope(key = 1009) { _: EventMessage ->
            ActivityUtils.finishActivity(FileManagerI18NActivity::class.java)
            // All three pages are finished together, so the flow that led here closes as one step
            // when event 1009 arrives.
            ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
            finish()
        }

        // 观察切片数据
        mViewModel.mySliceListData.observe(this) { result ->
            if (result.isSuccess) {
                multiStateContainer.show<SuccessState>()
                // A first page with no items hides the section and records 0, so a later failure
                // of the other list can show the page-wide error.
                if (result.isFirstEmpty) {
                    mViewBind.mySlice.layoutSlice.visibility = View.GONE
                    mySliceCount = 0
                } else {
                    if (result.isRefresh) {
                        mySliceCount = result.listData.size
                        mViewBind.mySlice.tvTitle.text = this@SliceFileActivity.getString(R.string.model_slice_my_slice)
                        mViewBind.mySlice.layoutSlice.visibility = View.VISIBLE
                        // Only the first two items are shown here, and the "more" link opens the
                        // full list. For 5 items the adapter gets 2, the link shows and the
                        // counter becomes 5; for 2 items both are shown and the link stays hidden.
                        if (result.listData.size <= 2) {
                            mySliceAdapter?.setList(result.listData)
                            mViewBind.mySlice.tvMore.visibility = View.GONE
                        } else {
                            val list = result.listData.take(2)
                            mySliceAdapter?.setList(list)
                            mViewBind.mySlice.tvMore.visibility = View.VISIBLE
                        }
                    } else {
                        // Non-refresh pages are appended in full, without the two-item cap that
                        // refresh results get.
                        mySliceAdapter?.addData(result.listData)
                    }
                }
            } else {
                mySliceCount = 0
                // The error page replaces the content only when the other list has already settled
                // at 0. If the other request is still pending (-1), nothing changes here and its
                // own result decides what is shown. Retry goes back to loading and reloads both
                // lists.
                if (availableSliceCount == 0) {
                    multiStateContainer.onErrorState {
                        it.retry {
                            multiStateContainer.onLoadingState()
                            loadSlices(modelFileId)
                        }
                    }
                }
            }
        }

        // 观察可用切片数据
        mViewModel.officialSliceListData.observe(this) { result ->
            if (result.isSuccess) {
                // Same handling as the own-slice observer, applied to the available section and
                // its counter.
                multiStateContainer.show<SuccessState>()
                if (result.isFirstEmpty) {
                    mViewBind.officialSlice.layoutSlice.visibility = View.GONE
                    availableSliceCount = 0
                } else {
                    if (result.isRefresh) {
                        availableSliceCount = result.listData.size
                        mViewBind.officialSlice.tvTitle.text = this@SliceFileActivity.getString(R.string.model_slice_available_slice)
                        mViewBind.officialSlice.layoutSlice.visibility = View.VISIBLE
                        if (result.listData.size <= 2) {
                            availableSliceAdapter?.setList(result.listData)
                            mViewBind.officialSlice.tvMore.visibility = View.GONE
                        } else {
                            val list = result.listData.take(2)
                            availableSliceAdapter?.setList(list)
                            mViewBind.officialSlice.tvMore.visibility = View.VISIBLE
                        }
                    } else {
                        availableSliceAdapter?.addData(result.listData)
                    }
                }
            } else {
                availableSliceCount = 0
                if (mySliceCount == 0) {
                    multiStateContainer.onErrorState {
                        it.retry {
                            multiStateContainer.onLoadingState()
                            loadSlices(modelFileId)
                        }
                    }
                }
            }
        }

        // 观察多色盒信息
        mViewModel.multiColorBoxData.observe(this) { data ->
            parseState(data,
                onSuccess = { response ->
                    if (response.isSuccess) {
                        val data = response.data
                        // The box info is written into the shared printBean itself, and the editor
                        // opens with it; this result is only requested from onPrintClicked in
                        // preview mode.
                        if (printBean != null) {
                            printBean!!.multiColorBoxInfo = data
                            openSliceEditor(printBean!!, this)
                        }
                    } else {
                        showToast(response.msg)
                    }
                },
                onError = { showToast(it.errorMsg) }
            )
        }
    }

    /**
     * Binds the multi-state page to the scroll view and starts in the loading state; the data
     * itself is fetched in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val nestedScrollView = mViewBind.scrollView
        multiStateContainer = MultiStatePage.bindMultiState(nestedScrollView)
        multiStateContainer.onLoadingState()

        // 设置标题
        setToolbarTitle()

        // 设置点击监听器
        bindClickListeners()

        // 设置"我的切片"和"可用切片"的RecyclerView
        setupRecyclerViews()

        // 初始化数据
        if (printBean == null) printBean = StartPrintBean()
        // A missing model id or machine type falls back to 0, and that 0 is what loadSlices sends.
        modelFileId = printBean?.modelFileId ?: 0
        printerMachineType = printBean?.printerMachineType ?: 0
    }

    /**
     * The event subscription is cancelled before super.onDestroy, so the close handler cannot run
     * against a destroyed activity.
     */
    override fun onDestroy() {
        // 取消Flow订阅
        flowSubscription?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from a detail or editor page reloads both lists and
        // resets their counters.
        if (printBean != null) {
            loadSlices(modelFileId)
        }
    }

    /**
     * 根据文件类型跳转到对应的切片详情页
     */
    private fun navigateToDetails(printBean: StartPrintBean) {
        // GCode files go to the FDM details page and every other type goes to the general details
        // page, each with the bean under the same "printBean" key.
        val route =
            if (printBean.isGCodeFile()) "/main/FDMSliceDetailsActivity" else "/main/SliceDetailsActivity"

        ARouter.getInstance()
            .build(route)
            .withParcelable("printBean", printBean)
            .navigation()
    }

    private fun bindClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener { onBackClicked(it) }
        mViewBind.layoutReSlice.setOnClickListener { onPrintClicked(it) }
    }

    /**
     * Both adapters get the same callback shape: operation 1 starts a print of the tapped slice
     * and operation 2 opens its details. They differ only in that available slices must have
     * status 1 before details open.
     */
    private fun setupRecyclerViews() {
        // "我的切片"
        val myRv = mViewBind.mySlice.rvSlice
        mySliceAdapter = SliceListAdapter { operation, sliceFileItem ->
            when (operation) {
                // 开始打印
                1 -> {
                    // A null bean is only logged, and the let block below is then skipped, so no
                    // print starts.
                    if (printBean == null) ACLogUtil.getLogd("printBean is null")
                    printBean?.let { bean ->
                        val request = SendOrderRequest()
                        request.printer_id = bean.printerId
                        request.order_id = MQTTConstants.ORDER_ID_START

                        // File id comes from the tapped slice, while filetype 0 and project_type 1
                        // are fixed for every print started from this page.
                        val data = SendOrderData()
                        data.file_id = sliceFileItem.id
                        data.filetype = 0
                        data.project_type = 1
                        request.data = data

                        // One mapping is built per paint info of the slice, copying its color
                        // lists so the request does not share them with the list item. With three
                        // paint infos the request carries three mappings and the flag below is
                        // true; with no slice_param or paint_infos the list is empty and the flag
                        // is false.
                        val amsList = mutableListOf<AmsBoxMapping>()
                        sliceFileItem.slice_param?.let { sliceParam ->
                            // 根据切片的颜料信息构建多色盒映射
                            sliceParam.paint_infos?.forEach { paintInfo ->
                                val amsBoxMapping = AmsBoxMapping(
                                    ams_color = paintInfo.ams_color?.toMutableList(),
                                    ams_index = paintInfo.ams_index,
                                    material_type = paintInfo.material_type,
                                    paint_color = paintInfo.paint_color?.toMutableList(),
                                    paint_index = paintInfo.paint_index
                                )
                                amsList.add(amsBoxMapping)
                            }
                        }

                        val amsInfo = AmsInfo(amsList, amsList.isNotEmpty())
                        request.ams_info = amsInfo

                        // Printer id and machine type come from the page's bean, not from the
                        // slice.
                        openStartPrint(
                            bean.printerId,
                            bean.printerMachineType,
                            request
                        )
                    }
                }

                // 打开切片详情
                2 -> {
                    try {
                        // A JSON round trip gives an independent copy, so the slice id, gcode id,
                        // extension and fileType set for the detail page leave this page's
                        // printBean untouched. A JsonSyntaxException is only logged and no
                        // navigation happens.
                        val newBean =
                            GsonUtils.fromJson(GsonUtils.toJson(printBean), StartPrintBean::class.java)
                        newBean.setSliceFileInfo(
                            sliceFileId = sliceFileItem.id,
                            sliceFileGCodeId = sliceFileItem.gcode_id,
                            fileExtension = sliceFileItem.file_extension
                        )
                        newBean.fileType = 1    // 指定切片文件类型
                        navigateToDetails(newBean)
                    } catch (e: JsonSyntaxException) {
                        ACLogUtil.getLoge("Gson to StartPrintBean exception".ACLog(tr = e))
                    }
                }
            }
        }
        // Both sections sit inside the page's scroll view and use a vertical list with 10dp
        // spacing between items.
        myRv.layoutManager = LinearLayoutManager(this)
        myRv.adapter = mySliceAdapter
        myRv.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), false))

        mViewBind.mySlice.tvMore.setOnClickListener { onMySliceMoreClicked(it) }

        // "可用切片"
        val availableRv = mViewBind.officialSlice.rvSlice
        availableSliceAdapter = SliceListAdapter { operation, sliceFileItem ->
            when (operation) {
                // 开始打印
                1 -> {
                    // Same request building as the own-slice start-print branch.
                    if (printBean == null) ACLogUtil.getLogd("printBean is null")
                    printBean?.let { bean ->
                        val request = SendOrderRequest()
                        request.printer_id = bean.printerId
                        request.order_id = MQTTConstants.ORDER_ID_START

                        val data = SendOrderData()
                        data.file_id = sliceFileItem.id
                        data.filetype = 0
                        data.project_type = 1
                        request.data = data

                        val amsList = mutableListOf<AmsBoxMapping>()
                        sliceFileItem.slice_param?.let { sliceParam ->
                            // 根据切片的颜料信息构建多色盒映射
                            sliceParam.paint_infos?.forEach { paintInfo ->
                                val amsBoxMapping = AmsBoxMapping(
                                    ams_color = paintInfo.ams_color?.toMutableList(),
                                    ams_index = paintInfo.ams_index,
                                    material_type = paintInfo.material_type,
                                    paint_color = paintInfo.paint_color?.toMutableList(),
                                    paint_index = paintInfo.paint_index
                                )
                                amsList.add(amsBoxMapping)
                            }
                        }
                        val amsInfo = AmsInfo(amsList, amsList.isNotEmpty())
                        request.ams_info = amsInfo

                        openStartPrint(
                            bean.printerId,
                            bean.printerMachineType,
                            request
                        )
                    }
                }

                // 打开切片详情
                2 -> {
                    try {
                        // Only status 1 opens the details; any other status shows the damaged-file
                        // toast instead.
                        if (sliceFileItem.status == 1) {
                            val newBean =
                                GsonUtils.fromJson(GsonUtils.toJson(printBean), StartPrintBean::class.java)
                            newBean.setSliceFileInfo(
                                sliceFileId = sliceFileItem.id,
                                sliceFileGCodeId = sliceFileItem.gcode_id,
                                fileExtension = sliceFileItem.file_extension
                            )
                            newBean.fileType = 1    // 指定切片文件类型
                            navigateToDetails(newBean)
                        } else {
                            showToast(getString(R.string.file_upload_file_damage))
                        }
                    } catch (e: JsonSyntaxException) {
                        ACLogUtil.getLoge("Gson to StartPrintBean exception".ACLog(tr = e))
                    }
                }
            }
        }
        availableRv.layoutManager = LinearLayoutManager(this)
        availableRv.adapter = availableSliceAdapter
        availableRv.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), false))

        mViewBind.officialSlice.tvMore.setOnClickListener { onAvailableSliceMoreClicked(it) }
    }

    /**
     * 返回按钮点击事件处理器
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * 重新切片按钮 点击事件处理程序
     */
    private fun onPrintClicked(view: View) {
        // Nothing happens without a bean. In preview mode the result arrives through the
        // multiColorBoxData observer, which opens the slice editor; otherwise the bean goes to the
        // file loading page.
        printBean?.let {
            if (GlobalConstants.isPreview) {
                mViewModel.getMultiColorBoxInfo(it.printerId)
            } else {
                ARouter.getInstance()
                    .build("/file/FileLoadingActivity")
                    .withParcelable("printBean", it)
                    .navigation()
            }
        }
    }

    /**
     * "我的切片"更多按钮 点击事件处理程序
     */
    private fun onMySliceMoreClicked(view: View) {
        // is_self 1 asks the more page for the user's own slices; the available-slice handler
        // below sends 0.
        ARouter.getInstance().build("/main/SliceFileMoreActivity")
            .withParcelable("printBean", printBean)
            .withInt("is_self", 1)
            .navigation()
    }

    /**
     * "可用切片"更多按钮 点击事件处理程序
     */
    private fun onAvailableSliceMoreClicked(view: View) {
        ARouter.getInstance().build("/main/SliceFileMoreActivity")
            .withParcelable("printBean", printBean)
            .withInt("is_self", 0)
            .navigation()
    }

    /**
     * 设置文件标题
     */
    private fun setToolbarTitle() {
        // Uses the file_slice string resource as the toolbar title.
        mViewBind.toolbar.titleText.text = getString(R.string.file_slice)
    }

    /**
     * 加载切片数据
     */
    private fun loadSlices(modelFileId: Int, pageSize: Int = 20) {
        // Both counters go back to pending before the requests, so an error result compares
        // against this load's state and not the previous one.
        mySliceCount = -1
        availableSliceCount = -1
        // The two requests differ only in the fifth argument, 1 for the user's own slices and 0
        // for available ones, and both ask for a first page of pageSize items, 20 by default.
        mViewModel.getMySliceList(true, modelFileId, pageSize, printerMachineType, 1, false)
        mViewModel.getOfficialSliceList(true, modelFileId, pageSize, printerMachineType, 0, false)
    }

}
