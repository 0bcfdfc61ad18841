/*
 * Mutable display state for the top of a task details view: file name, image, progress, status and
 * time texts, layer count, camera, video and tip flags.
 */
package ac.cloud.workbench.task.data

data class FDMTaskDetailsTopItem(
    var fileName: String? = null,
    var imageUrl: String? = null,
    var progress: Int = 0,
    var taskStatusText: String = "",
    var remainTimeText: String = "0m/0m",
    var estimatedFinishTimeText: String = "-",
    var layerText: String = "0/0",
    var summaryVisible: Boolean = false,
    var cameraVisible: Boolean = false,
    var cameraChecked: Boolean = false,
    var cameraEnabled: Boolean = true,
    var videoVisible: Boolean = false,
    var tipVisible: Boolean = false,
    var tipText: String = ""
) : FDMTaskDetailsItem {
    /**
     * Fixed at 0 here, although it is a var from FDMTaskDetailsItem and can be reassigned.
     */
    override var itemType: Int = 0
}
