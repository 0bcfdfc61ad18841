/*
 * Shows the single slot of an external filament rack for one printer and sends feed, exit and
 * finish commands to it over MQTT. The printer id and key come from the fragment arguments. Slot
 * data arrives through the activity-shared MaterialsViewModel, and updateInfo turns it into a
 * one-item list for BoxSlotAdapter. Button taps go through sendFilamentControl and then
 * sendOrderRequest, which drops the request with a toast unless isStateOne() holds.
 * Filament-control replies pass through updateFeedFilamentStatus and handleErrorCode, which record
 * currentStatus and currentType and toggle the button, state and tip layouts. Edit-slot replies
 * are written back into externalShelveLiveData, whose observer runs updateInfo again.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendFilamentControlCommandRequest
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.common.data.response.FilamentControlResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.applyButtonStyle
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.BoxSlotResultEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import ac.cloud.workbench.main.databinding.FragmentExternalRackBinding
import ac.cloud.workbench.main.viewmodel.MaterialsViewModel
import ac.cloud.workbench.main.widget.BoxSlotEmptyView

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils

import com.alibaba.android.arouter.launcher.ARouter

class ExternalRackFragment : BaseMqttHandleFragment<BaseViewModel, FragmentExternalRackBinding>() {

    /**
     * Read from the arguments in initView; every request and tracking event falls back to 0 when
     * it is null.
     */
    private var printerId: Int? = null
    /**
     * Used as the deviceId filter of the three MQTT subscriptions and passed on to the material
     * edit screen.
     */
    private var deviceKey: String? = null
    private val logTag by lazy { ExternalRackFragment::class.java.simpleName }

    private val materialsViewModel by activityViewModels<MaterialsViewModel>()
    private val boxSlotAdapter by lazy { BoxSlotAdapter(BoxSlotAdapter.SlotType.DETAIL) }
    /**
     * currentStatus and currentType hold the last current_status and type seen by
     * updateFeedFilamentStatus, and both are -1 until the first status arrives. currentStatus 1
     * lets temperature events rewrite the heating text, handleErrorCode maps currentStatus to a
     * tracked operation type, and currentType picks the retry direction.
     */
    private var currentStatus: Int = -1
    private var currentType: Int = -1

    companion object {
        /**
         * The keys "printerId" and "key" must match the ones initView reads back.
         */
        fun newInstance(printerId: Int, printerKey: String): ExternalRackFragment {
            return ExternalRackFragment().apply {
                arguments = Bundle().apply {
                    putInt("printerId", printerId)
                    putString("key", printerKey)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent; the result is null only when there are no
        // arguments at all.
        printerId = arguments?.getInt("printerId")
        deviceKey = arguments?.getString("key")

        setupRecyclerView()
        mViewBind?.materialsState?.apply {
            inMaterialButton.applyButtonStyle(
                getString(R.string.printer_material_manager_feed), BackgroundStyle.SOLID_LIGHT_BLUE_RIGHT_20_CORNER
            ) {
                // Status values follow sendFilamentControl: 1 feeds and 2 exits.
                sendFilamentControl(1)
            }
            outMaterialButton.applyButtonStyle(
                getString(R.string.printer_material_manager_exit), BackgroundStyle.SOLID_LIGHT_BLUE_LEFT_20_CORNER
            ) {
                sendFilamentControl(2)
            }
        }
        mViewBind?.materialsState?.apply {
            completeButton.applyButtonStyle(
                getString(R.string.common_finish), BackgroundStyle.SOLID_BLUE_20_CORNER
            ) {
                // Finish sends status 3; a reply of type 3 then restores buttonLayout in
                // updateFeedFilamentStatus.
                sendFilamentControl(3)
            }
            retryButton.applyButtonStyle(
                getString(R.string.common_error_state_retry), BackgroundStyle.SOLID_GRAY_20_CORNER
            ) {
                // Retry repeats the last direction: feed (1) when the last status type was 1, and
                // exit (2) for any other type, including -1 before any event.
                sendFilamentControl(if (currentType == 1) 1 else 2)
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        super.createObserver()

        // A null or empty box list triggers the external rack info request. A non-empty list, once
        // the adapter already holds an item, calls updateInfo(null), which hides the container and
        // clears the slot list.
        materialsViewModel.multiColorBoxLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                callSendBaseOrder()
            } else {
                if (boxSlotAdapter.itemCount > 0)
                    updateInfo(null)
            }
        }
        materialsViewModel.externalShelveLiveData.observe(viewLifecycleOwner) {
            updateInfo(it)
        }

        // Each subscription gives a message key, the device filter and the class used to parse the
        // payload; the overrides below receive the temperature, filament-control and edit-slot
        // data.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO
                deviceId = deviceKey
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ExternalRackSlotInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT
                deviceId = deviceKey
                targetClazz = ExternalRackSlotInfoResponse::class.java
            }
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<FilamentControlResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_FILAMENT_CONTROL
                deviceId = deviceKey
                targetClazz = FilamentControlResponse::class.java
            }
        )
    }

    private fun callSendBaseOrder() {
        sendBaseOrder()
    }

    /**
     * 进退料或完成操作
     * @param status 1：进料（Feed）；2：退料（Exit）；3：完成
     */
    private fun sendFilamentControl(status: Int) {
        // Wraps the status in FilamentControlBean under the filament-control order id; the
        // busy/offline check happens in sendOrderRequest.
        SendFilamentControlCommandRequest().also {
            it.order_id = MQTTConstants.COMMAND_ID_FILAMNET_CONTROL
            it.printer_id = printerId ?: 0
            it.data = SendFilamentControlCommandRequest.FilamentControlBean(status)
            sendOrderRequest(it)
        }
    }

    /**
     * The result field is "1" when errorCode is null and "0" otherwise. Missing slot fields become
     * -1 or "", and colors are joined with the default ", " separator, so [255, 0, 0] becomes
     * "255, 0, 0".
     */
    private fun trackBoxSlotOperation(info: MultiColorBox.Slot?, operationType: Int, errorCode: Int? = null,) {
        TrackingManager.getInstance.sendBoxSlotOperationResult(
            BoxSlotResultEvent(
                printerId ?: 0,
                -1,
                info?.index ?: -1,
                operationType,
                info?.type ?: "",
                info?.color?.joinToString() ?: "",
                if (errorCode == null) "1" else "0",
                errorCode
            ), ExternalRackFragment::class.java.simpleName
        )
    }

    private fun sendOrderRequest(request: BaseOrderRequest) {
        // Every outgoing order passes this gate, so nothing is sent while the printer is not in
        // the state isStateOne() checks.
        if (materialsViewModel.isStateOne().not()) {
            CommonExtUtils.showToastResource(R.string.printer_busy_or_offline)
            return
        }
        val paramBean = SendMqttOrderParamBean().apply {
            requestBean = request
        }
        sendMqttOrder(paramBean)
    }

    /**
     * 根据选择结果更新进料按钮可用性
     * 规则：
     * - 未选择插槽：不可用
     * - 选择了状态为 4 的插槽：不可用
     * - 选择了当前已加载的插槽：不可用
     * - 打印机不可用：不可用
     * - 其它情况：可用
     */
    private fun updateFeedButtonEnabled() {
        // Worked cases: with selectIndex -1 the result is false; with slot 0 selected, status 4
        // gives false, and connectIndex 0 gives false; any other selected slot gives true. The
        // result is then ANDed with isStateOne().
        val anyLoaded = boxSlotAdapter.selectIndex >= 0 && (
            boxSlotAdapter.getItem(boxSlotAdapter.selectIndex).status == 4 ||
            boxSlotAdapter.connectIndex == boxSlotAdapter.selectIndex
        ).not()
        val enabled = materialsViewModel.isStateOne() && anyLoaded
        mViewBind?.materialsState?.inMaterialButton?.isEnabled = enabled
    }

    private fun updateFeedFilamentStatus(status: MultiColorBox.FeedStatus?) {
        ACLogUtil.getLogd("updateFeedFilamentStatus: $status")
        // A null status leaves currentStatus, currentType and all layouts untouched.
        if (status == null) return

        currentStatus = status.current_status
        currentType = status.type

        // The error handling runs before the layout switches below, so for current_status 1 to 3
        // the branches hide the buttonGroup that handleErrorCode has just shown.
        handleErrorCode(status.code)

        mViewBind?.materialsState?.apply {
            when (status.type) {
                // Type 3 ends the operation view. The feed button is recomputed because slot
                // selection is allowed again once stateLayout is hidden.
                3 -> {
                    this.buttonLayout.isVisible = true
                    this.stateLayout.isVisible = false
                    // handleErrorCode has just run for this status, and type 3 hides tipLayout whatever it
                    // decided.
                    mViewBind?.tipLayout?.isVisible = false

                    updateFeedButtonEnabled()
                }

                else -> {}
            }

            // 进料/退料过程中显示当前状态
            when (status.type) {
                // Worked cases: type 1 with current_status 10 shows "feed completed" with the
                // button group. Type 2 with an unlisted current_status such as 5 falls to the else
                // branch, which returns to buttonLayout. Types other than 1, 2 and 3 change no
                // layout.
                1, 2 -> {
                    this.buttonLayout.isVisible = false
                    this.stateLayout.isVisible = true
                    this.stateText.text =
                        when (status.type) {
                            1 -> getString(R.string.printer_material_manager_on_feed)
                            2 -> getString(R.string.printer_material_manager_on_exit)
                            else -> ""
                        }
                    when (status.current_status) {
                        1 -> {
                            //挤出头加热
                            this.stateDescText.text =
                                getString(R.string.printer_material_manager_nozzle_heating, 0, 0)
                            this.buttonGroup.isVisible = false
                        }

                        2 -> {
                            //挤出头退料
                            this.stateDescText.text = getString(R.string.printer_material_manager_feed_exiting)
                            this.buttonGroup.isVisible = false
                        }

                        3 -> {
                            //挤出头进料
                            this.stateDescText.text = getString(R.string.printer_material_manager_feed_feeding)
                            this.buttonGroup.isVisible = false
                        }

                        10 -> {
                            //进料完成
                            this.stateDescText.text = getString(R.string.multi_color_box_material_feed_completed)
                            this.buttonGroup.isVisible = true
                        }

                        11 -> {
                            //退料完成
                            this.stateDescText.text = getString(R.string.multi_color_box_material_return_completed)
                            this.buttonGroup.isVisible = true
                        }

                        else -> {
                            this.stateDescText.text = ""
                            this.buttonGroup.isVisible = false
                            this.stateLayout.isVisible = false
                            this.buttonLayout.isVisible = true
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun updateInfo(shelve: ExternalShelve?) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("updateInfo: $shelve", logTag))

        // The container is shown only when shelve data exists; null clears the list, so the
        // adapter shows its empty view.
        mViewBind?.materialsState?.containerLayout?.isVisible = shelve != null

        if (shelve != null) {
            // 外置料架只有单个料槽，索引为 0
            boxSlotAdapter.connectIndex = shelve.loaded_slot
            //更新按钮可用性
            updateFeedButtonEnabled()

            // 将外置料槽转换为 Slot 列表
            val slotList = arrayListOf(
                MultiColorBox.Slot(
                    index = 0, type = shelve.type, color = shelve.color, edit_status = 1
                ).also {
                    // This flag is carried into MultiColorEchoBean.isExternalShelves when the
                    // material is edited.
                    it.isExternalShelve = true
                })

            // The adapter always gets exactly one slot, at index 0, marked editable with
            // edit_status 1.
            boxSlotAdapter.setList(
                slotList
            )
        } else {
            boxSlotAdapter.setList(null)
        }
    }

    private fun setupRecyclerView() {
        mViewBind?.materialsRecycler?.apply {
            // A one-column grid, which fits the single external slot.
            layoutManager = GridLayoutManager(requireContext(), 1)
            boxSlotAdapter.apply {
                // This empty view is what appears after setList(null) in updateInfo.
                setEmptyView(BoxSlotEmptyView(requireContext()).also { emptyView ->
                    emptyView.showTips(getString(R.string.printer_material_manager_external_unavailabel), 1)
                })
                setOnItemChildClickListener { _, _view, p ->
                    when (_view.id) {
                        // Tapping the material name opens the editor for that slot, and tapping
                        // the trough view changes the selection.
                        R.id.tv_material_name -> {
                            editMaterialConfig(p)
                        }
                        R.id.tpv_trough -> {
                            // Selection is frozen while stateLayout is visible, which is set for feed/exit
                            // types 1 and 2, so the chosen slot cannot change mid-operation.
                            if (mViewBind?.materialsState?.stateLayout?.isVisible == true)
                                return@setOnItemChildClickListener
                            boxSlotAdapter.selectIndex = p
                            //更新按钮可用性
                            updateFeedButtonEnabled()
                        }

                        else -> {}
                    }
                }
            }
            adapter = boxSlotAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(2f),
                    0,
                    false
                )
            )
        }
    }

    override fun onMqttPrintTemperatureAutoEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureAutoEvent(bean)
        val data = bean?.data
        // Only the heating stage (current_status 1) shows live temperatures; other stages keep
        // their own fixed text.
        if (currentStatus == 1) {
            // 文本显示
            mViewBind?.materialsState?.stateDescText?.text = getString(
                R.string.printer_material_manager_nozzle_heating,
                data?.curr_nozzle_temp,
                data?.target_nozzle_temp
            )
        }
    }

    override fun onMqttPrintExternalRackFilamentControlEvent(response: FilamentControlResponse) {
        super.onMqttPrintExternalRackFilamentControlEvent(response)
        val data = response?.data
        // Missing fields default to 0, and type 0 matches no branch in updateFeedFilamentStatus,
        // so such a reply changes no layout.
        val feedStatus = MultiColorBox.FeedStatus(type = data?.type ?: 0, current_status = data?.current_status ?: 0)
        if (response?.isSuccessful() == true) {
            if (data != null) {
                // Only a completed feed (10) or exit (11) is tracked, with no error code, so it is
                // recorded as a success.
                if ((data.type == 1 || data.type == 2) && (data.current_status == 10 || data.current_status == 11))
                    trackBoxSlotOperation(boxSlotAdapter.selectItem, data.type)

                // connectIndex is set before the status is applied, so the feed-button check on
                // type 3 sees the newly loaded slot.
                boxSlotAdapter.connectIndex = data.loaded_slot
            }

            updateFeedFilamentStatus(feedStatus)
        } else {//失败时处理错误码
            // A missing code becomes -1, which handleErrorCode treats as an error because it is
            // neither 0 nor 200.
            handleErrorCode(response?.code ?: -1)
        }
    }

    override fun onMqttPrintExternalRackEditSlotEvent(response: ExternalRackSlotInfoResponse) {
        super.onMqttPrintExternalRackEditSlotEvent(response)
        // Setting the value fires the externalShelveLiveData observer in createObserver, which
        // rebuilds the slot through updateInfo. Only type, loaded and color are filled in here.
        materialsViewModel.externalShelveLiveData.also {
            it.value = ExternalShelve().also { shelve ->
                shelve.type = response?.data?.type ?: ""
                shelve.loaded = response?.data?.loaded ?: -1
                shelve.color = response?.data?.color
            }
        }
    }

    private fun editMaterialConfig(index: Int) {
        if (materialsViewModel.isStateOne().not()) {
            CommonExtUtils.showToastResource(R.string.printer_busy_or_offline)
            return
        }

        // Slots with status 4 are not editable, the same status that disables the feed button.
        val item = boxSlotAdapter.getItem(index)
        // 状态为 4 的槽位不允许编辑
        if (item.status == 4) return

        // Worked example: color [255, 128, 0] gives "#FF8000", and a null color list gives
        // "#000000".
        val c16 = "#%02X%02X%02X".format(
            item.color?.get(0) ?: 0, item.color?.get(1) ?: 0, item.color?.get(2) ?: 0
        )
        val bean = MultiColorEchoBean(
            value = c16,
            type = "FDM",
            materialType = item.type,
            printer_id = printerId ?: 0,
            index = item.index,
            isExternalShelves = item.isExternalShelve
        )
        ACLogUtil.getLogd("editMaterialConfig: $bean")
        // The edit screen receives the slot as the parcelable "data" and the device key as "key".
        ARouter.getInstance().build("/onlineSlice/MultiColorBoxEditMaterialsActivity")
            .withParcelable("data", bean).withString("key", deviceKey).navigation()
    }

    /**
     * Asks the printer for external rack info under the same busy/offline gate as the filament
     * commands.
     */
    private fun sendBaseOrder() {
        BaseOrderRequest().also {
            it.order_id = MQTTConstants.COMMAND_ID_GET_EXTFILBOX_INFO
            it.printer_id = printerId ?: 0
            sendOrderRequest(it)
        }
    }

    private fun handleErrorCode(i: Int) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("handleErrorCode: $i", logTag))

        // Codes 0 and 200 count as success and hide the tip; any other code, for example -1 or
        // 500, shows the error.
        val isError = i != 0 && i != 200
        if (isError) {
            mViewBind?.apply {
                materialsState.buttonGroup.isVisible = true
                tipLayout.isVisible = true
                // When no message is known for the code, the text becomes the unknown_error string
                // followed by ": " and the code.
                errorMsgText.text = run {
                    val message = CommonExtUtils.getErrorMessage(i)
                    if (message.isBlank()) "${getString(R.string.unknown_error)}: $i" else message
                }
            }
            // Worked mapping: currentStatus 2 (extruder exiting) is tracked as operation 2,
            // currentStatus 3 (extruder feeding) as operation 1, and any other stage as -1.
            trackBoxSlotOperation(boxSlotAdapter.selectItem,
                when (this@ExternalRackFragment.currentStatus) {
                    2 -> 2
                    3 -> 1
                    else -> -1
                }, i)
        } else {
            this.mViewBind?.tipLayout?.isVisible = false
        }
    }
}
