package cloud.app.search.data.type

/**
 * The file list a model's all-files screen shows: its slice files or its model files. type is the
 * value passed as the "fileType" extra.
 */
enum class FileType(val type: String) {
    SLICE("slice"),
    MODEL("model")
}
