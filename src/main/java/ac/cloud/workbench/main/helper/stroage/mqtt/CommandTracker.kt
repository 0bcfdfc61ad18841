package ac.cloud.workbench.main.helper.stroage.mqtt

/** The kind of a pending storage order whose file names a reply needs. */
enum class CommandType { NONE, DELETE_FILE, BATCH_DELETE }

/** Remembers the file names of the last order of each kind until its reply comes. */
class CommandTracker {
    private val names = mutableMapOf<CommandType, List<String>>()

    fun track(type: CommandType, fileNames: List<String>) {
        if (type == CommandType.NONE) return
        names[type] = fileNames
    }

    fun commandNames(type: CommandType): List<String> = names[type].orEmpty()

    fun clear() {
        names.clear()
    }
}
