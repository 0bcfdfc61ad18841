package ac.cloud.workbench.main.protocol.fdmprinter

import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.MultiColorBox

/** A change of the FDM card's printer, numbered so the card handles each one once. */
data class FdmProtocolState(val sequence: Long, val update: ProtocolUpdate)

/** What changed on the printer the FDM card shows. */
sealed class ProtocolUpdate {
    /** 0 disconnected, 1 free, 2 busy. */
    data class PrinterStatus(val status: Int) : ProtocolUpdate()
    data class Temperature(
        val currentNozzle: Int?,
        val currentHotbed: Int?,
        val targetNozzle: Int?,
        val targetHotbed: Int?,
    ) : ProtocolUpdate()
    data class VideoState(val enabled: Boolean) : ProtocolUpdate()
    data class SkipParts(val parts: List<String>?) : ProtocolUpdate()
    data class MultiColorBoxes(val boxes: List<MultiColorBox>?) : ProtocolUpdate()
    data class ExternalRack(val shelve: ExternalShelve?) : ProtocolUpdate()
    data class TaskStatus(val status: FdmTaskStatus) : ProtocolUpdate()
    data class TaskState(val state: FdmTaskState) : ProtocolUpdate()
}
