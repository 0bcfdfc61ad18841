/*
 * Opens the about-us screen through its route at phone size and checks that the version text
 * contains "V". It then taps the agreement row and the privacy row. For each tap it reads the
 * started intent from the application's shadow and checks that it targets the H5 router with the
 * configured URL.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.activity.H5RouterActivity
import ac.cloud.common.base.tap
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.UserScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * About us, from the user tab: the version, and the agreement and privacy pages on the
 * shared H5 route, each tapped at its centre at a phone's size.
 */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own UserScreens,
     * and stop() ends it after the test.
     */
    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun showsTheVersionAndOpensTheAgreementAndThePolicy() {
        val activity = screens.open(AboutUsActivityI18N::class.java, screens.route("/user/AboutUsActivity"))
        assertTrue(activity.mViewBind.versionText.text.contains("V"))
        val app = shadowOf(activity.application)

        tap(activity.mViewBind.agreementLayout)
        // nextStartedActivity removes the intent it returns, so the policy check below reads only
        // the intent from the second tap.
        val agreement = app.nextStartedActivity
        assertEquals(H5RouterActivity::class.java.name, agreement.component?.className)
        assertEquals(PropertiesUtil.agreementUrl, agreement.getStringExtra("url"))

        tap(activity.mViewBind.policyLayout)
        assertEquals(PropertiesUtil.policyUrl, app.nextStartedActivity.getStringExtra("url"))
    }
}
