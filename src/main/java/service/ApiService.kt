package service

import ac.cloud.common.data.request.UploadSignUrlArrRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The cloud storage and printer order calls of UploadRepository and DownloadRepository.
 */
interface ApiService {

    companion object {
        val baseUrl = PropertiesUtil.serverUrl
    }

    /**
     * Locks cloud space of size bytes for the file name; gives the space id, its url and the
     * presigned upload URL.
     */
    @FormUrlEncoded
    @POST("api/work/storage/lockStorageSpace")
    suspend fun lockStorageSpace(
        @Field("size") size: String,
        @Field("name") name: String,
        @Field("is_temp_file") isTempFile: Int
    ): ApiResponse<LockStorageSpaceResponse>

    @FormUrlEncoded
    @POST("api/work/storage/unlockStorageSpace")
    suspend fun unlockStorageSpace(@Field("id") id: String, @Field("is_delete") isDelete: Int): ApiResponse<Any>

    /**
     * Reports the upload into space id as done.
     */
    @FormUrlEncoded
    @POST("api/work/storage/feedbackUrl")
    suspend fun feedbackUrl(@Field("id") id: String): ApiResponse<Any>

    @POST("api/work/storage/getPreSignUrlArrWithName")
    suspend fun getPreSignUrlArrWithName(@Body request: UploadSignUrlArrRequest): ApiResponse<List<LockStorageSpaceResponse>>

    /**
     * Puts the file body to a presigned storage URL.
     */
    @PUT
    suspend fun uploadFile(@Url url: String, @Body body: RequestBody): Response<Unit>

    /**
     * Reports an uploaded crash report to the back end: type 1 is a crash, version names the
     * device and app ("maker_model_Vname_Rrelease_Lsdk"), urls are the report files' urls.
     */
    @FormUrlEncoded
    @POST("api/portal/index/syncCrashReport")
    suspend fun syncCrashReport(
        @Field("type") type: Int,
        @Field("version") version: String,
        @Field("urls[]") urls: List<String>
    ): ApiResponse<Any>

    @POST("api/work/operation/sendOrder")
    suspend fun sendOrder(@Body body: RequestBody): ApiResponse<SendPrinterResponse>
}
