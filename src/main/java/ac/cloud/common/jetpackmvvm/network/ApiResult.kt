package ac.cloud.common.jetpackmvvm.network

import ac.cloud.common.data.model.PageData

/**
 * What every response body of the app's services gives: a code, a message, the data and, for
 * lists, the page.
 */
abstract class ApiResult<out T> {
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract val responseData: T
    abstract val responsePageData: PageData?

    abstract fun isSuccess(): Boolean

    /**
     * The same as isSuccess(), for callers that read it as a property.
     */
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = isSuccess()
}
