package functiongroup

import ac.cloud.common.constant.PrinterFunctionType

/** The function a card's video runs as; [type] is its printer function id. */
data class FunctionGroup(val type: Int)

/** Finds the video function of a printer among its function ids: the FDM peer video. */
class FunctionGroupMapper {
    fun map(functionIds: List<Int>): FunctionGroup? =
        if (functionIds.contains(PrinterFunctionType.FDM_PEER_VIDEO.value)) FunctionGroup(PrinterFunctionType.FDM_PEER_VIDEO.value) else null
}
