package ac.cloud.workbench.main.protocol.materials

import ac.cloud.publicbean.main.data.response.FeedFilamentParam
import ac.cloud.publicbean.main.data.response.MultiColorBox

/** What a feed action led to: a message, its progress, its stop, a failed reply or no reply. */
sealed class MaterialsFeedEvent {
    data class Message(val message: String) : MaterialsFeedEvent()
    data class Failure(val message: String) : MaterialsFeedEvent()
    data class Status(val feedStatus: MultiColorBox.FeedStatus?, val showProgress: Boolean = false) : MaterialsFeedEvent()
    data class Stop(val action: Int, val message: String) : MaterialsFeedEvent()
    /** A box's feed reply with an error code. */
    data class Filament(
        val param: FeedFilamentParam?,
        val feedStatus: MultiColorBox.FeedStatus?,
        val errorCode: Int?,
    ) : MaterialsFeedEvent()
    /** The external rack's feed reply with an error code. */
    data class Slot(val loaded: Int?, val feedStatus: MultiColorBox.FeedStatus?, val errorCode: Int?) : MaterialsFeedEvent()
    data class Timeout(val message: String?) : MaterialsFeedEvent()
}
