/*
 * Auto-feed setting command request carrying a single integer status as payload.
 */
package ac.cloud.publicbean.main.data.request

class SendSetAutoFeedInfoCommandRequest(var data: AutoFeedInfo? = null) :
    BaseCommandRequest() {
    class AutoFeedInfo {
        var status: Int = 0
    }
}
