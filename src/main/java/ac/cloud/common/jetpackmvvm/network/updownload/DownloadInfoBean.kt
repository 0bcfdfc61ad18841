/*
 * Pairs an upload database entity with a mutable running flag.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import ac.cloud.common.data.database.UploadEntity

data class DownloadInfoBean(val uploadEntity: UploadEntity, var isRunning: Boolean)
