package ac.cloud.workbench.shop.order.response

//物流记录明细
class TrackInfoResponse {

    /**
     * 描述物流状态
     */
    var desc: String? = null

    /**
     * 收货局
     */
    var location: String? = null

    /**
     * 轨迹事件发生的时间
     */
    var time: String? = null

}
