package filecheck

/**
 * The check before a cloud storage file is opened, edited or previewed: it may go on, the cloud
 * storage is full, or it is refused with a message (shown when not empty).
 */
sealed class FileCheckResult {
    data object Passed : FileCheckResult()

    data object StorageFull : FileCheckResult()

    data class Failed(val message: String) : FileCheckResult()
}
