package ac.cloud.publicbean.main.data.response

// 直播视频相关 api 请求 response 实体类
data class DeviceVideoStartCaptureResponse (
    // 直播视频流相关信息
    val msg_id: String = "",
    // 直播视频拉取相关
    val rtc_token: String = "",
    val appid: String = "",
    val channel: String = "",
    val uid: Int = 0,
    val app_uid: Long = 0L,
    // 直播视频加密相关
    val event_id: String = "",
    val encryption_key: String = "",
    val encryption_kdf_salt: String = "",
    val encryption_mode: String = ""
) {
    /**
     * app_uid.toInt() keeps only the low 32 bits, so 4294967297 becomes 1; user_account is always
     * left empty.
     */
    fun toShengwangToken() = ShengwangTokenBean(
        rtc_token,
        appid,
        user_account = "",
        channel,
        uid,
        app_uid.toInt(),
        encryption_mode,
        encryption_key,
        encryption_kdf_salt
    )
}
