/*
 * Opens the print-history search by its route for printer 501 and checks its keyword field, its
 * search action and its back button. Rather than tapping search results, it calls
 * CommonNavigator.toPrintHistoryDetail directly with each record's recordDetailFlag. It then reads
 * the activity started for result from the screen's shadow. A record with machine_type 10001 must
 * start the FDM report with request code 1001 and projectId 7, and a record with machine_type 1
 * the LCD report.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.common.navigator.CommonNavigator
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.task.activity.FDMProjectReportActivity
import ac.cloud.workbench.task.activity.LCDProjectReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import records.recordDetailFlag

/**
 * The print-history search opens by its route; a found record opens the report of its printer type
 * (FDM machine types from 10000, LCD below) for the result that reloads the search after a delete. At
 * a phone's size its search bar shows, and back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PrintHistorySearchTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aRecordOpensTheReportOfItsPrinterType() {
        // The builder adds printerId to the route, and the screen exposes it as printerId, checked
        // below.
        val screen = screens.open(PrintHistorySearchActivity::class.java, "/main/PrintHistorySearchActivity") { withInt("printerId", 501) }
        assertNotNull(screen.findViewById(R.id.etKeyword))
        assertEquals(501, screen.printerId)

        // machine_type 10001 is in the FDM range, which starts at 10000.
        val fdm = PrintRecordResponse(project_id = 7, printer_id = 501, img = "", machine_type = 10001)
        // The last argument, 1001, is the request code that the started report must carry.
        CommonNavigator.toPrintHistoryDetail(screen, fdm.recordDetailFlag(), false, 0, 7, 501, 1001)
        // Reading nextStartedActivityForResult consumes the entry, so the LCD check below sees
        // only its own start.
        val fdmReport = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FDMProjectReportActivity::class.java.name, fdmReport.intent.component?.className)
        assertEquals(1001, fdmReport.requestCode)
        assertEquals(7, fdmReport.intent.getIntExtra("projectId", 0))

        // machine_type 1 is below 10000, so this record must open the LCD report.
        val lcd = PrintRecordResponse(project_id = 8, printer_id = 502, img = "", machine_type = 1)
        CommonNavigator.toPrintHistoryDetail(screen, lcd.recordDetailFlag(), false, 0, 8, 502, 1001)
        assertEquals(LCDProjectReportActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)

        assertShows(screen.findViewById(R.id.tvSearchAction))
        // Back must finish the screen, which isFinishing confirms.
        tap(screen.findViewById(R.id.ivBack))
        assertTrue(screen.isFinishing)
    }
}
