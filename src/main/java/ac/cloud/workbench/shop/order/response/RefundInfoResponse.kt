package ac.cloud.workbench.shop.order.response

/**
 * 退款信息Vo
 */
data class RefundInfoResponse(
    //商品名称
    var productName : String? = null,
    //退款单id
    var id : String? = null,
    //数量
    var num : Int = 0,
    //退款金额
    var money: String? = null,
    //退款时退回的虚拟币数量
    var refundVirtualCurrency : String? = null,
    //收货时回收的虚拟币数量
    var recycleVirtualCurrency : String? = null,
    //单位
    var priceUnit: String? = null,
    //退款发起时间
    var createTime : Long? = null,
    //审核时间
    var auditTime : Long? = null,
    //收货时间
    var time : Long? = null,
    //退款单状态
    var status : Int = 100,
    //虚拟币单位
    var virtualCurrencyPriceUnit: String? = null

)
