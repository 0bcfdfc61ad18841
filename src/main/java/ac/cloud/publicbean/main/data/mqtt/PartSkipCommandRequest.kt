/*
 * A command request carrying an optional, mutable PartSkipData payload, null by default.
 */
package ac.cloud.publicbean.main.data.mqtt

import ac.cloud.publicbean.main.data.request.BaseCommandRequest

data class PartSkipCommandRequest(var data: PartSkipData? = null) : BaseCommandRequest()
