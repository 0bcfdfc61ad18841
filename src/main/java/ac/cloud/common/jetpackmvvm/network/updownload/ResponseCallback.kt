/*
 * Generic callback that receives either a typed response or an error message.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

/**
 * 请求数据回调
 */
interface ResponseCallback<T> {
    fun onSuccess(response: T)
    fun onError(error: String)
}
