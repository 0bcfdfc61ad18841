package ac.cloud.workbench.main.protocol.fdmprinter

import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean

/** The slicing and end states of the card's task. */
sealed class FdmTaskState {
    data class Slicing(val state: String?, val progress: Int?, val imageHidden: Boolean) : FdmTaskState()
    data class SliceFailed(val state: String?, val progress: Int?, val imageHidden: Boolean) : FdmTaskState()
    object Completed : FdmTaskState()
    object Canceled : FdmTaskState()
}

/**
 * A print report of the card's task, read for the card: which actions it allows, the status text,
 * the print status and pause to write back, and whether the card reloads.
 */
data class FdmTaskStatus(
    val projectType: Int?,
    val data: MqttPrintingDataBean,
    val skipSupported: Boolean,
    val stopEnabled: Boolean,
    val pauseEnabled: Boolean,
    val statusText: String?,
    val printStatus: Int?,
    val hasStatusParams: Boolean,
    val pause: Int?,
    val isBusy: Boolean,
    val clearErrorTip: Boolean,
    val needRefresh: Boolean,
)
