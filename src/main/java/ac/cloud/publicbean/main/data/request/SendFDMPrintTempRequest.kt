/*
 * Temperature request whose data is a free-form map from string keys to nullable values.
 */
package ac.cloud.publicbean.main.data.request

import java.util.HashMap

class SendFDMPrintTempRequest(
        var data: HashMap<String, Any?>? = null
) : BaseCommandRequest()
