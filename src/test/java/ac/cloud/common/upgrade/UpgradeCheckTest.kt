/*
 * Writes an app_version entry into the server's catalog, starts the main screen, and drives its
 * main looper for up to five seconds until some shown dialog holds the version-name view. Three
 * cases check a normal offer, a forced one, and a version code of 0 that must bring no dialog. The
 * server is bound to the port of serverUrl. The user and tokens are cached in init, before any
 * activity starts.
 */
package ac.cloud.common.upgrade

import ac.cloud.common.R
import ac.cloud.common.base.startCloud
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlService
import ac.cloud.common.data.model.User
import ac.cloud.common.network.HttpApi
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.activity.MainActivity
import android.app.Application
import android.content.ComponentName
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.junit.After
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
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The main screen asks the cloud for a newer app version at its start and offers it in the
 * upgrade dialog; a forced update leaves only the download button.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeCheckTest {

    private val server = startCloud().let { first ->
        // The app's HTTP clients keep the address they were first built with (HttpApi.ApiUrls).
        val pinned = URI(HttpApi.ApiUrls.serverUrl).port
        if (pinned == first.port) first else first.stop().let { startCloud(pinned) }
    }

    init {
        CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
        CacheUtil.token = server.store.login(1001, null)
        CacheUtil.accessToken = "access-1001"
        CacheUtil.isFirst = false
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The transfer service binds with no binder under Robolectric; this test doesn't use it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, StoreControlService::class.java))
    }

    @After
    fun stop() = server.stop()

    /**
     * offer changes the shared catalog object in place, so it must run before
     * upgradeDialogAfterStart builds the activity. The version name is derived from the code: 1000
     * gives "9.9.1000".
     */
    private fun offer(versionCode: Int, forced: Int) = server.store.catalog.getAsJsonObject("app_version").run {
        addProperty("version_code", versionCode)
        addProperty("version_name", "9.9.$versionCode")
        addProperty("size", "42")
        addProperty("is_force_update", forced)
        add("content", JsonArray().apply { add("Faster slicing"); add("Fixes") })
    }

    private fun upgradeDialogAfterStart(): View? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // The dialog is found by its version_name view rather than by its type. Its
                // rootView is returned so every other field can be looked up from it.
                ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.version_name) }?.let { return it.rootView }
                Thread.sleep(50)
            }
            // null means no such dialog appeared within five seconds. The installed-version case
            // relies on this, so that case always takes the full wait.
            return null
        } finally {
            // The activity is torn down whether a dialog was found or not, so the next test starts
            // with no live main screen.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun aNewerVersionIsOfferedWithItsNotes() {
        offer(versionCode = 1000, forced = 0)
        val dialog = upgradeDialogAfterStart()!!
        assertEquals("9.9.1000", dialog.findViewById<TextView>(R.id.version_name).text.toString())
        // The size "42" given in offer is shown with a " MB" suffix.
        assertEquals("42 MB", dialog.findViewById<TextView>(R.id.version_size).text.toString())
        // The two entries of the content array are joined with a newline.
        assertEquals("Faster slicing\nFixes", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(dialog.findViewById<View>(R.id.tv_cancel).visibility == View.VISIBLE)
    }

    @Test
    fun aForcedUpdateCannotBeCancelled() {
        offer(versionCode = 1001, forced = 1)
        val dialog = upgradeDialogAfterStart()!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_cancel).visibility)
    }

    @Test
    fun theInstalledVersionIsNotOffered() {
        offer(versionCode = 0, forced = 0)
        assertNull(upgradeDialogAfterStart())
    }
}
