/*
 * Checks that the designer-certification route opens a dispatcher screen that finishes at once.
 * The dispatcher forwards to a screen chosen by the user's apply_designer_status. For status 2,
 * the result screen shows the stored mark and offers the form again. For a user who has not
 * applied, the test fills the form and adds four social links one tap at a time. It then checks
 * the commit on the server, in the cached user and on the pending result screen.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.cloud.str
import standin.cloud.with
import java.util.concurrent.TimeUnit

/**
 * Designer certification, reached from a designer message: the screen that its route opens
 * follows the user's application status.
 */
@RunWith(RobolectricTestRunner::class)
class DesignerCertificationTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun aRejectedApplicationShowsTheReasonAndAgainOpensTheForm() {
        val store = screens.server.store
        store.updateUser(screens.userId, JsonObject().with("apply_designer_status" to 2, "designer_mark" to "Show three own models"))
        // The cached user is rebuilt from the updated store so that what the screens read locally
        // agrees with the server's status 2.
        CacheUtil.user = Gson().fromJson(store.user(screens.userId), User::class.java)

        val dispatcher = screens.open(DesignerCertificationActivityI18N::class.java, screens.route("/user/DesignerCertificationActivity"))
        assertTrue(dispatcher.isFinishing)
        val intent = shadowOf(dispatcher.application).nextStartedActivity
        // Status 2 is forwarded as the "result" extra; the default of 0 would show up if the extra
        // were missing.
        assertEquals(2, intent.getIntExtra("result", 0))
        // Robolectric does not launch started intents, so the result screen is built by hand from
        // the forwarded intent.
        val result = Robolectric.buildActivity(DesignerCertificationResultActivityI18N::class.java, intent).setup().get()

        screens.waitFor("the reason shows") { result.mViewBind.tvErrorMsg.text.endsWith("Show three own models") }
        assertShows(result.mViewBind.tvErrorMsg)
        tap(result.mViewBind.btAgain)
        assertEquals(DesignerCertificationInfoActivityI18N::class.java.name, shadowOf(result.application).nextStartedActivity.component!!.className)
    }

    /**
     * A user who has not applied gets the form at a phone's size; each of the four links added
     * through the add button can be typed into, and the application with all of them reaches the
     * server and leads to the pending result.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun anApplicationWithItsAddedLinksIsSentAndShowsAsPending() {
        val dispatcher = screens.open(DesignerCertificationActivityI18N::class.java, screens.route("/user/DesignerCertificationActivity"))
        val app = shadowOf(dispatcher.application)
        val form = Robolectric.buildActivity(DesignerCertificationInfoActivityI18N::class.java, app.nextStartedActivity).setup().get()
        assertEquals("Maker", form.mViewBind.etNickName.text.toString())
        form.mViewBind.run { listOf(tvContact to etContact, tvModelLink to etModelLink, tvNickName to etNickName, tvSocialMediaLink to etSocialMediaLink) }.forEach { (label, field) ->
            assertShows(label)
            // At the configured phone size, each label's bottom edge must fall exactly on its
            // field's top edge, leaving no gap.
            assertEquals("each label stands right above its field", label.bottom, field.top)
        }

        form.mViewBind.etContact.setText("maker@localhost")
        form.mViewBind.etModelLink.setText("https://models.example/maker")
        assertShows(form.mViewBind.tvAddSocialMediaLink)
        // The taps' debouncer, shared by all screens, lets the next tap through after its pause.
        val links = (1..4).map { "https://social.example/maker$it" }
        links.forEach { link ->
            tap(form.mViewBind.tvAddSocialMediaLink)
            // The one-second idle after each tap is what lets four taps in a row all register.
            // Without it, the later taps would be held back and fewer rows would appear.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The newest link row is the last child of the container, and its EditText is found by
            // id inside that row.
            val field = form.mViewBind.layoutSocialMediaLinkAdd.run { getChildAt(childCount - 1) }.findViewById<EditText>(R.id.et_social_media_link)
            assertTrue("the added link takes the typing", field.hasFocus())
            field.setText(link)
            assertShows(field)
        }
        // Once the fourth link is added, the add button is gone, and this test reads that as the
        // limit.
        assertEquals("four links at most", View.GONE, form.mViewBind.tvAddSocialMediaLink.visibility)
        tap(form.mViewBind.btCommit)

        screens.waitFor("the result screen opens") { app.peekNextStartedActivity() != null }
        val result = Robolectric.buildActivity(DesignerCertificationResultActivityI18N::class.java, app.nextStartedActivity).setup().get()
        assertShows(result.mViewBind.layoutWait)
        assertEquals(View.GONE, result.mViewBind.layoutFailed.visibility)
        // The stored user's designer_application holds what the commit sent: work_link comes from
        // the model field, and media_link lists the links in the order they were added.
        val application = screens.server.store.user(screens.userId)!!.getAsJsonObject("designer_application")
        assertEquals("https://models.example/maker", application.str("work_link"))
        assertEquals(links, application.getAsJsonArray("media_link").map { it.asString })
        // After the commit the cached user moves to status 1, the status this test pairs with the
        // pending screen.
        assertEquals(1, CacheUtil.user!!.apply_designer_status)
    }
}
