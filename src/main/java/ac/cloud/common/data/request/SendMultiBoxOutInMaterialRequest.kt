/*
 * Order request nesting a feed command per box id, where each FeedStatusBean names a zero-based
 * slot and an integer type.
 */
package ac.cloud.common.data.request

class SendMultiBoxOutInMaterialRequest(
    // 进出料命令参数
    var data: OutInMaterialParam? = null,

) : BaseOrderRequest() {


    data class OutInMaterialParam(

        val multi_color_box: List<FeedStatusParam>? = null

    )


    data class FeedStatusParam(

        val id: Int = 0,

        val feed_status: FeedStatusBean? = null

    )


    data class FeedStatusBean(

        //耗材通道index，从0开始
        val slot_index: Int = -1,

        val type: Int = 0

    )

}
