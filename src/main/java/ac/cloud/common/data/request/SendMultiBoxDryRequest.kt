/*
 * Order request whose payload carries a DryStatusParam for each multi-colour box.
 */
package ac.cloud.common.data.request

import ac.cloud.publicbean.main.data.response.DryStatusParam

class SendMultiBoxDryRequest(
    var data: SetDryParam? = null,

    ) : BaseOrderRequest() {

    data class SetDryParam(
        val multi_color_box: List<DryStatusParam>? = null
    ) 

}
