package ac.cloud.workbench.main.protocol.materials

import ac.cloud.common.protocol.feature.FeatureProtocol
import ac.cloud.publicbean.main.data.response.MultiColorBox
import feed.FeedTarget
import kotlinx.coroutines.flow.Flow

/**
 * Reads a printer's boxes and external rack, and sends its feed and drying orders. The page
 * state comes through [states], what feed actions lead to through [events].
 */
interface MaterialsProtocol : FeatureProtocol<MaterialsFeedEvent> {
    val states: Flow<MaterialsState>
    fun refresh()
    fun requestMaterialsInfo()
    /** [action]: 1 feed, 2 exit, 3 finish, 4 take out. */
    fun sendFeedAction(target: FeedTarget, action: Int)
    fun setDryingStatus(boxId: Int, status: MultiColorBox.DryingStatus)
}
