package storagefile

/**
 * A command on a printer's local file that the detail screen sends and then waits for. Commands
 * are compared by value, so a late reply for an older command is told apart from the pending one.
 */
sealed class FileCommand {
    data class Rename(val newName: String, val newFilename: String) : FileCommand()

    data object Delete : FileCommand()
}
