package mapper

import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.workbench.main.data.ui.AceInfoUiModel

/**
 * The rows of the ACE (multi-colour box) info page: one per box of the printer's material shelves,
 * numbered from 1, with the firmware version and image of the box's version entry.
 */
class AceInfoMapper {

    fun toUiModels(printer: PrinterHomePrinterResponse?): List<AceInfoUiModel>? {
        val shelves = printer?.material_shelves ?: return null
        return shelves.multi_color_box?.mapIndexed { index, box ->
            val version = shelves.multi_color_box_version?.firstOrNull { it.box_id == box.id }
            AceInfoUiModel(index + 1, box.box_name.orEmpty(), version?.firmware_version.orEmpty(), version?.img.orEmpty())
        }
    }
}
