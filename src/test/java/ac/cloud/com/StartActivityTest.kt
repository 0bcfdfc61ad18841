package ac.cloud.com

import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app's start: the launcher activity of the manifest, run through App.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private fun launch(): StartActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstLaunchShowsTheConsentAndAgreeingOpensTheLoginVideo() {
        val start = launch()
        val popup = ShadowDialog.getLatestDialog()
        val content = popup.findViewById<TextView>(R.id.content_text).text.toString()
        assertTrue(content.contains(start.getString(R.string.start_content_policy_key)))

        popup.findViewById<TextView>(R.id.confirm_button).performClick()

        val next = shadowOf(start).nextStartedActivity
        assertEquals(LoginVideoActivityI18N::class.java.name, next.component?.className)
        assertEquals(false, CacheUtil.isFirst)
        assertTrue(start.isFinishing)
    }

    @Test
    fun laterLaunchNotLoggedInGoesToTheLoginVideoAfterOneSecond() {
        CacheUtil.isFirst = false
        val start = launch()
        assertNull(shadowOf(start).nextStartedActivity)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val next = shadowOf(start).nextStartedActivity
        assertEquals(LoginVideoActivityI18N::class.java.name, next.component?.className)
    }
}
