/*
 * Writes the entity's current fields to the database through the DAO's update call.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase

internal class UploadEntitySaver(
    private val uploadEntity: UploadEntity
) {
    fun save() {
        UploadFileDataBase.getDataBaseDao().update(uploadEntity)
    }
}
