/*
 * Shows the slots of one multi-color box, the entry whose id equals boxId, and sends MQTT commands
 * to feed or unload filament, refresh a slot, toggle auto feed and open the material editor. The
 * box comes from multiColorBoxLiveData on the activity-shared MaterialsViewModel. The first
 * emission that contains a matching box subscribes once to six MQTT events. The handlers for those
 * events then patch slotAdapter and the cached box in place. The state the handlers share is box,
 * slotAdapter.selectIndex (the user's or device's chosen slot) and slotAdapter.connectIndex (the
 * slot the device reports as loaded), and the action buttons are recomputed from all three.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendMultiBoxAutoFeedRequest
import ac.cloud.publicbean.main.data.request.SendMultiBoxOutInMaterialRequest
import ac.cloud.publicbean.main.data.request.SendMultiBoxSlotRefreshRequest
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import ac.cloud.workbench.main.databinding.FragmentMultiHeadToolsBinding
import ac.cloud.workbench.main.viewmodel.MaterialsViewModel
import ac.cloud.workbench.main.widget.BoxSlotEmptyView

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.cloud.internet.factory.data.MqttOrder
import com.cloud.internet.viewmodel.BaseViewModel

import com.alibaba.android.arouter.launcher.ARouter

class HeadToolsFragment : BaseMqttHandleFragment<BaseViewModel, FragmentMultiHeadToolsBinding>() {

    /**
     * Tag attached to every debug log this fragment writes.
     */
    val logTag = HeadToolsFragment::class.java.simpleName
    private val materialsViewModel: MaterialsViewModel by activityViewModels()
    /**
     * A single adapter instance, in DETAIL mode, is used by both the grid setup and every MQTT
     * handler, so selection and loaded-slot indices live here.
     */
    private val slotAdapter by lazy { BoxSlotAdapter(BoxSlotAdapter.SlotType.DETAIL) }

    private var printerId: Int? = null
    private var deviceKey: String? = null
    private var box: MultiColorBox? = null
    /**
     * Set to true before subscribing so that later LiveData emissions never register the MQTT
     * events a second time.
     */
    private var observing = false
    /**
     * Fixed id that every outgoing request carries and every incoming box list is searched for; a
     * box whose id differs is ignored.
     */
    val boxId = -1

    companion object {
        /**
         * The keys "printerId" and "key" must match the ones read back in initView.
         */
        fun newInstance(printerId: Int, printerKey: String) = HeadToolsFragment().apply {
            arguments = bundleOf(
                "printerId" to printerId,
                "key" to printerKey,
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without arguments, printerId and deviceKey stay null, so requests carry printer_id 0 and
        // the event subscriptions get a null deviceId.
        arguments?.let {
            printerId = it.getInt("printerId")
            deviceKey = it.getString("key")
        }
        initRecyclerView()
        mViewBind?.apply {
            // Flips the cached auto_feed. A value of 0 sends 1, and any other value, including a
            // null box, sends 0. For example, auto_feed 1 sends 0.
            ivSwitch.setOnClickListener { _ ->
                val request = SendMultiBoxAutoFeedRequest().apply {
                    order_id = MQTTConstants.COMMAND_ID_SET_AUTO_FEED
                    printer_id = this@HeadToolsFragment.printerId ?: 0
                    data = SendMultiBoxAutoFeedRequest.BoxAutoFeedParam(
                        multi_color_box = arrayListOf(
                            SendMultiBoxAutoFeedRequest.MultiColorBoxBean(
                                boxId,
                                auto_feed = if (box?.auto_feed == 0) 1 else 0,
                            )
                        )
                    )
                }
                // checkReady is false, so the toggle is sent even when isStateOne() is false,
                // unlike every other command here.
                sendCommand(request, checkReady = false)
            }
        }
        mViewBind?.materialsState?.apply {
            inMaterialButton.setOnClickListener {
                // Type codes shared with sendOutInMaterial: in (1) needs a selected slot, out (2)
                // always targets slot -1, and complete (3) sends the current selection as it is.
                sendOutInMaterial(1)
            }
            outMaterialButton.setOnClickListener {
                sendOutInMaterial(2)
            }
        }
        mViewBind?.materialsState?.apply {
            completeButton.setOnClickListener {
                sendOutInMaterial(3)
            }
            retryButton.setTextColor(resolveColor(R.color.color_606266))
            // A cached feed type of 1 resends 1, and any other type, including a missing
            // feed_status, resends 2.
            retryButton.setOnClickListener {
                sendOutInMaterial(
                    when (box?.feed_status?.type) {
                        1 -> 1
                        else -> 2
                    }
                )
            }
        }
    }

    override fun lazyLoadData() {
    }

    private fun initRecyclerView() {
        mViewBind?.rvMaterials?.apply {
            // Four columns; the empty view's tip is laid out with the same count of 4.
            layoutManager = GridLayoutManager(requireContext(), 4)
            val emptyView = BoxSlotEmptyView(requireContext())
            emptyView.showTips(
                getString(R.string.printer_material_manager_colorBox_unavailabel),
                4,
            )
            slotAdapter.setEmptyView(emptyView)
            slotAdapter.setOnItemChildClickListener { _, view, position ->
                if (slotAdapter.getItemOrNull(position)?.isAceBox() == true) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tpv_trough -> {
                        // While stateLayout is showing a feed or unload in progress, selection is
                        // locked, but the name and refresh clicks still go through.
                        mViewBind?.materialsState?.stateLayout?.let {
                            if (it.visibility == View.VISIBLE) return@setOnItemChildClickListener
                        }
                        // 空料管不可选中
                        if (slotAdapter.getItemOrNull(position)?.status != 4) {
                            // The selection changes before updateActionButtons runs, because that
                            // method reads selectIndex to decide whether the in button is enabled.
                            slotAdapter.selectIndex = position
                            updateActionButtons()
                        }
                    }
                    R.id.tv_material_name -> {
                        openMaterialEditor(position)
                    }

                    R.id.iv_refresh -> {
                        // Sends the refresh for the tapped slot; the device's reply comes back
                        // through the refresh event and replaces that slot.
                        requestSlotRefresh(position)
                    }
                }
            }
            // The click listener is set before the adapter is attached.
            adapter = slotAdapter
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(2f), 0, false))
        }
    }

    private fun openMaterialEditor(position: Int) {
        // The editor opens only when isStateOne() is true; otherwise a busy-or-offline toast is
        // shown, the same gate that sendCommand uses.
        if (!materialsViewModel.isStateOne()) {
            showToastResource(R.string.printer_busy_or_offline); return
        }
        slotAdapter.getItem(position).apply {
            // Slots with status 4 open nothing and show no message.
            if (status == 4) return
            // The color is formatted from its first three components as two-digit hex, for example
            // [255, 128, 0] becomes "#FF8000". A null color gives "#000000".
            val bean = MultiColorEchoBean(
                value = String.format(
                    "#%02X%02X%02X",
                    color?.get(0) ?: 0,
                    color?.get(1) ?: 0,
                    color?.get(2) ?: 0
                ),
                type = "FDM",
                materialType = type,
                printer_id = printerId ?: 0,
                id = boxId,
                index = index,
                icon_type = icon_type,
                color_group = color_group,
                brandName = brandName,
                materialName = materialName,
            )
            ACLogUtil.getLogd(ACLogUtil.ACLog("editMaterialConfig: $bean", logTag))
            // Edit status 1 or 2 opens the edit screen together with the device key. Any other
            // status opens the read-only check screen, which gets no key.
            when (edit_status) {
                1, 2 -> ARouter.getInstance().build("/onlineSlice/MultiColorBoxEditMaterialsActivity")
                    .withParcelable("data", bean)
                    .withString("key", deviceKey).navigation()

                else -> ARouter.getInstance().build("/onlineSlice/MultiColorBoxCheckMaterialsActivity")
                    .withParcelable("data", bean)
                    .navigation()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // box is recomputed on every emission. A null list or no matching id sets box to null and
        // passes null slots to the adapter, and that also skips every feed, auto-feed and button
        // update.
        materialsViewModel.multiColorBoxLiveData.observe(viewLifecycleOwner) { mutable ->
            box = mutable?.find { it.id == boxId }
            updateBoxInfo(box)
            if (box != null && !observing) {
                // Subscribing waits for the first matching box, so the MQTT handlers never see the
                // initial null state, and most of them also return early while box is null.
                subscribeMqttEvents()
            }
        }
    }

    /**
     * Each registration pairs one event key with this device's key and the class the payload is
     * decoded into. Six event kinds are registered in total.
     */
    private fun subscribeMqttEvents() {
        observing = true
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
                deviceId = deviceKey
                targetClazz = SlotInfoResponse::class.java
            }
        )
        // 自动上料
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<FeedFilamentResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_AUTO_FEED
                deviceId = deviceKey
                targetClazz = FeedFilamentResponse::class.java
            }
        )
        // 退出/进料
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<FeedFilamentResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_FEED_FILAMENT
                deviceId = deviceKey
                targetClazz = FeedFilamentResponse::class.java
            }
        )
        // 刷新卡槽
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH
                deviceId = deviceKey
                targetClazz = SlotInfoResponse::class.java
            }
        )
        // 主动上报温度
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO
                deviceId = deviceKey
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )
        // 卡槽装载状态更新
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<SlotLoadedUpdateResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLOT_LOADED_UPDATE
                deviceId = deviceKey
                targetClazz = SlotLoadedUpdateResponse::class.java
            }
        )
    }

    private fun sendOutInMaterial(type: Int) {
        // Unloading always sends slot -1, whatever is selected. With selectIndex 2, type 1 sends
        // slot_index 2 and type 2 sends -1.
        val selected = if (type == 2) -1 else slotAdapter.selectIndex
        // Feeding without a selection does nothing, and no toast is shown.
        if (type == 1 && selected < 0) return
        ACLogUtil.getLogd(ACLogUtil.ACLog("outInMaterialClick: $type, $selected", logTag))
        val request = SendMultiBoxOutInMaterialRequest().apply {
            order_id = MQTTConstants.COMMAND_ID_SET_FEED_FILAMENT
            printer_id = this@HeadToolsFragment.printerId ?: 0
            data = SendMultiBoxOutInMaterialRequest.OutInMaterialParam(
                multi_color_box = arrayListOf(
                    SendMultiBoxOutInMaterialRequest.FeedStatusParam(
                        id = boxId,
                        feed_status = SendMultiBoxOutInMaterialRequest.FeedStatusBean(
                            slot_index = selected,
                            type = type,
                        )
                    )
                )
            )
        }
        // Uses the default readiness check, so the request is dropped with a toast when
        // isStateOne() is false.
        sendCommand(request)
    }

    private fun requestSlotRefresh(position: Int) {
        // The icon starts rotating before sendCommand's readiness check, so it rotates even when
        // the command is then dropped.
        slotAdapter.rotateRefreshIcon(position)
        val slot = slotAdapter.getItem(position)
        val request = SendMultiBoxSlotRefreshRequest().apply {
            order_id = MQTTConstants.COMMAND_ID_REFRESH_SLOT
            printer_id = this@HeadToolsFragment.printerId ?: 0
            data = SendMultiBoxSlotRefreshRequest.MultiBoxSlotRefreshParam(
                multi_color_box = arrayListOf(
                    SendMultiBoxSlotRefreshRequest.MultiColorBoxBean(
                        boxId,
                        slots = arrayListOf(SendMultiBoxSlotRefreshRequest.SlotBean(slot.index)),
                    )
                )
            )
        }
        sendCommand(request)
    }

    private fun sendCommand(request: BaseCommandRequest, checkReady: Boolean = true) {
        // When the check is on and isStateOne() is false, the toast is shown and nothing is sent.
        if (checkReady && !materialsViewModel.isStateOne()) {
            showToastResource(R.string.printer_busy_or_offline); return
        }
        val order = MqttOrder().apply { this.requestBean = request }
        sendMqttOrder(order)
    }

    private fun updateActionButtons() {
        // Only the in button depends on this. It needs a selection, a slot whose status is not 4,
        // and a slot other than the loaded one. For example, with connectIndex 1 and selectIndex 1
        // it is disabled.
        val hasValidSelection = slotAdapter.selectIndex >= 0 &&
                slotAdapter.getItem(slotAdapter.selectIndex).status != 4 &&
                slotAdapter.connectIndex != slotAdapter.selectIndex
        // Readiness is read again on every call, so the button also turns off when the printer
        // becomes busy.
        val enableActions = materialsViewModel.isStateOne() && hasValidSelection
        mViewBind?.materialsState?.apply {
            inMaterialButton.isEnabled = enableActions
            if (enableActions)
                inMaterialButton.setTextColor(resolveColor(R.color.color_white))
            else
                inMaterialButton.setTextColor(resolveColor(R.color.color_C5C5C5))
        }
    }

    private fun updateBoxInfo(box: MultiColorBox?) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("updateBoxInfo: $box", logTag))
        // The slot container is hidden when the box is null or has no slots.
        mViewBind?.materialsState?.containerLayout?.isVisible = !box?.slots.isNullOrEmpty()
        slotAdapter.setList(box?.slots)
        if (box != null) {
            // A negative loaded_slot keeps the previous connectIndex rather than clearing it.
            if (box.loaded_slot >= 0) {
                slotAdapter.connectIndex = box.loaded_slot
            }
            // Feed status is applied before updateActionButtons, because it may overwrite
            // selectIndex with the slot the device reports.
            updateFeedStatus(box.feed_status)
            updateAutoFeedSwitch(box.auto_feed)
            updateActionButtons()
        }
    }

    private fun updateFeedStatus(status: MultiColorBox.FeedStatus?) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("updateFeedFilamentStatus: $status", logTag))
        if (status == null) return
        // The device's slot_index replaces the user's selection, even when it is -1.
        if (status.slot_index != slotAdapter.selectIndex) {
            // 修正为当前变化的盒子卡槽
            slotAdapter.selectIndex = status.slot_index
        }
        // Stored so that the cached status stays current; the retry button picks its direction
        // from the cached type: type 1 resends 1, anything else resends 2.
        box?.feed_status?.current_status = status.current_status
        // Runs before the status branch below, which hides buttonGroup again for statuses 1 to 3 even
        // after an error has shown it.
        handleFeedErrorCode(status.code, status.type)
        // Only types 1, 2 and 3 change the layout; any other type leaves it as it was, apart from
        // the error tip.
        mViewBind?.apply {
            materialsState?.apply {
                when (status.type) {
                    1, 2 -> {
                        buttonLayout.isVisible = false
                        stateLayout.isVisible = true
                        stateText.text = when (status.type) {
                            1 -> getString(R.string.printer_material_manager_on_feed)
                            2 -> getString(R.string.printer_material_manager_on_exit)
                            else -> ""
                        }
                        when (status.current_status) {
                            1 -> {
                                // Heating text first shows 0 and 0; the temperature event replaces
                                // them with live nozzle values while current_status stays 1.
                                stateDescText.text = getString(R.string.printer_material_manager_nozzle_heating, 0, 0)//喷嘴预热
                                buttonGroup.isVisible = false
                            }

                            2 -> {
                                stateDescText.text = getString(R.string.printer_material_manager_feed_exiting) //耗材退出中
                                buttonGroup.isVisible = false
                            }

                            3 -> {
                                stateDescText.text = getString(R.string.printer_material_manager_feed_feeding) //耗材进料中
                                buttonGroup.isVisible = false
                            }

                            // Statuses 10 and 11 end the operation and show buttonGroup so the
                            // user can complete or retry.
                            10 -> {
                                stateDescText.text = getString(R.string.multi_color_box_material_feed_completed) //耗材进料完成
                                buttonGroup.isVisible = true
                            }

                            11 -> {
                                stateDescText.text = getString(R.string.multi_color_box_material_return_completed) //退出耗材完成
                                buttonGroup.isVisible = true
                            }

                            else -> {
                                stateDescText.text = ""
                                buttonGroup.isVisible = false
                                stateLayout.isVisible = false
                                buttonLayout.isVisible = true
                            }
                        }
                    }

                    // Type 3 restores the action buttons, hides the error tip and recomputes
                    // whether the in button is enabled.
                    3 -> {
                        buttonLayout.isVisible = true
                        stateLayout.isVisible = false
                        flTip?.isVisible = false //故障提示
                        updateActionButtons()
                    }
                }
            }
        }
    }

    /**
     * Codes 0 and 200 hide the tip. Any other code shows the tip and buttonGroup so retry is
     * reachable. The type is only logged.
     */
    fun handleFeedErrorCode(code: Int, type: Int) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("handleFeedFilamentErrorCode: code = $code, type = $type", logTag))
        if (code == 0 || code == 200) {
            mViewBind?.apply { flTip.isVisible = false }
        } else {
            mViewBind?.apply {
                materialsState.buttonGroup.isVisible = true
                flTip.isVisible = true
                val message = code.getErrorMessage()
                // A blank mapped message falls back to the generic text plus the raw code, for
                // example "<unknown error>: 503".
                tvErrorMsg.text = message.ifBlank {
                    "${getString(R.string.unknown_error)}: $code"
                }
            }
        }
    }

    private fun updateAutoFeedSwitch(autoFeed: Int) {
        // Writing into the cached box keeps the ivSwitch click, which reads box.auto_feed, in step
        // with the icon.
        box?.auto_feed = autoFeed
        if (autoFeed == 1) { //是否自动上料:  0: 否, 1: 是
            mViewBind?.apply {
                ivSwitch.setImageResource(R.drawable.common_switch_open)
            }
        } else {
            mViewBind?.apply {
                ivSwitch.setImageResource(R.drawable.common_switch_off)
            }
        }
    }

    /**
     * slot.index is used as the adapter position, so the list must be ordered by index and contain
     * that index.
     */
    private fun replaceSlot(slot: MultiColorBox.Slot?) {
        if (slot != null) {
            slotAdapter.data.removeAt(slot.index)
            slotAdapter.data.add(slot.index, slot)
            slotAdapter.notifyItemChanged(slot.index)
        }
    }

    /**
     * Only the first slot of the matching box is applied, and only once box is known.
     */
    override fun onMqttPrintMultiColorBoxRefreshEvent(response: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxRefreshEvent(response)
        replaceSlot(
            response?.data?.multi_color_box
                ?.find { it.id == boxId }?.slots?.getOrNull(0)
                ?.takeIf { box != null }
        )
    }

    override fun onMqttPrintMultiColorBoxFeedFilamentEvent(response: FeedFilamentResponse) {
        super.onMqttPrintMultiColorBoxFeedFilamentEvent(response)
        // item and status are taken before the null-box check, but nothing is applied while box is
        // null.
        val item = response?.data?.multi_color_box?.find { it.id == boxId }
        val status = item?.feed_status
        if (box == null) return
        if (response?.isSuccessful() == true) {
            // The loaded slot moves only when the operation reports completion, status 10 or 11.
            if (item != null && (status?.current_status == 10 ||
                        status?.current_status == 11)
            ) {
                slotAdapter.connectIndex = item.loaded_slot
            }
            updateFeedStatus(status)
        } else {
            // On failure, the error uses the response code, or -1 when it is missing, and the type
            // from the previously cached feed status.
            handleFeedErrorCode(response?.code ?: -1, box?.feed_status?.type ?: -1)
        }
        // The incoming status is cached last, after both branches, and can be null when the box is
        // missing from the payload.
        box?.feed_status = status
    }

    override fun onMqttPrintMultiColorBoxSetInfoEvent(response: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(response)
        // Uses the same replacement path as the refresh event.
        replaceSlot(
            response?.data?.multi_color_box
                ?.find { it.id == boxId }?.slots?.getOrNull(0)
                ?.takeIf { box != null }
        )
    }

    override fun onMqttPrintMultiColorBoxSetAutoFeedEvent(response: FeedFilamentResponse) {
        super.onMqttPrintMultiColorBoxSetAutoFeedEvent(response)
        val item = response?.data?.multi_color_box?.find { it.id == boxId }
        // Applied only when both the cached box and a matching item exist; a negative loaded_slot
        // leaves connectIndex unchanged.
        if (box != null && item != null) {
            if (item.loaded_slot >= 0) {
                slotAdapter.connectIndex = item.loaded_slot
            }
            // A null auto_feed is treated as off.
            updateAutoFeedSwitch(item.auto_feed ?: 0)
        }
    }

    override fun onMqttPrintTemperatureAutoEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureAutoEvent(bean)
        if (box == null) return
        val printState = bean?.data
        val statusFeed = box?.feed_status ?: return
        // Live temperatures are written only while the cached feed status is still heating (1).
        if (statusFeed.current_status == 1) {
            mViewBind?.materialsState?.stateDescText?.text =
                getString(
                    R.string.printer_material_manager_nozzle_heating,
                    printState?.curr_nozzle_temp,
                    printState?.target_nozzle_temp,
                )
        }
    }

    override fun onMqttPrintBoxSlotLoadedUpdate(response: SlotLoadedUpdateResponse) {
        super.onMqttPrintBoxSlotLoadedUpdate(response)
        if (box == null) return
        // Unlike updateBoxInfo, this assigns loaded_slot to connectIndex as it is, including
        // negative values.
        response?.data?.takeIf { it.id == boxId }?.let {
            slotAdapter.connectIndex = it.loaded_slot
        }
    }
}
