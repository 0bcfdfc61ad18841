package api

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.workbench.shop.order.response.OrderPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shop's service (the gateway at PropertiesUtil.serverShopUrl). It answers success with
 * code 100, which OrderRepository passes to request.
 */
interface ShopApi {

    /**
     * One page of the user's shop orders; orderStatusList filters by status codes (comma separated),
     * keyWord by product name; null values are left out of the query.
     */
    @GET("mall/app/order/page")
    suspend fun orderPage(
        @Query("current") current: Int?,
        @Query("size") size: Int?,
        @Query("orderStatusList") orderStatusList: String?,
        @Query("keyWord") keyWord: String?
    ): ApiResponse<ArrayList<OrderPageResponse>>
}
