package ac.cloud.workbench.main.data.response

/**
 * LCD vs FDM file types.
 */
enum class StorageLocalFileDetailType {
    LCD,

    /**
     * FDM is the default fileType in StorageLocalFileDetailUiModel.
     */
    FDM
}
