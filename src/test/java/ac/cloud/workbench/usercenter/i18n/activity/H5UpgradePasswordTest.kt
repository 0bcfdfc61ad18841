/*
 * Opens the password web page through its route, passing an H5CommonParamsBean that carries the
 * set-password URL. The test then calls updatePwdSuccess on the JavaScript interface the page
 * registered as "mobile", as the page itself would. With the server running, the session token
 * must vanish from the store before the confirmation dialog appears. With the server stopped, the
 * confirmation must still appear. In both cases confirming starts the login video screen.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.view.View
import app.web.bridge.PermissionJsInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The password page that settings opens; when the page reports the new password, the
 * session ends on the server and the confirmation leads back to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class H5UpgradePasswordTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aChangedPasswordEndsTheSessionAndLeadsToSignIn() {
        // The token is captured first because the server check below looks up the value the
        // session had.
        val token = CacheUtil.token
        val activity = screens.open(H5UpgradePasswordActivity::class.java, screens.route("/user/H5UpgradePasswordActivity")
            .withParcelable("data", H5CommonParamsBean(PropertiesUtil.officeSetPassUrl).apply { initSetPasswordTitleStyle() }))
        assertEquals(PropertiesUtil.officeSetPassUrl, shadowOf(activity.webView).lastLoadedUrl)

        (shadowOf(activity.webView).getJavascriptInterface("mobile") as PermissionJsInterface).updatePwdSuccess()
        // The logout that updatePwdSuccess starts shows up here as the captured token no longer
        // resolving to a stored user.
        screens.waitFor("the server ends the session") { screens.server.store.userByToken(token) == null }
        screens.waitFor("the confirmation shows") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }

        // tv_confirm is the confirm view on the latest dialog, and clicking it is what leads to
        // sign-in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val app = shadowOf(activity.application)
        screens.waitFor("the login video opens") { app.peekNextStartedActivity() != null }
        assertEquals(LoginVideoActivityI18N::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun aLogoutThatFailsStillLeadsToSignIn() {
        val activity = screens.open(H5UpgradePasswordActivity::class.java, screens.route("/user/H5UpgradePasswordActivity")
            .withParcelable("data", H5CommonParamsBean(PropertiesUtil.officeSetPassUrl).apply { initSetPasswordTitleStyle() }))
        // Stopping the server before the bridge call makes the logout request fail. This test then
        // shows that the confirmation and sign-in do not depend on a successful logout.
        screens.server.stop() // the logout cannot reach the cloud

        (shadowOf(activity.webView).getJavascriptInterface("mobile") as PermissionJsInterface).updatePwdSuccess()
        screens.waitFor("the confirmation shows") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val app = shadowOf(activity.application)
        screens.waitFor("the login video opens") { app.peekNextStartedActivity() != null }
        assertEquals(LoginVideoActivityI18N::class.java.name, app.nextStartedActivity.component?.className)
    }
}
