/*
 * Declares the Retrofit endpoints used to query and control devices, each a suspending POST whose
 * reply is wrapped in ApiResponse. The relative paths are resolved against the base URL the
 * service is built with, which CommandNetworkApi takes from SERVER_URL below. Typed request
 * objects are serialized by the converter that BaseHttpConfig configures.
 */
package com.cloud.mqttservice.apiservice

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.request.DeviceModuleReadRequest
import ac.cloud.publicbean.main.data.request.DevicePropertyBatchReadRequest
import ac.cloud.publicbean.main.data.request.DevicePropertyBatchReadResponse
import ac.cloud.publicbean.main.data.request.DevicePropertySetRequest
import ac.cloud.publicbean.main.data.request.DevicePropertySetResponse
import ac.cloud.publicbean.main.data.request.DeviceServiceCallRequest
import ac.cloud.publicbean.main.data.request.DeviceServiceCallResponse
import ac.cloud.publicbean.main.data.request.DeviceShadowReadRequest
import ac.cloud.publicbean.main.data.request.DeviceShadowReadResponse
import ac.cloud.publicbean.main.data.request.DeviceVideoStartCaptureRequest
import ac.cloud.publicbean.main.data.response.DeviceVideoStartCaptureResponse
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.common.utils.PropertiesUtil
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CommandApiService {
    /**
     * The module argument fills the {module} segment, so module "light" posts to
     * api/v5/devices/light/call; Retrofit URL-encodes path values by default, so a slash inside
     * module becomes %2F rather than a new segment.
     */
    @POST("api/v5/devices/{module}/call")
    suspend fun callDeviceService(
        @Path("module") module: String,
        @Body request: DeviceServiceCallRequest
    ): ApiResponse<DeviceServiceCallResponse>

    /**
     * Uses the same per-module path scheme as callDeviceService but returns the batch-read
     * response type, so callers handle single-module and batch reads alike.
     */
    @POST("api/v5/devices/{module}/read")
    suspend fun readDeviceModule(
        @Path("module") module: String,
        @Body request: DeviceModuleReadRequest
    ): ApiResponse<DevicePropertyBatchReadResponse>

    /**
     * No path parameter here: which properties to read travels entirely in the request body.
     */
    @POST("api/v5/devices/batch/read")
    suspend fun readDeviceProperties(
        @Body request: DevicePropertyBatchReadRequest
    ): ApiResponse<DevicePropertyBatchReadResponse>

    /**
     * A fixed path; the shadow request is identified only by its body.
     */
    @POST("api/v5/devices/shadow/read")
    suspend fun readDeviceShadow(
        @Body request: DeviceShadowReadRequest
    ): ApiResponse<DeviceShadowReadResponse>

    /**
     * Like the call and read endpoints, the target module is chosen by the path while the values
     * to write go in the body.
     */
    @POST("api/v5/devices/{module}/set")
    suspend fun setDeviceProperty(
        @Path("module") module: String,
        @Body request: DevicePropertySetRequest
    ): ApiResponse<DevicePropertySetResponse>

    /**
     * The request carries only what DeviceVideoStartCaptureRequest holds; the path names no
     * module.
     */
    @POST("api/v5/devices/video/startCapture")
    suspend fun startVideoCapture(
        @Body request: DeviceVideoStartCaptureRequest
    ): ApiResponse<DeviceVideoStartCaptureResponse>

    /**
     * Unlike the other endpoints this sits outside api/v5 and takes a raw RequestBody, so the
     * caller must build the body and its content type itself instead of relying on the converter.
     */
    @POST(value = "api/work/operation/sendOrder")
    suspend fun sendCommand(@Body body: RequestBody): ApiResponse<SendPrinterResponse>

    companion object {
        // Read once when the companion initializes; a later change to PropertiesUtil.serverUrl is
        // not picked up here.
        val SERVER_URL: String = PropertiesUtil.serverUrl
    }
}
