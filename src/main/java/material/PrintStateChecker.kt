package material

/** A task that has ended (finished 2, canceled 3) or still waits for its rating. */
object PrintStateChecker {
    fun isFinishedTask(printStatus: Int?, needComment: Int?): Boolean =
        printStatus == 2 || printStatus == 3 || needComment == 1
}
