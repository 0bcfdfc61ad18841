/*
 * Sends drying settings for several color boxes as a list of DryStatusParam entries, null when
 * absent.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.DryStatusParam

/**
 * @Describe 多色盒干燥参数设置
 */
class SendMultiBoxDryRequest(
    var data: SetDryParam? = null
) : BaseCommandRequest() {
    data class SetDryParam(
        val multi_color_box: MutableList<DryStatusParam>? = null,
    )
}
