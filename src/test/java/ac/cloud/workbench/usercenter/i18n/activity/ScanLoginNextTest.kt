/*
 * Opens the scan-confirm activity with Robolectric from an intent carrying the scan's extras, then
 * checks what it shows. With a code and a time it shows cancel and the loading image, and confirm
 * closes the screen once the server's store has the code. With a result extra and type "0" it
 * shows the time-out container in place of the confirm one. UserScreens provides the server and
 * waitFor, and its stop runs after each test.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.content.Intent
import android.view.View
import com.bumptech.glide.load.resource.gif.GifDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After the web page's QR code is scanned, confirming signs the web page in; a failed scan
 * shows the time-out view (at a phone's size, each state's views in its own container).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class ScanLoginNextTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    /**
     * Builds an intent for the activity's own class and lets the caller add extras to it. setup()
     * then drives the activity through create, start and resume, so its views exist and are shown
     * before the test reads them.
     */
    private fun open(intent: Intent.() -> Unit): ScanLoginNextActivityI18N {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        return Robolectric.buildActivity(ScanLoginNextActivityI18N::class.java, Intent(app, ScanLoginNextActivityI18N::class.java).apply(intent)).setup().get()
    }

    @Test
    fun confirmingSignsTheWebPageIn() {
        val activity = open { putExtra("code", "web-code-1"); putExtra("time", "1700000000") }

        assertShows(activity.mViewBind.btCancel)
        // The image's drawable may not be a GifDrawable yet when setup returns, so the test polls
        // until it is before asserting that the view shows.
        screens.waitFor("the loading ring shows") { activity.mViewBind.gifImage.drawable is GifDrawable }
        assertShows(activity.mViewBind.gifImage)
        assertFalse(activity.mViewBind.btScanAgain.isShown)
        tap(activity.mViewBind.btConfirm)

        screens.waitFor("the screen closes after the sign-in") { activity.isFinishing }
        // The activity finishing does not by itself prove the request reached the server, so the
        // store is also asked about the code the intent carried.
        assertTrue("the server knows the code", screens.server.store.scanOperation("web-code-1", 2))
    }

    @Test
    fun aFailedScanShowsTheTimeOut() {
        val activity = open { putExtra("result", true); putExtra("type", "0") }

        // Visibility flags are read directly rather than through isShown, which pins each
        // container's own state: the confirm layout is GONE and the time-out layout is VISIBLE.
        assertEquals(View.GONE, activity.mViewBind.layoutLoginConfirm.visibility)
        assertEquals(View.VISIBLE, activity.mViewBind.layoutTimeOut.visibility)
        assertShows(activity.mViewBind.btScanAgain)
    }
}
