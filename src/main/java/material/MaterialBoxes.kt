package material

import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.publicbean.main.data.response.FeedFilamentParam
import ac.cloud.publicbean.main.data.response.MultiColorBox

/** The boxes with the feed reply [param] applied to its box: loaded slot, feed status, auto feed. */
fun applyFeedParam(boxes: List<MultiColorBox>?, param: FeedFilamentParam?): List<MultiColorBox>? {
    param ?: return boxes
    return boxes?.map { box ->
        if (box.id == param.id) {
            box.copy(loaded_slot = param.loaded_slot, feed_status = param.feed_status, auto_feed = param.auto_feed ?: box.auto_feed)
        } else {
            box
        }
    }
}

/** The boxes with the loaded slot of [loaded] applied to its box. */
fun applySlotLoaded(boxes: List<MultiColorBox>?, loaded: SlotLoadedUpdateResponse.SlotLoadedData?): List<MultiColorBox>? {
    loaded ?: return boxes
    return boxes?.map { box -> if (box.id == loaded.id) box.copy(loaded_slot = loaded.loaded_slot) else box }
}
