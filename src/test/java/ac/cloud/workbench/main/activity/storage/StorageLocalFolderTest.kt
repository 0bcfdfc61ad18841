/*
 * Opens StorageLocalFolderActivity directly by its intent, with StorageLocalFolderArgs for printer
 * 501, after subscribing the printer with key "fdm-0001" and model 20001 through ControlScreens.
 * openFolder takes the printer's ready_status as its parameter, so that one test can use a ready
 * printer (1) and the other a busy one (0). The first test enters edit mode, unchecks one file,
 * checks the selected count in the title and leaves edit mode. The second collects the view
 * model's eventFlow and checks that tapping a file emits one OpenFileDetail that marks the printer
 * as not operable.
 */
package ac.cloud.workbench.main.activity.storage

import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageLocalFileAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import ac.cloud.workbench.main.viewmodel.storage.StorageEvent
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A printer's local folder on its own page (no route leads to it, so it is started by its intent
 * with the folder's arguments): the files the printer lists, selected in edit mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class StorageLocalFolderTest {

    /**
     * ControlScreens, not WorkbenchScreens, supplies subscribePrinter, start, waitFor and idle
     * here, and is stopped after each test.
     */
    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    /** The root folder of the stand-in's online FDM printer, opened by its intent. */
    private fun openFolder(readyStatus: Int): StorageLocalFolderActivity {
        // The printer is subscribed before the screen starts, with the same model and key as the
        // DeviceInfoResponse built below.
        env.subscribePrinter(20001, "fdm-0001")
        val printer = DeviceInfoResponse(id = 501, device_status = 1, key = "fdm-0001", machine_type = 20001, ready_status = readyStatus)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK on
        // Android, otherwise the call throws.
        app.startActivity(
            Intent(app, StorageLocalFolderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("data", StorageLocalFolderArgs(device = printer))
        )
        val screen = env.start(StorageLocalFolderActivity::class.java)
        return screen
    }

    @Test
    fun doneLeavesEditModeWithPartOfTheFilesSelected() {
        val screen = openFolder(readyStatus = 1)
        val list = screen.mViewBind.recycler
        val editBar = screen.mViewBind.layoutEditBar
        val edit = screen.mViewBind.toolbar.commitButton
        // The wait requires exactly the ids "models", "cube.gcode" and "calibration.gcode" in that
        // order, and the edit button shown.
        env.waitFor("the printer's files are listed") {
            (list.adapter as StorageLocalFileAdapter).data.map { it.id } == listOf("models", "cube.gcode", "calibration.gcode") && edit.isShown
        }

        edit.performClick()
        env.waitFor("edit mode selects the files") { editBar.isShown && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCheck).performClick()
        // Edit mode leaves all three entries selected, as this count shows; unchecking position 1
        // (cube.gcode) gives 3 - 1 = 2, the count expected in the title.
        val twoSelected = screen.getString(R.string.main_storage_selected_count_title, 2)
        env.waitFor("cube.gcode is unselected") { screen.mViewBind.toolbar.titleText.text.toString() == twoSelected }

        // The same button now reads Done.
        edit.performClick()
        // One idle step runs before the edit bar's visibility is read after the second click.
        env.idle(1)
        assertEquals(View.GONE, editBar.visibility)
    }

    @Test
    fun aFileOfAPrinterThatIsPrintingGoesToItsDetailAsNotOperable() {
        // Online, but not ready: it is printing.
        val screen = openFolder(readyStatus = 0)
        val list = screen.mViewBind.recycler
        env.waitFor("the printer's files are listed") { list.findViewHolderForAdapterPosition(1) != null }
        val events = mutableListOf<StorageEvent>()
        // The collector starts before the tap, so an event emitted right after the tap is still
        // gathered into events.
        screen.lifecycleScope.launch { screen.mViewModel.eventFlow.collect { events += it } }

        // Position 1 is cube.gcode, by the order checked in the other test; here its vView is
        // tapped instead of its check box.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.vView).performClick()

        env.waitFor("cube.gcode's detail is asked for") { events.any { it is StorageEvent.OpenFileDetail } }
        // single() also asserts that the tap asked for the detail exactly once.
        val detail = events.filterIsInstance<StorageEvent.OpenFileDetail>().single().args
        assertEquals("cube.gcode", detail.fileName)
        assertFalse(detail.printerOperable)
    }
}
