/*
 * Triggers the website-download manager's query-and-download pass; the pass is skipped when
 * getInstance returns null.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.jetpackmvvm.network.updownload.downloadWebsite.DownloadWebsiteFileManager

suspend fun receiverStartCoroutine() {
    DownloadWebsiteFileManager.getInstance()?.queryAndDownload()
}
