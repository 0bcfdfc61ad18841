package loadstatus

/** The page load state that a load action code stands for: 0 loading, 1 loaded, 2 failed. */
class LoadStatusProvider {

    class LoadStatus(private val action: Int) {
        fun isLoading(): Boolean = action == ACTION_LOADING
        fun isError(): Boolean = action == ACTION_ERROR
    }

    fun statusFor(action: Int): LoadStatus = LoadStatus(action)

    companion object {
        const val ACTION_LOADING = 0
        const val ACTION_SUCCESS = 1
        const val ACTION_ERROR = 2
    }
}
