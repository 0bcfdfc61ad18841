package ac.cloud.workbench.main.protocol.materials

import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.publicbean.main.data.response.DryStatusParam
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.FeedFilamentParam
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.SlotRefreshResponse

/** What the printer reported about its materials, as the materials page takes it in. */
sealed class MaterialsProtocolEvent {
    /** The printer status: 1 free, 2 busy or offline, -1 unknown. */
    data class Loaded(val status: Int) : MaterialsProtocolEvent()
    data class Info(val headToolsModel: Int, val boxes: List<MultiColorBox>?) : MaterialsProtocolEvent()
    /** The external rack and its feed status. */
    data class Ready(val shelf: ExternalShelve?, val feedStatus: MultiColorBox.FeedStatus?) : MaterialsProtocolEvent()
    data class Box(val dryStatus: DryStatusParam) : MaterialsProtocolEvent()
    /** The slot a box has loaded. */
    data class Rack(val slots: SlotLoadedUpdateResponse.SlotLoadedData?) : MaterialsProtocolEvent()
    data class Refresh(val slots: List<SlotRefreshResponse>?) : MaterialsProtocolEvent()
    /** The connection status of a box. */
    data class BoxFeed(val boxId: Int, val status: Int) : MaterialsProtocolEvent()
    /** A box's feed reply. */
    data class FeedAction(val param: FeedFilamentParam?, val feedStatus: MultiColorBox.FeedStatus?) : MaterialsProtocolEvent()
    /** The external rack's feed reply. */
    data class FeedSlot(val loaded: Int?, val feedStatus: MultiColorBox.FeedStatus?) : MaterialsProtocolEvent()
    /** The nozzle temperatures. */
    data class Temp(val current: Int?, val target: Int?) : MaterialsProtocolEvent()
}
