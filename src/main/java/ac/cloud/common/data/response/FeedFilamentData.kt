/*
 * Wraps an optional list of feed filament entries, one per multi-color box.
 */
package ac.cloud.common.data.response

data class FeedFilamentData(
    val multi_color_box: List<FeedFilamentParam>? = null
)
