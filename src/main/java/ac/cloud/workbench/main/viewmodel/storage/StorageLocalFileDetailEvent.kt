/*
 * One-shot effects that the local file detail screen's logic passes to its view. They come in
 * three groups: messages, each given as a string resource or as text; work to carry out, either a
 * load request or a file command; and navigation, previews and closing.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import androidx.annotation.StringRes
import storagefile.FileCommand

/**
 * One-time events of the local file detail screen.
 */
sealed class StorageLocalFileDetailEvent {
    /**
     * Each message kind exists in both a resource form and a text form, so a caller can pass
     * either.
     */
    data class ShowErrorRes(@StringRes val messageRes: Int) : StorageLocalFileDetailEvent()

    data class ShowErrorText(val message: String) : StorageLocalFileDetailEvent()

    data class ShowMessageRes(@StringRes val messageRes: Int) : StorageLocalFileDetailEvent()

    data class ShowMessageText(val message: String) : StorageLocalFileDetailEvent()

    data class RequestLoad(val request: BaseCommandRequest) : StorageLocalFileDetailEvent()

    data class ExecuteCommand(val command: FileCommand) : StorageLocalFileDetailEvent()

    data class EditRequested(val canRename: Boolean) : StorageLocalFileDetailEvent()

    data class OpenFile(val path: String) : StorageLocalFileDetailEvent()

    data class ShowPreviewImage(val base64: String) : StorageLocalFileDetailEvent()

    data class ShowPreview(val path: String, val base64: String) : StorageLocalFileDetailEvent()

    data object Dismiss : StorageLocalFileDetailEvent()
}
