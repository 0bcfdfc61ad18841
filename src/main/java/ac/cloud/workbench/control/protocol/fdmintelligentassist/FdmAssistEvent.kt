package ac.cloud.workbench.control.protocol.fdmintelligentassist

/** What the intelligent assist protocol tells its page. */
sealed class FdmAssistEvent {
    data class ShowToast(val message: String) : FdmAssistEvent()
    data class ShowTip(val message: String) : FdmAssistEvent()
    data class PrinterStatusChanged(val status: Int) : FdmAssistEvent()
}
