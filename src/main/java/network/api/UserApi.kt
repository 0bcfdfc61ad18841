/*
 * Retrofit interface of suspend calls for account flows: sending verification codes, registration,
 * password reset and its check, sign-in by password or access token, and profile lookups. Most
 * calls post form-encoded fields. getRandomNickname and getUserInfo are the exceptions, and
 * getUserInfo sends a request object as its body. Every call returns an ApiResponse wrapper, and
 * ApiClient binds the interface to the companion's serverUrl.
 */
package network.api

import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.login.i18n.response.UserInfoResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {

    @FormUrlEncoded
    @POST("api/user/verification_code/newSend")
    suspend fun sendVerificationCode(
        @Field("username") account: String,
        @Field("type") scene: Int
    ): ApiResponse<Any>
    /**
     * Uses the same endpoint as sendVerificationCode and adds a country code plus nullable ticket
     * and randstr fields. Retrofit leaves those two out of the form when they are null.
     */
    @FormUrlEncoded
    @POST("api/user/verification_code/newSend")
    suspend fun sendVerificationCodeWithCaptcha(
        @Field("username") account: String,
        @Field("type") scene: Int,
        @Field("mobile_country_code") countryCode: String,
        @Field("ticket") ticket: String?,
        @Field("randstr") randstr: String?
    ): ApiResponse<Any>
    /**
     * Posts the type, phone number and country code to an endpoint separate from the send calls.
     */
    @FormUrlEncoded
    @POST("api/user/captcha/canSendSms")
    suspend fun canSendSms(
        @Field("type") type: Int,
        @Field("mobile") phone: String,
        @Field("mobile_country_code") countryCode: String
    ): ApiResponse<Any>
    /**
     * Email and phone registration share one endpoint and differ only in the phone variant's
     * mobile_country_code field. device_type and jump are filled by defaults unless a caller
     * overrides them.
     */
    @FormUrlEncoded
    @POST("api/user/public/register")
    suspend fun registerJumpForEmail(
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("verification_code") code: String,
        @Field("message_key") msgKey: String,
        @Field("type") type: Int,
        @Field("device_type") deviceType: String = "android",
        @Field("jump") jump: String = "login"
    ): ApiResponse<UserInfoResponse>
    @FormUrlEncoded
    @POST("api/user/public/register")
    suspend fun registerJumpForPhone(
        @Field("username") phone: String,
        @Field("password") password: String,
        @Field("verification_code") code: String,
        @Field("message_key") msgKey: String,
        @Field("type") type: Int,
        @Field("mobile_country_code") countryCode: String,
        @Field("device_type") deviceType: String = "android",
        @Field("jump") jump: String = "login"
    ): ApiResponse<UserInfoResponse>

    /**
     * Unlike registration, password reset sends no device_type, though jump still defaults to
     * "login". The phone variant again adds only mobile_country_code.
     */
    @FormUrlEncoded
    @POST("api/user/public/passwordReset")
    suspend fun resetPwdForMail(
        @Field("username") account: String,
        @Field("password") newPwd: String,
        @Field("verification_code") code: String,
        @Field("message_key") msgKey: String,
        @Field("type") type : Int,
        @Field("jump") jump: String = "login"
    ): ApiResponse<UserInfoResponse>
    @FormUrlEncoded
    @POST("api/user/public/passwordReset")
    suspend fun resetPwdForPhone(
        @Field("username") account: String,
        @Field("password") newPwd: String,
        @Field("verification_code") code: String,
        @Field("message_key") msgKey: String,
        @Field("type") type : Int,
        @Field("mobile_country_code") countryCode: String,
        @Field("jump") jump: String = "login"
    ): ApiResponse<UserInfoResponse>

    /**
     * Checks a reset code without a country code. checkPasswordResetWithCountry posts to the same
     * endpoint with mobile_country_code added.
     */
    @FormUrlEncoded
    @POST("api/user/public/passwordResetCheck")
    suspend fun checkPasswordReset(
        @Field("username") username: String,
        @Field("verification_code") code: String,
        @Field("type") type: Int
    ): ApiResponse<Any>
    @FormUrlEncoded
    @POST("api/user/public/passwordResetCheck")
    suspend fun checkPasswordResetWithCountry(
        @Field("username") username: String,
        @Field("verification_code") code: String,
        @Field("type") type: Int,
        @Field("mobile_country_code") countryCode: String
    ): ApiResponse<Any>

    /**
     * Exchanges an access token and message_key for a UserInfoResponse on the v3 path. device_type
     * defaults to "android".
     */
    @FormUrlEncoded
    @POST("api/v3/public/loginWithAccessToken")
    suspend fun loginForCasdoor(
        @Field("access_token") token: String,
        @Field("message_key") msgKey: String,
        @Field("device_type") deviceType: String = "android"
    ): ApiResponse<UserInfoResponse>
    @POST("api/user/profile/getRandomNickname")
    suspend fun getRandomNickname(): ApiResponse<String>
    /**
     * The request object is serialized by whichever converter the Retrofit instance was built
     * with.
     */
    @POST("api/user/profile/userInfo")
    suspend fun getUserInfo(@Body request: UserInfoRequest): ApiResponse<UserInfoResponse>

    /**
     * Password sign-in of the CN login screen; device_type defaults to "android", as in the
     * register calls.
     */
    @FormUrlEncoded
    @POST("api/user/public/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("message_key") msgKey: String,
        @Field("device_type") deviceType: String = "android"
    ): ApiResponse<UserInfoResponse>

    companion object{
        // Captured once, when the companion object is first initialized, and ApiClient reads it
        // from here.
        val serverUrl = PropertiesUtil.serverUrl
    }
}
