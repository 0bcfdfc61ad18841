/*
 * Wraps a StorageTimeLapseViewModel as a suspend callable that forwards each PrinterProtocolEvent
 * to its onNewProtocolFileTransferEvent.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.protocol.event.PrinterProtocolEvent

class NewProtocolEventHandler(private val receiver: StorageTimeLapseViewModel) {
    suspend operator fun invoke(event: PrinterProtocolEvent) = receiver.onNewProtocolFileTransferEvent(event)
}
