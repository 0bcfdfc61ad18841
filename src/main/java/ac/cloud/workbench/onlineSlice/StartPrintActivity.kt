/*
 * Shows the confirmation screen before a print starts, and sends the start order over MQTT. Route
 * arguments supply either a cloud request or a local request, plus the printer id and type.
 * initView requests the printer options and, when the cloud request carries a box mapping, the
 * printer's multi-color box info. When the box info arrives, refreshColors pairs each mapping
 * entry with a slot and fills colorStatusList in the same order as ams_box_mapping. It enables the
 * start button only when the pairing is complete; a slot picker can overwrite a row and its
 * mapping entry by index.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.data.bean.SlotBean
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.multiColorBoxInfo
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ColorUtils
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.uikit.GridItemDecoration
import ac.cloud.workbench.onlineSlice.adapter.ModelColorChangeAdapter
import ac.cloud.workbench.onlineSlice.adapter.StartPrintParamsAdapter
import ac.cloud.workbench.onlineSlice.databinding.FileActivityStartPrintBinding
import ac.cloud.workbench.onlineSlice.popup.ModelSelectColorPopup
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import ac.cloud.workbench.onlineSlice.viewmodel.StartPrintViewModel
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import dimen.DimenUtils

@Route(path = "/file/StartPrintActivity")
class StartPrintActivity : BaseMqttHandleActivity<StartPrintViewModel, FileActivityStartPrintBinding>() {
    /**
     * Filled by ARouter injection from the extra of the same key. When it is non-null, the start
     * button sends this request; otherwise it sends localPrintParam.
     */
    @Autowired(name = "cloud_print_param")
    @JvmField
    var cloudPrintParam: SendOrderRequest? = null

    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    @JvmField
    @Autowired(name = "machine_type")
    var machineType: Int = 0

    /**
     * The start button uses this only when cloudPrintParam is null.
     */
    @JvmField
    @Autowired(name = "local_print_param")
    var localPrintParam: SendPrinterLocalFilePrintingRequest? = null

    @JvmField
    @Autowired(name = "url")
    var url: String? = null


    /**
     * Separate from mViewModel: this one supplies multiColorBoxInfo, while mViewModel supplies
     * printerOptions.
     */
    private val viewModel: OnlineSliceViewModel by viewModels()
    /**
     * Holds the box info from the latest successful response; syncColorBoxes and showSlotPicker
     * read their slots from it.
     */
    private var startPrintBean: StartPrintBean? = StartPrintBean()
    /**
     * Set to false in initView when the cloud request has a non-blank matrix. In that case rows
     * are shown as sent, no slot matching runs and the picker does nothing.
     */
    private var canEditColors: Boolean = true

    private val paramsAdapter: StartPrintParamsAdapter by lazy {
        StartPrintParamsAdapter(mutableListOf())
    }

    private val colorAdapter: ModelColorChangeAdapter by lazy {
        ModelColorChangeAdapter()
    }

    /**
     * Holds one row per ams_box_mapping entry, in the same order, so a single position indexes
     * both lists. The color adapter is given this list.
     */
    private val colorStatusList: MutableList<MultiColorStatusData> = mutableListOf()

    override fun createObserver() {
        super.createObserver()
        mViewModel.printerOptions.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    if (it.isSuccess) {
                        // An empty or null option list hides the tips group. The layout manager
                        // and adapter are attached only when the list is non-empty.
                        if (!it.data.list.isNullOrEmpty()) {
                            paramsAdapter.setList(it.data.list)
                            mViewBind.rvPrintingOptions.layoutManager = LinearLayoutManager(this@StartPrintActivity)
                            mViewBind.rvPrintingOptions.adapter = paramsAdapter
                            mViewBind.groupPrintTips.visibility = View.VISIBLE
                        } else {
                            mViewBind.groupPrintTips.visibility = View.GONE
                        }
                        val tips = it.data.tips?.tips
                        // Builds the title, a line break, then the numbered tips. For example,
                        // title T with tips a and b gives T, 1. a and 2. b on separate lines.
                        tips?.let { tipsA ->
                            val stringB = StringBuilder().apply {
                                append(it.data.tips?.title)
                                appendLine()
                                for ((index, value) in tipsA.withIndex()) {
                                    appendLine("${index + 1}. $value")
                                }
                            }
                            mViewBind.txtPrintTips.text = stringB.toString()
                        }
                    } else {
                        showToast(it.msg)
                    }

                }
            )
        }

        // Box info is stored before refreshColors runs, so matching sees the current slots. A
        // response that is not a success leaves the rows unchanged.
        viewModel.multiColorBoxInfo.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    if (it.isSuccess) {
                        val colorInfo = it.data
                        startPrintBean?.apply {
                            this.multiColorBoxInfo = colorInfo
                        }
                        refreshColors()
                    }
                }
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.rvMaterial.addItemDecoration(GridItemDecoration(DimenUtils.dpToPx(10f), 4))
        mViewBind.toolbar.titleText.text = formatString(R.string.main_start_printing)
        mViewBind.toolbar.backImage.setOnClickListener { this.finish() }
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 加载多色盒信息，确定做什么
        if (cloudPrintParam?.ams_info?.ams_box_mapping != null) {
            // 请求耗材
            viewModel.loadMultiColorBoxInfo(printerId,false)
        } else {
            // 隐藏耗材列表
            mViewBind.groupMaterial.visibility = View.GONE
        }
        // 拉取支持选项
        mViewModel.loadMultiPrintOptions(printerId)
        // A non-blank matrix locks the colors. refreshColors reads this flag when the box info
        // response is handled.
        if (cloudPrintParam?.data?.matrix.isNullOrBlank().not()) {
            canEditColors = false
        }
        mViewBind.txtStartPrint.setOnClickListener {
            // 云打印
            val jsonObj = JsonObject()
            // Each option becomes a boolean property keyed by its name; for example, an open
            // option named x gives {"x": true}.
            if (paramsAdapter.data.isNotEmpty()) {
                paramsAdapter.data.forEach {
                    jsonObj.addProperty(it.name, it.isOpen)
                }
            }
            val request = cloudPrintParam
            // The cloud block runs when cloudPrintParam is non-null; the elvis branch below falls
            // back to the local request.
            request?.let {
                request.printer_id = printerId
                request.order_id = MQTTConstants.ORDER_ID_START
                request.data?.task_settings = jsonObj
                //发送打印指令
                var mqttParam = SendMqttOrderParamBean()
                mqttParam.apply {
                    isShowDialog = false
                    requestBean = request
                    needCountDown = false
                    // After a successful send, this posts the app event, closes the preview
                    // screen, opens task details for the returned task_id and closes this screen.
                    sendCommandApiCallSuccessCallBack = {
                        FlowBus.postAppKeyEvent(EventMessage(1009))
                        ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
                        openTaskDetails(
                            it.data.task_id,
                            printerId,
                            machineType,
                        )
                        finish()
                    }
                }
                sendMqttOrder(mqttParam)
            } ?: let { localPrintParam?.let {
                    request ->
                request.printer_id = printerId
                request.order_id = MQTTConstants.ORDER_ID_START
                request.data?.task_settings = jsonObj
                // 本地打印
                //发送打印指令
                var mqttParam = SendMqttOrderParamBean()
                mqttParam.apply {
                    isShowDialog = false
                    requestBean = request
                    needCountDown = false
                    sendCommandApiCallSuccessCallBack = {
                        FlowBus.postAppKeyEvent(EventMessage(1009))
                        openTaskDetails(
                            it.data.task_id,
                            printerId,
                            machineType,
                        )
                        finish()
                    }
                }
                sendMqttOrder(mqttParam)
            }}


        }

        loadPrintImage()
    }


    /**
     * Rows change only when the cloud request has a box mapping. In that case this rebuilds
     * colorStatusList and sets the start button's enabled state and background from the match
     * result.
     */
    private fun refreshColors() {
        // 耗材颜色相关
        cloudPrintParam?.ams_info?.ams_box_mapping?.let { colorInfo ->
            colorAdapter.setOnItemClickListener { _, _, position ->
                showSlotPicker(position)
            }

            colorStatusList.clear()

            // When colors are locked, each entry is shown with its own ams_index and paint_color,
            // labelled ams_index + 1, and the whole list counts as matched.
            val isAllMatched = if(canEditColors.not()){
                colorInfo.forEach {
                    colorStatusList.add(
                        MultiColorStatusData(
                            -1,
                            it.ams_index,
                            it.material_type,
                            1,
                            it.paint_color,
                            false,
                            it.material_type,
                            (it.ams_index + 1).toString(),
                            it.paint_color,
                            canEditColors,
                        )
                    )
                }
                true
            } else syncColorBoxes(colorInfo)

            // A button disabled here is re-enabled only by the slot picker, once every mapping
            // entry has a slot.
            if(isAllMatched.not()) {
                mViewBind.txtStartPrint.isEnabled = false
                mViewBind.txtStartPrint.background = loadDrawable(R.drawable.common_button_round_8_disable)
            } else {
                mViewBind.txtStartPrint.isEnabled = true
                mViewBind.txtStartPrint.background = loadDrawable(R.drawable.common_button_round_8)
            }
            colorAdapter.setList(colorStatusList)
            mViewBind.rvMaterial.adapter = colorAdapter

            // An empty mapping list gives no rows, so the material group is hidden.
            if (colorStatusList.isEmpty()) {
                mViewBind.groupMaterial.visibility = View.GONE
            } else {
                mViewBind.groupMaterial.visibility = View.VISIBLE
            }
        } ?: let {
            mViewBind.groupMaterial.visibility = View.GONE
        }

    }


    /**
     * Pairs each mapping entry with a slot and writes the result back into the entry, so the
     * request that is sent carries the chosen slot and color. Returns false when any entry found
     * no slot, unless the job counts as single-color.
     */
    private fun syncColorBoxes(colorInfo: List<AmsBoxMapping>): Boolean {
        // 单色且没有多色盒时, 不使用多色盒
        var isSingleColor = colorInfo.size <=1
                && startPrintBean?.multiColorBoxList.isNullOrEmpty()

        var isSuccess = true
        // downSlots keeps every slot so slots can be reused. backupSlots loses a slot each time
        // one is picked from it, so distinct slots are tried first.
        var downSlots = mutableListOf<SlotBean>()
        var backupSlots = mutableListOf<SlotBean>()
        startPrintBean?.multiColorBoxInfo?.forEach { multiSlotBean ->
            downSlots.addAll(multiSlotBean.slots)
            backupSlots.addAll(multiSlotBean.slots)
        }
        colorStatusList.clear()
        // Each entry is searched in this order: exact color among unused slots, exact among all
        // slots, closest among unused, closest among all. Example: with two entries of the same
        // type and color and one matching slot, the first entry takes the slot from backupSlots.
        // The second finds it only in downSlots and reuses it.
        colorInfo.forEach {
            var data: SlotBean? = null
            data = findMatchingSlot(backupSlots,it,true)?.also { bean ->
                val index = backupSlots.indexOfFirst { slot -> slot.upId == bean.upId }
                if (index >= 0) {
                    backupSlots.removeAt(index)
                }
            } ?: findMatchingSlot(downSlots,it,true)

            data = data ?: findMatchingSlot(backupSlots, it, false)?.also { bean ->
                val index = backupSlots.indexOfFirst { slot -> slot.upId == bean.upId }
                if (index >= 0) {
                    backupSlots.removeAt(index)
                }
            } ?: findMatchingSlot(downSlots, it, false)

            // An entry with no slot still gets a row, labelled - and shown with white as the slot
            // color.
            if(data == null) {
                isSuccess = false
            }
            // When filament_used is zero or more, the label adds the weight; for example, PLA with
            // 12 gives PLA | 12g. The slot label is upId + 1. A row is editable only when colors
            // are unlocked and the job is not single-color.
            colorStatusList.add(
                MultiColorStatusData(
                    -1,
                    data?.upId ?: 0,
                    it.material_type,
                    data?.edit_status ?: 0,
                    it.paint_color,
                    false,
                    if(it.filament_used >= 0) "${it.material_type} | ${NumberFormatUtils.formatCeiling(it.filament_used.toFloat(), 0)}g" else it.material_type,
                    (data?.upId?.plus(1))?.toString() ?: "-",
                    data?.color ?: listOf(255, 255, 255),
                    canEditColors && !isSingleColor,
                )
            )
            // An entry with no slot gets ams_index -1, which the completeness check in
            // showSlotPicker treats as missing. paint_color is overwritten with the slot color, so
            // any later matching compares against that color.
            it.ams_index = data?.upId ?: -1
            it.ams_color = (data?.color ?: listOf(255, 255, 255)).toMutableList()
            it.paint_color = it.ams_color
        }
        // Single-color means at most one mapping entry and no box list. The request is then sent
        // with use_ams false, and the result counts as matched.
        if(isSingleColor) {
            cloudPrintParam?.ams_info?.use_ams = false
        }
        return  isSuccess ||  isSingleColor
    }

    // 精确匹配时返回色差为 0 的槽位, 否则返回色差最小的槽位
    private fun findMatchingSlot(
        searchSlots: List<SlotBean>,
        it: AmsBoxMapping,
        matchConfig: Boolean
    ): SlotBean? {
        // min starts at 500.0, so in closest mode a slot wins only with a smaller distance, or an
        // equal one with a matching upId.
        var matchBean: SlotBean? = null
        var min = 500.0
        for (slot in searchSlots) {
            // Slots with edit_status 2, and slots whose type differs ignoring case, are never
            // picked.
            if (slot.edit_status == 2) continue
            if (!it.material_type.equals(slot.type, ignoreCase = true)) continue
            val colorDistance = ColorUtils.getColorMatchNum(slot.color, it.paint_color)
            // Exact mode returns the first slot in list order with zero distance and never picks a
            // non-zero match.
            if (matchConfig && colorDistance == 0.0) {
                matchBean = slot
                return matchBean
            }

            if (!matchConfig) {
                // On a tie, the slot whose upId equals the entry's current ams_index wins, so an
                // earlier pairing is kept.
                if (colorDistance < min || colorDistance == min && it.ams_index == slot.upId) {
                    min = colorDistance
                    matchBean = slot
                }
            }
        }

        return matchBean
    }

    /**
     * Hides the image group when url is null or blank. Otherwise it loads the image while skipping
     * both the memory and the disk cache.
     */
    private fun loadPrintImage() {
        url.isNullOrBlank().let {
            if (it) {
                mViewBind.groupImage.visibility = View.GONE
            } else {
                ImageLoadUtil.loadWithOptions(
                    this,
                    url,
                    mViewBind.imgModel,
                    skipMemoryCache = true,
                    diskCacheStrategy = ImageOptions.DiskCacheStrategy.NONE,
                )
                mViewBind.groupImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens a popup listing every slot from every box, filtered by the row's type. Does nothing
     * when colors are locked or when no box info or slots are loaded.
     */
    private fun showSlotPicker(position: Int) {
        if (!canEditColors) return
        val bean = startPrintBean ?: return
        val boxList = bean.multiColorBoxInfo ?: return
        // 合并所有 slots
        val selectedBean = mutableListOf<SlotBean>()
        boxList.forEach { list ->
            selectedBean.addAll(list.slots)
        }

        if (selectedBean.isEmpty()) return

        val selectedBeanData = colorAdapter.data

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(
                ModelSelectColorPopup(this)
                    .setSlots(selectedBean)
                    .setTypeFilter(selectedBeanData.getOrNull(position)?.type ?: "")
                    .setOnSlotSelectedListener { bottomSlot ->
                        val colorData = colorStatusList.getOrNull(position)
                        // Updates the row at the clicked position, then the mapping entry at the
                        // same position; this relies on both lists sharing one order.
                        if (colorData != null) {
                            colorData.apply {
                                bottomColor = bottomSlot.color
                                txtBottom = (bottomSlot.upId + 1).toString()
                                bottomColor = bottomSlot.color
                                this.edit_status = bottomSlot.edit_status
                            }

                            val colorInfo = cloudPrintParam?.ams_info?.ams_box_mapping
                            if (colorInfo != null) {
                                colorInfo.getOrNull(position)?.apply {
                                    ams_index = bottomSlot.upId
                                    // Both colors are copied from the picked slot, so the request
                                    // that is sent uses that slot's color.
                                    ams_color = colorData.bottomColor?.toMutableList() ?: mutableListOf()
                                    paint_color = colorData.bottomColor?.toMutableList() ?: mutableListOf()
                                }

                                // Enables start only when every entry has an ams_index of 0 or
                                // more, for example after the last entry at -1 is given a slot.
                                val isAllComplete = colorInfo.all { mapping -> mapping.ams_index >= 0 }
                                mViewBind.txtStartPrint.isEnabled = isAllComplete
                                mViewBind.txtStartPrint.background = if (isAllComplete) {
                                    loadDrawable(R.drawable.common_button_round_8)
                                } else {
                                    loadDrawable(R.drawable.common_button_round_8_disable)
                                }
                            }
                        }

                        // Passes the list to the adapter again so the changed row is shown.
                        colorAdapter.setList(colorStatusList)
                    }
            )
            .show()
    }

}
