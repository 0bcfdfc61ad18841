/*
 * Deletes every upload-database row stored for the cached user, and does nothing when no user is
 * cached.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.utils.CacheUtil

fun clearUserDbData() {
    CacheUtil.getUser()?.let { user ->
        UploadFileDataBase.getDataBaseDao().apply {
            queryAllFile(user.id).also {
                deleteList(it)
            }
        }
    }
}
