/*
 * Auto-feed order carrying a single integer status, zero unless set.
 */
package ac.cloud.common.data.request

class SendSetAutoFeedInfoCommandRequest(
    var data: AutoFeedInfo? = null
) : BaseOrderRequest() {

    class AutoFeedInfo {
        var status: Int = 0
    }

}
