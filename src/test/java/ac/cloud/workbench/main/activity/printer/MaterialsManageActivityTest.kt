package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import ac.cloud.workbench.main.fragment.ExternalRackFragment
import ac.cloud.workbench.main.fragment.MultiColorBoxFragment
import ac.cloud.workbench.main.widget.MultiColorBoxCard
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.printer.PrinterStandIns

/**
 * The ACE card of the FDM details screen opens materials management for that printer,
 * which asks the printer for its box (order 1206) and shows the box's page with its slots; without a
 * box, the page of the external rack shows the rack the printer reports. At a phone's size, the card
 * takes a tap at its centre and the slots and the feed buttons show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class MaterialsManageActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    private val box = env.server.store.printer(501)!!.getAsJsonArray("multi_color_box")[0].asJsonObject

    @Test
    fun theAceCardOpensTheBoxPageWithItsSlots() {
        val page = env.openMaterialsBoxPage()
        assertTrue(env.server.store.orders.any { it.get("order_id")?.asInt == 1206 && it.get("printer_id")?.asInt == 501 })
        env.waitFor("the box's slots") {
            page.mViewBind.materialsRecycler.adapter?.itemCount == box.getAsJsonArray("slots").size()
        }
        assertShows(page.mViewBind.materialsRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_refresh))
        assertShows(page.mViewBind.materialsState.inMaterialButton)
        assertShows(page.mViewBind.materialsState.outMaterialButton)
    }

    @Test
    fun withoutABoxTheRackPageShowsThePrintersRack() {
        // The box is unplugged: the printer reports none, so the page of the external rack asks for it (order 1230).
        PrinterStandIns.printer(501)!!.multiColorBox = JsonArray()
        val materials = env.openMaterials()
        env.waitFor("page of the external rack") { materials.mViewBind.viewPager.currentItem == 2 }
        val rack = materials.supportFragmentManager.fragments.filterIsInstance<ExternalRackFragment>().first()
        val slots = rack.mViewBind.materialsRecycler.adapter as BoxSlotAdapter

        val shelve = env.server.store.printer(501)!!.getAsJsonObject("external_shelves")
        env.waitFor("the printer's rack") { slots.data.firstOrNull()?.type == shelve.get("type").asString }
        assertEquals(shelve.getAsJsonArray("color").map { it.asInt }, slots.data[0].color)
    }
}

/**
 * Opens materials management as the app does, from the ACE card of the FDM details screen, and
 * waits for the page of the stand-in printer's one box.
 */
internal fun ControlScreens.openMaterialsBoxPage(): MultiColorBoxFragment {
    val box = server.store.printer(501)!!.getAsJsonArray("multi_color_box")[0].asJsonObject
    val materials = openMaterials()
    // One box: once the printer's boxes are in, its id is the page (the pages are box 0, box 1, external rack).
    val boxId = box.get("id").asInt
    waitFor("page of the printer's box") { !materials.mViewModel.multiColorBoxLiveData.value.isNullOrEmpty() && materials.mViewBind.viewPager.currentItem == boxId }
    return materials.supportFragmentManager.fragments.filterIsInstance<MultiColorBoxFragment>()
        .first { it.arguments?.getInt("multiColorBoxId") == boxId }
}

/** Opens materials management as the app does, from the ACE card of the FDM details screen. */
internal fun ControlScreens.openMaterials(): MaterialsManageActivity {
    connectMqtt()

    val details = open(
        FDMPrinterDetailsActivity::class.java,
        route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501)
    )
    waitFor("ACE card") { details.mViewBind.multiColorBoxCardContainer.childCount > 0 }
    tap(details.mViewBind.multiColorBoxCardContainer.getChildAt(0) as MultiColorBoxCard)

    val materials = start(MaterialsManageActivity::class.java)
    assertEquals(501, materials.printerId)
    assertEquals("fdm-0001", materials.deviceId)
    return materials
}
