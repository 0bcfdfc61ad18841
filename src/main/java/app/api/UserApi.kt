/*
 * Describes the user-centre server calls as Retrofit suspend functions, with each path resolved
 * against serverUrl and each reply wrapped in ApiResponse. Calls marked FormUrlEncoded send their
 * arguments as named form fields. Those with a Body send one request object through the client's
 * converter, and the rest send no arguments. ApiManager.api supplies the implementation, so
 * callers run these from coroutines and read the outcome from the ApiResponse.
 */
package app.api

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.data.model.User
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.MessageHasNewResponse
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.workbench.usercenter.i18n.data.request.CancelAccountRequest
import ac.cloud.workbench.usercenter.i18n.data.request.DesignerCertificationRequest
import ac.cloud.workbench.usercenter.i18n.data.request.FeedBackRequest
import ac.cloud.workbench.usercenter.i18n.data.response.DesignerCertificationResultResponse
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackListResponse
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse

import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.i18n.data.response.UpdateUserInfoResponse
import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {

    companion object {
        /**
         * Read once when the companion is first initialized; ApiManager reads it only when first
         * building api, so later changes in PropertiesUtil do not reach a client that already
         * exists.
         */
        val serverUrl = PropertiesUtil.serverUrl
    }

    /**
     * Marks one message read by its id; markAllRead below marks them all without an id.
     */
    @FormUrlEncoded
    @POST("api/v2/message/setReadById")
    suspend fun markMessageRead(@Field("id") id: Int): ApiResponse<Any>

    /**
     * Takes no arguments and sends no body or fields of its own.
     */
    @POST("order/app/user/updateLanguage")
    suspend fun updateLanguage(): ApiResponse<Any>

    /**
     * Fetches the profile with GET; updateUserInfo posts to the same path to change it.
     */
    @GET("api/user/profile/userInfo")
    suspend fun getUserInfo(): ApiResponse<User>

    /**
     * Callers that omit supportFdm send support_fdm=1, since Kotlin fills in the default before
     * the Retrofit proxy sees the call.
     */
    @FormUrlEncoded
    @POST("api/work/work/addprinter")
    suspend fun addPrinter(
        @Field("key") key: String,
        @Field("support_fdm") supportFdm: Int = 1
    ): ApiResponse<AddPrinterResultResponse>

    @GET("api/v2/message/getMessageCount")
    suspend fun getMessageCount(): ApiResponse<ArrayList<MessageCountResponse>>

    /**
     * limit and page go as form fields; getMessages uses the same pair plus a type.
     */
    @FormUrlEncoded
    @POST("api/portal/index/getFeedbackList")
    suspend fun getFeedbackList(
        @Field("limit") limit: Int,
        @Field("page") page: Int
    ): ApiResponse<FeedBackListResponse>

    @POST("api/v2/message/setRead")
    suspend fun markAllRead(): ApiResponse<Any>

    @POST("api/v2/message/hasNewMessage")
    suspend fun hasNewMessage(): ApiResponse<MessageHasNewResponse>

    /**
     * Takes the same CancelAccountRequest body type as getVerificationCode.
     */
    @POST("api/v3/user/cancel")
    suspend fun cancelAccount(@Body request: CancelAccountRequest): ApiResponse<Any>

    /**
     * The timestamp goes out as the string it is given, with no formatting here; scanOperation
     * takes the same unique_code field together with an integer status.
     */
    @FormUrlEncoded
    @POST("api/user/public/scanLogin")
    suspend fun scanLogin(
        @Field("unique_code") uniqueCode: String,
        @Field("timestamp") timestamp: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/public/scanOperation")
    suspend fun scanOperation(
        @Field("unique_code") uniqueCode: String,
        @Field("status") status: Int
    ): ApiResponse<Any>

    @POST("api/portal/index/feedback_mobile")
    suspend fun submitFeedback(@Body request: FeedBackRequest): ApiResponse<Any>

    @GET("api/user/profile/check_userclose")
    suspend fun checkUserClose(): ApiResponse<Any>

    @POST("api/user/public/logout")
    suspend fun logout(): ApiResponse<Any>

    /**
     * Feedback ids are Long here, while markMessageRead takes an Int message id.
     */
    @FormUrlEncoded
    @POST("api/portal/index/getFeedbackInfo")
    suspend fun getFeedbackInfo(@Field("id") id: Long): ApiResponse<FeedBackInfoResponse>

    @FormUrlEncoded
    @POST("api/user/profile/check_nickname")
    suspend fun checkNickname(@Field("user_nickname") userNickname: String): ApiResponse<Any>

    @POST("api/user/designer/apply")
    suspend fun applyDesigner(@Body request: DesignerCertificationRequest): ApiResponse<Any>

    /**
     * Returns a plain List, while the count and address calls return ArrayList.
     */
    @FormUrlEncoded
    @POST("api/v2/message/getMessages")
    suspend fun getMessages(
        @Field("limit") limit: Int,
        @Field("page") page: Int,
        @Field("type") type: Int
    ): ApiResponse<List<MessageData>>

    @POST("api/v3/user/getVerificationCode")
    suspend fun getVerificationCode(@Body request: CancelAccountRequest): ApiResponse<Any>

    @POST("api/user/designer/getUnPassReason")
    suspend fun getUnPassReason(): ApiResponse<DesignerCertificationResultResponse>


    // CN-only endpoints of the user centre (password check, phone binding, addresses, password
    // change, profile update); the CN view models call them.
    @FormUrlEncoded
    @POST("api/user/profile/checkPassword")
    suspend fun checkPassword(@Field("password") password: String): ApiResponse<Any>

    /**
     * The phone number goes in the username field and the SMS code in verification_code.
     */
    @FormUrlEncoded
    @POST("api/user/profile/bindingMobile")
    suspend fun bindPhone(
        @Field("username") phone: String,
        @Field("verification_code") smsCode: String,
        @Field("type") type: Int,
        @Field("password") password: String
    ): ApiResponse<Any>

    @GET("api/user/address/countries")
    suspend fun getCountry(): ApiResponse<ArrayList<AddressResponse>>

    @GET("api/user/address/hotCountries")
    suspend fun getHotCountry(): ApiResponse<ArrayList<AddressResponse>>

    /**
     * The country code goes in the code field; getCity uses the same field name for its own code.
     */
    @FormUrlEncoded
    @POST("api/user/address/provinces")
    suspend fun fetchProvinces(@Field("code") countryCode: String): ApiResponse<ArrayList<AddressResponse>>

    @FormUrlEncoded
    @POST("api/user/address/cities")
    suspend fun getCity(@Field("code") code: String): ApiResponse<ArrayList<AddressResponse>>

    /**
     * The new password and its confirmation are both sent as given; nothing here checks that they
     * match.
     */
    @FormUrlEncoded
    @POST("api/user/profile/password")
    suspend fun updatePwd(
        @Field("old_password") oldPassword: String,
        @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String
    ): ApiResponse<Any>

    /**
     * Same path as getUserInfo, but it uses POST with a UserInfoRequest body and returns
     * UpdateUserInfoResponse.
     */
    @POST("api/user/profile/userInfo")
    suspend fun updateUserInfo(@Body request: UserInfoRequest): ApiResponse<UpdateUserInfoResponse>
}
