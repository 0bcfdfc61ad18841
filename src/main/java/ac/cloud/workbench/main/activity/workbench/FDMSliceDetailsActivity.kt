/*
 * Shows the details of an FDM slice file and starts printing it. initView takes the slice G-code
 * id from printBean, shows the loading state and asks FileViewModel for the details. The
 * fdmSliceDetails observer in createObserver fills two adapters, one for model info and one for
 * slice settings, and stores amsInfo and imageId from the response. onPrintClick reads printBean,
 * amsInfo and imageId to open printer selection or send a start order. A separate event
 * subscription closes the screen, and its job is cancelled in onDestroy.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.bean.FDMSliceFileDetailsListData
import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.resolveCompareText
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.FDMSliceDetailsItemAdapter
import ac.cloud.workbench.main.adapter.SliceDetailsItemAdapter
import ac.cloud.workbench.main.databinding.FileActivityFdmSliceDetailsBinding
import ac.cloud.workbench.main.viewmodel.FileViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Job

@Route(path = "/main/FDMSliceDetailsActivity")
class FDMSliceDetailsActivity :
    BaseMqttHandleActivity<FileViewModel, FileActivityFdmSliceDetailsBinding>() {

    /**
     * Copied from printBean in initView; the first request and every retry use it.
     */
    private var sliceGCodeId = 0
    /**
     * Holds the event subscription from createObserver so that onDestroy can cancel it.
     */
    private var observerJob: Job? = null
    /**
     * Stays null until a successful response has at least one paint info. It is passed to printer
     * selection and to the start order as is, so a click before loading sends null.
     */
    private var amsInfo: AmsInfo? = null
    /**
     * Created lazily with empty lists; each successful response replaces the contents through
     * setList.
     */
    private val fileAdapter by lazy {
        FDMSliceDetailsItemAdapter(mutableListOf())
    }
    /**
     * Holds plain strings, one per slice setting row, built in the success branch of the observer.
     */
    private val sliceSettingAdapter by lazy {
        SliceDetailsItemAdapter(mutableListOf())
    }

    /**
     * Filled from the "printBean" extra by the syringe's inject; initView replaces a null value
     * with a default StartPrintBean.
     */
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null
    /**
     * The image id from the last successful response, passed as url to openStartPrint; it stays
     * empty until then.
     */
    private var imageId: String = ""

    /**
     * The bean@ label lets the nested apply blocks read StartPrintBean fields such as printerId,
     * while this inside them is the request being built.
     */
    fun onPrintClick(view: View) {
        printBean?.apply bean@{
            // A printerId of 0 means no printer is chosen yet: taskType is set to 1 on the bean
            // before the bean and amsInfo go as parcelables to the printer selection route.
            if (printerId == 0) {
                taskType = 1
                ARouter.getInstance().build("/main/SelectPrinterActivity")
                    .withParcelable("printBean", printBean)
                    .withParcelable("multiColorAmsInfo", amsInfo)
                    .navigation()
            } else {
                // Start order for the chosen printer: ORDER_ID_START with the slice file id,
                // filetype 0, project_type 1 and the current amsInfo, sent by openStartPrint
                // together with the printer's machine type and imageId.
                val sendOrderRequest = SendOrderRequest().apply {
                    printer_id = this@bean.printerId
                    order_id = MQTTConstants.ORDER_ID_START
                    data = SendOrderData().apply {
                        this.file_id = sliceFileId
                        filetype = 0
                        project_type = 1
                    }
                    ams_info = amsInfo
                }
                openStartPrint(
                    printBean?.printerId ?: 0,
                    printBean?.printerMachineType ?: 0,
                    sendOrderRequest,
                    url = imageId
                )
            }
            // Runs in both branches, after the route or the start order.
            trackPrintClick()
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // An event with key 1009 closes this screen; the returned job is stored so onDestroy can
        // cancel it.
        observeEventInCoroutineScope(key = 1009) {
            finish()
        }.also {
            observerJob = it
        }
        mViewModel.fdmSliceDetails.observe(this) {
            // parseState takes a success lambda and a failure lambda. Even in the success lambda a
            // response with isSuccess false gets the same error state and retry as a failure.
            parseState(it, {
                if (it.isSuccess) {
                    // On success the content and the button bar are shown; the error paths hide
                    // the bar again.
                    multiStateContainer.show<SuccessState>()
                    mViewBind.layoutBtn.visibility = View.VISIBLE
                    val fileDetails = it.data
                    mViewBind.sliceFileInfo.sliceNameText.text = fileDetails.name
                    mViewBind.sliceFileInfo.createTimeText.text =
                        DatetimeUtil.second2String(fileDetails.create_time)
                    // Each paint info becomes one AmsBoxMapping, with its ams and paint colour
                    // lists copied into new mutable lists.
                    val boxMappingList = mutableListOf<AmsBoxMapping>()
                    it.data.slice_param.paint_infos?.forEach { paintInfo ->
                        boxMappingList.add(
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
                    // With no paint infos, amsInfo keeps its earlier value, which is null on the
                    // first load.
                    if (boxMappingList.isNotEmpty()) {
                        amsInfo = AmsInfo(boxMappingList, true)
                    }
                    // The size is passed to getFormatSize as a Double.
                    mViewBind.sliceFileInfo.sliceSizeText.text = getFormatSize(fileDetails.size.toDouble())
                    imageId = fileDetails.image_id
                    ImageLoadUtil.loadWithResources(
                        this,
                        fileDetails.image_id,
                        mViewBind.sliceFileInfo.imageView,
                        placeholderResId = R.drawable.main_file_list_default_icon,
                        errorResId = R.drawable.main_file_list_default_icon
                    )
                    //-----------------模型切片信息------------------
                    mViewBind.fileInfo.title.text = getString(R.string.main_slice_file_info)
                    mViewBind.fileInfo.icon.setImageResource(R.drawable.file_info_icon)
                    val modelInfoDetails = mutableListOf<FDMSliceFileDetailsListData>()
                    mViewBind.sliceSetting.title.text = getString(R.string.main_slice_setting)
                    mViewBind.sliceSetting.icon.setImageResource(R.drawable.file_slice_setting_icon)
                    val sliceSettingDetails = mutableListOf<String>()
                    // In the rows below a missing, empty or zero value is shown as the label
                    // followed by "--", and other values follow the label.
                    val sliceResult = fileDetails.slice_result
                    val sliceParam = fileDetails.slice_param
                    //打印机型号
                    if (sliceParam.printer_names.isNullOrEmpty()) {
                        modelInfoDetails.add(FDMSliceFileDetailsListData(getString(R.string.main_printer_type) + "--"))
                    } else {
                        // contentToString gives "[A, B]"; removing the brackets leaves "A, B"
                        // after the label.
                        val resultPrinterName =
                            sliceParam.printer_names.contentToString().replace("[", "")
                                .replace("]", "")
                        modelInfoDetails.add(
                            FDMSliceFileDetailsListData(
                                getString(R.string.main_printer_type) + " " + resultPrinterName
                            )
                        )
                    }

                    //打印尺寸
                    if (sliceResult.size_x < 0.01f || sliceResult.size_y < 0.01f || sliceResult.size_z < 0.01f) {
                        modelInfoDetails.add(FDMSliceFileDetailsListData(getString(R.string.main_print_size) + "--"))
                    } else {
                        val printSizeValue = "${getString(R.string.main_print_size)} ${
                            NumberFormatUtils.format(sliceResult.size_x, 2)
                        }*${
                            NumberFormatUtils.format(sliceResult.size_y, 2)
                        }*${
                            NumberFormatUtils.format(sliceResult.size_z, 2)
                        } mm"
                        modelInfoDetails.add(FDMSliceFileDetailsListData(printSizeValue))
                    }

                    if (sliceResult.total_layers == 0) {
                        modelInfoDetails.add(FDMSliceFileDetailsListData(getString(R.string.main_slice_layers) + "--"))
                    } else {
                        // The layer count is appended directly after the label, with no space.
                        val totalLayersValue =
                            getString(R.string.main_slice_layers) + sliceResult.total_layers
                        modelInfoDetails.add(FDMSliceFileDetailsListData(totalLayersValue))
                    }

                    // An estimate of 0 seconds shows "--"; other values go through
                    // secondToHourMinuteSecond.
                    if (fileDetails.estimate == 0L) {
                        val estimateValue = getString(R.string.model_slice_select_item_time) + "--"
                        modelInfoDetails.add(FDMSliceFileDetailsListData(estimateValue))
                    } else {
                        val estimateValue =
                            getString(R.string.model_slice_select_item_time) + " " + DatetimeUtil.secondToHourMinuteSecond(
                                fileDetails.estimate
                            )
                        modelInfoDetails.add(FDMSliceFileDetailsListData(estimateValue))
                    }

                    // Builds one consumable row per paint info: material type, filament used
                    // formatted by formatCeiling with 0 fraction digits, the material unit, and
                    // that paint's colour.
                    val consumablesList = mutableListOf<SliceFileColorListData>()
                    sliceParam.paint_infos?.forEach { paintInfo ->
                        val consumablesString =
                            "${paintInfo.material_type} | ${
                                NumberFormatUtils.formatCeiling(
                                    paintInfo.filament_used.toFloat(),
                                    fractionDigits = 0
                                )
                            }${fileDetails.material_unit}"
                        consumablesList.add(
                            SliceFileColorListData(
                                consumablesString,
                                paintInfo.paint_color
                            )
                        )
                    }
                    // Without paint infos there is a single row built from filament_type and
                    // used_filament, with the colour list 255, 255, 255.
                    if (consumablesList.isEmpty()) {
                        val consumablesString =
                            "${sliceParam.filament_type} | ${
                                NumberFormatUtils.formatCeiling(
                                    sliceResult.used_filament,
                                    fractionDigits = 0
                                )
                            }${fileDetails.material_unit}"
                        consumablesList.add(
                            SliceFileColorListData(
                                consumablesString,
                                listOf(255, 255, 255)
                            )
                        )
                    }
                    // The consumables make up the last model info row, a label carrying the nested
                    // colour list.
                    modelInfoDetails.add(
                        FDMSliceFileDetailsListData(
                            getString(R.string.main_slice_consumables),
                            consumablesList
                        )
                    )

                    //-----------------切片配置信息------------------
                    if (sliceParam.layer_height < 0.01f) {
                        sliceSettingDetails.add(
                            getString(R.string.main_layer_thickness_mm) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.main_layer_thickness_mm) + " " +
                                    NumberFormatUtils.format(
                                        sliceParam.layer_height,
                                        2
                                    ).resolveCompareText(this)
                        )
                    }
                    if (sliceParam.bed_temperature == 0) {
                        sliceSettingDetails.add(
                            getString(R.string.main_hot_bed_temperature_c) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.main_hot_bed_temperature_c) + " " + sliceParam.bed_temperature
                        )
                    }
                    if (sliceParam.temperature == 0) {
                        sliceSettingDetails.add(
                            getString(R.string.main_nozzle_temperature) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.main_nozzle_temperature) + " " + sliceParam.temperature
                        )
                    }
                    if (sliceParam.fill_density == 0) {
                        sliceSettingDetails.add(
                            getString(R.string.filling) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.filling) + " " + sliceParam.fill_density
                        )
                    }
                    // Auto support shows the open text only when support_material_auto is 1; any
                    // other value shows the close text.
                    sliceSettingDetails.add(
                        getString(R.string.automatic_support) + " " + if (sliceParam.support_material_auto == 1) getString(
                            R.string.fdm_open
                        ) else getString(R.string.fdm_close)
                    )
                    if (sliceParam.brim_type.isNullOrEmpty()) {
                        sliceSettingDetails.add(
                            getString(R.string.print_platform_attachment_type) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.print_platform_attachment_type) + " " + sliceParam.brim_type
                        )
                    }
                    // The retract length is always shown as it is, with no "--" fallback.
                    sliceSettingDetails.add(getString(R.string.pull_back_length) + " " + sliceParam.filament_retract_length)
                    if (sliceParam.perimeters == 0) {
                        sliceSettingDetails.add(
                            getString(R.string.contours_num) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.contours_num) + " " + sliceParam.perimeters
                        )
                    }
                    if (sliceParam.perimeter_extrusion_width < 0.01f) {
                        sliceSettingDetails.add(
                            getString(R.string.contour_extrusion_width) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.contour_extrusion_width) + " " + sliceParam.perimeter_extrusion_width
                        )
                    }
                    if (sliceParam.perimeter_speed == 0) {
                        sliceSettingDetails.add(
                            getString(R.string.contours_velocity) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.contours_velocity) + " " + sliceParam.perimeter_speed
                        )
                    }
                    if (sliceParam.travel_speed == 0) {
                        sliceSettingDetails.add(
                            getString(R.string.empty_velocity) + " --"
                        )
                    } else {
                        sliceSettingDetails.add(
                            getString(R.string.empty_velocity) + " " + sliceParam.travel_speed
                        )
                    }
                    // Both lists are complete at this point; setList replaces what a previous load
                    // showed.
                    fileAdapter.setList(modelInfoDetails)
                    sliceSettingAdapter.setList(sliceSettingDetails)
                } else {
                    mViewBind.layoutBtn.visibility = View.GONE
                    // Retry shows loading again and requests the same sliceGCodeId, so the result
                    // comes back through this same observer.
                    multiStateContainer.onErrorState {
                        it.retry {
                            multiStateContainer.onLoadingState()
                            mViewModel.getFdmSliceDetails(sliceGCodeId)
                        }
                    }
                }
            }, {
                // Failure path of parseState, with the same hidden button bar and retry as an
                // unsuccessful response.
                mViewBind.layoutBtn.visibility = View.GONE
                multiStateContainer.onErrorState {
                    it.retry {
                        multiStateContainer.onLoadingState()
                        mViewModel.getFdmSliceDetails(sliceGCodeId)
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no extra, a default bean gives sliceGCodeId its default sliceFileGCodeId, and
        // onPrintClick always has a bean to work on.
        if (printBean == null) {
            printBean = StartPrintBean()
        }
        printBean?.run {
            sliceGCodeId = this.sliceFileGCodeId
        }
        // The scroll view is wrapped in the multi-state container, and loading is shown before the
        // request so the observer can switch it to success or error.
        multiStateContainer =
            MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onLoadingState()
        mViewBind.toolbar.titleText.text = getString(R.string.main_slice_details)
        mViewModel.getFdmSliceDetails(sliceGCodeId)
        mViewBind.fileInfo.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            fileAdapter
        )
        mViewBind.fileInfo.recyclerView.adapter = fileAdapter
        mViewBind.sliceSetting.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            sliceSettingAdapter
        )
        mViewBind.sliceSetting.recyclerView.adapter = sliceSettingAdapter
        mViewBind.printingButton.setOnClickListener { onPrintClick(it) }
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
    }

    override fun onDestroy() {
        // The event job is cancelled before the base class tears down, so a late 1009 event no
        // longer calls finish.
        observerJob?.cancel()
        super.onDestroy()
    }

    /**
     * Sends a click-to-print event with click type "2", naming this class, the toolbar title and
     * the print button text as the page and element.
     */
    private fun trackPrintClick() {
        val infoBean = ClickToPrintEvent()
        val fileId: Int? = printBean?.sliceFileId
        val printerId: Int? = printBean?.printerId
        // fileId and printerId are set on the event only when the id is not 0.
        if (fileId != 0) infoBean.fileId = fileId.toString()
        if (printerId != 0) infoBean.printerId = printerId.toString()
        infoBean.clickType = "2"
        TrackingManager.getInstance.sendClickToPrintEvent(
            infoBean,
            FDMSliceDetailsActivity::class.java.simpleName,
            mViewBind.toolbar.titleText.text.toString(),
            mViewBind.printingButton.text.toString(),
            TrackingManager.ElementType.Button.name
        )
    }
}
