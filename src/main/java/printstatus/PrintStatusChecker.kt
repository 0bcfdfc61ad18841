package printstatus

/** Whether a card offers "go print": the printer is free and no task runs on it (none, finished or canceled). */
class PrintStatusChecker {
    fun shouldShowGoPrint(printerState: Int, printStatus: Int?): Boolean =
        printerState == 1 && (printStatus == null || printStatus == 2 || printStatus == 3)
}
