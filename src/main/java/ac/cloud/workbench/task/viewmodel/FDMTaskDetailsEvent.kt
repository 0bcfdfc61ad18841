/*
 * Each event carries what its handler needs: peer credentials, an error response for the current
 * or the last error, or a message text. Completion and SliceCompleted are bare signals with no
 * data.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.publicbean.main.data.response.PeerCredentials

/** One-off events of the FDM task details screen (FDMTaskDetailsViewModel.eventFlow). */
sealed class FDMTaskDetailsEvent {
    data class PeerCredentialsReceived(val credentials: PeerCredentials) : FDMTaskDetailsEvent()
    data class CurrentErrorShown(val error: ErrorCodeResponse) : FDMTaskDetailsEvent()
    data class LastErrorShown(val error: ErrorCodeResponse) : FDMTaskDetailsEvent()
    data class MessageShown(val message: String) : FDMTaskDetailsEvent()
    object Completion : FDMTaskDetailsEvent()
    object SliceCompleted : FDMTaskDetailsEvent()
}
