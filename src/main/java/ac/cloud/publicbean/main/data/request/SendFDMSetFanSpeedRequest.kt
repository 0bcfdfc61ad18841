/*
 * Carries fan-speed settings as a nullable map from string keys to nullable values.
 */
package ac.cloud.publicbean.main.data.request

import java.util.HashMap

class SendFDMSetFanSpeedRequest(
    var data:HashMap<String,Any?>? = null
) : BaseCommandRequest()
