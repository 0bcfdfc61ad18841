package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.workbench.onlineSlice.SlicingScreens
import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 70: a model page is reported from the web viewer's menu; the report needs its details.
 */
@RunWith(RobolectricTestRunner::class)
class ModelReportTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aReportWithDetailsIsSentAndThanked() {
        val report = screens.open(
            ModelReportActivity::class.java,
            screens.route("/model/ModelReportActivity").withString("modelId", "7").withString("url", "https://models.example/7").withInt("type", 2)
        )
        val commit = report.findViewById<android.view.View>(R.id.commit)
        assertFalse("no details, no report", commit.isEnabled)

        report.findViewById<EditText>(R.id.sign_edt).setText("Copied from another designer")
        assertTrue(commit.isEnabled)
        commit.performClick()

        val thanks = report.getString(R.string.search_thanks_report)
        fun thanksDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == thanks }
        screens.waitFor("the thanks dialog is shown") { thanksDialog() != null }
        thanksDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(report.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
    }
}
