/*
 * Command request carrying one integer status as its optional payload.
 */
package ac.cloud.publicbean.main.data.request

class SendStatusCommandRequest(
    var data: Status? = null
) : BaseCommandRequest() {
    class Status {
        var status: Int = 0
    }
}
