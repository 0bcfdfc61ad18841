package t0

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.viewmodel.storage.TimeLapseDownloadRequest
import android.content.Context

/**
 * The download of a printer's time-lapse file over the RDT channel that the cloud's transfer
 * token opens. The page names the file (startFile), hands over the token (download) and may
 * cancel (the printer is told to stop through onStop), or the printer reports a failed transfer
 * (stop). The RDT transport itself is a native SDK that the build does not have, so a transfer
 * that would need it ends as failed.
 */
class StorageDownloader(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun onResult(success: Boolean)
        fun onError(message: String?)
        fun onProgress(progress: Int)
        fun onLoading(show: Boolean)
        fun onStop(id: Int, fileName: String)
    }

    private var fileName: String? = null
    private var transfer: TimeLapseDownloadRequest? = null

    fun startFile(fileName: String?) {
        this.fileName = fileName
        transfer = null
    }

    fun download(event: TimeLapseDownloadRequest, device: DeviceInfoResponse) {
        // A token for another file than the one started is stale.
        if (event.fileName != fileName) return
        transfer = event
        listener.onError(null)
    }

    /** The printer reported that the transfer failed. */
    fun stop() {
        if (fileName == null) return
        listener.onError(null)
        transfer = null
    }

    /** The user cancelled: the printer is told to stop sending, and the page drops its popup. */
    fun cancel() {
        val current = transfer
        val name = fileName
        transfer = null
        fileName = null
        if (current != null && name != null) {
            listener.onStop(current.token.app_uid, name)
        }
        listener.onLoading(false)
    }

    fun release() {
        transfer = null
        fileName = null
    }
}
