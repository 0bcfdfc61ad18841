package material

import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.PrinterHomeMaterialShelvesResponse
import android.graphics.Color

/** One tab of the material card: a box (its slots' colours) or the external rack. */
data class MaterialCardTab(val key: String, val title: String, val colors: List<Int?>)

/** What the material card shows: its tabs and the one selected. */
data class MaterialCardModel(val tabs: List<MaterialCardTab>, val selectedTabKey: String)

/** Builds the material card of a printer from its shelves, its boxes (when loaded) and its rack. */
object MaterialSelectionFactory {
    const val EXTERNAL_TAB_KEY = "external"

    fun buildCardModel(
        shelves: PrinterHomeMaterialShelvesResponse?,
        boxes: List<MultiColorBox>?,
        externalShelve: ExternalShelve?,
        selectedTabKey: String?,
    ): MaterialCardModel? {
        val tabs = ArrayList<MaterialCardTab>()
        (boxes ?: shelves?.multi_color_box).orEmpty().forEachIndexed { index, box ->
            tabs.add(
                MaterialCardTab(
                    "box_${box.id}",
                    box.box_name?.takeIf { it.isNotBlank() } ?: "${index + 1}",
                    box.slots.orEmpty().map { slotColor(it.color) },
                )
            )
        }
        (externalShelve ?: shelves?.external_shelves)?.let {
            tabs.add(MaterialCardTab(EXTERNAL_TAB_KEY, it.materialName ?: it.type, listOf(slotColor(it.color))))
        }
        if (tabs.isEmpty()) return null
        val selected = tabs.firstOrNull { it.key == selectedTabKey }?.key ?: tabs.first().key
        return MaterialCardModel(tabs, selected)
    }

    /** A slot's colour as reported ([r, g, b]); null when the slot has none. */
    private fun slotColor(rgb: List<Int>?): Int? = rgb?.takeIf { it.size >= 3 }?.let { Color.rgb(it[0], it[1], it[2]) }
}
