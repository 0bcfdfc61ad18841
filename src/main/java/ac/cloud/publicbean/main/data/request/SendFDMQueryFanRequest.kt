/*
 * Holds an optional, untyped payload for the FDM fan query; null by default.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMQueryFanRequest(
    var data: Any? = null
) : BaseCommandRequest()
