/*
 * Holds one video-capture status report. msg defaults to an empty string and data to an empty
 * detail object, so callers may leave out both.
 */
package com.talbenex.lib.video.agora

import ac.cloud.publicbean.main.data.request.VideoCaptureStatusReportData

data class VideoCaptureStatus(
    val msgId: String,
    val state: String,
    val timestamp: Long,
    val code: Int,
    val msg: String = "",
    val data: VideoCaptureStatusReportData = VideoCaptureStatusReportData()
)
