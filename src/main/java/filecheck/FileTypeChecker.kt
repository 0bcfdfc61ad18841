package filecheck

import ac.cloud.common.base.AppViewModel
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.R

/**
 * The checks before a cloud storage file is previewed, opened (printed) or edited (sliced): a
 * damaged file, a full cloud store, a model still rendering or a file over 80 MiB stops it, the
 * same rules the printable file list applies. Messages come from [getString].
 */
class FileTypeChecker(private val getString: (Int) -> String) {

    /**
     * Model files (type 2) open the model preview; other files show their thumbnail.
     */
    fun isPreviewable(file: FileResponse): Boolean = file.file_type == 2

    fun validatePreview(file: FileResponse): FileCheckResult = check(file, checkStore = true)

    fun validateOpen(file: FileResponse): FileCheckResult {
        // A sliced file with status 2 is still rendering.
        if (file.file_type == 1 && file.status == 2) return FileCheckResult.Failed(getString(R.string.model_rendering))
        return check(file, checkStore = false)
    }

    fun validateEdit(file: FileResponse): FileCheckResult = check(file, checkStore = true)

    private fun check(file: FileResponse, checkStore: Boolean): FileCheckResult {
        if (file.status == 3) return FileCheckResult.Failed(getString(R.string.file_upload_file_damage))
        if (checkStore && AppViewModel.userResidueStoreSize <= 0L) return FileCheckResult.StorageFull
        val simplifyModel = file.simplify_model
        val fileInfo = simplifyModel?.simplify_3mf?.file_info?.getOrNull(0)
        val hasSimplify = (fileInfo?.ori_size ?: 0) > 0
        // Without a simplified model, a thumbnail, or a simplified size or url, the model is
        // still rendering; with them, it renders until the simplified sim is there.
        val isRendering =
            if (simplifyModel != null && file.thumbnail.isNotEmpty() && (hasSimplify || simplifyModel.url.isNotEmpty())) {
                hasSimplify && fileInfo?.sim?.isEmpty() == true
            } else {
                true
            }
        if (isRendering && file.file_type == 2) return FileCheckResult.Failed(getString(R.string.model_rendering))
        val mb = 1024.0
        val modelSize = simplifyModel?.size ?: 0
        val simSize = fileInfo?.sim_size ?: 0
        if (modelSize / mb / mb > 80.0 || simSize / mb / mb > 80.0) {
            return FileCheckResult.Failed(getString(R.string.file_over_80))
        }
        return FileCheckResult.Passed
    }
}
