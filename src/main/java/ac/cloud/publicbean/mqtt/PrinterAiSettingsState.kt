/*
 * Maps a JSON object onto nullable integer and integer-list properties through Gson;
 * @SerializedName binds the snake_case keys, and the other keys match their property names.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor and Gson leaves absent
 * keys null rather than zero.
 */
data class PrinterAiSettingsState(
    val status: Int? = null,
    val type: Int? = null,
    val count: Int? = null,
    @SerializedName("fod_sensitivity") val fodSensitivity: Int? = null,
    @SerializedName("spaghetti_sensitivity") val spaghettiSensitivity: Int? = null,
    @SerializedName("fod_notice_type") val fodNoticeType: Int? = null,
    @SerializedName("spaghetti_notice_type") val spaghettiNoticeType: Int? = null,
    @SerializedName("sensitivity_level") val sensitivityLevel: List<Int>? = null,
    @SerializedName("notice_type") val noticeType: List<Int>? = null
)
