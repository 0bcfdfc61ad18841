package progress

/** What a task card shows for a progress: the bar's value and its label. */
data class ProgressDisplay(val progress: Int, val label: String)

/**
 * The bar value and label of [progress] (percent; -1 or below is "unknown" and shows "-").
 * [status] is the task's print status where the caller has one.
 */
fun resolveProgressDisplay(progress: Int, status: Int? = null): ProgressDisplay =
    if (progress < 0) ProgressDisplay(0, "-") else progress.coerceAtMost(100).let { ProgressDisplay(it, "$it%") }
