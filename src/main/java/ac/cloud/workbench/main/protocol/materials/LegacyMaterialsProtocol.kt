/*
 * Each call builds an order for the printer of [context] and hands it on, and each reply becomes
 * either a numbered state or a feed event. States go through emitState, which carries the page
 * state forward and bumps one version shared by all replies. Only refresh, box info and external
 * rack replies change the page state. Successful feed replies become states, failed ones become
 * feed events with their code, and a reply of type 3 also emits Stop.
 */
package ac.cloud.workbench.main.protocol.materials

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendFilamentControlCommandRequest
import ac.cloud.common.data.request.SendMultiBoxDryRequest
import ac.cloud.common.data.response.DryStatusResponse
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.common.data.response.FilamentControlResponse
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.request.SendMultiBoxOutInMaterialRequest
import ac.cloud.publicbean.main.data.response.DryStatusParam
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.main.R
import com.blankj.utilcode.util.StringUtils
import com.cloud.internet.factory.data.MqttOrder
import feed.FeedTarget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import material.MaterialSelection

/**
 * The materials of a printer over the page's MQTT order path, as the materials screen sends them:
 * box info (1206), drying (1207), box feed (1208), external rack info (1230) and rack feed (1215)
 * go out through [sendProtocol]; the replies come back through the [MaterialsProtocolCallback]
 * callbacks.
 */
open class LegacyMaterialsProtocol(
    private val context: ProtocolContext,
    private val sendProtocol: (MqttOrder) -> Unit,
) : MaterialsProtocol, MaterialsProtocolCallback {

    /**
     * No replay: feed events emitted with no collector are lost.
     */
    private val mutableEvents = MutableSharedFlow<MaterialsFeedEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<MaterialsFeedEvent> = mutableEvents

    /**
     * Replay 1 means a new collector gets only the latest state. So after a burst, such as one Box
     * state per box, a late collector sees only the last one.
     */
    private val mutableStates = MutableSharedFlow<MaterialsState>(replay = 1, extraBufferCapacity = 16)
    override val states: SharedFlow<MaterialsState> = mutableStates

    /**
     * Incremented before each emit, so the first state is 1.
     */
    private var version = 0L
    /**
     * Kept between emits, so a reply that names no page state reuses the last one.
     */
    private var pageState = MaterialsPageState.LOADING

    /**
     * Example: after refresh the page state is LOADING, and onDryStatus states keep LOADING until
     * onMultiBoxInfo sets CONTENT.
     */
    private fun emitState(event: MaterialsProtocolEvent?, state: MaterialsPageState = pageState) {
        pageState = state
        mutableStates.tryEmit(MaterialsState(++version, state, event))
    }

    override fun refresh() {
        // LOADING is emitted before the order goes out. Only a box-info or rack reply sets
        // CONTENT, and nothing here ends the wait on a timeout.
        emitState(null, MaterialsPageState.LOADING)
        send(order(1206))
    }

    override fun requestMaterialsInfo() {
        send(order(1230))
    }

    override fun sendFeedAction(target: FeedTarget, action: Int) {
        // The rack gets only the action, in a filament control order; a box feed names the box and
        // the slot.
        if (target.type == MaterialSelection.EXTERNAL_RACK) {
            send(SendFilamentControlCommandRequest(SendFilamentControlCommandRequest.FilamentControlBean(action)).apply {
                order_id = MQTTConstants.COMMAND_ID_FILAMNET_CONTROL
                printer_id = context.printerId
            })
        } else {
            send(SendMultiBoxOutInMaterialRequest(
                SendMultiBoxOutInMaterialRequest.OutInMaterialParam(
                    listOf(
                        SendMultiBoxOutInMaterialRequest.FeedStatusParam(
                            target.boxId, SendMultiBoxOutInMaterialRequest.FeedStatusBean(target.slotIndex, action)
                        )
                    )
                )
            ).apply {
                order_id = MQTTConstants.COMMAND_ID_SET_FEED_FILAMENT
                printer_id = context.printerId
            })
        }
        // The progress shows as soon as the order is out; the replies move it on.
        if (action != 3) {
            // The finish action 3 shows no progress; its reply emits Stop through stopIfFinished.
            mutableEvents.tryEmit(
                MaterialsFeedEvent.Status(MultiColorBox.FeedStatus(slot_index = target.slotIndex, type = action), true)
            )
        }
    }

    override fun setDryingStatus(boxId: Int, status: MultiColorBox.DryingStatus) {
        send(SendMultiBoxDryRequest().apply {
            order_id = MQTTConstants.COMMAND_ID_SET_DRY
            printer_id = context.printerId
            // One box per request.
            data = SendMultiBoxDryRequest.SetDryParam(listOf(DryStatusParam(boxId, status)))
        })
    }

    override fun onMultiBoxInfo(bean: MultiBoxInfoResponse) {
        val data = bean.data
        // Missing data still moves the page to CONTENT, with head tools model 0 and null boxes.
        emitState(
            MaterialsProtocolEvent.Info(data?.head_tools_model ?: 0, data?.multi_color_box),
            MaterialsPageState.CONTENT
        )
    }

    override fun onDryStatus(bean: DryStatusResponse) {
        // One state per box, each with its own version; null data or an empty box list emits
        // nothing.
        bean.data?.multi_color_box?.forEach { emitState(MaterialsProtocolEvent.Box(it)) }
    }

    /** A failed reply goes to the feed events with its code; a good one updates the boxes. */
    override fun onFeedFilament(bean: FeedFilamentResponse) {
        // Only the first box in the reply is read.
        val param = bean.data?.multi_color_box?.firstOrNull()
        if (bean.isSuccessful()) {
            emitState(MaterialsProtocolEvent.FeedAction(param, param?.feed_status))
        } else {
            // A missing code becomes -1.
            mutableEvents.tryEmit(MaterialsFeedEvent.Filament(param, param?.feed_status, bean.code ?: -1))
        }
        // Runs on success and failure alike.
        stopIfFinished(param?.feed_status?.type)
    }

    override fun onSlotRefresh(bean: SlotInfoResponse) {
        emitState(MaterialsProtocolEvent.Refresh(bean.data?.multi_color_box))
    }

    override fun onSlotSetInfo(bean: SlotInfoResponse) {
        emitState(MaterialsProtocolEvent.Refresh(bean.data?.multi_color_box))
    }

    override fun onSlotLoadedUpdate(bean: SlotLoadedUpdateResponse) {
        emitState(MaterialsProtocolEvent.Rack(bean.data))
    }

    override fun onFilamentControl(bean: FilamentControlResponse) {
        val data = bean.data
        // Null data gives a null status.
        val status = data?.let { MultiColorBox.FeedStatus(type = it.type, current_status = it.current_status) }
        if (bean.isSuccessful()) {
            emitState(MaterialsProtocolEvent.FeedSlot(data?.loaded, status))
        } else {
            mutableEvents.tryEmit(MaterialsFeedEvent.Slot(data?.loaded, status, bean.code ?: -1))
        }
        stopIfFinished(data?.type)
    }

    override fun onExternalRackEditSlot(bean: ExternalRackSlotInfoResponse) {
        val data = bean.data ?: return
        val shelf = ExternalShelve(
            type = data.type,
            loaded = data.loaded,
            status_type = data.status_type,
            current_status = data.current_status,
            color = data.color,
            color_group = data.color_group,
            icon_type = data.icon_type,
            brandName = data.brandName,
            materialName = data.materialName
        )
        // Built from status_type, not from type.
        val feedStatus = MultiColorBox.FeedStatus(type = data.status_type, current_status = data.current_status)
        emitState(MaterialsProtocolEvent.Ready(shelf, feedStatus), MaterialsPageState.CONTENT)
    }

    override fun onPrinting(bean: PrinterMqttPrintingBean) {
        // Only the nozzle temperatures are taken from the print report.
        emitState(MaterialsProtocolEvent.Temp(bean.data.curr_nozzle_temp, bean.data.target_nozzle_temp))
    }

    /** The same states as the materials screen: free or online 1, busy or offline 2, else -1. */
    override fun onPrintStatus(bean: ReceivedMqttMsgBeanNoData?) {
        // A null report also gives -1.
        val status = when (bean?.state) {
            "online", "free" -> 1
            "busy", "offline" -> 2
            else -> -1
        }
        emitState(MaterialsProtocolEvent.Loaded(status))
    }

    /** The reply to a finish order (type 3) ends the feed. */
    private fun stopIfFinished(type: Int?) {
        // Only type 3 stops the feed; for example, a reply with type 1 emits nothing here.
        if (type == 3) {
            mutableEvents.tryEmit(MaterialsFeedEvent.Stop(3, StringUtils.getString(R.string.material_feed_stop)))
        }
    }

    /**
     * Builds an order with no payload, only the order id and the printer id.
     */
    private fun order(orderId: Int): BaseOrderRequest = BaseOrderRequest().apply {
        order_id = orderId
        printer_id = context.printerId
    }

    protected open fun send(request: BaseOrderRequest) {
        // Sent without a dialog; subclasses can replace this method to send by another path.
        sendProtocol(MqttOrder(requestBean = request, isShowDialog = false))
    }
}
