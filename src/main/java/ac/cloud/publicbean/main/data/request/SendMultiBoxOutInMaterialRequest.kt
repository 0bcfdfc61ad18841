/*
 * Command request that carries a list of multi-color boxes, each paired with one feed status made
 * of a slot index (default -1) and a status type.
 */
package ac.cloud.publicbean.main.data.request

class SendMultiBoxOutInMaterialRequest(
    var data: OutInMaterialParam? = null
) : BaseCommandRequest() {

    data class OutInMaterialParam(
        val multi_color_box: List<FeedStatusParam>? = null
    )

    data class FeedStatusParam(
        val id: Int = 0, // 多色盒id
        val feed_status: FeedStatusBean? = null
    )


    data class FeedStatusBean(
        val slot_index:Int = -1, // 通道索引
        val type: Int =0, // 状态类型
    )

}
