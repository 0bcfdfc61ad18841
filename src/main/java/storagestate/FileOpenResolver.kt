package storagestate

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import androidx.annotation.StringRes

/** What opening a local file comes to: nothing, a message, or the file to open. */
sealed class FileOpenResult {
    object None : FileOpenResult()
    data class Error(@StringRes val messageRes: Int) : FileOpenResult()
    data class Success(val args: StorageLocalFileDetailArgs) : FileOpenResult()
}

/** A file opens on a printer that can take orders. */
class FileOpenResolver {
    fun resolve(args: StorageLocalFileDetailArgs): FileOpenResult = when {
        args.fileName.isBlank() -> FileOpenResult.None
        !args.printerOperable -> FileOpenResult.Error(R.string.printer_busy_or_offline)
        else -> FileOpenResult.Success(args)
    }
}
