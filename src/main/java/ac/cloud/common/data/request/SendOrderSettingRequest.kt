/*
 * Order request whose only payload is an optional Settings object.
 */
package ac.cloud.common.data.request

import ac.cloud.publicbean.main.data.response.Settings

class SendOrderSettingRequest(
  var data: Settings? = null): BaseOrderRequest() {


}
