package ac.cloud.workbench.main.activity

import ac.cloud.common.base.tap
import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.openMaterialsBoxPage
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.printer.PrinterStandIns

/**
 * The material name of an editable slot on the box page opens the slot's material edit
 * screen with that slot (box, slot index, printer, colour, material); a material picked from the
 * list that its material row opens and a colour, saved there, reach the printer (order 1211), and
 * its answer shows on the box page. The edit screen's rows, colours and buttons show at a phone's size.
 */
@RunWith(RobolectricTestRunner::class)
class MultiColorBoxEditMaterialsActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun anEditableSlotOpensItsEditScreen() {
        val page = env.openMaterialsBoxPage()
        val slots = page.mViewBind.materialsRecycler
        env.waitFor("slots") { (slots.adapter?.itemCount ?: 0) > 0 }
        // The page is not laid out off screen here: lay the slot grid out at a phone's size.
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        slots.layout(0, 0, 1080, slots.measuredHeight)
        slots.getChildAt(0).findViewById<View>(R.id.tv_material_name).performClick()

        val edit = env.start(MultiColorBoxEditMaterialsActivity::class.java)
        val echo = edit.echoBean!!
        assertEquals(0, echo.id)
        assertEquals(0, echo.index)
        assertEquals(501, echo.printer_id)
        assertEquals("PLA", echo.materialType)
        assertEquals("#FFFFFF", echo.value)
        assertEquals("fdm-0001", edit.deviceId)

        // PETG from the material list that a tap on the material row opens.
        val materialRow = edit.mViewBind.tvEditMaterialsTitleValue
        env.waitFor("materials to pick") { materialRow.hasOnClickListeners() }
        tap(materialRow)
        val materials = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcy)
        env.waitFor("materials listed") { materials.childCount > 0 }
        (0 until materials.childCount).map { materials.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == "PETG" }.let(::tap)
        assertEquals("PETG", materialRow.text.toString())

        // Red from the colour group, then save: order 1211, and the printer's answer closes the
        // screen and shows on the box page.
        val colours = edit.mViewBind.cgEditMaterialsSelectColorGroup
        env.waitFor("colours to pick") { colours.childCount > 0 }
        (0 until colours.childCount).map { colours.getChildAt(it) }
            .first { (it.getTag(R.id.chip_view_id) as? MultiColorItemColorBean)?.value == "#C81E1E" }.let(::tap)
        tap(edit.mViewBind.btEditMaterialsSelectColorSave)

        env.waitFor("edit screen closed") { edit.isFinishing }
        val red = listOf(200, 30, 30)
        env.waitFor("slot shown in red") { (slots.adapter as BoxSlotAdapter).data[0].color == red }
        assertEquals("PETG", (slots.adapter as BoxSlotAdapter).data[0].type)
        val slot = PrinterStandIns.printer(501)!!.multiColorBox[0].asJsonObject.getAsJsonArray("slots")[0].asJsonObject
        assertEquals(red, slot.getAsJsonArray("color").map { it.asInt })
        assertEquals("PETG", slot.get("type").asString)
    }
}
