/*
 * Records the path of one file whose upload failed.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import java.io.Serializable

data class UploadFailBean(val filePath: String , ) : Serializable
