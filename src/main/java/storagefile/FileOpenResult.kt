package storagefile

import androidx.annotation.StringRes

/**
 * What opening a local file leads to: a path to open, a message, or nothing.
 */
sealed class FileOpenResult {
    data class Open(val path: String) : FileOpenResult()

    data class Error(@StringRes val messageRes: Int) : FileOpenResult()

    data object None : FileOpenResult()
}
