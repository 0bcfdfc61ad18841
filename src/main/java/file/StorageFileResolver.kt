package file

import ac.cloud.publicbean.main.data.response.FileResponse
import filecheck.FileCheckResult
import filecheck.FileTypeChecker
import resource.StringResolver

/** What opening a cloud file from the search page comes to. */
sealed class StorageFileResult {
    data class Open(val value: FileResponse) : StorageFileResult()
    object InsufficientSpace : StorageFileResult()
    object Unsupported : StorageFileResult()
    data class Error(val message: String) : StorageFileResult()
}

/**
 * Checks a cloud file before it is opened, as the cloud files tab does: models (type 1) and
 * sliced files (type 2) go through the open check; every other type is not supported.
 */
class StorageFileResolver(stringResolver: StringResolver) {
    val checker = FileTypeChecker { resId: Int -> stringResolver(resId) }

    fun resolve(file: FileResponse): StorageFileResult {
        if (file.file_type != 1 && file.file_type != 2) return StorageFileResult.Unsupported
        return when (val result = checker.validateOpen(file)) {
            FileCheckResult.Passed -> StorageFileResult.Open(file)
            FileCheckResult.StorageFull -> StorageFileResult.InsufficientSpace
            is FileCheckResult.Failed -> StorageFileResult.Error(result.message)
        }
    }
}
