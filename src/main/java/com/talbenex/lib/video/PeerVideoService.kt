/*
 * Declares Retrofit suspend endpoints for peer video commands, temporary storage keys and device
 * status reports. All of them resolve against SERVER_URL, which is read once from PropertiesUtil
 * when the companion initializes. Form endpoints send named fields, and the report endpoints send
 * request objects as the body.
 */
package com.talbenex.lib.video

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.request.FileTransferStatusReportRequest
import ac.cloud.publicbean.main.data.request.VideoCaptureStatusReportRequest
import ac.cloud.publicbean.main.data.response.PeerVideoResponse
import ac.cloud.common.utils.PropertiesUtil
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PeerVideoService {

    companion object {
        /**
         * This is evaluated only once, so later changes to PropertiesUtil.serverUrl are not picked
         * up here.
         */
        val SERVER_URL: String = PropertiesUtil.serverUrl
    }

    /**
     * Sends order_id and printer_id as form fields, and the response wraps a PeerVideoResponse.
     */
    @FormUrlEncoded
    @POST("api/work/operation/sendOrder")
    suspend fun sendCommandPeerVideo(@Field("order_id") orderId: Int,
                                     @Field("printer_id") printerId: Int
    ): ApiResponse<PeerVideoResponse>

    /**
     * Form-posts category and type, and the response's type parameter is Any, so its data arrives
     * untyped.
     */
    @FormUrlEncoded
    @POST("api/user/cloud_storage/getTcCosTempToken")
    suspend fun fetchTemporaryKey(@Field("category") category: String, @Field("type") type:Int): ApiResponse<Any>

    /**
     * The HTTP form of the video status report that the legacy printers get on
     * <TOPIC_PUBLISH>public/<type>/<key>/video/report, beside api/v5/devices/video/startCapture.
     */
    @POST("api/v5/devices/video/report")
    suspend fun reportVideoCaptureStatus(@Body request: VideoCaptureStatusReportRequest): ApiResponse<Any>

    /**
     * The HTTP form of the file transfer report (MQTT: .../fileTransfer/report).
     */
    @POST("api/v5/devices/fileTransfer/report")
    suspend fun reportFileTransferStatus(@Body request: FileTransferStatusReportRequest): ApiResponse<Any>
}
