package ac.cloud.workbench.main.protocol.storage

import ac.cloud.common.utils.PrinterDetailsMemoryCache
import com.cloud.internet.viewmodel.BaseViewModel

/**
 * The storage orders of the new printer protocol, for the page of [viewModel]. A printer takes
 * them only when it speaks the new protocol (PrinterDetailsMemoryCache.isNewMqttProtocol); the
 * others take the legacy orders.
 */
class StorageProtocol(private val viewModel: BaseViewModel) {
    fun isSupported(printerId: Int): Boolean = PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)
}
