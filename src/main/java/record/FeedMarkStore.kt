package record

import material.MaterialSelection

/**
 * The slots whose feed this app started, per printer: a feed the app marked is the user's own, so
 * its completion is not announced again when the page comes back. Kept for the app's run.
 */
object FeedMarkStore {

    private val feedMarks = mutableSetOf<String>()

    private fun key(printerId: Int, deviceKey: String, type: MaterialSelection, boxId: Int, slotIndex: Int) =
        "$printerId/$deviceKey/$type/$boxId/$slotIndex"

    fun markFeed(printerId: Int, deviceKey: String, type: MaterialSelection, boxId: Int, slotIndex: Int) {
        feedMarks.add(key(printerId, deviceKey, type, boxId, slotIndex))
    }

    fun clearFeed(printerId: Int, deviceKey: String, type: MaterialSelection, boxId: Int, slotIndex: Int) {
        feedMarks.remove(key(printerId, deviceKey, type, boxId, slotIndex))
    }

    fun isFeedMarked(printerId: Int, deviceKey: String, type: MaterialSelection, boxId: Int, slotIndex: Int): Boolean =
        key(printerId, deviceKey, type, boxId, slotIndex) in feedMarks
}
