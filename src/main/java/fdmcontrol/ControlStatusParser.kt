package fdmcontrol

/**
 * What the printer status (1 free, -1 busy, anything else unknown) allows on the basic control
 * page: a free printer takes every control, a busy one takes them within the busy temperature limits.
 */
class ControlStatusParser {

    data class ControlStatus(
        val isMachineControlEnabled: Boolean,
        val useBusyTemperatureLimit: Boolean,
        val fanLocked: Boolean,
        val lightLocked: Boolean,
    )

    fun parse(status: Int): ControlStatus = when (status) {
        1 -> ControlStatus(isMachineControlEnabled = true, useBusyTemperatureLimit = false, fanLocked = false, lightLocked = false)
        -1 -> ControlStatus(isMachineControlEnabled = true, useBusyTemperatureLimit = true, fanLocked = false, lightLocked = false)
        else -> ControlStatus(isMachineControlEnabled = false, useBusyTemperatureLimit = false, fanLocked = true, lightLocked = true)
    }
}
