/*
 * With no signed-in user, a call to CacheUtil.getMessageCount() starts TransparentActivity on the
 * application. The test builds that activity from the recorded intent, checks its dialog has one
 * visible button, and follows that button to the login video.
 */
package ac.cloud.common.activity

import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * With no signed-in user, the app's first read of the user's own store opens the
 * session-expired page; its one button leads back to the login video.
 */
@RunWith(RobolectricTestRunner::class)
class TransparentActivityTest {

    @Test
    fun readingTheUserStoreWithoutAUserOpensTheExpiredPageWhoseOnlyButtonGoesToLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both the user object and userId are cleared, so neither can count as a signed-in user.
        CacheUtil.user = null
        CacheUtil.userId = ""

        // The call itself starts the activity, without any screen open.
        CacheUtil.getMessageCount()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TransparentActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(TransparentActivity::class.java, intent).setup().get()
        // The activity is expected to take request type 1 from this start.
        assertEquals(1, activity.requestType)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Passes whether the negative button is missing or only hidden.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).let { it == null || it.visibility != View.VISIBLE })

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling delivers the work posted by the click before the started intent is read.
        ShadowLooper.idleMainLooper()

        assertEquals(LoginVideoActivityI18N::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
