/*
 * Command request body that nests multi-color boxes under data, each box holding its id and a list
 * of slots identified only by their index.
 */
package ac.cloud.publicbean.main.data.request

class SendMultiBoxSlotRefreshRequest(
    var data: MultiBoxSlotRefreshParam? = null
) : BaseCommandRequest() {

    data class MultiBoxSlotRefreshParam(
        var multi_color_box: ArrayList<MultiColorBoxBean>? =null
    )

    data class MultiColorBoxBean(
        var id: Int = 0, // 多色盒的ID
        var slots: List<SlotBean>? = null,
    )

    data class SlotBean(
        var index: Int = 0, // 通道的索引
    )

}
