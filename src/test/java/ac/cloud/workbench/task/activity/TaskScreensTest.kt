/*
 * Runs the FDM and LCD task screens against the cloud store and the PrinterStandIns printers.
 * startPrint records a task in the store the way a start order does, and it can also hand that
 * order to the printer so the printer starts reporting. The screens are opened by route, and
 * env.waitFor polls the main looper until the views show the data. popup and raise drive the
 * dialogs of the FDM parameter rows. taskList, rows and openFromTheList find an LCD task in the
 * task list and open it. Tests that expect the printer's answers call env.subscribePrinter before
 * starting the print. env.timeOuts counts orders whose answers never arrived.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.ext.messageAction
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.activity.workbench.TaskActivity
import ac.cloud.workbench.main.fragment.ProjectCancelFragment
import ac.cloud.workbench.main.fragment.ProjectPrintingFragment
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.main.R as MainR
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.printer.PrinterStandIns

/**
 * An FDM print task's details (pause, and the speed, temperature and fan popups,
 * go to the printer, whose answers end the orders' countdowns; an order without an answer times
 * out) and its report (deleting the record); an LCD task's details, opened from the task list (the
 * task, the printer's progress and its print state show; pause, resume and cancel go to the printer,
 * an offline one refuses) and report (a stopped task shows its reason).
 */
@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {

    /**
     * Created per test instance, so each test gets its own server and printers; tearDown stops
     * them.
     */
    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    /** A print started on the FDM printer stand-in (or only its task record), as a start order leaves it; its task id. */
    private fun startPrint(onPrinter: Boolean = true, printerId: Int = 501): Int {
        // The printer record must already exist in the store (the !! throws otherwise); 501 is
        // used as the FDM printer and 502 as the LCD one.
        val printer = env.server.store.printer(printerId)!!
        // order_id 1 and data.filename cube.gcode are the values the screens show; FDM screens
        // show "cube" and the LCD details show "cube.gcode".
        val order = JsonObject().apply {
            addProperty("printer_id", printerId)
            addProperty("order_id", 1)
            add("data", JsonObject().apply { addProperty("filename", "cube.gcode") })
        }
        val project = env.server.store.startProject(env.userId, printer, order)
        // Only when onPrinter is true does the printer receive the order and start reporting (task
        // state, progress, settings); the report tests skip it and set print_status on the record
        // themselves.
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
        // The pause is clicked only once the big status reads printing, so it acts on a loaded,
        // running task.
        env.waitFor("printing controls") { screen.mViewBind.bigStatus.text == screen.getString(R.string.main_printing) }

        screen.mViewBind.pauseResume.performClick()

        env.waitFor("printer paused") { PrinterStandIns.printer(501)?.taskState == "paused" }
    }

    /** The FDM task details of a print on the FDM printer, once its speed, nozzle, hotbed and fan rows show. */
    private fun fdmTaskDetails(): FDMTaskDetailsActivity {
        val projectId = startPrint()
        // The project gains print_speed_mode only after the printer has reported. Opening the
        // screen earlier could build the rows without it.
        env.waitFor("task reported by the printer") { env.server.store.project(projectId)!!.has("print_speed_mode") }
        val screen = env.open(
            FDMTaskDetailsActivity::class.java,
            env.route("/task/FDMTaskDetailsActivity").withInt("projectId", projectId).withInt("printerId", 501)
        )
        // Four rows in a fixed order: 0 speed, 1 nozzle, 2 hotbed, 3 fan. The row indices passed
        // to popup and raise depend on this order.
        env.waitFor("speed, nozzle, hotbed and fan rows") { screen.mViewBind.paramInfoRecycler.adapter!!.itemCount == 4 }
        return screen
    }

    @Test
    fun aSpeedModeTheModelDoesNotListShowsADashOnTheSpeedRow() {
        // This runs before fdmTaskDetails opens the screen. Gson's add replaces the type's list
        // with one holding only mode 9, so the mode the printer reports is missing from the list
        // and the speed row shows "-".
        env.server.store.printerType(20001)!!.add("print_speed_model_des", JsonParser.parseString("""[{"title": "Turbo", "print_speed_mode": 9}]"""))
        val speed = (fdmTaskDetails().mViewBind.paramInfoRecycler.adapter as BaseQuickAdapter<*, *>).data[0] as PrintingDetailsMiddle
        assertEquals("-", speed.temp)
    }

    private fun FDMTaskDetailsActivity.popup(row: Int): Dialog {
        val rows = mViewBind.paramInfoRecycler.adapter as BaseQuickAdapter<*, *>
        // Calls the row adapter's click listener directly instead of tapping a view; idling the
        // main looper lets the dialog show, so getLatestDialog returns it.
        rows.getOnItemClickListener()!!.onItemClick(rows, mViewBind.paramInfoRecycler, row)
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()
    }

    /** Raises the value of a temperature or fan row by its popup's plus; the value it sends. */
    private fun FDMTaskDetailsActivity.raise(row: Int): Int {
        val dialog = popup(row)
        dialog.findViewById<View>(R.id.plus).performClick()
        // The value is read after the plus click, so it is the raised value that confirm sends,
        // not the one the popup opened with.
        val wanted = dialog.findViewById<EditText>(R.id.tempEdit).text.toString().toInt()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        return wanted
    }

    @Test
    fun speedTemperatureAndFanPopupsSendTheirOrders() {
        // The printer's topics, as the workbench subscribes them: its answers end the orders' countdowns.
        env.subscribePrinter(20001, "fdm-0001")
        val screen = fdmTaskDetails()
        val printer = PrinterStandIns.printer(501)!!

        // The speed popup lists the modes in its own recycler; clicking the last one picks the
        // final entry of print_speed_model_des, which is read back below as the fastest mode.
        val speeds = screen.popup(0).findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>
        speeds.getOnItemClickListener()!!.onItemClick(speeds, screen.mViewBind.paramInfoRecycler, speeds.itemCount - 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val fastest = env.server.store.printerType(20001)!!.getAsJsonArray("print_speed_model_des").last().asJsonObject
        env.waitFor("speed mode on the printer") { printer.settings.get("print_speed_mode") == fastest.get("print_speed_mode") }
        // The answer ends the order's countdown half a second after it came, before the next order starts its own.
        env.idle(1)

        // Each pair maps a row index to the printer setting that row's order changes.
        for ((row, setting) in listOf(1 to "target_nozzle_temp", 2 to "target_hotbed_temp", 3 to "fan_speed_pct")) {
            val wanted = screen.raise(row)
            env.waitFor("$setting on the printer") { printer.settings.get(setting).asInt == wanted }
            env.idle(1)
        }
        // Past the orders' time-out (10 s): their answers ended them.
        env.idle(11)
        // If any order had been left without its answer it would have timed out within those 11
        // seconds and been counted here.
        assertEquals(0, env.timeOuts.get())
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun eachChangePopupTappedFromItsRowShowsWordsAndItsConfirmSendsTheChange() {
        env.subscribePrinter(20001, "fdm-0001")
        val screen = fdmTaskDetails()
        val printer = PrinterStandIns.printer(501)!!
        // Unlike the test above, each popup here is opened by tapping its row's view, so the row's
        // click handling is covered too.
        for ((row, setting) in listOf(0 to "print_speed_mode", 1 to "target_nozzle_temp", 2 to "target_hotbed_temp", 3 to "fan_speed_pct")) {
            tap(screen.mViewBind.paramInfoRecycler.findViewHolderForAdapterPosition(row)!!.itemView)
            val dialog = ShadowDialog.getLatestDialog()
            listOf(R.id.tv_title, R.id.tv_cancel, R.id.tv_confirm).forEach { assertShows(dialog.findViewById(it)) }
            // The value before the change is saved, so the wait below only needs the setting to
            // differ and does not need to know the new value.
            val before = printer.settings.get(setting)
            // Speed: the last mode; nozzle, hotbed and fan: one step up.
            val speeds = dialog.findViewById<RecyclerView>(R.id.recycler)
            // Example: row 0 taps the speed list's last item, and rows 1 to 3 tap plus once.
            tap(if (row == 0) speeds.findViewHolderForAdapterPosition(speeds.adapter!!.itemCount - 1)!!.itemView else dialog.findViewById(R.id.plus))
            tap(dialog.findViewById(R.id.tv_confirm))
            env.waitFor("$setting changed on the printer") { printer.settings.get(setting) != before }
            env.idle(1)
        }
    }

    @Test
    fun aTemperatureOrderWhoseAnswerDoesNotComeTimesOut() {
        // The printer's topics are not subscribed: its answer does not reach the app.
        val screen = fdmTaskDetails()
        // Without a subscription the printer still applies the change, but its answer never
        // reaches the app, so this order's countdown runs out and exactly one timeout is counted
        // after 11 seconds.
        val wanted = screen.raise(1)
        env.waitFor("nozzle temperature on the printer") { PrinterStandIns.printer(501)!!.settings.get("target_nozzle_temp").asInt == wanted }
        env.idle(11)
        assertEquals(1, env.timeOuts.get())
    }

    @Test
    fun deletingTheReportRemovesTheTask() {
        val projectId = startPrint(onPrinter = false)
        // The record is changed directly in the store before the report opens; with status 2 the
        // failed-reason layout stays hidden.
        env.server.store.project(projectId)!!.addProperty("print_status", 2)
        val screen = env.open(
            FDMProjectReportActivity::class.java,
            env.route("/task/FDMProjectReportActivity").withInt("projectId", projectId)
        )
        env.waitFor("report") { screen.mViewBind.fileName.text.toString() == "cube" }
        assertEquals(View.GONE, screen.mViewBind.layoutFailedReason.visibility)

        // Deletion is asked through the view model, with no dialog involved. The wait below needs
        // the screen to finish, and the store must no longer hold the project.
        screen.mViewModel.deleteProject(projectId)

        env.waitFor("screen closed") { screen.isFinishing }
        assertNull(env.server.store.project(projectId))
    }

    @Test
    fun lcdReportOfAStoppedTaskShowsItsReason() {
        val projectId = startPrint(onPrinter = false, printerId = 502)
        env.server.store.project(projectId)!!.apply {
            // Status 3 with a reason makes the LCD report show the failed-reason layout with the
            // reason text.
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

    /** The task list (TaskActivity) with the print listed on its printing tab. */
    private fun taskList(projectId: Int): TaskActivity {
        val tasks = env.open(TaskActivity::class.java, env.route("/main/TaskActivity"))
        // The wait passes only when the printing tab's rows hold the project id, so a list that
        // has not loaded yet counts as not listed.
        env.waitFor("the task is listed") { rows<ProjectPrintingFragment>(tasks).any { it.taskid == projectId } }
        return tasks
    }

    private inline fun <reified T : Fragment> rows(tasks: TaskActivity): List<PrintProjectResponse> {
        // Gives an empty list while the fragment or its view is missing, so waitFor keeps polling
        // instead of throwing; the SwipeRecyclerView's originAdapter holds the rows beneath its
        // own wrapper.
        val list = tasks.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view
            ?.findViewById<SwipeRecyclerView>(MainR.id.printing_list) ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (list.originAdapter as BaseQuickAdapter<PrintProjectResponse, *>).data
    }

    /** Opens the task's details from the printing tab, as a tap on its row does. */
    private fun openFromTheList(tasks: TaskActivity, projectId: Int): LCDTaskDetailsActivity {
        val list = tasks.supportFragmentManager.fragments.filterIsInstance<ProjectPrintingFragment>().first().requireView()
            .findViewById<RecyclerView>(MainR.id.printing_list)
        // The position is the task's index in the printing tab's data; the row's view holder can
        // be null until layout, hence the wait before the click.
        val position = rows<ProjectPrintingFragment>(tasks).indexOfFirst { it.taskid == projectId }
        env.waitFor("the row is shown") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return env.start(LCDTaskDetailsActivity::class.java)
    }

    private fun LCDTaskDetailsActivity.shownButtons() = mViewBind.run {
        // The buttons are listed in a fixed order and only the visible ones are kept; the
        // assertions compare whole lists, so both the set and the order matter.
        listOf(pauseResume, maxCancel, minCancel, report, sliceReport, clear, waitingCancel, waitingIgnore).filter { it.isVisible }
    }

    @Test
    fun lcdTaskDetailsFollowThePrintAndPauseResumeAndCancelIt() {
        // Type 107 with lcd-0001 is subscribed so the printer's progress and state reports reach
        // the details screen.
        env.subscribePrinter(107, "lcd-0001")
        val projectId = startPrint(printerId = 502)
        val tasks = taskList(projectId)
        val screen = openFromTheList(tasks, projectId)
        val view = screen.mViewBind
        env.waitFor("task loaded") { view.name.text.toString() == "cube.gcode" }
        // A progress above zero shows that a printer report has been applied to the screen.
        env.waitFor("printer's report shown") { view.progressBar.progress > 0 }

        val progress = view.progressBar.progress
        assertEquals("$progress%", view.progressNumber.text.toString())
        // The expected text is built from the shown progress. Example: at 30 the screen shows
        // "30%", layers "60/200", and 70 minutes (4200 s) remaining through secondToHourMinutes.
        assertEquals("${progress * 2}/200", view.taskLayer.text.toString())
        assertEquals(DatetimeUtil.secondToHourMinutes((100 - progress) * 60L), view.remainTime.text.toString())
        assertEquals(screen.getString(R.string.task_printing), view.smallStatus.text.toString())
        // While printing, only pause and the small cancel are visible.
        assertEquals(listOf(view.pauseResume, view.minCancel), screen.shownButtons())
        val printer = PrinterStandIns.printer(502)!!

        view.pauseResume.performClick()
        env.waitFor("printer paused") { printer.taskState == "paused" }
        env.waitFor("status paused, resume offered") {
            view.smallStatus.text == screen.getString(R.string.main_paused) && view.pauseResume.text == screen.getString(R.string.task_resume)
        }

        view.pauseResume.performClick()
        env.waitFor("printing again") {
            printer.taskState != "paused" && view.smallStatus.text == screen.getString(R.string.task_printing) &&
                view.pauseResume.text == screen.getString(R.string.task_pause)
        }

        view.minCancel.performClick()
        ShadowLooper.idleMainLooper()
        // The cancel asks for confirmation in a dialog; the order is only sent once its confirm is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        env.waitFor("status stopped") { view.smallStatus.text == screen.getString(R.string.main_task_canceled) }
        // "stoped" is the printer's state string as it is written.
        assertEquals("stoped", printer.taskState)
        assertEquals(listOf(view.report), screen.shownButtons())

        // Page 2 of the view pager is the cancelled tab; the task must move there after the
        // cancel.
        tasks.mViewBind.viewPager.currentItem = 2
        env.waitFor("the task is on the cancelled tab") { rows<ProjectCancelFragment>(tasks).any { it.taskid == projectId } }
    }

    @Test
    fun anOfflinePrinterRefusesThePause() {
        env.subscribePrinter(107, "lcd-0001")
        val projectId = startPrint(printerId = 502)
        val screen = openFromTheList(taskList(projectId), projectId)
        env.waitFor("printing") { screen.mViewBind.pauseResume.isVisible }
        // The printer is marked offline in the store only after the screen shows printing, so the
        // screen still offers pause and it is the cloud that refuses it.
        env.server.store.printer(502)!!.addProperty("device_status", 2)
        // the refusal goes to the app's error action (a toast); recorded here instead
        val toast = messageAction
        val refusals = mutableListOf<String>()
        messageAction = { _, message -> refusals.add(message) }
        try {
            screen.mViewBind.pauseResume.performClick()

            env.waitFor("the cloud's refusal shown") { refusals == listOf("the printer is offline") }
        } finally {
            messageAction = toast
        }
        // The printer never got the pause, so its task state is still printing.
        assertEquals("printing", PrinterStandIns.printer(502)!!.taskState)
    }
}
