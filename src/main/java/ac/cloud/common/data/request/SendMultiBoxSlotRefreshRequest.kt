/*
 * Order request for an RFID scan, listing for each multi-colour box id the zero-based slot indexes
 * to refresh.
 */
package ac.cloud.common.data.request

class SendMultiBoxSlotRefreshRequest(
    // RFID扫描
    var data: MultiBoxSlotRefreshParam? = null,

    ) : BaseOrderRequest() {

    data class MultiBoxSlotRefreshParam(

        var multi_color_box: ArrayList<MultiColorBoxBean>? = null

    )

    data class MultiColorBoxBean(

        var id: Int = 0,

        var slots: List<SlotBean>? = null

    )

    data class SlotBean(

        //耗材通道index，从0开始
        var index: Int = 0

    )

}
