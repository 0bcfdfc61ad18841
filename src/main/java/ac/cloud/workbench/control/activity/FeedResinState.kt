package ac.cloud.workbench.control.activity

/**
 * The last feed-in/feed-out report of the resin box (AutoInOutMaterialsActivity): its work mode
 * status and error code (-1: none).
 */
object FeedResinState {
    var workmodeStatus: Int = -1
    var errorCode: Int = -1
}
