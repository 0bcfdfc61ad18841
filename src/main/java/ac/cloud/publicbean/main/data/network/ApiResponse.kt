/*
 * Wraps a server reply's code, message, payload and optional paging data, and exposes them through
 * the BaseResponse accessors.
 */
package ac.cloud.publicbean.main.data.network

import ac.cloud.publicbean.main.data.response.PageData

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
    var pageData: PageData? = null
) : BaseResponse<T>() {
    /**
     * Either 1 or 200 counts as success.
     */
    override fun isSuccess() = code == 1 || 200 == code
    override val responseCode: Int
        get() = code
    override val responseMsg: String
        get() = msg
    override val responseData: T
        get() = data

    override val responsePageData: PageData?
        get() = pageData
}
