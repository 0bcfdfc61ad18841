/*
 * Holds boolean display flags for one cloud file's detail view. empty() gives an all-false model,
 * while legacy() derives every flag from the response's file_type and extension, and takes only
 * the multi-plate flag from the caller.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.FileResponse

data class StorageCloudFileDetailUiModel(
    val isSliceFile: Boolean,
    val isModelFile: Boolean,
    val isStlModel: Boolean,
    val isMultiPlate3mf: Boolean,
    val showSliceAction: Boolean,
    val showMoreParameters: Boolean,
    val showModelSummary: Boolean,
    val shouldLoadSliceFileCount: Boolean
) {
    companion object {
        fun empty(): StorageCloudFileDetailUiModel {
            return StorageCloudFileDetailUiModel(
                isSliceFile = false,
                isModelFile = false,
                isStlModel = false,
                isMultiPlate3mf = false,
                showSliceAction = false,
                showMoreParameters = false,
                showModelSummary = false,
                shouldLoadSliceFileCount = false
            )
        }

        /**
         * file_type 1 counts as a slice file and 2 as a model file, and any other code leaves
         * every derived flag false. For example, type 2 with extension "Stl" matches stl ignoring
         * case, which turns on both the slice action and the slice-count load.
         */
        fun legacy(item: FileResponse, isMultiPlate3mf: Boolean): StorageCloudFileDetailUiModel {
            val isSliceFile = item.file_type == 1
            val isModelFile = item.file_type == 2
            val isStlModel = isModelFile && item.file_extension.equals("stl", ignoreCase = true)
            return StorageCloudFileDetailUiModel(
                isSliceFile = isSliceFile,
                isModelFile = isModelFile,
                isStlModel = isStlModel,
                isMultiPlate3mf = isMultiPlate3mf,
                showSliceAction = isStlModel,
                showMoreParameters = isSliceFile,
                showModelSummary = isModelFile,
                shouldLoadSliceFileCount = isStlModel
            )
        }
    }
}
