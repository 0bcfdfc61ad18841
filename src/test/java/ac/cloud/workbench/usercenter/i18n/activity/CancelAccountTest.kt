/*
 * Runs account deletion against the server held by UserScreens. The next button sends the server's
 * check, which opens a code sheet. The get-code button makes the code appear on standard output,
 * where the test captures it. Typing that code and pressing cancel sets the user inactive on the
 * server and starts the login video screen. Each step is awaited with waitFor because its result
 * arrives only after the click returns.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.widget.Button
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Deleting the account from settings: the server's check, the code mailed to the user's
 * address, and the code that ends the account.
 */
@RunWith(RobolectricTestRunner::class)
class CancelAccountTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun theMailedCodeEndsTheAccountAndOpensTheLoginVideo() {
        val activity = screens.open(CancelAccountActivityI18N::class.java, screens.route("/user/CancelAccountActivity"))
        activity.mViewBind.nextButton.performClick()
        screens.waitFor("the code sheet opens after the server's check") { activity.popup?.isShow == true }
        val popup = activity.popup!!

        // The stand-in "mails" the code by printing it.
        val console = System.out
        val printed = ByteArrayOutputStream()
        // Standard output is redirected before the click so the printed code is caught. The
        // finally block puts the console back even when the wait fails, so later tests still print
        // normally.
        System.setOut(PrintStream(printed, true))
        try {
            popup.findViewById<Button>(R.id.get_code).performClick()
            screens.waitFor("the code is mailed") { printed.toString().contains("verification code for maker@localhost") }
        } finally {
            System.setOut(console)
        }
        // The code is the six characters right after the printed prefix. For example,
        // "verification code for maker@localhost: 123456" gives "123456".
        val code = printed.toString().substringAfter("verification code for maker@localhost: ").take(6)
        val input = popup.findViewById<EditText>(R.id.code_input)
        val cancel = popup.findViewById<Button>(R.id.cancel_button)

        input.setText(code)
        cancel.performClick()
        // A user_status of 0 on the stored user is what this test treats as the account having
        // ended.
        screens.waitFor("the server ends the account") { screens.server.store.user(screens.userId)!!.get("user_status").asInt == 0 }
        val app = shadowOf(activity.application)
        screens.waitFor("the login video opens") { app.peekNextStartedActivity() != null }
        assertEquals(LoginVideoActivityI18N::class.java.name, app.nextStartedActivity.component?.className)
    }
}
