/*
 * Wraps a server reply as an ApiResult, exposing code, msg, data and pageData through the response
 * properties.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.PageData
import ac.cloud.common.jetpackmvvm.network.ApiResult

data class ApiResponse<out T>(
        val code: Int,
        val msg: String,
        val data: T,
        val pageData: PageData?
) : ApiResult<T>() {
    override val responseCode: Int
        get() = code
    override val responseMsg: String
        get() = msg

    override val responseData: T
        get() = data

    override val responsePageData: PageData?
        get() = pageData

    /**
     * Treats both 1 and 200 as success, so any other code, such as 0, counts as a failure.
     */
    override fun isSuccess(): Boolean {
        return code == 1 || code == 200
    }
}
