/*
 * Write-properties request whose payload maps string keys to values of any type.
 */
package ac.cloud.publicbean.main.data.request

import java.util.HashMap

class SendWritePropertiesCommandRequest(
    var data: HashMap<String, Any>? = null
) : BaseCommandRequest()
