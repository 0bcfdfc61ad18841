package ac.cloud.workbench.main.fragment

/**
 * Shared no-op for places that require a callback.
 */
object EmptyAction : (() -> Unit) {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
