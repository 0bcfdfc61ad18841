/*
 * Holds everything the FDM task details screen renders as one immutable value. Its defaults
 * describe an empty screen: blank status and text, -1 for process and most time fields (printTime
 * starts at 0), zero progress and layers, model 1, every Boolean flag false, SUCCESS colour for
 * both levels and default print and control items. A change is made by copying the state with new
 * fields, since nothing here is mutable. The only derived value is isPrinting.
 */
package taskstate

import ac.cloud.workbench.task.data.FDMTaskControlItem
import ac.cloud.workbench.task.data.FDMTaskPrintParamItem

/** The colour level of the task message line. */
enum class TaskMessageLevel {
    /**
     * SUCCESS is the default of both messageLevel and typeColor.
     */
    SUCCESS,
    /**
     * ERROR is the other colour level; the state never switches to it by itself, so a caller has
     * to set it when copying.
     */
    ERROR,
}

/**
 * What the FDM task details screen shows: the task's state and times, the action buttons and
 * their flags, the error tip and the control item.
 */
data class FDMTaskDetailsState(
    val status: String = "",
    val printingState: String = "",
    val text: String = "",
    val fileName: String? = null,
    val img: String? = null,
    val progress: Int = 0,
    val process: Int = -1,
    val remainMinutes: Int = -1,
    val printMinutes: Int = -1,
    val remainingTime: Int = -1,
    val printTime: Int = 0,
    val totalTime: Int = -1,
    val currentLayer: Int = 0,
    val totalLayers: Int = 0,
    val currLayer: Int = 0,
    val totalLayer: Int = 0,
    val model: Int = 1,
    val checked: Boolean = false,
    val isChecked: Boolean = false,
    val isPaused: Boolean = false,
    val viewVisible: Boolean = false,
    val viewEnabled: Boolean = false,
    val viewSupported: Boolean = false,
    val visible: Boolean = false,
    val canStart: Boolean = false,
    val canStop: Boolean = false,
    val canPause: Boolean = false,
    val loading: Boolean = false,
    val paused: Boolean = false,
    val finished: Boolean = false,
    val cancelVisible: Boolean = false,
    val stopVisible: Boolean = false,
    val pauseVisible: Boolean = false,
    val resumeVisible: Boolean = false,
    val retryVisible: Boolean = false,
    val showDialog: Boolean = false,
    val sendUpVisible: Boolean = false,
    val checkUp: Boolean = false,
    val checkPause: Boolean = false,
    val checkCancel: Boolean = false,
    val checkLight: Boolean = false,
    val checkSkip: Boolean = false,
    val checkLooper: Boolean = false,
    val checkDef: Boolean = false,
    val allowPartSkip: Boolean = false,
    val partSkipEnabled: Boolean = false,
    val lightVideoVisible: Boolean = false,
    val lightCameraVisible: Boolean = false,
    val mask: Boolean = false,
    val dfatVisible: Boolean = false,
    val errorHappened: Boolean = false,
    val errorVisible: Boolean = false,
    val showErrorDetail: Boolean = false,
    val errorDesc: String? = null,
    val descVisible: Boolean = false,
    val descText: String? = null,
    val btnVisible: Boolean = false,
    val boxVisible: Boolean = false,
    val messageLevel: TaskMessageLevel = TaskMessageLevel.SUCCESS,
    val typeColor: TaskMessageLevel = TaskMessageLevel.SUCCESS,
    val printParam: FDMTaskPrintParamItem = FDMTaskPrintParamItem(),
    val controlItem: FDMTaskControlItem = FDMTaskControlItem(),
) {
    // Compares the raw printingState string exactly, so only lowercase "printing" counts; status
    // is not consulted.
    fun isPrinting(): Boolean = printingState == "printing"
}
