/*
 * Holds complete and target Long counts, both zero by default, as Serializable.
 */
package ac.cloud.publicbean.main.data

import java.io.Serializable

data class DownloadFileUploadStatusBean(var complete: Long = 0L, var target: Long = 0L) : Serializable {
}
