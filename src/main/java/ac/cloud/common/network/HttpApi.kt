/*
 * Declares the main Retrofit service with two suspending POST calls. It also holds the base URLs
 * that ApiManager builds its services from.
 */
package ac.cloud.common.network

import ac.cloud.common.data.request.UpgradeRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.data.response.UserStoreResponse
import ac.cloud.common.utils.PropertiesUtil
import retrofit2.http.Body
import retrofit2.http.POST

interface HttpApi {

    companion object ApiUrls {
        /**
         * These URLs are read from PropertiesUtil once, when the companion is initialized, so
         * later changes there are not picked up.
         */
        val serverUrl: String = PropertiesUtil.serverUrl
        val modelI18nUrl: String = PropertiesUtil.modelI18NUrl
        val trackingUrl: String = PropertiesUtil.trackingUrl
    }

    @POST("api/work/index/getUserStore")
    suspend fun getUserStore(): ApiResponse<UserStoreResponse>

    @POST("api/portal/index/get_version/")
    suspend fun checkVersion(@Body upgradeRequest: UpgradeRequest): ApiResponse<UpgradeResponse>

}
