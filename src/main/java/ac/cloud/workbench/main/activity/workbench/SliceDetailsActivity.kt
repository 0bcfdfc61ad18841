/*
 * Shows the details of one sliced print file and lets the user start printing it. initView reads
 * the routed printBean, takes the slice G-code id from it, shows a loading state and requests the
 * details. The sliceDetails observer in createObserver either fills a header and two line-item
 * lists, or shows an error page with retry. The print button either routes to printer selection or
 * builds a start order and opens the print flow, then sends a click-to-print tracking event.
 * imageId is shared between the loaded details and that start order.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.resolveCompareText
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.SliceDetailsItemAdapter
import ac.cloud.workbench.main.databinding.FileActivitySliceDetailsBinding
import ac.cloud.workbench.main.viewmodel.FileViewModel
import com.zy.multistatepage.MultiStatePage
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Job

/**
 * ARouter opens this screen by this path, and the printBean argument travels with it.
 */
@Route(path = "/main/SliceDetailsActivity")
class SliceDetailsActivity :
    BaseMqttHandleActivity<FileViewModel, FileActivitySliceDetailsBinding>() {

    /**
     * Slice G-code id used for the first details request and for every retry; it stays 0 when
     * printBean carries none.
     */
    private var sliceGCodeId = 0
    /**
     * Holds the image id from the last successful load and is passed as the url to openStartPrint;
     * before a load succeeds it keeps its initial value.
     */
    private var imageId = ""

    @JvmField
    @Autowired(name = "printBean")
    var printBean: StartPrintBean? = null


    /**
     * Both adapters start with empty lists, and each successful load replaces their whole contents
     * through setList.
     */
    private val fileInfoAdapter by lazy {
        SliceDetailsItemAdapter(mutableListOf())
    }

    private val sliceSettingAdapter by lazy {
        SliceDetailsItemAdapter(mutableListOf())
    }
    /**
     * Job of the event-1009 subscription, kept so onDestroy can cancel it.
     */
    private var observeJob: Job? = null

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the subscription from calling finish while the
        // activity is already being torn down.
        observeJob?.cancel()
        super.onDestroy()
    }

    override fun createObserver() {
        super.createObserver()
        //收到 1009 事件时关闭页面
        observeJob = observeEventInCoroutineScope(key = 1009) { _: EventMessage ->
            finish()
        }

        // parseState sends the result to the first lambda on success and to the second on failure,
        // so both paths end in either filled content or a retryable error page.
        mViewModel.sliceDetails.observe(this) { resultState ->
            parseState(resultState, {
                // A response that arrives but is not marked as successful gets the same error page
                // as a failed request.
                if (it.isSuccess) {
                    // Switching to the custom state reveals the real content in place of the
                    // loading view.
                    multiStateContainer.onCustomState()
                    mViewBind.layoutBtn.isVisible = true

                    val fileInfo = it.data
                    mViewBind.sliceFileInfo.sliceNameText.text = fileInfo.name
                    mViewBind.sliceFileInfo.createTimeText.text =
                        DatetimeUtil.second2String(fileInfo.create_time)
                    mViewBind.sliceFileInfo.sliceSizeText.text = getFormatSize(fileInfo.size.toDouble())
                    // Stored so the print button can pass the file image to the start-print flow.
                    imageId = fileInfo.image_id
                    // The default file icon is used both while the image loads and when loading
                    // fails.
                    ImageLoadUtil.loadWithResources(
                        this,
                        fileInfo.image_id,
                        mViewBind.sliceFileInfo.imageView,
                        R.drawable.main_file_list_default_icon,
                        R.drawable.main_file_list_default_icon
                    )

                    mViewBind.fileInfo.title.text = getString(R.string.main_slice_file_info)
                    mViewBind.fileInfo.icon.setImageResource(R.drawable.file_info_icon)
                    // Each row is one plain string built from a label resource followed by its
                    // value.
                    val fileDataList = ArrayList<String>()

                    mViewBind.sliceSetting.title.text = getString(R.string.main_slice_setting)
                    mViewBind.sliceSetting.icon.setImageResource(R.drawable.file_slice_setting_icon)
                    val sliceSettingDataList = ArrayList<String>()

                    val sliceResult = fileInfo.slice_result
                    val sliceParam = fileInfo.slice_param
                    //打印机类型
                    fileDataList.add(getString(R.string.main_printer_type) + fileInfo.machine_name)
                    //耗材类型
                    fileDataList.add(getString(R.string.main_slice_consumables) + sliceResult.material_type)



                    //打印尺寸
                    if (sliceResult.size_x == 0f || sliceResult.size_y == 0f || sliceResult.size_z == 0f) {
                        // If any one dimension is 0, the whole size shows "-". For example, 10, 0
                        // and 5 give "-", while 12.5, 8 and 30 are each formatted with two as the
                        // digit argument and joined with "*" and a "mm" suffix.
                        fileDataList.add(getString(R.string.main_print_size) + "-")
                    } else {
                        fileDataList.add(
                            getString(R.string.main_print_size)
                                    + NumberFormatUtils.format(sliceResult.size_x, 2)
                                    + "*" + NumberFormatUtils.format(sliceResult.size_y, 2)
                                    + "*" + NumberFormatUtils.format(sliceResult.size_z, 2)
                                    + "mm"
                        )
                    }

                    //层数
                    fileDataList.add(getString(R.string.main_slice_layers) + sliceResult.layers)


                    //打印时长
                    fileDataList.add(getString(R.string.main_slice_print_duration) + DatetimeUtil.secondToHourMinuteSecond(
                        sliceResult.estimate.toLong()
                    ))

                    //耗材消耗量
                    fileDataList.add(getString(R.string.main_slice_consumption_of_consumables) + NumberFormatUtils.format(
                        sliceResult.supplies_usage, 2
                    ) + sliceResult.material_unit)

                    //层厚
                    val mZthick = NumberFormatUtils.format(
                        sliceParam?.zthick ?: 0f,
                        2
                    ).resolveCompareText(this)
                    // A missing slice_param or field falls back to 0f before formatting, so
                    // resolveCompareText sees the same text for an absent value as for a real 0.
                    sliceSettingDataList.add("${getString(R.string.main_layer_thickness_mm)}$mZthick")

                    //曝光时间
                    val mExposureTime = NumberFormatUtils.format(
                        sliceParam?.exposure_time ?: 0f,
                        2
                    ).resolveCompareText(this)
                    sliceSettingDataList.add("${getString(R.string.main_time_of_exposure_s)}$mExposureTime")


                    //灭光时间
                    val mOffTime =
                        NumberFormatUtils.format(
                            sliceParam?.off_time ?: 0f,
                            2
                        ).resolveCompareText(this)
                    sliceSettingDataList.add("${getString(R.string.main_light_off_time_s)}$mOffTime")


                    //底部曝光时间
                    val mBottTime = NumberFormatUtils.format(
                        sliceParam?.bott_time ?: 0f,
                        2
                    ).resolveCompareText(this)
                    sliceSettingDataList.add("${getString(R.string.main_bottom_time_of_exposure_s)}$mBottTime")

                    //底部层数
                    val mBottLayers =
                        (sliceParam?.bott_layers).resolveCompareText(this)
                    // Unlike the float settings, the bottom layer count is passed to
                    // resolveCompareText as is, and it may be null.
                    sliceSettingDataList.add("${getString(R.string.main_number_of_bottom_layers)}$mBottLayers")


                    //z轴提升距离
                    val zupHeight = NumberFormatUtils.format(
                        sliceParam?.basic_control_param?.zup_height ?: 0f,
                        2
                    ).resolveCompareText(this)
                    // The z-axis labels get single_colon appended separately, while the earlier
                    // labels are used exactly as stored in resources.
                    sliceSettingDataList.add("${getString(R.string.task_z_axis_Lifting_distance_mm)}${getString(R.string.single_colon)}$zupHeight")

                    //z轴提升速度
                    val zupSpeed = NumberFormatUtils.format(
                        sliceParam?.basic_control_param?.zup_speed ?: 0f,
                        2
                    ).resolveCompareText(this)
                    sliceSettingDataList.add("${getString(R.string.task_z_axis_Lifting_speed_mms)}${getString(R.string.single_colon)}$zupSpeed")

                    //z轴回落速度
                    val zdownSpeed =
                        NumberFormatUtils.format(
                            sliceParam?.basic_control_param?.zdown_speed ?: 0f,
                            2
                        ).resolveCompareText(this)
                    sliceSettingDataList.add("${getString(R.string.task_z_axis_fallback_speed_mms)}${getString(R.string.single_colon)}$zdownSpeed")

                    val sliceSupport = fileInfo.slice_support
                    // The auto-support rows are added only when both slice_support and
                    // auto_support are present; otherwise there is no auto-support row at all, not
                    // even one saying no.
                    val autoSupport = sliceSupport?.auto_support
                    //自动添加支撑
                    autoSupport?.let {
                        // Once inside this block, the auto-support row always reads yes; each
                        // sub-value below falls back to 0f when it is null.
                        sliceSettingDataList.add("${getString(R.string.main_add_automatic_support)}${getString(R.string.yes_cn)}")
                        //抬升高度
                        val upHeight =
                            NumberFormatUtils.format(
                                autoSupport.lift_height ?: 0f,
                                2
                            ).resolveCompareText(this)
                        sliceSettingDataList.add("${getString(R.string.file_up_height)}${getString(R.string.single_colon)}$upHeight")


                        //支撑密度
                        val density = NumberFormatUtils.format(
                            autoSupport.density ?: 0f,
                            2
                        ).resolveCompareText(this)
                        sliceSettingDataList.add("${getString(R.string.main_automatic_support_density)}$density")

                        //自动支撑角度
                        val angle =
                            NumberFormatUtils.format(autoSupport.angle ?: 0f, 2).resolveCompareText(this)
                        sliceSettingDataList.add("${getString(R.string.file_auto_support_angle)}${getString(R.string.single_colon)}$angle")

                        //支撑最小长度
                        val minLength = NumberFormatUtils.format(
                            autoSupport.min_length ?: 0f,
                            2
                        ).resolveCompareText(this)
                        sliceSettingDataList.add("${getString(R.string.file_support_min_length)}${getString(R.string.single_colon)}$minLength")
                    }

                    // Both lists are pushed only after every row is built, so each card updates
                    // once per load.
                    fileInfoAdapter.setList(fileDataList)
                    sliceSettingAdapter.setList(sliceSettingDataList)
                } else {
                    // The print button is hidden so printing cannot start from details that failed
                    // to load.
                    mViewBind.layoutBtn.isVisible = false
                    multiStateContainer.onErrorState {
                        it.retry {
                            // Retry shows the loading state again and repeats the request with the
                            // same id; the observer above then handles the new result.
                            multiStateContainer.onLoadingState()
                            mViewModel.sliceDetails(sliceGCodeId)
                        }
                    }
                }
            }, {
                // The failure path mirrors the unsuccessful-response path: hide the button, then
                // show the error page with the same retry.
                mViewBind.layoutBtn.isVisible = false
                multiStateContainer.onErrorState {
                    it.retry {
                        multiStateContainer.onLoadingState()
                        mViewModel.sliceDetails(sliceGCodeId)
                    }
                }

            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A default bean keeps the later id reads and the print button working when no argument
        // was routed in.
        if (printBean == null) {
            printBean = StartPrintBean()
        }
        // The id is read once here, so retries always reuse the value from launch.
        sliceGCodeId = printBean?.sliceFileGCodeId ?: 0
        // multiStateContainer must wrap the scroll view before any state call, including those
        // made by the observer.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onLoadingState()
        mViewBind.toolbar.titleText.text = getString(R.string.main_slice_details)
        // The request is sent here, and its result reaches the sliceDetails observer registered in
        // createObserver.
        mViewModel.sliceDetails(sliceGCodeId)
        // Each list gets its own linear layout manager and its own adapter; the adapter is also
        // assigned directly on the next line.
        mViewBind.fileInfo.recyclerView.setupRecyclerView(
            LinearLayoutManager(this), fileInfoAdapter
        )
        mViewBind.fileInfo.recyclerView.adapter = fileInfoAdapter
        mViewBind.sliceSetting.recyclerView.setupRecyclerView(
            LinearLayoutManager(this), sliceSettingAdapter
        )
        mViewBind.sliceSetting.recyclerView.adapter = sliceSettingAdapter
        mViewBind.printingButton.setOnClickListener {
            printBean?.let {
                // A printerId of 0 means no printer is attached. The same bean gets taskType 1 and
                // is passed to SelectPrinterActivity instead of starting a print.
                if (it.printerId == 0) {
                    it.taskType = 1
                    ARouter.getInstance().build("/main/SelectPrinterActivity")
                        .withParcelable("printBean", printBean).navigation()
                } else {
                    // Start-print order addressed to the bean's printer. The file id is the slice
                    // file id, not the G-code id used to load details.
                    val request = SendOrderRequest()
                    request.printer_id = it.printerId
                    request.order_id = MQTTConstants.ORDER_ID_START
                    val data = SendOrderData()
                    data.file_id = it.sliceFileId
                    data.filetype = 0
                    data.project_type = 1
                    request.data = data
                    // The stored imageId goes along as the url, tying the loaded details to the
                    // print request.
                    openStartPrint(it.printerId, it.printerMachineType, request, url = imageId)
                }
                // The tracking event is sent in both branches, whether the tap routed to printer
                // selection or opened the print flow.
                reportClickToPrint()
            }

        }
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds a ClickToPrintEvent from the current printBean and sends it with the page class name,
     * the toolbar title, the button text and the Button element type.
     */
    private fun reportClickToPrint() {
        printBean?.let {
            val clickToPrintEvent =
                ClickToPrintEvent()
            val fileId = it.sliceFileId
            val printerId = it.printerId
            // Ids equal to 0 are left unset on the event rather than sent as "0".
            if (fileId != 0) clickToPrintEvent.fileId = fileId.toString()
            if (printerId != 0) clickToPrintEvent.printerId = printerId.toString()
            clickToPrintEvent.clickType = "2"
            TrackingManager.getInstance.sendClickToPrintEvent(
                clickToPrintEvent,
                SliceDetailsActivity::class.java.simpleName,
                mViewBind.toolbar.titleText.text.toString(),
                mViewBind.printingButton.text.toString(),
                TrackingManager.ElementType.Button.name
            )
        }

    }

}
