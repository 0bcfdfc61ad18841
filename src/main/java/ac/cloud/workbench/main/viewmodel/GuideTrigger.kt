package ac.cloud.workbench.main.viewmodel

/** A request to show the workbench guide, stamped with the time it was made. */
data class GuideTrigger(val triggerTime: Long)
