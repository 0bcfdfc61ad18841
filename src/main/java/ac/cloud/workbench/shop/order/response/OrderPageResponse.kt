/*
 * Holds one order of an order list page: its status, prices as strings, products and payment
 * deadline.
 */
package ac.cloud.workbench.shop.order.response

/**
 * Data class, so equals and copy cover every field; payRemainingTime defaults to 120000 (2 * 60 *
 * 1000).
 */
data class OrderPageResponse(
    var id: String? = null,
    var orderCreateTime: String? = null,
    var orderStatus: Int? = 0,
    var priceUnit: String? = null,
    var productInfoList: ArrayList<ProductInfoResponse>? = null,
    //应付款时间
    var lastPayTime: String? = null,
    //倒计时剩余时间
    var payRemainingTime: Long = 2 * 60 * 1000,
    //应付款
    var actualFee: String? = null,
    //商品总价
    var actualProductPrice: String? = null,
    //商品优惠
    var productDiscount: String? = null,
    //运费
    var postage: String? = null,
    //角币数量
    var virtualCurrency: String? = ""
)
