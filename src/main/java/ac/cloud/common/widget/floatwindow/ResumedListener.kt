package ac.cloud.common.widget.floatwindow

/**
 * activity resume 回调监听
 */
interface ResumedListener {
    /**
     * This is a plain interface, not a fun interface, so Kotlin callers need an object expression
     * rather than a lambda.
     */
    fun onResumed()
}
