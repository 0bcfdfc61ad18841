package ac.cloud.workbench.control.protocol.fdmbasiccontrol

/** What the FDM basic control protocol tells its page. */
sealed class FdmBasicEvent {
    data class ShowToast(val message: String) : FdmBasicEvent()
    data class ShowErrorToast(val message: String) : FdmBasicEvent()
}
