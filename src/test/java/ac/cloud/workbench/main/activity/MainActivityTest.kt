/*
 * Exercises MainActivity's workbench tab under Robolectric against the cloud server, MQTT broker
 * and printers that WorkbenchScreens starts with user 1001 signed in. Most tests first put a
 * printer into a state: startPrint records a project in the server's store and sends the same
 * order to the printer through PrinterStandIns. They then open MainActivity through
 * subscribedWorkbench, which waits until the fragment's MQTT client holds both printers' topics.
 * Assertions read WorkbenchFragment's lists and banner data, the shown NotificationDialogs and the
 * next activity that Robolectric recorded. After each test, the opened screens and the MQTT client
 * close before the server stops.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.common.activity.AIHelperActivity
import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.ext.PrinterCommandSender
import ac.cloud.common.notifacation.NotificationDialog
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.widget.floatwindow.FloatWindow
import ac.cloud.publicbean.main.data.request.SendCommandData
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.printer.PrinterListActivity
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.main.activity.workbench.TaskActivity
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.fragment.WorkbenchFragment
import ac.cloud.workbench.main.utils.AppTabsConfig
import ac.cloud.workbench.onlineSlice.LCDStartPrintActivity
import ac.cloud.workbench.task.activity.FDMTaskDetailsActivity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonObject
import com.zhpan.bannerview.BannerViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.printer.PrinterStandIns

/**
 * The signed-in start opens MainActivity by its route, on the workbench tab,
 * which shows the printers of the stand-in's user and follows them over MQTT (cards with their
 * temperatures, monitored tasks, task screens, local notices with their reasons), with its quick
 * entry and the AI assistant's bubble, at a phone's size, each tap at its view's centre through the
 * window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class MainActivityTest {

    /**
     * Created for each test instance; its constructor signs the user in and points the app at the
     * server before any screen opens.
     */
    private val screens = WorkbenchScreens()

    @After
    fun stop() {
        // Screens and the MQTT client close while the server is still up; then the server and the
        // assistant bubble go.
        screens.close()
        screens.stop()
    }

    /**
     * The workbench is a child of the nav host fragment, not of the activity's own fragment
     * manager, and is null until attached.
     */
    private fun workbench(main: MainActivity): WorkbenchFragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<WorkbenchFragment>()?.firstOrNull()

    @Test
    fun theWorkbenchTabShowsThePrintersOfTheSignedInUser() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        val fragment = workbench(main)!!
        val banner = fragment.requireView().findViewById<BannerViewPager<DeviceInfoResponse>>(R.id.printer_bannerView)

        // The printers, then the entry that adds one.
        screens.waitFor("the printer cards are shown") { banner.data.size == 3 }
        assertEquals(listOf("FDM Printer", "LCD Printer"), banner.data.take(2).map { it.name })
        // The trailing entry is told apart by its id of 0.
        assertEquals(0, banner.data[2].id)

        tap(main.findViewById(R.id.layout_printer_list))
        assertEquals(PrinterListActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
        // Two printers: the print starts with picking one of them, in lists that show. (The taps'
        // debouncer lets the next tap through after its pause.)
        settle()
        tap(main.findViewById(R.id.layout_send_printing))
        val select = screens.start(SelectPrinterActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        // A printer may sit in either the used or the unused list, so the first row of whichever
        // list has bound one is taken; the result is null until then.
        val firstRow = { listOf(R.id.usedRecycler, R.id.unusedRecycler).firstNotNullOfOrNull { select.findViewById<RecyclerView>(it).findViewHolderForAdapterPosition(0) } }
        screens.waitFor("the printers are listed") { firstRow() != null }
        assertShows(firstRow()!!.itemView)
        assertShows(select.findViewById(R.id.add_printer))
    }

    /** A print started on a printer stand-in, as the cloud's start order leaves it; its task id. */
    private fun startPrint(printerId: Int): Int {
        // The same JSON is both stored as the project's start order and sent to the printer, so
        // the store and the printer describe the same print.
        val order = JsonObject().apply {
            addProperty("printer_id", printerId)
            addProperty("order_id", 1)
            add("data", JsonObject().apply { addProperty("filename", "cube.gcode") })
        }
        // startProject returns the stored project, whose id is the task id returned below.
        val project = screens.server.store.startProject(screens.userId, screens.server.store.printer(printerId)!!, order)
        PrinterStandIns.command(printerId, order.toString())
        return project.get("id").asInt
    }

    /** MainActivity's workbench once it has subscribed the topics of both printers. */
    private fun subscribedWorkbench(): Pair<MainActivity, WorkbenchFragment> {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        val fragment = workbench(main)!!
        // One topic filter per printer under the app's prefix; the # wildcard covers all of each
        // printer's subtopics.
        val topics = listOf("20001/fdm-0001/#", "107/lcd-0001/#").map { "talbenex/talbenexCloud/v1/printer/app/$it" }
        screens.waitFor("the printers' topics are subscribed") {
            // orEmpty keeps the poll from throwing while the client or its subscriptions are still
            // null.
            fragment.mqttClient?.subscriptions.orEmpty().map { it.topic }.containsAll(topics)
        }
        return main to fragment
    }

    /**
     * Collects every NotificationDialog shown so far, so a repeated notice shows up as an extra
     * entry.
     */
    private fun notices() = ShadowDialog.getShownDialogs().filterIsInstance<NotificationDialog>()

    /** Lets the app run a while (a repeated event would come within half a second). */
    private fun settle() = runCatching { screens.waitFor("nothing", 2) { false } }

    @Test
    fun theWorkbenchFollowsThePrintsOfItsPrinters() {
        // The LCD print starts before the workbench opens, so it must be loaded as a monitored
        // task at start.
        val lcdTask = startPrint(502)
        val fragment = subscribedWorkbench().second
        screens.waitFor("the print is a monitored task") { fragment.monitoredTasks.any { it.id == lcdTask } }
        // The progress at load time; a later, higher value shows that MQTT reports are applied.
        val loaded = fragment.monitoredTasks.first { it.id == lcdTask }.progress
        screens.waitFor("its progress follows the printer") { fragment.monitoredTasks.first { it.id == lcdTask }.progress > loaded }

        // The FDM print starts after subscription, so only live reports can show it.
        startPrint(501)

        screens.waitFor("the FDM card shows it printing") { fragment.deviceList.first { it.id == 501 }.is_printing == 2 }
    }

    @Test
    fun theCardsShowTheTemperaturesOfTheHeatingPrinter() {
        startPrint(501)
        val view = subscribedWorkbench().second.requireView()
        // The nozzle temperature text inside the printer banner.
        val nozzle = view.findViewById<View>(R.id.printer_bannerView).findViewById<TextView>(R.id.tv_nozzle_temp)

        // Text such as 210℃ parses to 210 once the suffix is removed; empty or unparsable text
        // counts as 0 and the wait goes on. The limit here is 20 seconds, not the default ten.
        screens.waitFor("the printer's card shows its nozzle heating", 20) { (nozzle.text.removeSuffix("℃").toString().toIntOrNull() ?: 0) > 25 }
        // The task's card shows, and reads its temperatures from the task's parameter.
        val taskCards = view.findViewById<BannerViewPager<PrintProjectResponse>>(R.id.task_recycler)
        // single() fails if more than one task card appears.
        screens.waitFor("the task's card has its bed heating") { (taskCards.data.single().parameter?.curr_hotbed_temp ?: 0) > 25 }
        // isShown alone holds for a view of zero height, so the height is checked too.
        assertTrue("the task's card is shown", taskCards.isShown && taskCards.height > 0)
    }

    @Test
    fun eachPrintingTaskBesideAFinishedOneHasOneCard() {
        val first = startPrint(501)
        // A second project on printer 502 with print_status 2 in the store, which the filter below
        // leaves out.
        screens.server.store.startProject(screens.userId, screens.server.store.printer(502)!!, JsonObject()).addProperty("print_status", 2)
        val cards = subscribedWorkbench().second.requireView().findViewById<BannerViewPager<PrintProjectResponse>>(R.id.task_recycler)
        screens.waitFor("the print's card") { cards.data.isNotEmpty() }
        // A print started on the LCD printer: its start-print screen has the task list reloaded.
        PrinterCommandSender.sendPrintCommand(502, "lcd-0001", 107, SendCommandRequest().also { it.data = SendCommandData().also { d -> d.file_name = "ring.pwmx" } }, "", "", null)
        // The sender starts the LCD start-print screen; tapping its start button sends the print.
        tap(screens.start(LCDStartPrintActivity::class.java, shadowOf(screens.app).nextStartedActivity).findViewById(R.id.txt_start_print))
        screens.waitFor("the new print's card") { cards.data.size > 1 }
        // Gives any duplicate card time to appear before the count.
        settle()

        // The store's projects with status 1 must match the cards exactly: no duplicates and no
        // card for the status-2 project.
        val printing = screens.server.store.projectsOf(screens.userId).filter { it.get("print_status").asInt == 1 }.map { it.get("id").asInt }
        assertEquals(printing.sorted(), cards.data.map { it.id }.sorted())
        // The new print's card names the file that the start order carries.
        cards.setCurrentItem(cards.data.indexOfFirst { it.id != first })
        // findViewsWithText matches contained text regardless of case, so only views whose text is
        // exactly ring are kept.
        val named = { arrayListOf<View>().also { cards.findViewsWithText(it, "ring", View.FIND_VIEWS_WITH_TEXT) }.filter { (it as TextView).text == "ring" } }
        screens.waitFor("the new print's card names its file") { named().isNotEmpty() }
        assertShows(named().first())
    }

    @Test
    fun aPauseWithAReasonAndAStopEachGiveOneNotice() {
        val stopCodes = mutableListOf<Int>()
        // Records the code of every stop report from printer 501; the cancel notice must name the
        // reason for that code.
        PrinterStandIns.reportListeners.add { id, message ->
            if (id == 501 && message.get("state").asString == "stoped") stopCodes.add(message.get("code").asInt)
        }
        val task = startPrint(501)
        val fragment = subscribedWorkbench().second
        screens.waitFor("the print is a monitored task") { fragment.monitoredTasks.any { it.id == task } }
        // The notice text comes from ERROR_MAP, and 2 is the code the pause below uses, so that
        // entry must be loaded first.
        screens.waitFor("the error reasons are loaded") { GlobalConstants.ERROR_MAP.containsKey(2) }

        PrinterStandIns.printer(501)!!.pauseFor(2)
        screens.waitFor("a pause notice") { notices().isNotEmpty() }
        settle()
        // Still exactly one after settling: a repeated pause report must not add a notice.
        assertEquals(1, notices().size)

        // A command to printer 501 that the test expects to end in a cancel notice and a stop
        // report.
        PrinterStandIns.command(501, JsonObject().apply { addProperty("printer_id", 501); addProperty("order_id", 4) }.toString())
        screens.waitFor("a cancel notice") { notices().size > 1 }
        settle()
        assertEquals(2, notices().size)
        // It names the reason that the printer's stop report gives.
        val reason = ArrayList<View>()
        // The second notice must show ERROR_MAP's description for the recorded stop code; single()
        // fails if the printer reported none or several.
        notices()[1].window!!.decorView.findViewsWithText(reason, GlobalConstants.ERROR_MAP[stopCodes.single()]?.desc, View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, reason.size)
    }

    @Test
    fun theFdmTaskOpenedFromTheTaskListTurnsPauseIntoResume() {
        startPrint(501)
        val main = subscribedWorkbench().first
        // The task entry on the workbench opens TaskActivity.
        tap(main.findViewById(R.id.cl_task))
        val tasks = screens.start(TaskActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        screens.waitFor("the task is listed") {
            tasks.findViewById<RecyclerView>(R.id.printing_list)?.findViewHolderForAdapterPosition(0) != null
        }
        // The click on the first bound row of the printing list starts the FDM task details.
        tasks.findViewById<RecyclerView>(R.id.printing_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = screens.start(FDMTaskDetailsActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        val pause = screen.getString(ac.cloud.workbench.task.R.string.task_pause)
        // Up to 30 seconds; the button must be both visible and labelled pause before it is
        // pressed.
        screens.waitFor("printing", 30) { screen.mViewBind.pauseResume.isShown && screen.mViewBind.pauseResume.text == pause }

        // The new label is polled afterwards, because the state change arrives asynchronously.
        screen.mViewBind.pauseResume.performClick()

        screens.waitFor("resume offered") {
            screen.mViewBind.pauseResume.text == screen.getString(ac.cloud.workbench.task.R.string.task_resume)
        }
    }

    @Test
    fun theQuickEntryOpensTheTaskList() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")

        // The quick entry opens a dialog; its task entry is found by its text.
        tap(main.findViewById(R.id.iv_quick_entry))
        val entries = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewsWithText(entries, main.getString(R.string.main_task), View.FIND_VIEWS_WITH_TEXT)
        // single() fails if the label appears more than once in the dialog.
        tap(entries.single())

        assertEquals(TaskActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun theAssistantBubbleShowsOnTheWorkbench() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")

        // The bubble is looked up by this tag and must already show once MainActivity is set up.
        assertTrue(FloatWindow.get("default_float_window_tag")!!.isShowing)
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // The assistant's title is a TextView added directly to the activity's content view.
        assertTrue(content.children.any { it is TextView && it.text == main.getString(ac.cloud.common.R.string.common_zwai_title) })

        tap(main.findViewById(R.id.common_ai_float_icon))
        assertEquals(AIHelperActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun theModelTabWithoutAnAccessTokenOpensTheLoginPageAndStaysOnTheWorkbench() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        // Cleared after the screen opens, so only the tab switch sees the missing token.
        CacheUtil.accessToken = ""

        // Selects the tab by the destination id that AppTabsConfig gives for the model library
        // route.
        main.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId =
            AppTabsConfig.getDestinationId("/modelbase/ModelBaseHomeFragment")

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals("ac.cloud.common.activity.TransparentActivity", next.component?.className)
        // The login page is opened with type 1 here.
        assertEquals(1, next.getIntExtra("type", 0))
        // The tab switch is refused, so the workbench stays visible.
        assertTrue(workbench(main)!!.isVisible)
    }

    @Test
    fun aRouteToTheModelTabWithoutAnAccessTokenOpensTheLoginPageOnce() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        val nav = main.findViewById<NavigationBarView>(R.id.nav_view)
        val workbenchId = nav.selectedItemId
        CacheUtil.accessToken = ""

        // As MainService routes to the model library while MainActivity is open.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
            main, Intent().putExtra("destination_id", "/modelbase/ModelBaseHomeFragment")
        )

        assertEquals("ac.cloud.common.activity.TransparentActivity", shadowOf(screens.app).nextStartedActivity.component?.className)
        // After the login page, nothing else was started, so it opened only once.
        assertNull(shadowOf(screens.app).nextStartedActivity)
        // The bottom bar keeps the workbench selected.
        assertEquals(workbenchId, nav.selectedItemId)
        assertTrue(workbench(main)!!.isVisible)
    }

    @Test
    fun aFirstBackPressOnlyAsksForASecond() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")

        // true means MainActivity consumed the back press itself instead of finishing.
        val consumed = main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        assertTrue(consumed)
        assertFalse(main.isFinishing)
    }
}
