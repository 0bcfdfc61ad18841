package com.talbenex.lib.video

import ac.cloud.common.base.tap
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.activity.printer.FDMPrinterDetailsActivity
import android.view.View
import com.talbenex.lib.video.databinding.LargePeerVideoViewBinding
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.widget.ACLargeVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.cloud.int

/**
 * The printer's camera on the FDM details screen: the video switch asks the cloud for the
 * capture (order 1001), shows the video while it loads and creates its peer connection with the
 * credentials the cloud gives; off sends 1002 and hides it. A capture the cloud refuses shows the
 * video's error. With the capture started the video reaches the printer's channel and connects. At a
 * phone's size the switch takes a tap at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PrinterVideoTest {

    private val env = ControlScreens()
    private val server = env.server

    init {
        server.store.printer(501)!!.addProperty("device_status", 1)
    }

    @After
    fun stop() = env.stop()

    /** Opens the details the way the workbench does, through the route with the printer's id. */
    private fun openDetails(): FDMPrinterDetailsActivity {
        env.connectMqtt()
        val screen = env.open(FDMPrinterDetailsActivity::class.java, env.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501))
        waitFor("video of a printer with a camera") { screen.mViewBind.videoContainer.childCount == 1 }
        return screen
    }

    private fun ordersSent(orderId: Int) = server.store.locked {
        server.store.orders.count { it.int("printer_id") == 501 && it.int("order_id") == orderId }
    }

    private fun video(screen: FDMPrinterDetailsActivity) = screen.mViewBind.videoContainer.getChildAt(0) as ACLargeVideoView

    @Test
    fun theSwitchStartsAndStopsThePrintersCapture() {
        val screen = openDetails()
        val started = ordersSent(1001)

        tap(screen.mViewBind.switchVideo)

        waitFor("capture order sent") { ordersSent(1001) == started + 1 }
        assertEquals(View.VISIBLE, screen.mViewBind.videoContainer.visibility)
        assertEquals(PeerVideoUiState.Loading, video(screen).mCurrentState)
        // The cloud's credentials and the printer's "initSuccess" make the video create its peer
        // connection, which asks for the printer's channel.
        waitFor("peer connection created") { video(screen).mPeerConnectionClient?.mPeerConfiguration?.clientId?.isNotEmpty() == true }
        // The video service gives the channel's endpoints and the printer answers the offer on it,
        // so the video gets its connection and leaves Loading.
        waitFor("video connected") { video(screen).mCurrentState == PeerVideoUiState.Waiting }

        val stopped = ordersSent(1002)
        screen.mViewBind.switchVideo.isChecked = false

        waitFor("stop order sent") { ordersSent(1002) == stopped + 1 }
        assertEquals(View.GONE, screen.mViewBind.videoContainer.visibility)
    }

    @Test
    fun aCaptureTheCloudRefusesShowsTheVideoError() {
        val screen = openDetails()
        server.store.printer(501)!!.addProperty("device_status", 2)

        screen.mViewBind.switchVideo.isChecked = true

        waitFor("video failed") { video(screen).mCurrentState is PeerVideoUiState.Failed }
        val views = LargePeerVideoViewBinding.bind(video(screen).getChildAt(0))
        waitFor("error shown") { views.failedLayout.visibility == View.VISIBLE }
        assertEquals(screen.getString(ac.cloud.workbench.main.R.string.error_peer_video_load), views.tvTip.text.toString())
        assertTrue(screen.mViewBind.switchVideo.isEnabled)
    }

    @Test
    fun aCaptureTheCloudFailsOnShowsTheVideoError() {
        val screen = openDetails()
        // The cloud fails on the capture order (HTTP 500), so the request throws in place of answering.
        server.store.orderListeners.add(0) { order -> check(order.int("order_id") != 1001) { "cloud down" } }

        screen.mViewBind.switchVideo.isChecked = true

        waitFor("video failed") { video(screen).mCurrentState is PeerVideoUiState.Failed }
        val views = LargePeerVideoViewBinding.bind(video(screen).getChildAt(0))
        assertEquals(screen.getString(ac.cloud.workbench.main.R.string.error_peer_video_load), views.tvTip.text.toString())
    }

    @Test
    fun aReleasedVideoKeepsTheAppsCrashHandler() {
        val given = Thread.getDefaultUncaughtExceptionHandler()
        val crashHandler = Thread.UncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        try {
            val screen = openDetails()
            screen.mViewBind.switchVideo.isChecked = true
            waitFor("peer connection created") { video(screen).mPeerConnectionClient?.mPeerConfiguration?.clientId?.isNotEmpty() == true }

            // The video leaves the window, as when the screen takes it away, and releases its client.
            screen.mViewBind.videoContainer.removeAllViews()
            env.idle(1)

            assertSame(crashHandler, Thread.getDefaultUncaughtExceptionHandler())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(given)
        }
    }

    private fun waitFor(what: String, condition: () -> Boolean) = env.waitFor(what, condition = condition)
}
