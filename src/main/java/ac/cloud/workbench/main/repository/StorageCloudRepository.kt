package ac.cloud.workbench.main.repository

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.response.UserStoreResponse
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.workbench.main.data.response.FDMSliceDetailsResponse
import ac.cloud.workbench.main.data.response.SliceDetailsResponse
import app.printer.api.WorkbenchClient

/**
 * The cloud storage requests of the storage screens. Each call returns the data of a successful
 * result and throws the failure as a NetworkError.
 */
class StorageCloudRepository : BaseRepository() {

    suspend fun getFdmSliceDetails(gcodeId: Int): FDMSliceDetailsResponse? {
        return request { WorkbenchClient.api.getFdmSliceDetails(gcodeId) }
    }

    suspend fun getLcdSliceDetails(gcodeId: Int): SliceDetailsResponse? {
        return request { WorkbenchClient.api.getSliceDetails(gcodeId) }
    }

    suspend fun deleteFiles(fileIds: List<Int>): Any? {
        return request { WorkbenchClient.api.deleteFiles(fileIds.toIntArray()) }
    }

    suspend fun renameFile(fileId: Int, newName: String): Any? {
        return request { WorkbenchClient.api.renameFile(fileId, newName) }
    }

    suspend fun getUserStore(): UserStoreResponse {
        return request { WorkbenchClient.api.getUserStore() }
    }

    /**
     * One page of a folder's entries (folder 0 is the root) with the total count.
     */
    suspend fun getFolderFiles(folderId: Int, page: Int, limit: Int, printable: Int, machineType: Int): Pair<List<FileResponse>, Int> {
        val result = WorkbenchClient.api.getFolderFiles(folderId, page, limit, printable, machineType)
        if (result.code != 1) throw NetworkError(result.code, result.msg)
        return Pair(result.data.orEmpty(), result.pageData.total)
    }

    suspend fun createFolder(parentId: Int, name: String): Any? {
        return request { WorkbenchClient.api.createFolder(parentId, name) }
    }

    suspend fun renameFolder(folderId: Int, newName: String): Any? {
        return request { WorkbenchClient.api.renameFolder(folderId, newName) }
    }

    suspend fun deleteFolders(folderIds: List<Int>): Any? {
        return request { WorkbenchClient.api.deleteFolders(folderIds.toIntArray()) }
    }

    suspend fun moveEntries(fileIds: List<Int>, folderIds: List<Int>, targetFolderId: Int): Any? {
        return request { WorkbenchClient.api.moveFiles(fileIds.toIntArray(), folderIds.toIntArray(), targetFolderId) }
    }

    suspend fun getSupportFileExtensions(): ArrayList<String> {
        return request { WorkbenchClient.api.getSupportFileExtensions() }
    }

    /**
     * The signed-in user's uploads that have not finished, from the upload records.
     */
    fun getUploadTasks(): List<UploadEntity> {
        val userId = CacheUtil.user?.id ?: 0
        return UploadFileDataBase.getDataBaseDao().queryAllOnlyUploadFile(userId).orEmpty().filterNotNull()
    }

    /**
     * Drops the upload record of the task; returns whether one was removed.
     */
    fun cancelUploadTask(taskId: Int): Boolean {
        val task = getUploadTasks().firstOrNull { it.id == taskId } ?: return false
        return UploadFileDataBase.getDataBaseDao().delete(task) > 0
    }

    /** One page of the cloud files that match [keyword], and whether more pages follow. */
    suspend fun searchFiles(page: Int, limit: Int, keyword: String, printable: Int, sortType: Int, folderId: Int?): StorageCloudSearchPage {
        val result = WorkbenchClient.api.searchFiles(page, limit, keyword, printable, sortType, folderId)
        if (result.code != 1) throw NetworkError(result.code, result.msg)
        return StorageCloudSearchPage(result.data.orEmpty(), result.pageData.current_page < result.pageData.last_page)
    }
}

/** A page of cloud search hits. */
data class StorageCloudSearchPage(val files: List<FileResponse>, val hasMore: Boolean)
