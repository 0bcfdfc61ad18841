/*
 * Wraps a FeedResinInfo payload whose two integer fields both default to zero.
 */
package ac.cloud.publicbean.main.data.request

class SendFeedResinCommandRequest(
    var data: FeedResinInfo? = null
) : BaseCommandRequest() {
    class FeedResinInfo {
        var feed_type = 0
        var type = 0
    }
}
