package storagefile

/**
 * The check of a new file name: empty, the same as now, or valid with the command that renames.
 */
sealed class FileNameValidation {
    data object Empty : FileNameValidation()

    data object Same : FileNameValidation()

    data class Valid(val command: FileCommand) : FileNameValidation()
}
