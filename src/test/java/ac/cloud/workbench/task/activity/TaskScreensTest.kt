package ac.cloud.workbench.task.activity

import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.task.R
import android.view.View
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.printer.PrinterStandIns

/**
 * Jobs 46, 47 and 48: an FDM print task's details (pause goes to the printer) and its report
 * (deleting the record); an LCD task's details (the task and the printer's progress show) and
 * report (a stopped task shows its reason).
 */
@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    /** A print started on the FDM printer stand-in (or only its task record), as a start order leaves it; its task id. */
    private fun startPrint(onPrinter: Boolean = true, printerId: Int = 501): Int {
        val printer = env.server.store.printer(printerId)!!
        val order = JsonObject().apply {
            addProperty("printer_id", printerId)
            addProperty("order_id", 1)
            add("data", JsonObject().apply { addProperty("filename", "cube.gcode") })
        }
        val project = env.server.store.startProject(env.userId, printer, order)
        if (onPrinter) PrinterStandIns.command(printerId, order.toString())
        return project.get("id").asInt
    }

    @Test
    fun pauseOnTheTaskDetailsPausesThePrinter() {
        val projectId = startPrint()
        val screen = env.open(
            FDMTaskDetailsActivity::class.java,
            env.route("/task/FDMTaskDetailsActivity").withInt("projectId", projectId).withInt("printerId", 501)
        )
        env.waitFor("task loaded") { screen.mViewBind.fileName.text.toString() == "cube" }
        env.waitFor("printing controls") { screen.mViewBind.bigStatus.text == screen.getString(R.string.main_printing) }

        screen.mViewBind.pauseResume.performClick()

        env.waitFor("printer paused") { PrinterStandIns.printer(501)?.taskState == "paused" }
    }

    @Test
    fun deletingTheReportRemovesTheTask() {
        val projectId = startPrint(onPrinter = false)
        env.server.store.project(projectId)!!.addProperty("print_status", 2)
        val screen = env.open(
            FDMProjectReportActivity::class.java,
            env.route("/task/FDMProjectReportActivity").withInt("projectId", projectId)
        )
        env.waitFor("report") { screen.mViewBind.fileName.text.toString() == "cube" }
        assertEquals(View.GONE, screen.mViewBind.layoutFailedReason.visibility)

        screen.mViewModel.deleteProject(projectId)

        env.waitFor("screen closed") { screen.isFinishing }
        assertNull(env.server.store.project(projectId))
    }

    @Test
    fun lcdReportOfAStoppedTaskShowsItsReason() {
        val projectId = startPrint(onPrinter = false, printerId = 502)
        env.server.store.project(projectId)!!.apply {
            addProperty("print_status", 3)
            addProperty("reason", "Resin ran out")
        }
        val screen = env.open(
            LCDProjectReportActivity::class.java,
            env.route("/task/LCDProjectReportActivity").withInt("projectId", projectId)
        )
        env.waitFor("report") { screen.mViewBind.fileName.text.toString() == "cube" }
        assertEquals(View.VISIBLE, screen.mViewBind.layoutFailedReason.visibility)
        assertEquals("Resin ran out", screen.mViewBind.failedReason.text.toString())
    }

    @Test
    fun lcdTaskDetailsShowTheTaskAndThePrintersProgress() {
        env.subscribePrinter(107, "lcd-0001")
        val projectId = startPrint(printerId = 502)
        val screen = env.open(
            LCDTaskDetailsActivity::class.java,
            env.route("/task/LCDTaskDetailsActivity").withInt("projectId", projectId).withInt("printerId", 502)
        )
        env.waitFor("task loaded") { screen.mViewBind.name.text.toString() == "cube.gcode" }
        env.waitFor("printer's report shown") { screen.mViewBind.progressBar.progress > 0 }

        val progress = screen.mViewBind.progressBar.progress
        assertEquals("$progress%", screen.mViewBind.progressNumber.text.toString())
        assertEquals("${progress * 2}/200", screen.mViewBind.taskLayer.text.toString())
        assertEquals(DatetimeUtil.secondToHourMinutes((100 - progress) * 60L), screen.mViewBind.remainTime.text.toString())
        env.waitFor("progress goes on") { screen.mViewBind.progressNumber.text.toString() == "${screen.mViewBind.progressBar.progress}%" && screen.mViewBind.progressBar.progress > progress }
    }
}
