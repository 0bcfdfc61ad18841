/*
 * Collects printer-list states and updates the workbench screen. An empty first page hides every
 * printer and task section and shows the no-printer view. A refresh shows the printer sections,
 * stores all printers in boundPrinters and fills the banner from deviceList, which holds up to
 * three printers plus one extra entry. The MQTT client is then either subscribed to topics or
 * connected.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.network.ListDataUiState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchBinding
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class PrinterStatusCollector(
    private val fragment: WorkbenchFragment,
    private val binding: MainFragmentWorkbenchBinding,
) : FlowCollector<ListDataUiState<DeviceInfoResponse>> {
    override suspend fun emit(value: ListDataUiState<DeviceInfoResponse>) {
        handlePrinters(value)
    }

    private suspend fun handlePrinters(state: ListDataUiState<DeviceInfoResponse>) {
        // Unsuccessful states are ignored, and so are successful ones that are neither first-empty
        // nor refresh.
        if (!state.isSuccess) return
        if (state.isFirstEmpty) {
            fragment.boundPrinters.clear()
            binding.layoutSendPrinting.visibility = View.GONE
            binding.layoutNoPrinter.visibility = View.VISIBLE
            binding.layoutMonitoringTask.visibility = View.GONE
            binding.layoutPrinterList.visibility = View.GONE
        } else if (state.isRefresh) {
            binding.layoutNoPrinter.visibility = View.GONE
            binding.layoutPrinterList.visibility = View.VISIBLE
            binding.layoutSendPrinting.visibility = View.VISIBLE
            fragment.boundPrinters.clear()
            fragment.boundPrinters.addAll(state.listData)
            // The banner keeps at most three printers; with fewer than three, deviceList is the
            // state's own list object.
            fragment.deviceList = if (state.listData.size >= 3)
                state.listData.take(3) as ArrayList<DeviceInfoResponse>
            else state.listData
            // For example, five printers give a banner of four items: three printers and this
            // entry.
            fragment.deviceList.add(DeviceInfoResponse(0))
            binding.printerBannerView.refreshData(fragment.deviceList)
            ACLogUtil.getLogd(ACLogUtil.ACLog(fragment.mqttClient?.isConnected.toString(), "isconnect"))
            // If the client is already connected, topics are subscribed directly; if it is missing
            // or disconnected, connectMqtt is called instead.
            if (fragment.mqttClient?.isConnected == true) {
                fragment.subscribeTopics()
            } else {
                fragment.connectMqtt()
            }
        }
    }
}
