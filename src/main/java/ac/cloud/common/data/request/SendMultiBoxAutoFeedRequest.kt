/*
 * Order request whose payload lists multi-colour boxes by id, each with an auto_feed flag where 0
 * turns automatic feeding off and 1 turns it on.
 */
package ac.cloud.common.data.request

class SendMultiBoxAutoFeedRequest(
    // 自动补料
    var data: BoxAutoFeedParam? = null,

) : BaseOrderRequest() {

    data class BoxAutoFeedParam(

        var multi_color_box: ArrayList<MultiColorBoxBean>? = null

    )

    data class MultiColorBoxBean(
        // box id
        val id: Int = 0,
        // 是否开启自动补料 0 关闭 1 打开
        val auto_feed: Int? = null
    )

}
