package naming

/**
 * The check of a new cloud folder name; only Valid lets the folder be created or renamed.
 */
enum class FolderNameValidation {
    Valid,
    Empty,
    TooLong,
    ContainsEmoji,
    Duplicate,
}
