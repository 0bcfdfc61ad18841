/*
 * Retrofit declarations for the message endpoints. Each is a suspend call returning the server's
 * ApiResponse envelope. The companion lazily builds one shared implementation against
 * PropertiesUtil.serverUrl.
 */
package ac.cloud.message

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.network.ApiManager
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.message.bean.MessageTypeSwitchItemEntity
import ac.cloud.publicbean.mine.UserSigInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The message calls that app.api.UserApi has no entry for: read-by-type, the push switches and the
 * IM user sig.
 */
interface MessageApi {

    /**
     * The type is sent as a form field, while setPushSwitch posts the whole switch list as the
     * request body.
     */
    @FormUrlEncoded
    @POST("api/v2/message/setReadByType")
    suspend fun setReadStatusByType(@Field("type") type: Int): ApiResponse<Any>

    @GET("api/v2/message/getPushSwitch")
    suspend fun getMessageSwitchStatus(): ApiResponse<List<MessageTypeSwitchItemEntity>>

    @POST("api/v2/message/setPushSwitch")
    suspend fun setMessageSwitchStatus(@Body settingStatuses: List<MessageTypeSwitchItemEntity?>?): ApiResponse<Any>

    @GET("api/v2/message/getUserSig")
    suspend fun getUserSig(): ApiResponse<UserSigInfo?>

    companion object {
        // The first access from any thread creates the proxy once, and every later access reuses
        // it.
        val api: MessageApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiManager.instance.getApi(MessageApi::class.java, PropertiesUtil.serverUrl)
        }
    }
}
