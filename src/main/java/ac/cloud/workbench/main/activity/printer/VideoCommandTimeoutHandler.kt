/*
 * On a video command timeout, logs the waited time under the activity's log tag, toasts a retry
 * hint and shows an error in the video view.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.workbench.main.R
import com.talbenex.lib.video.widget.ACLargeVideoView
import ac.cloud.common.utils.ACLogUtil.ACLog

internal class VideoCommandTimeoutHandler(
    private val time: Long,
    private val activity: LCDPrinterDetailsActivity
) :
    () -> Unit {
    override fun invoke() {
        "Send video command wait result timeout: $time.".ACLog(
            activity.logTag
        ).loge
        showToastResource(R.string.receive_mqtt_msg_time_out_retry)
        // When videoView is null, only the log entry and the toast happen.
        val view: ACLargeVideoView? = activity.videoView
        view?.setupErrorContent(activity.getString(R.string.error_peer_video_load), true)
    }
}
