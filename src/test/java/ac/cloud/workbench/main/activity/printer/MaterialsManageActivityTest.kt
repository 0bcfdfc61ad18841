package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.fragment.MultiColorBoxFragment
import ac.cloud.workbench.main.widget.MultiColorBoxCard
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 30: the ACE card of the FDM details screen opens materials management for that printer,
 * which asks the printer for its box (order 1206) and shows the box's page with its slots.
 */
@RunWith(RobolectricTestRunner::class)
class MaterialsManageActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    fun theAceCardOpensTheBoxPageWithItsSlots() {
        // The stand-in's FDM type offers the colour box, as a printer with an ACE does.
        env.server.store.printerType(20001)!!.getAsJsonArray("type_function_ids").add(PrinterFunctionType.MULTI_COLOR_BOX.value)
        val box = env.server.store.printer(501)!!.getAsJsonArray("multi_color_box")[0].asJsonObject
        env.connectMqtt()

        val details = env.open(
            FDMPrinterDetailsActivity::class.java,
            env.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501)
        )
        env.waitFor("ACE card") { details.mViewBind.multiColorBoxCardContainer.childCount > 0 }
        (details.mViewBind.multiColorBoxCardContainer.getChildAt(0) as MultiColorBoxCard).performClick()

        val materials = env.start(MaterialsManageActivity::class.java)
        assertEquals(501, materials.printerId)
        assertEquals("fdm-0001", materials.deviceId)
        // One box: its id is the page (the pages are box 0, box 1, external rack).
        val boxId = box.get("id").asInt
        env.waitFor("page of the printer's box") { materials.mViewBind.viewPager.currentItem == boxId }
        val page = materials.supportFragmentManager.fragments.filterIsInstance<MultiColorBoxFragment>()
            .first { it.arguments?.getInt("multiColorBoxId") == boxId }
        env.waitFor("the box's slots") {
            page.mViewBind.materialsRecycler.adapter?.itemCount == box.getAsJsonArray("slots").size()
        }
    }
}
