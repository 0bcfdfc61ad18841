/*
 * Subclasses BaseOrderRequest with an optional resin payload holding a type and a feed_type, both
 * 0 by default.
 */
package ac.cloud.common.data.request

class SendFeedResinCommandRequest(var data: FeedResinInfo? = null): BaseOrderRequest() {
    class FeedResinInfo() {
        var type:Int = 0
        var feed_type:Int = 0
    }
}
