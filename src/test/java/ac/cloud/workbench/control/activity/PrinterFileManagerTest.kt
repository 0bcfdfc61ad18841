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
        env.subscribePrinter(20001, "fdm-0001")
        val screen = env.open(
            FDMPrinterFileManagerActivity::class.java,
            env.route("/control/FDMPrinterFileManagerActivity")
                .withInt("printerId", 501).withInt("machine_type", 20001).withInt("printerStatus", 1)
                .withString("DEVICE_ID", "fdm-0001").withString("title", "File manager")
        )
        fun localFiles() = screen.supportFragmentManager.fragments.filterIsInstance<FDMPrinterLocalFileManagerFragment>()
            .firstOrNull()?.mViewBind?.fileRecycler?.adapter as? FDMPrinterLocalFileManagerAdapter

        env.waitFor("files of the printer") { localFiles()?.data?.isNotEmpty() == true }
        assertEquals(listOf("models", "cube.gcode", "calibration.gcode"), localFiles()!!.data.map { it.filename })
    }
}
