/*
 * Shows each pick-list popup through XPopup over a bare AppCompatActivity, and checks that the
 * first entry of the list it was given appears as a visible row. The screen qualifier fixes a
 * phone layout for the test. assertShowsRow shows the popup, runs the main looper so the dialog
 * appears, then searches the latest dialog's view tree by text.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.assertShows
import ac.cloud.workbench.onlineSlice.popup.OnlineConsumablesPopup
import ac.cloud.workbench.onlineSlice.popup.OnlinePrinterPopup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The slicer's bottom pick lists, the printers and the consumables, show a row for each entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class OnlinePopupsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shows [popup] over the screen and asserts that the row of [first] shows. */
    private fun assertShowsRow(popup: BasePopupView, first: String) {
        XPopup.Builder(activity).asCustom(popup).show()
        // Runs the queued main-looper work, including the popup's show, over one second of
        // simulated time before the dialog is searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val rows = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, first, View.FIND_VIEWS_WITH_TEXT)
        // Exactly one view must carry the entry's text, so either a duplicated row or a missing
        // one fails the test.
        assertEquals(1, rows.size)
        assertShows(rows[0])
    }

    @Test
    fun thePrinterPopupShowsItsPrinters() {
        assertShowsRow(OnlinePrinterPopup(activity).apply { list = listOf("fdm-0001", "lcd-0001") }, "fdm-0001")
    }

    @Test
    fun theConsumablesPopupShowsItsConsumables() {
        assertShowsRow(OnlineConsumablesPopup(activity).apply { list = listOf("PLA Basic", "PETG") }, "PLA Basic")
    }
}
