package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A model's "print" with several plates opens the plate picker by its route; when the cloud gives
 * no plate info for the file, the picker shows its error page instead of an empty list.
 */
@RunWith(RobolectricTestRunner::class)
class MultiDiskSelectTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aFileWithoutPlateInfoShowsTheErrorPage() {
        val bean = StartPrintBean().apply { setPrinterInfo(501, "", 20001, 1, "fdm-0001") }

        val screen = screens.open(MultiDiskSelectActivity::class.java, "/main/MultiDiskSelectActivity") { withParcelable("printBean", bean) }

        assertNotNull(screen.findViewById(R.id.bt_confirm))
        screens.waitFor("the error page shows") { screen.multiStateContainer.currentState is ErrorState }
    }
}
