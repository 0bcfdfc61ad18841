/*
 * Holds one product of a logistics record as nullable strings that code outside the class can read
 * but not assign.
 */
package ac.cloud.workbench.shop.order.response

class LogisticProductInfoResponse {
    var acProductCode: String? = null
        private set
    var imgUrl: String? = null
        private set
    var productId: String? = null
        private set
    var productName: String? = null
        private set
    var skuId: String? = null
        private set
}
