/*
 * Command request whose optional data payload is an LcdSettings object.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.LcdSettings

class SendCommandSettingRequest(
    var data: LcdSettings? = null
) : BaseCommandRequest()
