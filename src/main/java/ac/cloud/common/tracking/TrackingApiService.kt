/*
 * Retrofit suspend endpoint that POSTs a TrackingRequest as the body to buried/report.
 */
package ac.cloud.common.tracking

import ac.cloud.common.data.response.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TrackingApiService {
    @POST("buried/report")
    suspend fun sendTracking(@Body trackingRequest: TrackingRequest): ApiResponse<Any>
}
