package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 56: the printer's "Print" lists the cloud files that its type can print.
 */
@RunWith(RobolectricTestRunner::class)
class PrintableFileTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun theCloudTabListsTheFilesOfThePrinterType() {
        val store = screens.server.store
        val fdm = store.newFile(screens.userId, "cube.gcode", 1000, "").apply { addProperty("machine_type", 20001) }
        val lcd = store.newFile(screens.userId, "part.pwmb", 1000, "").apply { addProperty("machine_type", 107) }
        store.files.add(0, fdm)
        store.files.add(0, lcd)
        val bean = StartPrintBean().apply { setPrinterInfo(501, "", 20001, 1, "fdm-0001") }

        val screen = screens.open(FDMPrintableFileNewActivity::class.java, "/main/FDMPrintableFileNewActivity") { withParcelable("printBean", bean) }
        val list = screen.findViewById<RecyclerView>(R.id.file_recycler)
        val files = { (list.adapter as BaseQuickAdapter<*, *>).data }
        screens.waitFor("the FDM printer's file is listed") { files().size == 1 }
        assertEquals(fdm.get("id").asInt, (files()[0] as FileResponse).id)
    }
}
