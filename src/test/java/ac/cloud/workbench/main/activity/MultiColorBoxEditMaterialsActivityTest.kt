package ac.cloud.workbench.main.activity

import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.openMaterialsBoxPage
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.printer.PrinterStandIns

/**
 * Job 31: the material name of an editable slot on the box page opens the slot's material edit
 * screen with that slot (box, slot index, printer, colour, material).
 */
@RunWith(RobolectricTestRunner::class)
class MultiColorBoxEditMaterialsActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    fun anEditableSlotOpensItsEditScreen() {
        val slot = PrinterStandIns.printer(501)!!.multiColorBox[0].asJsonObject.getAsJsonArray("slots")[0].asJsonObject
        slot.addProperty("edit_status", 1)
        val page = env.openMaterialsBoxPage()
        val slots = page.mViewBind.materialsRecycler
        env.waitFor("slots") { (slots.adapter?.itemCount ?: 0) > 0 }
        // The page is not laid out off screen here: lay the slot grid out at a phone's size.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        slots.layout(0, 0, 1080, slots.measuredHeight)
        slots.getChildAt(0).findViewById<View>(R.id.tv_material_name).performClick()

        val edit = env.start(MultiColorBoxEditMaterialsActivity::class.java)
        val echo = edit.echoBean!!
        assertEquals(1, echo.id)
        assertEquals(0, echo.index)
        assertEquals(501, echo.printer_id)
        assertEquals("PLA", echo.materialType)
        assertEquals("#FFFFFF", echo.value)
        assertEquals("fdm-0001", edit.deviceId)
    }
}
