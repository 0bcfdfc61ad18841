/*
 * Sends per-box auto-feed settings as a list of boxes. Each box has an id and an auto_feed value
 * that stays null when unset.
 */
package ac.cloud.publicbean.main.data.request

/**
 * @Describe 多色盒自动供料参数
 */
class SendMultiBoxAutoFeedRequest(
    var data: BoxAutoFeedParam? = null
) : BaseCommandRequest() {
    data class BoxAutoFeedParam(
        var multi_color_box: ArrayList<MultiColorBoxBean>? = null,
    )
    data class MultiColorBoxBean(
        val id:Int = 0,
        val auto_feed : Int? = null,
    )
}
