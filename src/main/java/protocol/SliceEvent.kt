package protocol

/** What the workbench's protocol tells its page about the current printer's slicing. */
sealed class SliceEvent {
    /** The page reloads the printer after [delayTime] seconds (0: at once). */
    data class RefreshDelay(val delayTime: Long) : SliceEvent()

    object SliceSuccess : SliceEvent()
}
