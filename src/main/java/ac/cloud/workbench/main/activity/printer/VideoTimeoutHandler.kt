/*
 * Runs when no result arrives in time after a video command. It logs the timeout value as an
 * error, toasts a retry hint, and switches the video view, if there is one, to its error content.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.workbench.main.R
import ac.cloud.common.utils.ACLogUtil.ACLog

class VideoTimeoutHandler(
    private val time: Long,
    private val activity: FDMPrinterDetailsActivity
) : () -> Unit {
    override fun invoke() {
        "Send video command wait result timeout: $time.".ACLog(activity.tag).loge
        CommonExtUtils.showToastResource(R.string.receive_mqtt_msg_time_out_retry)
        activity.videoView?.setupErrorContent(
            activity.getString(R.string.error_peer_video_load),
            true
        )
    }
}
