/*
 * Read-properties request whose payload is a nullable list of strings.
 */
package ac.cloud.publicbean.main.data.request

import java.util.ArrayList

class SendReadPropertiesCommandRequest(var data: ArrayList<String>? = null) :
    BaseCommandRequest()
