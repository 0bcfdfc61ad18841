/*
 * Shows one FDM multi-color box of a printer and lets the user run feed, unload, finish, slot
 * refresh, slot editing, auto-feed and drying commands on it. The box snapshot comes from the
 * activity-scoped MaterialsViewModel LiveData, and the box is matched by the id passed in through
 * newInstance. MQTT replies from the printer then patch that cached MultiColorBox and the slot
 * adapter in place. Clicks build typed order requests that all go through sendOrder, and most of
 * them first check that the printer is idle. Feed progress, errors and drying state are drawn by
 * the update* helpers, which both the LiveData observer and the MQTT callbacks call, so the same
 * rendering code covers both sources.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.publicbean.main.data.request.SendMultiBoxAutoFeedRequest
import ac.cloud.common.data.request.SendMultiBoxDryRequest
import ac.cloud.publicbean.main.data.request.SendMultiBoxOutInMaterialRequest
import ac.cloud.publicbean.main.data.request.SendMultiBoxSlotRefreshRequest
import ac.cloud.publicbean.main.data.response.DryStatusParam
import ac.cloud.common.data.response.DryStatusResponse
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.toJson
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.BoxSlotResultEvent
import ac.cloud.common.tracking.event.StartDryingEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import ac.cloud.workbench.main.databinding.FragmentMultiColorBoxBinding
import ac.cloud.workbench.main.popup.MaterialDryConfigDialog
import ac.cloud.workbench.main.viewmodel.MaterialsViewModel
import ac.cloud.workbench.main.widget.BoxSlotEmptyView

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter

// FDM 多色盒

class MultiColorBoxFragment : BaseMqttHandleFragment<BaseViewModel, FragmentMultiColorBoxBinding>() {

    // 打印机ID
    private var printerId: Int? = null

    // 打印机key
    private var printerKey: String? = null

    // 多色盒ID
    private var multiColorBoxId = -1

    // 多色盒信息
    private var multiColorBox: MultiColorBox? = null

    // 是否已经监听。多色盒获得后再监听
    private var mqttObserving = false

    /**
     * Annotated with JvmField so it is a plain public field, used as the log tag in ACLogUtil
     * calls; drying log calls pass no tag.
     */
    @JvmField
    val tag = MultiColorBoxFragment::class.java.simpleName

    /**
     * Scoped to the activity, so the box list, the printer idle state and the material drying list
     * are shared with the other fragments of that activity rather than loaded here.
     */
    private val materialsViewModel: MaterialsViewModel by activityViewModels()

    // 料槽父Adapter
    private val boxSlotAdapter: BoxSlotAdapter by lazy { BoxSlotAdapter(BoxSlotAdapter.SlotType.DETAIL) }

    /**
     * Reads the arguments written by newInstance, builds the slot grid and binds the buttons;
     * state is filled in later by createObserver and MQTT callbacks.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 传递过来的信息
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so printerId is non-null once arguments
            // exist and the id defaults to 0 rather than the field's -1.
            multiColorBoxId = it.getInt("multiColorBoxId")
            printerId = it.getInt("printerId")
            printerKey = it.getString("key")
        }

        // The grid is built before any data arrives; until the LiveData delivers a box, the
        // adapter shows its empty view.
        setupRecyclerView()

        mViewBind?.switchImage?.setOnClickListener(::onAutoFeedClick)

        mViewBind?.dryingText?.setOnClickListener(::onDryClick)

        mViewBind?.materialsState?.let {
            // Feed uses type 1, which only sends when a slot is selected; unload uses type 2,
            // which always sends slot index -1.
            it.inMaterialButton.applyButtonStyle(
                getString(R.string.printer_material_manager_feed),
                BackgroundStyle.SOLID_LIGHT_BLUE_RIGHT_20_CORNER
            ) { sendOutInMaterial(1) }
            it.outMaterialButton.applyButtonStyle(
                getString(R.string.printer_material_manager_exit),
                BackgroundStyle.SOLID_LIGHT_BLUE_LEFT_20_CORNER
            ) { sendOutInMaterial(2) }
        }
        mViewBind?.materialsState?.let {
            // Finish sends type 3 with the current selection, which may be -1 when nothing is
            // selected.
            it.completeButton.applyButtonStyle(
                getString(R.string.common_finish),
                BackgroundStyle.SOLID_BLUE_20_CORNER
            ) { sendOutInMaterial(3) }
            it.retryButton.applyButtonStyle(
                getString(R.string.common_error_state_retry),
                BackgroundStyle.SOLID_GRAY_20_CORNER
            ) {
                // Retry repeats the last direction. It sends feed (1) when the cached feed_status
                // type is 1 and unload (2) for any other type, including a null feed_status.
                val isFeedMode: Boolean =
                    multiColorBox?.feed_status?.type == 1
                sendOutInMaterial(if (isFeedMode.not()) 2 else 1)
            }
        }
    }

    /**
     * Left empty because data comes from the shared ViewModel's LiveData in createObserver, not
     * from a load here.
     */
    override fun lazyLoadData() {}

    // 初始化多色盒
    private fun setupRecyclerView() {
        mViewBind?.materialsRecycler?.let {
            // Four columns, matching the column count passed to the empty view's tips.
            it.layoutManager =
                GridLayoutManager(requireContext(), 4)
            val adapter = boxSlotAdapter
            val emptyView =
                BoxSlotEmptyView(requireContext()).apply {
                    showTips(
                        getString(R.string.printer_material_manager_colorBox_unavailabel),
                        4
                    )
                }
            // Shown when setList receives null or an empty list, meaning the box has no slots or
            // is not found.
            adapter.setEmptyView(emptyView)
            adapter.setOnItemChildClickListener { itemAdapter, view, pos ->
                handleItemChildClick(itemAdapter, view, pos)
            }
            it.adapter = adapter
            val spaceValuePx: Int = ConvertUtils.dp2px(2f)
            // Adds 2 dp of spacing between slot cells; the remaining constructor arguments are
            // passed as they stand.
            val spaceItemDecoration = SpaceItemDecoration(spaceValuePx, 0, false)
            it.addItemDecoration(spaceItemDecoration)
        }
    }

    // 子布局点击事件: 选中、刷新、编辑耗材
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Child views inside each slot cell route here by view id; cell clicks outside these ids
        // do nothing.
        when (view.id) {
            // 卡槽背景, 选中
            R.id.tpv_trough -> {
                val item = boxSlotAdapter.getItemOrNull(position)
                // Slots cannot be selected while the progress panel (stateLayout) is shown, and a slot
                // with status 4 can never be selected. updateStartButtonEnabled applies the same
                // status 4 rule.
                if (mViewBind?.materialsState?.stateLayout?.isVisible == true || item?.status == 4) return
                // Selection only changes locally here; the feed button's enabled state is
                // recomputed right after, because selecting the connected slot disables it.
                boxSlotAdapter.selectIndex = position
                updateStartButtonEnabled()
            }

            // Refresh starts the icon animation and sends the order right away; the new slot data
            // arrives later through the refresh MQTT callback.
            R.id.iv_refresh -> refreshSlot(position)

            R.id.tv_material_name -> onEditMaterialClick(position)
        }
    }

    // region body break
    //自动上料
    private fun onAutoFeedClick(view: View) {
        // Toggles auto-feed: a cached auto_feed of 0 sends 1, and any other value, including a
        // missing box, sends 0. The switch icon is not changed here; it follows the MQTT reply in
        // onMqttPrintMultiColorBoxSetAutoFeedEvent.
        val orderParam = SendMultiBoxAutoFeedRequest()
        orderParam.order_id = MQTTConstants.COMMAND_ID_SET_AUTO_FEED
        orderParam.printer_id = printerId ?: 0
        orderParam.data = SendMultiBoxAutoFeedRequest.BoxAutoFeedParam(
            arrayListOf(
                SendMultiBoxAutoFeedRequest.MultiColorBoxBean(
                    multiColorBoxId, if (multiColorBox?.auto_feed == 0) 1 else 0
                )
            )
        )
        // Passes false, so this order skips the printer-idle check that feed, unload, refresh and
        // edit go through.
        sendOrder(orderParam, false)
    }

    // 烘干
    private fun onDryClick(view: View) {
        // Only status 0 (off) opens the configuration flow; status 1, any other value, or a null
        // drying_status sends a stop request with status 0.
        val dryingStatus = multiColorBox?.drying_status
        if (dryingStatus?.status == 0) {
            // Fetches the FDM drying presets; an empty or null list opens no dialog and shows
            // nothing.
            materialsViewModel.getMaterialDryList("FDM", RequestBean<List<MaterialDry>>().apply {
                showLoading = true
                onSuccess = {
                    if (!it.isNullOrEmpty()) showDryConfigDialog(it)
                }
                onError = {
                    CommonExtUtils.showToast(it.errorMsg)
                }
            })
        } else {
            sendDryRequest(MultiColorBox.DryingStatus(0))
        }
    }
    // endregion

    // region function break
    /**
     * 给打印机发送指令。
     *
     * @param needCheckStatus true-根据打印机状态判断是否可以发送。
     */
    private fun sendOrder(orderParam: BaseOrderRequest, needCheckStatus: Boolean = true) {
        // isStateOne is the shared printer state flag; when it is false the order is dropped and a
        // busy or offline toast is shown.
        if (needCheckStatus) {
            // 使用打印机公共状态
            val mqttIsFree = materialsViewModel.isStateOne()
            if (mqttIsFree.not()) {
                CommonExtUtils.showToastResource(R.string.printer_busy_or_offline)
                return
            }
        }
        // Wraps the typed request for the base fragment's MQTT sender; the order id set by each
        // caller selects the printer command.
        SendMqttOrderParamBean().apply {
            requestBean = orderParam
        }.also {
            sendMqttOrder(it)
        }
    }

    // 进料(type:1)、退料(type:2)、结束(type:3)
    private fun sendOutInMaterial(type: Int) {//1-进料 2-退料 3-打印结束，退料
        // Feed with no selection is dropped silently; the feed button is also disabled in that
        // case by updateStartButtonEnabled.
        if (type == 1 && boxSlotAdapter.selectIndex < 0) return
        // Example: with slot 2 selected, type 1 sends index 2, type 2 sends -1, and type 3 sends
        // 2.
        val index = when (type) {
            2 -> -1         // 退料时传-1
            else -> boxSlotAdapter.selectIndex
        }
        ACLogUtil.getLogd(ACLogUtil.ACLog("outInMaterialClick: $type, $index", tag))
        SendMultiBoxOutInMaterialRequest().apply {
            this.order_id = MQTTConstants.COMMAND_ID_SET_FEED_FILAMENT
            this.printer_id = printerId ?: 0
            this.data =
                SendMultiBoxOutInMaterialRequest.OutInMaterialParam(
                    listOf(
                        SendMultiBoxOutInMaterialRequest.FeedStatusParam(
                            multiColorBoxId, SendMultiBoxOutInMaterialRequest.FeedStatusBean(
                                index, type
                            )
                        )
                    )
                )
        }.let {
            // Uses the default status check, so feed, unload and finish are all refused while the
            // printer is not idle.
            sendOrder(it)
        }
    }

    // 刷新料槽
    private fun refreshSlot(position: Int) {
        // Animates the refresh icon before the idle check in sendOrder, so the icon spins even
        // when the order is refused.
        boxSlotAdapter.rotateRefreshIcon(position)
        // getItem uses the list position, while the request carries slot.index, the slot's own
        // number.
        val slot = boxSlotAdapter.getItem(position)
        val orderParam = SendMultiBoxSlotRefreshRequest()
        orderParam.order_id = MQTTConstants.COMMAND_ID_REFRESH_SLOT
        orderParam.printer_id = printerId ?: 0
        val boxReqParam = SendMultiBoxSlotRefreshRequest.MultiBoxSlotRefreshParam(
            arrayListOf(
                SendMultiBoxSlotRefreshRequest.MultiColorBoxBean(
                    multiColorBoxId, listOf(SendMultiBoxSlotRefreshRequest.SlotBean(slot.index))
                )
            )
        )
        orderParam.data = boxReqParam
        sendOrder(orderParam)
    }

    // 编辑料槽
    private fun onEditMaterialClick(index: Int) {
        // Checks idleness before navigating, because the edit screens send their own commands.
        if (!materialsViewModel.isStateOne()) {
            CommonExtUtils.showToastResource(R.string.printer_busy_or_offline); return
        }
        val slotBean = boxSlotAdapter.getItem(index)
        // Slots with status 4 cannot be edited, matching the selection and feed-button rules.
        if (slotBean.status == 4) return
        // Builds an uppercase hex color from the first three color components, with 0 for any
        // missing array. Example: color [255, 0, 128] gives "#FF0080"; a null color gives
        // "#000000".
        val color = String.format(
            "#%02X%02X%02X",
            slotBean.color?.get(0) ?: 0,
            slotBean.color?.get(1) ?: 0,
            slotBean.color?.get(2) ?: 0
        )
        val slotType = slotBean.type

        MultiColorEchoBean(
            value = color,
            materialType = slotType,
            index = slotBean.index,
            id = multiColorBoxId,
            printer_id = printerId ?: 0,
            type = "FDM"
        ).also {
            ACLogUtil.getLogd(ACLogUtil.ACLog("editMaterialConfig: $it", tag))
            // edit_status 1 or 2 opens the editable screen and passes the printer key; any other
            // value opens the read-only check screen without the key.
            when (slotBean.edit_status) {
                1, 2 ->
                    ARouter.getInstance().build("/onlineSlice/MultiColorBoxEditMaterialsActivity")
                        .withParcelable("data", it).withString("key", printerKey)
                        .navigation()

                else ->
                    ARouter.getInstance().build("/onlineSlice/MultiColorBoxCheckMaterialsActivity")
                        .withParcelable("data", it).navigation()

            }
        }
    }
    // endregion

    override fun createObserver() {
        super.createObserver()
        // Every LiveData emission replaces the cached box with a fresh lookup by id, so fields
        // patched by MQTT callbacks are overwritten by the next snapshot.
        materialsViewModel.multiColorBoxLiveData.observe(viewLifecycleOwner) { it ->
            multiColorBox = it?.find { it.id == multiColorBoxId }
            updateBoxInfo(multiColorBox)
            // The flag makes MQTT subscriptions happen once, and only after the box is first
            // found; until then the callbacks below also return early on a null box.
            if (multiColorBox != null && !mqttObserving) observeMqttEvents()
        }
    }

    // 监听mqtt回调
    private fun observeMqttEvents() {
        // Set before subscribing so a later LiveData emission cannot register the same
        // subscriptions twice.
        mqttObserving = true
        // 明确告知监听接口号
        observeMQTTReceiveEvent<SlotInfoResponse>(
            ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
                deviceId = printerKey
                targetClazz = SlotInfoResponse::class.java
            }
        )

        observeMQTTReceiveEvent<DryStatusResponse>(
            ReceivedMqttMsgEventParamBean<DryStatusResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_DRY
                deviceId = printerKey
                targetClazz = DryStatusResponse::class.java
            }
        )

        // Auto-feed and feed-filament replies share FeedFilamentResponse and are told apart only
        // by their event keys.
        observeMQTTReceiveEvent<FeedFilamentResponse>(
            ReceivedMqttMsgEventParamBean<FeedFilamentResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_AUTO_FEED
                deviceId = printerKey
                targetClazz = FeedFilamentResponse::class.java
            }
        )

        observeMQTTReceiveEvent<FeedFilamentResponse>(
            ReceivedMqttMsgEventParamBean<FeedFilamentResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_FEED_FILAMENT
                deviceId = printerKey
                targetClazz = FeedFilamentResponse::class.java
            }
        )

        observeMQTTReceiveEvent<SlotInfoResponse>(
            ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH
                deviceId = printerKey
                targetClazz = SlotInfoResponse::class.java
            }
        )

        // Nozzle temperature pushes are needed only to fill in the heating text while feed status
        // is 1.
        observeMQTTReceiveEvent<PrinterMqttPrintingBean>(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO
                deviceId = printerKey
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )

        observeMQTTReceiveEvent<SlotLoadedUpdateResponse>(
            ReceivedMqttMsgEventParamBean<SlotLoadedUpdateResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLOT_LOADED_UPDATE
                deviceId = printerKey
                targetClazz = SlotLoadedUpdateResponse::class.java
            }
        )
    }

    // 多色盒耗材操作埋点
    private fun trackSlotOperation(
        slot: MultiColorBox.Slot?,
        type: Int,
        errorCode: Int?
    ) {
        // Reports one slot operation. operation_type is 1 for feed, 2 for unload or 3 for refresh.
        // A null errorCode reports result "1", otherwise "0" with the code as reason. A null slot
        // reports number -1 and empty type and color. Color components are joined with ", ", so
        // [255, 0, 0] becomes "255, 0, 0".
        TrackingManager.getInstance
            .sendBoxSlotOperationResult(
                BoxSlotResultEvent(
                    printer_id = printerId ?: 0,
                    box_id = multiColorBoxId,
                    slot_number = slot?.index ?: -1,
                    operation_type = type,
                    supplies_type = slot?.type ?: "",
                    supplies_color = slot?.color?.joinToString() ?: "",
                    result = if (errorCode == null) "1" else "0",
                    reason = errorCode
                ), MultiColorBoxFragment::class.java.simpleName
            )
    }

    // 开始烘干埋点
    private fun trackStartDrying(time: Float, temp: Float) {
        // Duration and temperature arrive already converted to minutes and degrees by
        // sendDryRequest.
        TrackingManager.getInstance
            .sendStartDryingConfig(
                StartDryingEvent(
                    printerId ?: 0,
                    multiColorBoxId,
                    time,
                    temp
                ), MultiColorBoxFragment::class.java.simpleName
            )
    }

    // 开始/停止烘干
    private fun sendDryRequest(dryingStatus: MultiColorBox.DryingStatus?) {
        // status = 0已关闭1已开启
        if (dryingStatus?.status == 1) {
            // Only start requests are tracked. duration is stored in seconds, so 5400 s is
            // reported as 90.0 minutes; a missing duration or temperature is reported as 0.
            trackStartDrying(
                (dryingStatus.duration
                    ?: 0) / 60f, (dryingStatus.target_temp ?: 0).toFloat()
            )
        }
        // Sent without the idle check. Passing DryingStatus(0) stops drying and a status-1 object
        // starts it.
        SendMultiBoxDryRequest().apply {
            this.order_id = MQTTConstants.COMMAND_ID_SET_DRY
            this.printer_id = printerId ?: 0
            this.data = SendMultiBoxDryRequest.SetDryParam(
                listOf(DryStatusParam(multiColorBoxId, dryingStatus))
            )
        }.also { sendOrder(it, false) }
    }

    // 显示烘干配置
    private fun showDryConfigDialog(materials: List<MaterialDry>) {
        MaterialDryConfigDialog.newInstance(materials.toJson(), object :
            MaterialDryConfigDialog.OnDialogListener {
            override fun onConfirm(temp: Int, time: Int) {
                // The dialog returns minutes; they are converted to seconds for the duration
                // field, so 90 minutes is sent as 5400.
                sendDryRequest(MultiColorBox.DryingStatus(1, temp, time * 60))
            }
        }).show(childFragmentManager, "MaterialDryConfigDialog")
    }

    // 更新自动上料状态
    private fun updateAutoFeedSwitch(value: Int) {
        // Writes the value back to the cache so the next auto-feed click toggles from the
        // confirmed state.
        multiColorBox?.auto_feed = value
        when (value) {
            // Only 1 shows the switch as on; 0 or any other value shows it off.
            1 -> mViewBind?.switchImage?.setImageResource(R.drawable.common_switch_open)
            else -> mViewBind?.switchImage?.setImageResource(R.drawable.common_switch_off)
        }
    }

    // 更新多色盒信息
    private fun updateBoxInfo(box: MultiColorBox?) {
        // Runs for every LiveData emission, including a null box when the id is not in the list.
        ACLogUtil.getLogd(ACLogUtil.ACLog("updateBoxInfo: $box", tag))
        // Boxes without a drying_status hide the whole drying row and its divider.
        mViewBind?.dryingLayout?.isGone = box?.drying_status == null
        mViewBind?.lineView?.isGone = box?.drying_status == null
        mViewBind?.materialsState?.containerLayout?.isVisible = !box?.slots.isNullOrEmpty()
        // setList with null clears the list, which brings up the empty view.
        boxSlotAdapter.setList(box?.slots)
        if (box != null) {
            // A negative loaded_slot keeps the previous connected index instead of clearing it.
            if (box.loaded_slot >= 0) {
                boxSlotAdapter.connectIndex = box.loaded_slot
            }
            // Order matters: feed status may move the selection, so updateStartButtonEnabled runs
            // last and sees the final selection and connected index.
            updateFeedFilamentStatus(box.feed_status)
            updateDryingStatus(box.drying_status)
            updateAutoFeedSwitch(box.auto_feed)
            updateStartButtonEnabled()
        }
    }

    // 替换料槽
    fun replaceSlot(it: MultiColorBox.Slot?) {
        // The slot's index is used as its list position, so slot numbers must match adapter
        // positions; an index outside the list makes removeAt throw IndexOutOfBoundsException.
        it?.also {
            boxSlotAdapter.data.apply {
                removeAt(it.index)
                add(it.index, it)
            }
            // Only the changed cell is redrawn rather than the whole grid.
            boxSlotAdapter.notifyItemChanged(it.index)
        }
    }

    //////// mqtt回调 ////////
    // 更新已连接料槽
    override fun onMqttPrintBoxSlotLoadedUpdate(response: SlotLoadedUpdateResponse) {
        super.onMqttPrintBoxSlotLoadedUpdate(response)
        // Replies before the box is known are ignored; the next LiveData snapshot carries
        // loaded_slot anyway.
        if (multiColorBox == null) return
        val loadedSlot = response?.data

        // Payloads for other boxes on the same printer are skipped.
        if (loadedSlot?.id == multiColorBoxId) {
            boxSlotAdapter.connectIndex = loadedSlot.loaded_slot
        }
    }

    // 烘干状态
    override fun onMqttPrintMultiColorBoxDryEvent(response: DryStatusResponse) {
        super.onMqttPrintMultiColorBoxDryEvent(response)
        // Finds this box's entry in the reply; a reply without it changes nothing.
        val dryData = response?.data?.multi_color_box?.find { it.id == multiColorBoxId }
        if (multiColorBox == null || dryData == null) return

        val dryStatus: MultiColorBox.DryingStatus? = dryData.drying_status
        // Kept in the cache so that the next drying click reads the latest on/off status.
        multiColorBox?.drying_status = dryStatus
        updateDryingStatus(dryStatus)
    }

    // 耗材反馈状态
    override fun onMqttPrintMultiColorBoxFeedFilamentEvent(response: FeedFilamentResponse) {
        super.onMqttPrintMultiColorBoxFeedFilamentEvent(response)
        // The matching entry and its feed_status are looked up before the null-box check; either
        // may be null.
        val outInMaterialsData =
            response?.data?.multi_color_box?.find { it.id == multiColorBoxId }
        val feedStatus: MultiColorBox.FeedStatus? = outInMaterialsData?.feed_status
        if (multiColorBox == null) return
        // On success the reply drives the view; on failure only the error panel is shown and the
        // progress panel keeps its last state.
        if(response != null && response.isSuccessful()){
            if (outInMaterialsData != null) {
                // current_status 10 and 11 mark a finished feed or unload; only then is the
                // connected slot taken from the reply.
                if (feedStatus?.current_status == 10
                    || feedStatus?.current_status == 11
                ) {
                    boxSlotAdapter.connectIndex = outInMaterialsData.loaded_slot

                    // The selected slot is tracked as a successful feed or unload, so it relies on
                    // updateFeedFilamentStatus from an earlier reply having moved the selection to
                    // the slot in progress.
                    if (feedStatus.type == 1 || feedStatus.type == 2) {
                        val slot = boxSlotAdapter.selectItem
                        trackSlotOperation(slot, feedStatus.type, null)
                    }
                }
            }
            updateFeedFilamentStatus(feedStatus)
        }else{
            val code = response?.code ?: -1
            // On failure the reply's own feed status is not read; the type comes from the cached
            // status, or -1 when none is cached.
            val type = multiColorBox?.feed_status?.type ?: -1
            showFeedFilamentError(code, type)
        }
        // Replaced after both branches, even with null, so the retry button and the heating text
        // see the last reported status.
        multiColorBox?.feed_status = feedStatus
    }

    // 刷新料槽
    override fun onMqttPrintMultiColorBoxRefreshEvent(response: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxRefreshEvent(response)
        val refreshReq =
            response?.data?.multi_color_box?.find { it.id == multiColorBoxId }
        // Ignored until the box is known or when the reply has no entry for this box.
        if (multiColorBox == null || refreshReq == null) return
        // Only the first slot is applied; the refresh order sends a single slot.
        val slot = refreshReq.slots?.firstOrNull()
        replaceSlot(slot)
        // A code is reported only when isSuccessful() returns false, with -1 when that code is
        // null; a null response counts as success.
        val errorCode = if (response?.isSuccessful() == false) response.code ?: -1 else null
        trackSlotOperation(slot, 3, errorCode)
    }

    // 设置自动上料
    override fun onMqttPrintMultiColorBoxSetAutoFeedEvent(response: FeedFilamentResponse) {
        super.onMqttPrintMultiColorBoxSetAutoFeedEvent(response)
        val autoFeedReq =
            response?.data?.multi_color_box?.find { it.id == multiColorBoxId }
        if (multiColorBox == null || autoFeedReq == null) return
        // A negative loaded_slot keeps the previous connected slot.
        if ((autoFeedReq.loaded_slot) >= 0) {
            boxSlotAdapter.connectIndex = autoFeedReq.loaded_slot
        }

        // A missing auto_feed is treated as 0 (off).
        val autoFeed = autoFeedReq.auto_feed ?: 0
        updateAutoFeedSwitch(autoFeed)
    }

    // 设置料槽信息
    override fun onMqttPrintMultiColorBoxSetInfoEvent(response: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(response)
        val refreshReq =
            response?.data?.multi_color_box?.find { it.id == multiColorBoxId }
        if (multiColorBox == null || refreshReq == null) return
        // Slot info replies carry the changed slot first; any further slots in the list are not
        // applied.
        val slot =
            refreshReq.slots?.firstOrNull()
        replaceSlot(slot)
    }

    // 打印温度
    override fun onMqttPrintTemperatureAutoEvent(printTemperatureBeanReq: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureAutoEvent(printTemperatureBeanReq)
        // Temperature pushes arrive for the whole printer; they are used only while this box is
        // heating for a feed.
        if (multiColorBox == null) return
        val data: MqttPrintingDataBean? = printTemperatureBeanReq?.data
        val feedStatus = multiColorBox?.feed_status
        // Status 1 is the nozzle-heating step; updateFeedFilamentStatus first writes 0/0 here, and
        // these pushes replace it with live values.
        if (feedStatus?.current_status == 1) {
            mViewBind?.materialsState?.stateDescText?.text = getString(
                R.string.printer_material_manager_nozzle_heating, data?.curr_nozzle_temp, data?.target_nozzle_temp
            )
        }
    }
    // endregion

    // region state break
    // 更新进料按钮状态：设备是否空闲、是否选择插槽
    private fun updateStartButtonEnabled() {
        val selectedIndex = boxSlotAdapter.selectIndex
        // Starts enabled only when a slot is selected; selectIndex below 0 means no selection.
        var isEnabled = selectedIndex >= 0

        if (selectedIndex >= 0) {
            // Reads through getItem, so it assumes the selection is still a valid position after
            // setList replaced the data.
            val selectedItem = boxSlotAdapter.getItem(boxSlotAdapter.selectIndex)

            // 连接空槽、已连接槽时, 不允许点击
            if (selectedItem.status == 4 || boxSlotAdapter.connectIndex == boxSlotAdapter.selectIndex) {
                isEnabled = false
            }
        }
        // The printer must also be idle, so the button turns off while printing or offline even
        // with a valid selection.
        val mqttIsFree = materialsViewModel.isStateOne()    // printer 空闲

        isEnabled = isEnabled && mqttIsFree

        // Only the feed button is gated; unload, finish and retry stay clickable and rely on the
        // check in sendOrder.
        mViewBind?.materialsState?.inMaterialButton?.isEnabled = isEnabled
    }

    // 更新多色盒上下料、完成过程状态
    private fun updateFeedFilamentStatus(feedStatus: MultiColorBox.FeedStatus?) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("updateFeedFilamentStatus: $feedStatus", tag))
        // A missing feed status leaves the panels as they are.
        if (feedStatus == null) return

        // 选中料槽
        if (feedStatus.slot_index != boxSlotAdapter.selectIndex) {
            // The selection follows the slot the printer reports, so an operation started
            // elsewhere highlights the right slot. The printer's slot number is used directly as
            // an adapter position.
            boxSlotAdapter.selectIndex = feedStatus.slot_index
        }

        multiColorBox?.feed_status?.current_status = feedStatus.current_status

        // Called on every feed update; codes 0 and 200 hide the error tip, and any other code
        // shows it and records a failed operation.
        showFeedFilamentError(feedStatus.code, feedStatus.type)

        mViewBind?.materialsState?.let {
            // type 1 or 2 means a feed or unload is in progress and swaps the action buttons for
            // the progress panel. type 3 means finished and restores the buttons; any other type
            // changes no panel.
            when (feedStatus.type) {
                1, 2 -> {
                    it.buttonLayout.visibility = View.GONE
                    it.stateLayout.visibility = View.VISIBLE
                    it.stateText.text = when (feedStatus.type) {
                        1 -> getString(R.string.printer_material_manager_on_feed)
                        2 -> getString(R.string.printer_material_manager_on_exit)
                        else -> ""
                    }
                    // Maps the printer's step code to text. Steps 1, 2 and 3 hide the finish and
                    // retry group, and steps 10 and 11 show it so the user can confirm or retry.
                    when (feedStatus.current_status) {
                        // 喷头加热中, 温度在PrintTemperatureAuto响应中更新
                        1 -> {
                            it.stateDescText.text = getString(
                                R.string.printer_material_manager_nozzle_heating, 0, 0
                            )
                            it.buttonGroup.visibility = View.GONE
                        }
                        // 正在进料
                        3 -> {
                            it.stateDescText.text =
                                getString(R.string.printer_material_manager_feed_feeding)
                            it.buttonGroup.visibility = View.GONE
                        }
                        // 正在退料
                        2 -> {
                            it.stateDescText.text =
                                getString(R.string.printer_material_manager_feed_exiting)
                            it.buttonGroup.visibility = View.GONE
                        }
                        // 喷头加热完成
                        10 -> {
                            it.stateDescText.text =
                                getString(R.string.multi_color_box_material_feed_completed)
                            it.buttonGroup.isVisible = true
                        }
                        // 多色盒退料完成
                        11 -> {
                            it.stateDescText.text =
                                getString(R.string.multi_color_box_material_return_completed)
                            it.buttonGroup.isVisible = true
                        }
                        // 其他状态：恢复按钮
                        else -> {
                            it.stateDescText.text = ""
                            it.buttonGroup.visibility = View.GONE
                            it.stateLayout.visibility = View.GONE
                            it.buttonLayout.visibility = View.VISIBLE
                        }
                    }
                }
                // 结束：显示按钮
                3 -> {
                    it.buttonLayout.visibility = View.VISIBLE
                    it.stateLayout.visibility = View.GONE
                    // Finishing also clears any error tip left from the operation.
                    mViewBind?.tipLayout?.visibility = View.GONE
                    // Recomputed because the connected slot may now equal the selection, which
                    // disables feed.
                    updateStartButtonEnabled()
                }
            }
        }
    }

    // 烘干状态
    private fun updateDryingStatus(dryingStatus: MultiColorBox.DryingStatus?) {
        ACLogUtil.getLogd("updateDryingStatus $dryingStatus")

        // A null status leaves the drying row unchanged; updateBoxInfo hides the row in that case.
        if (dryingStatus == null) return
        mViewBind?.let {
            // Only statuses 0 and 1 are drawn; any other value keeps the previous texts.
            when (dryingStatus.status) {
                0 -> {
                    // When off, the box's current temperature is shown (0 if missing) and the
                    // remaining time is hidden.
                    it.tempText.text = getString(
                        R.string.printer_material_manager_drying_temprature,
                        (multiColorBox?.temp ?: 0).toString()
                    )
                    it.timeText.isVisible = false
                    it.dryingText.text =
                        getString(R.string.printer_material_manager_drying_start)
                    it.dryingText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_2187ff)
                    )
                }

                1 -> {
                    // When on, the target temperature is shown; a null target_temp is printed as
                    // "null" because toString is called on the nullable value.
                    it.tempText.text = getString(
                        R.string.printer_material_manager_drying_temprature,
                        dryingStatus.target_temp.toString()
                    )
                    it.timeText.isVisible = true
                    // remain_time is passed as minutes to the formatter, with 0 when missing.
                    it.timeText.text = getString(
                        R.string.printer_material_manager_drying_remain_time,
                        DatetimeUtil.minuteToHourMinute(dryingStatus.remain_time ?: 0)
                    )
                    it.dryingText.text =
                        getString(R.string.printer_material_manager_drying_stop)
                    it.dryingText.setTextColor(
                        Color.RED
                    )
                }
            }
        }
    }


    // 显示错误信息
    fun showFeedFilamentError(code: Int, type: Int) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("handleFeedFilamentErrorCode: code = $code, type = $type", tag))
        // 此处无差错时，要隐藏弹窗
        when (code) {
            // 0 and 200 are the success codes; any other value, including -1 from a missing code,
            // counts as an error.
            0, 200 -> {
                mViewBind?.tipLayout?.isGone = true
            }

            else -> {
                mViewBind?.let {
                    // The finish and retry group is shown so the user can recover from the failed
                    // step.
                    it.materialsState.buttonGroup.isVisible = true
                    it.tipLayout.isVisible = true
                    // Falls back to the generic unknown-error text with the code appended when no
                    // message is known, for example "...: 1234".
                    val msg = CommonExtUtils.getErrorMessage(code).let { msg ->
                        msg.ifBlank {
                            getString(R.string.unknown_error) + ": $code"
                        }
                    }
                    it.errorMsgText.text = msg
                }
                // Every error shown is also tracked as a failed operation on the selected slot,
                // with the given type.
                trackSlotOperation(boxSlotAdapter.selectItem, type, code)
            }
        }
    }
    // endregion

    companion object {
        /**
         * The keys written here must match the keys read in initView; the box id is what
         * createObserver and every MQTT handler use to pick this box.
         */
        fun newInstance(printerId: Int, printerKey: String, colorBoxId: Int): MultiColorBoxFragment {
            return MultiColorBoxFragment().apply {
                arguments = Bundle().apply {
                    putInt("multiColorBoxId", colorBoxId)
                    putInt("printerId", printerId)
                    putString("key", printerKey)
                }
            }
        }
    }
}
