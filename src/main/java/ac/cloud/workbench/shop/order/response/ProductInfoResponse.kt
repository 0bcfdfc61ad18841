/*
 * Holds one product line of an order response as a data class, covering pricing, quantity,
 * virtual-currency amounts and nested logistics and refund lists, with equals, hashCode and copy
 * generated from every property.
 */
package ac.cloud.workbench.shop.order.response

import java.util.ArrayList

/**
 * Every property has a default, so the class can be built with no arguments; all are nullable
 * except ifSameCurrency, and prices mix Int and String types.
 */
data class ProductInfoResponse(
    var actualFee: Int? = 0,
    var discountPrice: Int? = 0,
    var ifAllSend: Boolean? = false,
    var logisticsInfoList: ArrayList<LogisticsInfoResponse>? = null,
    var num: Int? = 0,
    var originalPrice: String? = "0",
    var priceUnit: String? = "",
    var productId: String? = "",
    var productName: String? = "",
    var salePrice: String? = "",
    var skuId: String? = "",
    var skuImage: String? = "",
    var specification: String? = "",
    var virtualCurrency: String? = "",
    var refundInfoVoList: ArrayList<RefundInfoResponse>? = null,
    var virtualCurrencyUse: String? = "",
    var virtualCurrencyPriceUnit: String? = "",
    var virtualCurrencyUseRate: String? = "",
    var ifSameCurrency : Boolean = false,
    var refundInfoList: ArrayList<RefundInfoResponse>? = null,
    var totalVirtualCurrency: String? = "",
    var virtualCurrencyReceive: String? = ""
)
