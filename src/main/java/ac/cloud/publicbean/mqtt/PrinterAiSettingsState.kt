package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * Every field is nullable and defaults to null, so a value left out stays null instead of becoming
 * zero.
 */
data class PrinterAiSettingsState(
    val status: Int? = null,
    val type: Int? = null,
    val count: Int? = null,
    @c_2("fod_sensitivity") val fodSensitivity: Int? = null,
    @c_2("spaghetti_sensitivity") val spaghettiSensitivity: Int? = null,
    @c_2("fod_notice_type") val fodNoticeType: Int? = null,
    @c_2("spaghetti_notice_type") val spaghettiNoticeType: Int? = null,
    @c_2("sensitivity_level") val sensitivityLevel: List<Int>? = null,
    @c_2("notice_type") val noticeType: List<Int>? = null
)
