/*
 * Describes one feed entry, with defaults of id 0, loaded_slot -1 and no status.
 */
package ac.cloud.common.data.response

data class FeedFilamentParam(
    val id: Int = 0,
    val loaded_slot: Int = -1,
    val feed_status: MultiColorBox.FeedStatus? = null,
    val auto_feed: Int? = null
)
