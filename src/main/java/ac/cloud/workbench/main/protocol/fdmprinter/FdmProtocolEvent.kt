/*
 * Events are one-off and unnumbered. In FdmLegacyController they go out on a flow without replay,
 * so an event with no collector is lost, and toastOnly is true only for refused temperature
 * settings.
 */
package ac.cloud.workbench.main.protocol.fdmprinter

import ac.cloud.publicbean.main.data.response.PeerCredentials

/** What the FDM card's protocol tells the card once (toasts, codes, reloads). */
sealed class FdmProtocolEvent {
    data class ShowToast(val text: String) : FdmProtocolEvent()
    data class ShowMessage(val message: String) : FdmProtocolEvent()
    data class VideoEvent(val data: PeerCredentials?) : FdmProtocolEvent()
    data class PrintErrorCode(val code: Int?, val message: String?, val toastOnly: Boolean) : FdmProtocolEvent()
    data class PrintTipCode(val code: Int?) : FdmProtocolEvent()
    object RefreshMultiColorBox : FdmProtocolEvent()
    data class NozzleTargetTemp(val temp: Int?) : FdmProtocolEvent()
    data class HotbedTargetTemp(val temp: Int?) : FdmProtocolEvent()
}
