/*
 * Command request whose default type and action ask for a one-click OTA update.
 */
package ac.cloud.publicbean.main.data.request

class SendOneKeyOtaUpdateCommandRequest(
    var type: String = "ota",
    var action: String = "oneClickUpdate"
) : BaseCommandRequest() {
}
