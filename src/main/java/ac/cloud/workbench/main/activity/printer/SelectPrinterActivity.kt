/*
 * Shows the user's printers for one print job, split into available and unavailable lists, and
 * sends the chosen printer into the next step of the print flow. The job arrives as routed extras;
 * initView sets up the views and click handling, then calls loadPrintTask, which asks
 * WorkbenchViewModel for printers based on the bean's taskType and file ids. createObserver fills
 * the two adapters from that result. It also handles the slice-check and multi-color box responses
 * from SliceFileViewModel by copying the chosen printer into the bean and navigating on. The
 * printer fields are written on every item click, before any branch reads them, and an event on
 * FlowBus key 1009 closes the screen.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.bean.MultiColorBoxInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.multiColorBoxInfo
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.checkConsumablesBeforePrint
import ac.cloud.common.ext.openPrintableFile
import ac.cloud.common.ext.openPrinterList
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.SelectPrinterUnusedAdapter
import ac.cloud.workbench.main.adapter.SelectPrinterUsedAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainActivitySelectPrinterBinding
import ac.cloud.workbench.main.viewmodel.SliceFileViewModel
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import com.zy.multistatepage.bindMultiState
import app.state.UiState

/**
 * 文件描述：选择打印机
 *
 */
@Route(path = "/main/SelectPrinterActivity")
class SelectPrinterActivity : BaseMqttHandleActivity<WorkbenchViewModel, MainActivitySelectPrinterBinding>() {

    /**
     * 打印的数据
     */
    @Autowired(name = "printBean")
    @JvmField
    var startPrintBean: StartPrintBean? = null

    @Autowired(name = "type")
    @JvmField
    var typeFlag: Boolean = false

    /**
     * [向服务器传递的数据对象]
     */
    @Autowired(name = "multiColorAmsInfo")
    @JvmField
    var amsInfo: AmsInfo? = null

    //是否隐藏 不可用列表
    private var unusedListHidden = false

    /**
     * The fields from here to printerKey hold the row from the most recent click on the used list.
     * Each flow branch copies them into startPrintBean through setPrinterInfo, so they must be set
     * before any branch runs; they start at 0 and "" until the first click.
     */
    private var printerId = 0//打印机id
    /**
     * Also passed to isSliceFile and openStartPrint, and it picks the screen opened by
     * openPrintableFile.
     */
    private var printerMachineType = 0//打印机类型
    /**
     * Each size falls back to 0f when the clicked row has no machine_data.
     */
    private var sizeX = 0f //打印机模型尺寸
    private var sizeY = 0f //打印机模型尺寸
    private var sizeZ = 0f //打印机模型尺寸
    private var printingState = 0//打印机任务状态
    private var printerModel = "" //打印机型号
    private var printerKey = "" //打印机key

    /**
     * Holds the FlowBus subscription started in createObserver so onDestroy can cancel it.
     */
    private var observeJob: Job? = null

    /**
     * ViewModel 延时创建
     */
    private val sliceFileViewModel by viewModels<SliceFileViewModel>()

    /**
     * Replaced by the response's listData on each load rather than copied. In the first-empty case
     * the placeholder row is added to that list itself.
     */
    private var printerList = arrayListOf<DeviceInfoResponse>()

    //可用机器
    private var availablePrinters = arrayListOf<DeviceInfoResponse>()

    //不可用机器
    private var unavailablePrinters = arrayListOf<DeviceInfoResponse>()

    /**
     * 打印机列表 Adapter
     */
    private val usedAdapter: SelectPrinterUsedAdapter by lazy { SelectPrinterUsedAdapter(arrayListOf()) }

    /**
     * Holds only unavailable printers. It is filled only when at least one exists, so it can keep
     * rows from an earlier load while its section is hidden.
     */
    private val unusedAdapter: SelectPrinterUnusedAdapter by lazy { SelectPrinterUnusedAdapter(arrayListOf()) }


    /**
     * 打印已有模型文件
     */
    private fun openPrintFlow() {
        // Returns without doing anything when no bean is set. initView normally creates a default
        // bean first.
        val sp = startPrintBean ?: return
        // Uses the bean's machine type, not the activity field, so setPrinterInfo must have run
        // before this call.
        val printerType = PrinterTypeUtils.getPrinterTypeById(sp.printerMachineType)
        // Type 2 printers need their multi-color box data first. The response arrives in the
        // multiColorBoxData observer, which then opens the editor or the loading screen.
        if (2 == printerType) {
            sliceFileViewModel.getMultiColorBoxInfo(sp.printerId)
        } else {
            // Other printer types skip the consumables check: preview mode opens the slice editor,
            // and otherwise the bean goes straight to FileLoadingActivity.
            if (GlobalConstants.isPreview) {
                openSliceEditor(sp, this)
            } else {
                ARouter.getInstance()
                    .build("/file/FileLoadingActivity")
                    .withParcelable("printBean", startPrintBean)
                    .navigation()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The container wraps the swipe layout and shows the loading state until the first printer
        // response switches it to success or error.
        multiStateContainer = mViewBind.swipeRefresh.bindMultiState()
        multiStateContainer.onLoadingState()

        // A default bean lets every later startPrintBean?.run block proceed, and loadPrintTask
        // then reads its default taskType and file ids.
        if (startPrintBean == null) {
            startPrintBean = StartPrintBean()
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.common_toolbar_other_color)
            .statusBarDarkFont(false)
            .init()

        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.common_toolbar_other_color)
        mViewBind.toolbar.backImage.setImageResource(R.drawable.back_image_white)
        mViewBind.toolbar.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        mViewBind.toolbar.titleText.text = getString(R.string.main_select_printer)

        // Runs on open. The same load also runs on pull-to-refresh, on onRestart and from the
        // error-state retry.
        loadPrintTask()

        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.layoutPrintingAdd.setOnClickListener {
            //标记进入绑定打印机流程
            AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_CD
            // The tracking event records the page class name, the toolbar title and the add-button
            // label as a text element.
            openPrinterList()

            //埋点
            TrackingManager.getInstance.sendClickAddPrinterEvent(
                this::class.java.simpleName,
                mViewBind.toolbar.titleText.text.toString(),
                mViewBind.addPrinter.text.toString(),
                TrackingManager.ElementType.Text.name
            )
        }

        // Toggles the unavailable list. unusedListHidden starts false, so the first tap hides the
        // list and the next one shows it again.
        mViewBind.unusedImage.setOnClickListener {
            if (unusedListHidden) {
                unusedListHidden = false
                mViewBind.unusedRecycler.visibility = View.VISIBLE
            } else {
                if (!unusedListHidden) {
                    unusedListHidden = true
                    mViewBind.unusedRecycler.visibility = View.GONE
                }
            }
        }

        //下拉刷新
        mViewBind.swipeRefresh.setOnRefreshListener { loadPrintTask() }

        //used列表适配器
        mViewBind.usedRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.usedRecycler.adapter = usedAdapter
        //unused列表适配器
        mViewBind.unusedRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.unusedRecycler.adapter = unusedAdapter
        // Only the unavailable list gets the 8dp spacing decoration.
        mViewBind.unusedRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                ConvertUtils.dp2px(8F),
                false
            )
        )

        usedAdapter.run {
            // Only taps on these three child views reach the listener below.
            addChildClickViewIds(
                R.id.layout_printing, R.id.layout_printer_add, R.id.layout_slice
            )
            // For every registered child id, including the add-printer row, the clicked row is
            // first copied into the printer fields. position indexes usedAdapter.data, which holds
            // either availablePrinters or the raw printerList.
            setOnItemChildClickListener { _, view, position ->
                printerModel = usedAdapter.data[position].model
                printerId = usedAdapter.data[position].id
                printerMachineType = usedAdapter.data[position].machine_type
                printerKey = usedAdapter.data[position].key
                printingState =
                    usedAdapter.data[position].is_printing
                //打印机模型的尺寸
                sizeX = usedAdapter.data[position].machine_data?.size_x ?: 0f
                sizeY = usedAdapter.data[position].machine_data?.size_y ?: 0f
                sizeZ = usedAdapter.data[position].machine_data?.size_z ?: 0f
                when (view.id) {
                    R.id.layout_printing -> {
                        // If the bean already has a model or slice file chosen, the flow goes
                        // straight toward printing. If not, the printer is stored and the user
                        // picks a file.
                        startPrintBean?.run {
                            if (isSelectModelFile() || isSelectSliceFile()) {
                                // A stored slice file is printed directly. The start order carries
                                // the slice id as file_id, filetype 0, project_type 1 and the
                                // injected ams info, and it is sent through openStartPrint with
                                // this printer's id and type.
                                if (fileType == 1) {//存储的切片文件 直接调用打印
                                    val sliceId = sliceFileId
                                    val sendBean = SendOrderRequest().apply {
                                        printer_id = this@SelectPrinterActivity.printerId
                                        order_id = MQTTConstants.ORDER_ID_START

                                        data = SendOrderData().apply {
                                            file_id = sliceId
                                            filetype = 0
                                            project_type = 1
                                        }
                                        ams_info = this@SelectPrinterActivity.amsInfo
                                    }
                                    openStartPrint(
                                        this@SelectPrinterActivity.printerId,
                                        this@SelectPrinterActivity.printerMachineType,
                                        sendBean
                                    )
                                } else {//模型文件 先查询是否已切片
                                    // A model file first needs a check for an existing slice. The
                                    // flow continues in the isSliceFileData observer, using the
                                    // printerMachineType field set just above.
                                    this@SelectPrinterActivity.startPrintBean?.run {
                                        fetchModelFile(modelFileId)
                                    }
                                }
                            } else {
                                // With no file chosen, the printer goes into the bean and then the
                                // printable-file screen for that machine type opens.
                                setPrinterInfo(
                                    this@SelectPrinterActivity.printerId,
                                    this@SelectPrinterActivity.printerModel,
                                    this@SelectPrinterActivity.printerMachineType,
                                    this@SelectPrinterActivity.printingState,
                                    this@SelectPrinterActivity.printerKey,
                                    this@SelectPrinterActivity.sizeX,
                                    this@SelectPrinterActivity.sizeY,
                                    this@SelectPrinterActivity.sizeZ,
                                )
                                openPrintableFile(this@SelectPrinterActivity.printerMachineType, startPrintBean!!)
                            }
                        }
                    }
                    // Same bind flow as the toolbar add button, but tracked with the bind-printer
                    // title as its label.
                    R.id.layout_printer_add -> {
                        //标记进入绑定打印机流程
                        AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_CD
                        openPrinterList()

                        //埋点
                        TrackingManager.getInstance.sendClickAddPrinterEvent(
                            SelectPrinterActivity::class.java.simpleName,
                            mViewBind.toolbar.titleText.text.toString(),
                            getString(R.string.main_bind_printer_title),
                            TrackingManager.ElementType.Text.name
                        )
                    }
                    // The slice action stores the printer and marks the bean with file, show and
                    // task type 2, then openPrintFlow branches on printer type.
                    R.id.layout_slice -> {
                        startPrintBean?.run {
                            setPrinterInfo(
                                this@SelectPrinterActivity.printerId,
                                this@SelectPrinterActivity.printerModel,
                                this@SelectPrinterActivity.printerMachineType,
                                this@SelectPrinterActivity.printingState,
                                this@SelectPrinterActivity.printerKey,
                                this@SelectPrinterActivity.sizeX,
                                this@SelectPrinterActivity.sizeY,
                                this@SelectPrinterActivity.sizeZ,
                            )
                            // Because the bean itself is changed, a later onRestart reload sees
                            // taskType 2 and requests printers in slice mode.
                            fileType = 2
                            showType = 2
                            taskType = 2
                            openPrintFlow()
                        }
                    }
                }
            }
        }

    }

    /**
     * 加载打印信息
     * 返回打印机列表信息
     */
    private fun loadPrintTask() {
        // Picks the file id and extension to query by. For example, taskType 2 with model id 5
        // calls selectPrinters(true, 5, oriModelFileExtension, true). Any other taskType passes
        // false and prefers the slice id when sliceFileId is not 0.
        startPrintBean?.run {
            if (taskType == 2) {
                val extension = oriModelFileExtension
                mViewModel.selectPrinters(
                    true, modelFileId,
                    extension, true
                )
                // printState is set as soon as the request is made, before the response arrives,
                // so rows bound afterward use the mode of this request.
                usedAdapter.printState = 2
            } else {
                usedAdapter.printState = 1
                // sliceFileId 0 means no slice file, so the model id and its original extension
                // are used instead.
                if (sliceFileId == 0) {
                    val extension = oriModelFileExtension
                    mViewModel.selectPrinters(
                        true, modelFileId,
                        extension, false
                    )
                } else {
                    // A missing slice file bean falls back to an empty extension.
                    mViewModel.selectPrinters(
                        true, sliceFileId,
                        sliceFileBean?.slice_file_extension ?: "", false
                    )
                }
            }
        }
    }

    /**
     * Sends the machine type from the last clicked row and the model id as a string. The answer is
     * handled in the isSliceFileData observer.
     */
    private fun fetchModelFile(modelId: Int) {
        //查询模型是否已切片
        sliceFileViewModel.isSliceFile(printerMachineType, modelId.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()

        // Answers the slice check made from a layout_printing click. Server failures and request
        // errors both end in a toast with no navigation.
        sliceFileViewModel.isSliceFileData.observe(this) {
            parseState(it, { response ->
                if(response.isSuccess) {
                    // A null is_slice_file counts as 0, which means not sliced.
                    if ((response.data.is_slice_file ?: 0) == 1) {
                        startPrintBean?.run {
                            setPrinterInfo(
                                this@SelectPrinterActivity.printerId,
                                this@SelectPrinterActivity.printerModel,
                                this@SelectPrinterActivity.printerMachineType,
                                this@SelectPrinterActivity.printingState,
                                this@SelectPrinterActivity.printerKey,
                                this@SelectPrinterActivity.sizeX,
                                this@SelectPrinterActivity.sizeY,
                                this@SelectPrinterActivity.sizeZ,
                            )
                            fileType = 2
                            showType = 2
                            // Both outcomes set taskType 1 and fileType 2, so an onRestart reload
                            // queries in non-slice mode.
                            taskType = 1
                            // Type 0 printers open SliceFileActivity directly. Any other type
                            // first loads the multi-color box data and runs the consumables check.
                            if (PrinterTypeUtils.getPrinterTypeById(startPrintBean?.printerMachineType ?: 0) == 0) {
                                ARouter.getInstance()
                                    .build("/main/SliceFileActivity")
                                    .withParcelable("printBean", startPrintBean)
                                    .navigation()
                            } else {
                                fetchMultiColorBoxInfo {
                                    ARouter.getInstance()
                                        .build("/main/SliceFileActivity")
                                        .withParcelable("printBean", startPrintBean)
                                        .navigation()
                                }
                            }
                        }
                    } else {
                        // A model with no slice goes through openPrintFlow, which again branches
                        // on printer type.
                        startPrintBean?.run {
                            setPrinterInfo(
                                this@SelectPrinterActivity.printerId,
                                this@SelectPrinterActivity.printerModel,
                                this@SelectPrinterActivity.printerMachineType,
                                this@SelectPrinterActivity.printingState,
                                this@SelectPrinterActivity.printerKey,
                                this@SelectPrinterActivity.sizeX,
                                this@SelectPrinterActivity.sizeY,
                                this@SelectPrinterActivity.sizeZ,
                            )
                            fileType = 2
                            showType = 2
                            taskType = 1
                            openPrintFlow()
                        }
                    }
                }else{
                    // Shows the server message when the response reports failure.
                    CommonExtUtils.showToast(response.msg)
                }
            }, {
                CommonExtUtils.showToast(it.errorMsg)
            })
        }

        //swipe进行加载，没有loading页面
        mViewModel.selectedPrinters.observe(this) { listResp ->
            mViewBind.swipeRefresh.isRefreshing = false
            // The spinner is stopped before this check, so it ends on success and on failure
            // alike.
            if (listResp.isSuccess) {
                multiStateContainer.show<SuccessState>()
                mViewBind.scrollView.visibility = View.VISIBLE
                // Both split lists are cleared on every successful response so reloads do not pile
                // up rows.
                availablePrinters.clear()
                unavailablePrinters.clear()
                // No printers bound yet: the raw list goes to the used adapter, both counts show
                // 0, and the unavailable section and toolbar add button are hidden.
                if (listResp.isFirstEmpty) {//无绑定过打印机
                    printerList = listResp.listData
                    if (printerList.size == 0) {
                        // A placeholder DeviceInfoResponse(0) keeps the used list from showing
                        // zero rows.
                        printerList.add(DeviceInfoResponse(0))
                    }
                    usedAdapter.setList(printerList)
                    mViewBind.countUsed.text = "0${getString(R.string.main_printer_piece)}"
                    mViewBind.countUnused.text = "0${getString(R.string.main_printer_piece)}"
                    mViewBind.layoutUnUsed.visibility = View.GONE

                    //绑定打印机 toolbar
                    mViewBind.layoutPrintingAdd.visibility = View.GONE
                } else {
                    printerList = listResp.listData
                    // With taskType 2, countUnused is updated only when unavailable printers exist.
                    if (startPrintBean?.taskType == 2) {
                        // An empty list in slice mode gets just the placeholder row, and no split
                        // is needed.
                        if (printerList.size == 0) {
                            availablePrinters.add(DeviceInfoResponse(0))
                            //绑定打印机 toolbar
                            mViewBind.layoutPrintingAdd.visibility = View.GONE
                        } else {
                            // Rows with available == 1 go to the used list and all others to the
                            // unavailable list. For example, flags 1, 0, 1 give two usable
                            // printers and one unavailable.
                            printerList.forEach { data ->
                                if (data.available == 1) {//可用的机器
                                    availablePrinters.add(data)
                                } else {
                                    unavailablePrinters.add(data)
                                }
                            }
                            // The toolbar add button shows only when at least one real available
                            // printer exists.
                            if (availablePrinters.size == 0) {//判断是否为空
                                availablePrinters.add(DeviceInfoResponse(0))
                                //绑定打印机 toolbar
                                mViewBind.layoutPrintingAdd.visibility = View.GONE
                            }else{
                                mViewBind.layoutPrintingAdd.visibility = View.VISIBLE
                            }
                        }
                        usedAdapter.setList(availablePrinters)

                        if (unavailablePrinters.size == 0) {
                            mViewBind.layoutUnUsed.visibility = View.GONE
                        } else {
                            mViewBind.layoutUnUsed.visibility = View.VISIBLE
                            mViewBind.countUnused.text =
                                "${unavailablePrinters.size}${getString(R.string.main_printer_piece)}"
                            unusedAdapter.setList(unavailablePrinters)
                        }
                        mViewBind.countUsed.text =
                            "${availablePrinters.size}${getString(R.string.main_printer_piece)}"
                    } else {
                        // Outside slice mode the same split applies, but both counts are written
                        // before any placeholder is added. Flags 1, 0, 1 show 2 and 1.
                        printerList.forEach { data ->
                            if (data.available == 1) {//可用的机器
                                availablePrinters.add(data)
                            } else {
                                unavailablePrinters.add(data)
                            }
                        }
                        mViewBind.countUsed.text =
                            "${availablePrinters.size}${getString(R.string.main_printer_piece)}"
                        mViewBind.countUnused.text =
                            "${unavailablePrinters.size}${getString(R.string.main_printer_piece)}"
                        if (availablePrinters.size == 0) {//判断是否为空
                            availablePrinters.add(DeviceInfoResponse(0))
                            //绑定打印机 toolbar
                            mViewBind.layoutPrintingAdd.visibility = View.GONE
                        }else{
                            mViewBind.layoutPrintingAdd.visibility = View.VISIBLE
                        }

                        //不可用的机器
                        if (unavailablePrinters.size == 0) {
                            mViewBind.layoutUnUsed.visibility = View.GONE
                        } else {
                            mViewBind.layoutUnUsed.visibility = View.VISIBLE
                            unusedAdapter.setList(unavailablePrinters)
                        }

                        usedAdapter.setList(availablePrinters)
                    }
                }
            } else if (listResp.isRefresh) {//刷新加载失败
                // A failed load swaps in the error state only when the response is flagged as a
                // refresh. Its retry runs loadPrintTask again.
                multiStateContainer.onErrorState { it.retry { loadPrintTask() } }
            }
        }

        // Answers the type 2 request from openPrintFlow. The box data is stored on the bean before
        // either route reads it.
        sliceFileViewModel.multiColorBoxData.observe(this) {
            parseState(it, { response ->
                if(response.isSuccess) {
                    val multiColorBoxInfo = response.data
                    startPrintBean?.let {
                        it.multiColorBoxInfo = multiColorBoxInfo
                        if (GlobalConstants.isPreview) {
                            openSliceEditor(it, this)
                        } else {
                            // Both consumables-check outcomes open the same loading screen with
                            // the updated bean.
                            checkConsumablesBeforePrint(it, this, {
                                ARouter.getInstance()
                                    .build("/file/FileLoadingActivity")
                                    .withParcelable("printBean", startPrintBean)
                                    .navigation()
                            }, {
                                ARouter.getInstance()
                                    .build("/file/FileLoadingActivity")
                                    .withParcelable("printBean", startPrintBean)
                                    .navigation()
                            })
                        }
                    }
                }else{
                    CommonExtUtils.showToast(response.msg)
                }
            },{
                CommonExtUtils.showToast(it.errorMsg)
            })
        }


        // Any event on key 1009 closes this screen. The returned job is kept so onDestroy can stop
        // the collection.
        with(FlowBus) {
            observeJob = observeEventInCoroutineScope(
                key = 1009,
            ) {
                finish()
            }
        }
    }


    /**
     * Coming back from any screen opened here reloads the list with the bean's current taskType
     * and ids.
     */
    override fun onRestart() {
        super.onRestart()
        loadPrintTask()
    }

    /**
     * 获取多色盒信息，检查耗材后执行 func
     */
    private fun fetchMultiColorBoxInfo(func: () -> Unit) {
        // A fresh LiveData for each call keeps this response away from the multiColorBoxData
        // observer, so only func runs after the check. Each call adds its own observer tied to
        // this activity's lifecycle.
        val result = MutableLiveData<UiState<ApiResponse<List<MultiColorBoxInfo>>>>()
        sliceFileViewModel.getMultiColorBoxInfo(printerId, result)
        result.observe(this) {
            parseState(it, { response ->
                if (response.isSuccess) {//获取成功，更新耗材列表
                    val multiColorBoxInfo = response.data
                    startPrintBean?.let { bean ->
                        bean.multiColorBoxInfo = multiColorBoxInfo
                        // Both outcomes of the consumables check call func, so navigation follows
                        // either way once the box data loads.
                        checkConsumablesBeforePrint(bean, this@SelectPrinterActivity, {
                            func()
                        }, {
                            func()
                        })
                    }
                } else {
                    CommonExtUtils.showToast(response.msg)
                }
            }, {
                CommonExtUtils.showToast(it.errorMsg)
            })
        }
    }

    override fun dismissACLoadingWhenDestroy(): Boolean {
        return false
    }

    override fun onDestroy() {
        // The FlowBus collection is cancelled before the base teardown runs.
        observeJob?.cancel()
        super.onDestroy()
    }
}
