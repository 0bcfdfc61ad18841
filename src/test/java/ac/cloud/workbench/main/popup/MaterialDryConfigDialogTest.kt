package ac.cloud.workbench.main.popup

import ac.cloud.common.base.assertShows
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.openMaterialsBoxPage
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.printer.PrinterStandIns

/**
 * Drying filament, from the box page of materials management: a box that is not drying offers
 * the drying presets, and start sends order 1207 with the chosen temperature and time; the box
 * shows drying as the printer answers. At a phone's size the dialog shows start and cancel.
 */
@RunWith(RobolectricTestRunner::class)
class MaterialDryConfigDialogTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun dryingStartsWithThePresetOfTheDialog() {
        val page = env.openMaterialsBoxPage()
        env.waitFor("drying row") { page.mViewBind.dryingText.isShown }
        page.mViewBind.dryingText.performClick()
        env.waitFor("drying dialog") { page.childFragmentManager.findFragmentByTag("MaterialDryConfigDialog")?.view != null }
        val dialog = page.childFragmentManager.findFragmentByTag("MaterialDryConfigDialog")!!
        val start = dialog.requireView().findViewById<View>(R.id.btn_start)
        assertShows(start)
        assertShows(dialog.requireView().findViewById(R.id.tv_cancel))
        // With a field focused, the first tap only drops the focus (and the keyboard).
        if (listOf(R.id.et_temp, R.id.et_time).any { dialog.requireView().findViewById<View>(it).hasFocus() }) start.performClick()
        start.performClick()

        val preset = env.server.store.catalog.getAsJsonArray("material_dry")[0].asJsonObject
        env.waitFor("drying order") { env.server.store.orders.any { it.get("order_id")?.asInt == 1207 } }
        val status = env.server.store.orders.last { it.get("order_id")?.asInt == 1207 }
            .getAsJsonObject("data").getAsJsonArray("multi_color_box")[0].asJsonObject.getAsJsonObject("drying_status")
        assertEquals(1, status.get("status").asInt)
        assertEquals(preset.get("dry_temperature").asInt, status.get("target_temp").asInt)
        // The dialog's time (hours) goes out times 60.
        assertEquals(preset.get("dry_duration").asInt * 60, status.get("duration").asInt)

        env.waitFor("drying shown as the printer answered") {
            page.mViewBind.dryingText.text == page.getString(R.string.printer_material_manager_drying_stop) && page.mViewBind.timeText.isShown
        }
        val drying = PrinterStandIns.printer(501)!!.multiColorBox[0].asJsonObject.getAsJsonObject("drying_status")
        assertEquals(1, drying.get("status").asInt)
        assertEquals(preset.get("dry_duration").asInt * 60, drying.get("remain_time").asInt)
    }
}
