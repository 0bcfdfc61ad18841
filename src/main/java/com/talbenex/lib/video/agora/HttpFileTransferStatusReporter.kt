/*
 * Sends file-transfer status updates to the HTTP backend, tagged with the printer ID from the
 * shared report context. Each report call launches its own coroutine on the IO dispatcher and
 * returns at once, so callers never wait for the network, and reports may finish in any order. A
 * reply that is not a success, or a thrown exception, is only logged under the given tag and is
 * not rethrown or retried.
 */
package com.talbenex.lib.video.agora

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.request.AgoraReportContext
import ac.cloud.publicbean.main.data.request.FileTransferStatusReportRequest
import com.talbenex.lib.video.PeerVideoNetworkApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HttpFileTransferStatusReporter(
    private val context: AgoraReportContext,
    private val tag: String
) : FileTransferStatusReporter {
    /**
     * SupervisorJob keeps one failed report from cancelling the scope, so later reports can still
     * launch; nothing in this class cancels the scope, so it lives as long as the reporter.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun report(status: FileTransferStatus) {
        scope.launch {
            runCatching {
                // type and action are fixed for every status, so only msgId, state, timestamp,
                // code and msg vary between requests; the timestamp is passed through without any
                // unit change.
                val request = FileTransferStatusReportRequest(
                    printer_id = context.printerId,
                    type = "fileTransfer",
                    action = "startTransfer",
                    msgid = status.msgId,
                    state = status.state,
                    timestamp = status.timestamp,
                    code = status.code,
                    msg = status.msg
                )
                // Any exception from building the request or from this call is caught by
                // runCatching and handled in onFailure, so it does not crash the coroutine.
                PeerVideoNetworkApi.instance.apiService
                    .reportFileTransferStatus(request)
            }.onSuccess { response ->
                if (response.isSuccess) {
                    ACLogUtil.getLogd(
                        ACLogUtil.ACLog(
                            "reportFileTransferStatus success, printerId=${context.printerId}, msgId=${status.msgId}",
                            tag
                        )
                    )
                } else {
                    // A reply that arrived but is not a success is logged with the server's code
                    // and msg, apart from transport errors, which are handled below.
                    ACLogUtil.getLoge(
                        ACLogUtil.ACLog(
                            "reportFileTransferStatus failed, printerId=${context.printerId}, msgId=${status.msgId}, code=${response.code}, msg=${response.msg}",
                            tag
                        )
                    )
                }
            }.onFailure { error ->
                ACLogUtil.getLoge(
                    ACLogUtil.ACLog(
                        "reportFileTransferStatus error, printerId=${context.printerId}, msgId=${status.msgId}, error=${error.message}",
                        tag
                    )
                )
            }
        }
    }
}
