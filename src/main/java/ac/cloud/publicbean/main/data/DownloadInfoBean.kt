/*
 * Holds an upload entity together with a mutable running flag.
 */
package ac.cloud.publicbean.main.data

import ac.cloud.common.data.database.UploadEntity

data class DownloadInfoBean(
    var uploadEntity: UploadEntity,//更新的数据实体
    var isRunning: Boolean//下载是否正在执行
)
