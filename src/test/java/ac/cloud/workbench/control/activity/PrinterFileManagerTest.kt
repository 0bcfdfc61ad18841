package ac.cloud.workbench.control.activity

import ac.cloud.workbench.control.adapter.FDMPrinterLocalFileManagerAdapter
import ac.cloud.workbench.control.fragment.FDMPrinterLocalFileManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 34: the FDM printer's file manager, opened from its details' tools, asks the printer for its
 * local files (order 103) and lists what the printer answers.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterFileManagerTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    fun listsThePrintersLocalFiles() {
        val screen = env.openTool(
            FDMPrinterFileManagerActivity::class.java, "/control/FDMPrinterFileManagerActivity", "File manager", ControlScreens.Printer.FDM
        )
        fun localFiles() = screen.supportFragmentManager.fragments.filterIsInstance<FDMPrinterLocalFileManagerFragment>()
            .firstOrNull()?.mViewBind?.fileRecycler?.adapter as? FDMPrinterLocalFileManagerAdapter

        env.waitFor("files of the printer") { localFiles()?.data?.isNotEmpty() == true }
        assertEquals(listOf("models", "cube.gcode", "calibration.gcode"), localFiles()!!.data.map { it.filename })
    }
}
