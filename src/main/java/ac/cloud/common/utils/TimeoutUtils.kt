/*
 * Keeps a replaceable list of per-function timeouts and looks them up by id, falling back to 10
 * when no entry matches.
 */
package ac.cloud.common.utils

object TimeoutUtils {

    private const val TIMEOUT_DEFAULT = 10
    /**
     * Shared state, replaced in full by setTimeoutList.
     */
    private val timeoutList: ArrayList<TimeoutResponse> = ArrayList()

    /**
     * find returns the first match, so among duplicate ids the first wins; with entries [(3, 20)],
     * id 3 gives 20 and id 4 gives 10.
     */
    fun getTimeoutValue(funcId: Int = -1): Int =
        timeoutList.find { it.id == funcId }?.timeout ?: TIMEOUT_DEFAULT

    fun setTimeoutList(list: List<TimeoutResponse>) {
        // Clearing first drops every old entry, and the list passed in is copied, not kept.
        timeoutList.clear()
        timeoutList.addAll(list)
    }
}
