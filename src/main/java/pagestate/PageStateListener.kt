package pagestate

/**
 * The host activity of storage pages: repaints its toolbar when a page reports a new state.
 */
interface PageStateListener {
    fun onStateChanged(page: PageController, state: PageState)
}
