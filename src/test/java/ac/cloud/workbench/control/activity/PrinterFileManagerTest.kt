/*
 * Drives the FDM printer's file manager screen under Robolectric against the server and printers
 * that ControlScreens sets up, reading the rows straight from the local-file fragment's
 * RecyclerView adapter. Each test opens the screen through openTool, then polls with waitFor until
 * the adapter holds data, because the printer answers asynchronously. The second test enters the
 * first row's folder, changes the printer's files by a command, and fires the swipe-to-refresh
 * listener to see the folder's list emptied. tearDown stops the environment after each test.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.assertShows
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.FDMPrinterLocalFileManagerAdapter
import ac.cloud.workbench.control.fragment.FDMPrinterLocalFileManagerFragment
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.printer.PrinterStandIns

/**
 * The FDM printer's file manager, opened from its details' tools, asks the printer for its
 * local files (order 103) and lists what the printer answers; at a phone's size a file's row shows
 * its delete button.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterFileManagerTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own environment, which
     * tearDown stops.
     */
    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun listsThePrintersLocalFiles() {
        val screen = env.openTool(
            FDMPrinterFileManagerActivity::class.java, "/control/FDMPrinterFileManagerActivity", "File manager", ControlScreens.Printer.FDM
        )
        // Looks the adapter up afresh on each call and yields null while the fragment, its binding
        // or the adapter is missing, so waitFor can poll it without throwing.
        fun localFiles() = screen.supportFragmentManager.fragments.filterIsInstance<FDMPrinterLocalFileManagerFragment>()
            .firstOrNull()?.mViewBind?.fileRecycler?.adapter as? FDMPrinterLocalFileManagerAdapter

        env.waitFor("files of the printer") { localFiles()?.data?.isNotEmpty() == true }
        // The printer's order is kept: the folder comes first, then the two gcode files.
        assertEquals(listOf("models", "cube.gcode", "calibration.gcode"), localFiles()!!.data.map { it.filename })
        val files = screen.supportFragmentManager.fragments.filterIsInstance<FDMPrinterLocalFileManagerFragment>().first().mViewBind!!.fileRecycler
        // Row 1 is the first file after the folder; the check runs at the phone size that the
        // Config qualifiers set.
        assertShows(files.getChildAt(1).findViewById(R.id.iv_delete))
    }

    @Test
    fun aFolderEmptiedOnThePrinterShowsNoFilesOnRefresh() {
        val screen = env.openTool(
            FDMPrinterFileManagerActivity::class.java, "/control/FDMPrinterFileManagerActivity", "File manager", ControlScreens.Printer.FDM
        )
        fun localFiles() = screen.supportFragmentManager.fragments.filterIsInstance<FDMPrinterLocalFileManagerFragment>()
            .firstOrNull()?.mViewBind?.fileRecycler?.adapter as? FDMPrinterLocalFileManagerAdapter
        env.waitFor("files of the printer") { localFiles()?.data?.isNotEmpty() == true }
        // Row 0, the models folder, is clicked through the adapter's own listener, so no laid-out
        // row view is needed; the View passed is a bare one built on the screen.
        localFiles()!!.getOnItemClickListener()!!.onItemClick(localFiles()!!, View(screen), 0)
        // env.start sets up the folder screen that the click asked for.
        val folder = env.start(FDMFileManagerNextActivity::class.java)
        val rows = folder.mViewBind.fileRecycler.adapter as FDMPrinterLocalFileManagerAdapter
        // The folder holds only vase.gcode, so its deletion must leave the list empty.
        env.waitFor("files of the folder") { rows.data.map { it.filename } == listOf("vase.gcode") }

        // The folder's last file is deleted on the printer (from elsewhere), then the list is pulled.
        PrinterStandIns.command(501, """{"printer_id":501,"order_id":104,"data":{"path":"/models","filename":"vase.gcode"}}""")
        // Lets the app and the printer run briefly so that the change lands before the refresh
        // asks again.
        env.idle(1)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(folder.mViewBind.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // The refreshed list arrives asynchronously; an empty answer has to clear the adapter's
        // old row, not leave vase.gcode in place.
        env.waitFor("no rows left") { rows.data.isEmpty() }
    }
}
