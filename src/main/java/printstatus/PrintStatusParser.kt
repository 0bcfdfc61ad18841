package printstatus

/** The printer status code of an MQTT state: 1 free, -1 busy or offline, null for any other state. */
object PrintStatusParser {
    fun parse(state: String?): Int? = when (state) {
        "free" -> 1
        "busy", "offline" -> -1
        else -> null
    }
}
