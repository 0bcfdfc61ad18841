/*
 * Reset order. ResetData.type starts at -1, outside ResetType's 0 to 2, so set it from
 * ResetType.number.
 */
package ac.cloud.common.data.request

class SendPrinterResetRequest(
    var data: ResetData? = null
) : BaseOrderRequest() {

    class ResetData {
        var type: Int = -1
    }

    enum class ResetType(val number: Int) {
        ALL(0),
        COUNT(1),
        LAYER(2);
    }

}
