package material

import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import color.ColorConverter
import feed.FeedTarget
import feed.FeedTargetHelper
import slot.SlotData

/** The box whose feed status is [status], as a feed target on its feeding (or loaded) slot. */
fun boxTarget(boxes: List<MultiColorBox>?, status: MultiColorBox.FeedStatus?): FeedTarget? {
    status ?: return null
    val box = boxes?.firstOrNull { it.feed_status == status } ?: return null
    val slotIndex = status.slot_index.takeIf { it >= 0 } ?: box.loaded_slot.takeIf { it >= 0 } ?: return null
    val slot = box.slots?.firstOrNull { it.index == slotIndex }
    return FeedTarget(
        MaterialSelection.MULTI_COLOR_BOX,
        box.id,
        slotIndex,
        slot?.type.orEmpty(),
        slotData(slotIndex, slot?.type, slot?.color, slot?.color_group),
        FeedTarget.Material(slot?.materialName, slot?.brandName, slot?.isRecognizedMaterial() == true)
    )
}

/** The external rack as a feed target while [status] is given. */
fun shelfTarget(shelf: ExternalShelve?, status: MultiColorBox.FeedStatus?): FeedTarget? {
    if (shelf == null || status == null) return null
    val slotIndex = shelf.loaded_slot
    return FeedTarget(
        MaterialSelection.EXTERNAL_RACK,
        -1,
        slotIndex,
        shelf.type,
        slotData(slotIndex, shelf.type, shelf.color, shelf.color_group),
        FeedTarget.Material(shelf.materialName, shelf.brandName)
    )
}

/** The external rack's feed status; null when it reports none. */
fun shelfFeedStatus(shelf: ExternalShelve?): MultiColorBox.FeedStatus? {
    shelf ?: return null
    if (shelf.status_type < 0) return null
    return MultiColorBox.FeedStatus(type = shelf.status_type, current_status = shelf.current_status)
}

/** The title of a feed target: "External rack" or "box-slot". */
fun slotLabel(target: FeedTarget): String = FeedTargetHelper.formatTitle(target)

/** What the material edit screen takes of a feed target, as the box and rack screens fill it. */
fun toEchoBean(target: FeedTarget, printerId: Int): MultiColorEchoBean = MultiColorEchoBean(
    value = target.spoolData.color?.let { ColorConverter.toHexString(it) } ?: "#000000",
    type = "FDM",
    materialType = target.displayName,
    printer_id = printerId,
    id = target.boxId,
    index = target.slotIndex,
    isExternalShelves = target.type == MaterialSelection.EXTERNAL_RACK
)

private fun slotData(index: Int, type: String?, color: List<Int>?, colorGroup: List<List<Int>>?): SlotData {
    val colors = ColorConverter.parseColorGroup(colorGroup)
    return SlotData(
        index = index,
        materialName = type.orEmpty(),
        color = color?.let { ColorConverter.fromRgbList(it) },
        colors = colors,
        loaded = !type.isNullOrBlank(),
        empty = type.isNullOrBlank()
    )
}

/** The box of a material card tab (MaterialSelectionFactory's "box_<id>"); null for the external rack's tab or no tab. */
fun findTabBox(boxes: List<MultiColorBox>?, tabKey: String?): MultiColorBox? =
    boxes?.firstOrNull { "box_${it.id}" == tabKey }

/**
 * The feed target of a slot tapped on the material card: a slot of the selected tab's box, else
 * the external rack. The head tools model does not change the target.
 */
fun findSlotTarget(
    tabKey: String?,
    data: SlotData,
    boxes: List<MultiColorBox>?,
    shelf: ExternalShelve?,
    headToolsModel: Int,
): FeedTarget? {
    val box = findTabBox(boxes, tabKey)
    if (box != null) {
        // The card lists a box's slots in order, so the tapped position picks the slot.
        val slot = box.slots?.getOrNull(data.index)
        return FeedTarget(
            MaterialSelection.MULTI_COLOR_BOX,
            box.id,
            slot?.index ?: data.index,
            slot?.type.orEmpty(),
            data,
            FeedTarget.Material(slot?.materialName, slot?.brandName, slot?.isRecognizedMaterial() == true)
        )
    }
    shelf ?: return null
    return FeedTarget(
        MaterialSelection.EXTERNAL_RACK,
        -1,
        data.index,
        shelf.type,
        data,
        FeedTarget.Material(shelf.materialName, shelf.brandName)
    )
}
