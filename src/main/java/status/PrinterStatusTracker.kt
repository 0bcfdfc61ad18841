package status

/**
 * The printer status a page was handed, in the codes of printstatus.PrintStatusParser (1 free, -1
 * busy or offline). No file gives a status code of its own for a calibrating printer, so a busy
 * printer is taken as the one that is calibrating.
 */
class PrinterStatusTracker {
    private var status: Status = Status(0)

    /** Keeps [status] as the printer's status and answers from it. */
    fun getStatus(status: Int): Status {
        this.status = Status(status)
        return this.status
    }

    data class Status(val value: Int) {
        fun isCalibrating(): Boolean = value == BUSY
    }

    companion object {
        private const val BUSY = -1
    }
}
