/*
 * Each test builds MainActivity through promptAfterMainStart, which polls for up to three seconds
 * of real time for a showing dialog that holds the open-notification button. With notifications
 * off, the first start shows the prompt and stores a version value in CacheUtil. A second start in
 * the same test then shows nothing. Granting POST_NOTIFICATIONS stops the prompt from being shown.
 * Every main screen started is destroyed after the test, before the screens are stopped.
 */
package ac.cloud.common.base

import ac.cloud.common.R
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.MainActivity
import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * After an install or update, the main screen asks once to turn notifications on when they
 * are off.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {

    private val screens = WorkbenchScreens()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // The screens are destroyed before screens.stop(), so no running screen outlives what
        // serves it.
        started.forEach { it.pause().stop().destroy() }
        screens.stop()
    }

    /**
     * Returns the first showing dialog with the open-notification button, or null once the
     * deadline passes.
     */
    private fun promptAfterMainStart(): Dialog? {
        started += Robolectric.buildActivity(MainActivity::class.java).setup()
        // The deadline is wall-clock time, because the prompt can depend on work outside the main
        // looper.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper 100 ms, checks the dialogs, then sleeps 50 ms of
            // real time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.bt_open_notification) != null }
                ?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun withNotificationsOffTheFirstStartOfAVersionAsksOnce() {
        val prompt = promptAfterMainStart()
        assertNotNull(prompt)
        // Showing the prompt stores a value under KEY_NOTIFICATION_VERSION_CODE; the test expects
        // 1.
        assertEquals(1L, CacheUtil.getLong(CacheUtil.KEY_NOTIFICATION_VERSION_CODE, true, 0L))
        assertEquals(prompt!!.context.getString(R.string.user_center_message_center_open_notification_button),
            prompt.findViewById<TextView>(R.id.bt_open_notification).text.toString())
        assertEquals(prompt.context.getString(R.string.notice_open_notification_tips), prompt.findViewById<TextView>(R.id.tv_content).text.toString())

        prompt.findViewById<View>(R.id.tv_cancel).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(prompt.isShowing)

        // A second main screen in the same test, after the stored version, must not ask again.
        assertNull(promptAfterMainStart())
    }

    @Test
    fun withNotificationsAllowedNothingIsAsked() {
        // Granting the permission makes notifications count as allowed.
        shadowOf(screens.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        assertNull(promptAfterMainStart())
    }
}
