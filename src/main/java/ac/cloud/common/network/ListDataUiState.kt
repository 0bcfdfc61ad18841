/*
 * Holds one list request's result for the UI: a success flag, error text, refresh and empty flags,
 * the items, and the count, used and total numbers.
 */
package ac.cloud.common.network

data class ListDataUiState<T>(
    //网络请求是否成功
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf(),
    val count: Int = 0,
    val used: Long = 0,
    val total: Long = 0,
)
