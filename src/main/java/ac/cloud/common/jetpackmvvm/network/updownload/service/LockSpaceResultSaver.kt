/*
 * Copies the pre-signed URL and lock id from a lock-space response onto the upload entity, then
 * saves the entity.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse

internal class LockSpaceResultSaver(
    private val uploadEntity: UploadEntity,
    private val response: ApiResponse<LockStorageSpaceResponse>
) {
    fun save() {
        uploadEntity.phpUrl = response.data.preSignUrl
        // The numeric id is stored as text, so 42 becomes "42".
        uploadEntity.userLockSpaceId = response.data.id.toString()
        UploadFileDataBase.getDataBaseDao().update(uploadEntity)
    }
}
