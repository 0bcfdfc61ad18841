package x

/**
 * Called once the asked-for step (e.g. a permission request) has succeeded.
 */
interface Callback {
    fun onSuccess()
}
