/*
 * Holds an optional, untyped payload for the FDM temperature query; null by default.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMQueryTemperatureRequest(
    var data: Any? = null
) : BaseCommandRequest()
