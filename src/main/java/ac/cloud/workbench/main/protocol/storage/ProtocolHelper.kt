package ac.cloud.workbench.main.protocol.storage

import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse
import com.cloud.internet.viewmodel.BaseViewModel

/**
 * The local file orders of the new printer protocol for the detail page of [viewModel]: file info,
 * delete and rename. No file names the new protocol's file services (module and identifier of
 * its device calls), so each order reports the printer busy (onBusy with code 0 and no message)
 * and the page shows its busy/offline text.
 */
class ProtocolHelper(private val viewModel: BaseViewModel) {

    fun requestFileInfo(
        printerId: Int,
        deviceKey: String,
        fileName: String,
        onSuccess: (PrinterLocalFileInfoMqttResponse) -> Unit,
        onBusy: (Int, String) -> Unit,
        onError: (NetworkError) -> Unit,
    ) = onBusy(0, "")

    fun deleteLocalFile(
        printerId: Int,
        dir: String,
        name: String,
        onSuccess: () -> Unit,
        onBusy: (Int, String) -> Unit,
        onError: (NetworkError) -> Unit,
    ) = onBusy(0, "")

    fun renameLocalFile(
        printerId: Int,
        dir: String,
        sourceName: String,
        targetName: String,
        onSuccess: () -> Unit,
        onBusy: (Int, String) -> Unit,
        onError: (NetworkError) -> Unit,
    ) = onBusy(0, "")
}
