package ac.cloud.workbench.main.helper.stroage.action

/** What a tap on a storage row asks for. */
enum class FileAction {
    OPEN,
    SELECT,
    DELETE,
    DOWNLOAD
}
