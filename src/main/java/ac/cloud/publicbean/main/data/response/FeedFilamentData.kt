/*
 * Wraps an optional list of FeedFilamentParam values named multi_color_box.
 */
package ac.cloud.publicbean.main.data.response

data class FeedFilamentData(
    val multi_color_box: List<FeedFilamentParam>? = null,
)
